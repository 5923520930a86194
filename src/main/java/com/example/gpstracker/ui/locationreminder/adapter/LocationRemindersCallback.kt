/*
 * Receives row actions from the reminder list: an edit request, and a reminder's new on/off switch
 * state.
 */
package com.example.gpstracker.ui.locationreminder.adapter

import com.example.gpstracker.data.LocationReminder

interface LocationRemindersCallback {

    fun editItemClicked(item: LocationReminder)
    fun isAllowReminder(item: LocationReminder, isAllow: Boolean)
}
