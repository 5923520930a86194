/*
 * Fills one option row with its title, icon and checkbox state, and forwards taps on the row to
 * the supplied callback.
 */
package com.example.gpstracker.ui.onboarding.adapter.trackinginfo

import androidx.recyclerview.widget.RecyclerView

import com.example.gpstracker.data.UserOptionToTrack
import com.example.gpstracker.databinding.UserTrackInfoItemBinding
import com.example.gpstracker.utils.setSafeOnClickListener

class UserTrackInfoViewHolder(
    private val binding: UserTrackInfoItemBinding,
    private val itemCallback: UserTrackInfoItemCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UserOptionToTrack) {
        binding.apply {
            // The title field holds a string resource id, so it is resolved through the view's
            // context.
            tvTitle.text = root.context.getString(item.title)
            ivIcon.setImageResource(item.img)
            checkBox.isChecked = item.isSelected
        }

        itemView.setSafeOnClickListener {
            itemCallback.itemClicked(item)
        }

    }
}
