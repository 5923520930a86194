/*
 * Feeds a list of UserPins into a RecyclerView: each row is inflated from the avatar item layout,
 * given the shared click callback, and bound to the item at its position, while DiffUtilsAvatar
 * decides which rows changed when a new list is submitted.
 */
package com.example.gpstracker.utils.avataradapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.example.gpstracker.data.UserPins
import com.example.gpstracker.databinding.AvatarItemViewBinding

class AvatarAdapter(
    private val itemCallback: AvatarItemCallback,
) : ListAdapter<UserPins, AvatarItemViewHolder>(DiffUtilsAvatar) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarItemViewHolder {
        // The RecyclerView adds the row view itself, so it must not be attached to the parent
        // here.
        val binding = AvatarItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AvatarItemViewHolder(binding, itemCallback)
    }

    override fun onBindViewHolder(holder: AvatarItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
