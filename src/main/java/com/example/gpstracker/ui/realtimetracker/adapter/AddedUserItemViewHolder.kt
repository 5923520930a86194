/*
 * Fills one row of the added-users list from a TrackingUser: the name, an avatar drawable, and a
 * check mark that shows only for selected users. A tap on the row reports the user through
 * AddedUsersItemCallback.
 */
package com.example.gpstracker.ui.realtimetracker.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.databinding.AddedUsersItemViewBinding
import com.example.gpstracker.utils.ConstantData
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible

class AddedUserItemViewHolder(private val binding: AddedUsersItemViewBinding, private val itemCallback: AddedUsersItemCallback) :
    RecyclerView.ViewHolder(binding.root){

    fun bind(user: TrackingUser){
        binding.tvUserName.text = user.name

        // An avatarName with no entry in avatarMapping falls back to ic_user_pin_1.
        binding.ivUser.setImageResource(ConstantData.avatarMapping[user.avatarName] ?: R.drawable.ic_user_pin_1)

        // Comparing with true means a null isSelected hides the mark, just as false does.
        if (user.isSelected == true){
            binding.ivSelected.visible()
        }else {
            binding.ivSelected.hide()
        }


        // The listener is set again on each bind, so a recycled row reports the user it now shows.
        itemView.setSafeOnClickListener {
            itemCallback.itemClicked(user)
        }
    }
}
