/*
 * Shows a list of groups as dropdown rows and diffs each new list through DiffUtilsGroupsList.
 * Lists arrive through ListAdapter's submitList. Every holder gets the one GroupItemCallback
 * passed in, so a click on any row reaches the same listener with that row's Group.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.gpstracker.data.groupentities.Group
import com.example.gpstracker.databinding.GroupListItemViewDropdownBinding

class GroupDropdownAdapter (
    private val itemCallback: GroupItemCallback,
) : ListAdapter<Group, GroupListItemViewHolder>(DiffUtilsGroupsList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupListItemViewHolder {
        return GroupListItemViewHolder(
            binding = GroupListItemViewDropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemCallback = itemCallback
        )
    }

    override fun onBindViewHolder(holder: GroupListItemViewHolder, position: Int) {
        // getItem reads from the list last given to submitList.
        val item = getItem(position)
        holder.bind(item)
    }
}
