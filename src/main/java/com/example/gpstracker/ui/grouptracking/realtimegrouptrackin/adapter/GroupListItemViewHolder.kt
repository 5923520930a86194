/*
 * Draws one dropdown row: the group name, a selection marker driven by isSelected, and a click
 * handler that reports the Group to the callback.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.data.groupentities.Group
import com.example.gpstracker.databinding.GroupListItemViewDropdownBinding
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import com.example.gpstracker.utils.hide

class GroupListItemViewHolder(
    private val binding: GroupListItemViewDropdownBinding,
    private val itemCallback: GroupItemCallback,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(group: Group) {
        binding.textView.text = group.groupName

        // Both branches are needed because a recycled holder keeps the marker state of the group
        // it showed before.
        if (group.isSelected) {
            binding.ivIsSelected.visible()
        } else {
            binding.ivIsSelected.hide()
        }

        itemView.setSafeOnClickListener {
            itemCallback.groupItemChange(group)
        }
    }
}
