package com.example.gpstracker.ui.grouptracking.listofcreatedgroups.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.gpstracker.data.groupentities.Group

object DiffUtilsAllGroups : DiffUtil.ItemCallback<Group>() {

    /**
     * Identity is the groupId alone, so a renamed group is treated as the same row and only
     * rebound.
     */
    override fun areItemsTheSame(oldItem: Group, newItem: Group): Boolean {
        //check if the item is the same or not using the unique id
        return oldItem.groupId == newItem.groupId
    }

    /**
     * Relies on Group equality; with a data class any changed field triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: Group, newItem: Group): Boolean {
        //check if the content of the item has changed or not
        return oldItem == newItem
    }
}
