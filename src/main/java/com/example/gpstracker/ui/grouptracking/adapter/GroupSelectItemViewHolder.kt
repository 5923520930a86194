/*
 * Fills one row of the user-selection list from a TrackingUser: avatar, name and check state. Taps
 * anywhere on the row go to the callback the adapter supplied.
 */
package com.example.gpstracker.ui.grouptracking.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.databinding.GroupSelectItemViewBinding
import com.example.gpstracker.utils.setSafeOnClickListener

class GroupSelectItemViewHolder(
    private val binding: GroupSelectItemViewBinding, private val itemCallback: GroupSelectUserCallback
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(user: TrackingUser) {
        with(binding) {
            imageView.setImageResource(user.userAvatar)
            tvUserName.text = user.name
            btnCheck.isChecked = user.isSelected
            // The listener is set again on each bind, so a recycled row reports the user it
            // currently shows.
            itemView.setSafeOnClickListener {
                itemCallback.onItemClick(user)
            }
        }
    }
}
