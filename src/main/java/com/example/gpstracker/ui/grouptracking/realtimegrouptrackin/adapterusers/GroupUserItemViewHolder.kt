/*
 * Draws one member row: name, avatar, and a click that passes the TrackingUser to the callback.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin.adapterusers

import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.databinding.GroupAddedUsersItemViewBinding
import com.example.gpstracker.ui.realtimetracker.adapter.AddedUsersItemCallback
import com.example.gpstracker.utils.ConstantData
import com.example.gpstracker.utils.setSafeOnClickListener

class GroupUserItemViewHolder(
    private val binding: GroupAddedUsersItemViewBinding,
    private val itemCallback: AddedUsersItemCallback,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(user: TrackingUser) {
        binding.run {
            tvUserName.text = user.name
            // The avatar is found by looking up avatarName in ConstantData.avatarMapping. A
            // missing key or a null entry falls back to ic_user_pin_1.
            ivUser.setImageResource(ConstantData.avatarMapping[user.avatarName] ?: R.drawable.ic_user_pin_1)
        }

        // The listener is set again on each bind, so a recycled row reports the user it shows now.
        itemView.setSafeOnClickListener {
            itemCallback.itemClicked(user)
        }
    }

}
