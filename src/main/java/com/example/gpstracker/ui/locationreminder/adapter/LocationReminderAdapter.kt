/*
 * Shows reminders in a RecyclerView. Each submitted list is diffed with DiffUtilsLocationReminder,
 * each row gets its own binding and view holder, and all holders share the one callback given to
 * the adapter, so edits and switch toggles go back to its owner.
 */
package com.example.gpstracker.ui.locationreminder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.gpstracker.data.LocationReminder
import com.example.gpstracker.databinding.LocationReminderItemViewBinding

class LocationReminderAdapter(private val itemCallBack: LocationRemindersCallback) :
    ListAdapter<LocationReminder, LocationReminderItemViewHolder>(DiffUtilsLocationReminder) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationReminderItemViewHolder {

        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = LocationReminderItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return LocationReminderItemViewHolder(binding, itemCallBack)
    }


    override fun onBindViewHolder(holder: LocationReminderItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
