/*
 * Fills one reminder row from a LocationReminder and routes its edit button and on/off switch to
 * LocationRemindersCallback with that item. Listeners are set again on every bind, so they always
 * refer to the item last bound to this holder.
 */
package com.example.gpstracker.ui.locationreminder.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.data.LocationReminder
import com.example.gpstracker.databinding.LocationReminderItemViewBinding
import com.example.gpstracker.utils.setSafeOnClickListener

class LocationReminderItemViewHolder(
    private val binding: LocationReminderItemViewBinding,
    private val itemCallback: LocationRemindersCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LocationReminder) {

        binding.apply {
            tvHeadingParameter.text = item.reminderName
            tvNotes.text = item.notes
            // onEntering is checked first, so a reminder with both flags shows the entering text
            // and the safe-zone dot.
            if (item.onEntering) {
                tvAlert.text = root.context.getString(R.string.on_entering)
                dot.setBackgroundResource(R.drawable.safe_zone_bg)
            } else if (item.onLeaving) {
                tvAlert.text = root.context.getString(R.string.on_leaving)
                dot.setBackgroundResource(R.drawable.danger_zone_bg)
            }
            switchBox.isChecked = item.isReminderOn

            btnEdit.setSafeOnClickListener {
                itemCallback.editItemClicked(item)
            }
            switchBox.setSafeOnClickListener {
                // Passes the switch's state as read when the listener runs, not the item's stored
                // isReminderOn.
                itemCallback.isAllowReminder(item, switchBox.isChecked)
            }
        }
    }
}
