/*
 * Lets the list owner receive the TrackingUser of a tapped row.
 */
package com.example.gpstracker.ui.grouptracking.adapter

import com.example.gpstracker.data.TrackingUser

interface GroupSelectUserCallback {
    fun onItemClick(item: TrackingUser)
}
