/*
 * Receives a row's delete and status-button taps, each with that row's Group.
 */
package com.example.gpstracker.ui.grouptracking.listofcreatedgroups.adapter

import com.example.gpstracker.data.groupentities.Group

interface AllGroupsItemCallback {
    fun deleteGroup(group: Group)
    fun groupItemClicked(group: Group)
}
