/*
 * Fills one reused list row from a TrackingUser and sends the row's switch and delete actions to
 * the UsersItemCallback. Holders are recycled, so bind resets every view each time and rebuilds
 * listeners that capture the current user.
 */
package com.example.gpstracker.ui.trackinguserlist.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.databinding.TrackingUserItemViewBinding
import com.example.gpstracker.utils.ConstantData
import com.example.gpstracker.utils.setSafeOnClickListener

class UserItemViewHolder(private val binding : TrackingUserItemViewBinding , private val usersItemCallback: UsersItemCallback) : RecyclerView.ViewHolder(binding.root) {

    fun bind(user : TrackingUser) = with(binding){
        // Avatar names with no entry in avatarMapping fall back to ic_user_pin_1.
        imageView.setImageResource(ConstantData.avatarMapping[user.avatarName] ?: R.drawable.ic_user_pin_1)
        tvUserName.text = user.name

        if (user.allowTracking){
            status.setBackgroundResource(R.drawable.status_allowed)
        }else{
            status.setBackgroundResource(R.drawable.status_not_allowed)

        }

        // Detach the listener of a previously bound user before restoring the state
        switchBox.setOnCheckedChangeListener(null)
        // Because no listener is attached yet, restoring the checked state does not call
        // toggleTracking.
        switchBox.isChecked = user.allowTracking

        // This listener captures this row's user, so a toggle reports the item shown now together
        // with the new checked value.
        switchBox.setOnCheckedChangeListener{
                buttonView, isChecked ->
            usersItemCallback.toggleTracking(user , isChecked)

        }

        llDelete.setSafeOnClickListener {
            usersItemCallback.deleteItem(user)
        }

    }

}
