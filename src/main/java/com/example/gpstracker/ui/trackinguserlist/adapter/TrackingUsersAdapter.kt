/*
 * Feeds a RecyclerView with TrackingUser rows. ListAdapter holds the submitted list and diffs it
 * with UsersDiffUtils, and the one shared UsersItemCallback is handed to every holder so row
 * actions reach the screen.
 */
package com.example.gpstracker.ui.trackinguserlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.databinding.TrackingUserItemViewBinding

class TrackingUsersAdapter(private val itemCallback : UsersItemCallback) :
    ListAdapter<TrackingUser, UserItemViewHolder>(UsersDiffUtils) {




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserItemViewHolder {
        // RecyclerView attaches the row view itself, so it must not be added to parent here.
        val binding = TrackingUserItemViewBinding.inflate(LayoutInflater.from(parent.context) , parent , false)
        return UserItemViewHolder(binding , itemCallback)
    }

    override fun onBindViewHolder(holder: UserItemViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }
}
