/*
 * Diffs Group lists for ListAdapter: row identity comes from groupId, and row content from Group's
 * own equals.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.gpstracker.data.groupentities.Group

object DiffUtilsGroupsList : DiffUtil.ItemCallback<Group>() {

    override fun areItemsTheSame(oldItem: Group, newItem: Group): Boolean {
        return oldItem.groupId == newItem.groupId
    }

    override fun areContentsTheSame(oldItem: Group, newItem: Group): Boolean {
       // Rows that share a groupId are redrawn only when this returns false.
       return oldItem == newItem
    }
}
