/*
 * Lists a group's tracked users and diffs each new list with DiffUtilsAddedUsers from the
 * realtimetracker adapter package. Every holder it creates shares the single
 * AddedUsersItemCallback passed in, so clicks from any row reach one listener.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin.adapterusers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.databinding.GroupAddedUsersItemViewBinding
import com.example.gpstracker.ui.realtimetracker.adapter.AddedUsersItemCallback
import com.example.gpstracker.ui.realtimetracker.adapter.DiffUtilsAddedUsers

class GroupUsersAdapter (
    private val itemCallback: AddedUsersItemCallback,
) : ListAdapter<TrackingUser, GroupUserItemViewHolder>(DiffUtilsAddedUsers) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupUserItemViewHolder {
        return GroupUserItemViewHolder(
            binding = GroupAddedUsersItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemCallback = itemCallback
        )
    }

    override fun onBindViewHolder(holder: GroupUserItemViewHolder, position: Int) {
        // Reads from the list last given to submitList, at the position RecyclerView asks to bind.
        val item = getItem(position)
        holder.bind(item)
    }

}
