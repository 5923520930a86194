/*
 * Receives the Group behind a clicked dropdown row.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin.adapter

import com.example.gpstracker.data.groupentities.Group

interface GroupItemCallback {
    fun groupItemChange(group: Group)
}
