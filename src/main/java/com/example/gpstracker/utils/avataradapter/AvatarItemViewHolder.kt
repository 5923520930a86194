/*
 * Shows one avatar row: the image comes from the item's drawable resource, a check mark appears
 * only for selected items, and taps report the bound item to the callback.
 */
package com.example.gpstracker.utils.avataradapter

import androidx.recyclerview.widget.RecyclerView

import com.example.gpstracker.data.UserPins
import com.example.gpstracker.databinding.AvatarItemViewBinding
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible

class AvatarItemViewHolder(
    private val binding: AvatarItemViewBinding,
    private val itemCallback: AvatarItemCallback,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UserPins) {
        binding.ivAvatar.setImageResource(item.drawable)

        if (item.isSelected) {
            binding.ivCheck.visible()
        } else {
            binding.ivCheck.hide()
        }

        // Set again on every bind so that a recycled row reports its current item, not an earlier
        // one.
        itemView.setSafeOnClickListener {
            itemCallback.onItemClick(item)
        }
    }
}
