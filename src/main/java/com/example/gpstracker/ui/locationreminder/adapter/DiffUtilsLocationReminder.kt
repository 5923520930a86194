/*
 * Tells the reminder list adapter how to diff lists. Rows match when their reminderId is equal,
 * and a matched row is redrawn only when the whole reminder differs by equals.
 */
package com.example.gpstracker.ui.locationreminder.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.gpstracker.data.LocationReminder

object DiffUtilsLocationReminder : DiffUtil.ItemCallback<LocationReminder>() {

    override fun areItemsTheSame(

        oldItem: LocationReminder, newItem: LocationReminder
    ): Boolean {
        return oldItem.reminderId == newItem.reminderId
    }

    override fun areContentsTheSame(oldItem: LocationReminder, newItem: LocationReminder): Boolean {
        return oldItem == newItem
    }
}
