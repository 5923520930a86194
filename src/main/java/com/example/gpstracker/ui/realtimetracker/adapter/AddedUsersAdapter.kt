/*
 * Shows TrackingUser lists in a RecyclerView through ListAdapter, which diffs each new list
 * against the last with DiffUtilsAddedUsers. Every row gets an AddedUserItemViewHolder that shares
 * this adapter's one callback.
 */
package com.example.gpstracker.ui.realtimetracker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.databinding.AddedUsersItemViewBinding

class AddedUsersAdapter(private val itemCallback: AddedUsersItemCallback) :
    ListAdapter<TrackingUser, AddedUserItemViewHolder>(DiffUtilsAddedUsers) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddedUserItemViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val view = AddedUsersItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AddedUserItemViewHolder(view, itemCallback)
    }


    override fun onBindViewHolder(holder: AddedUserItemViewHolder, position: Int) {
        val user = getItem(position)
        holder.bind(user)
    }

}
