package com.example.gpstracker.utils.avataradapter

import androidx.recyclerview.widget.DiffUtil

import com.example.gpstracker.data.UserPins

object DiffUtilsAvatar : DiffUtil.ItemCallback<UserPins>() {

    /**
     * drawable is the identity, so two entries sharing a drawable would be treated as the same row.
     */
    override fun areItemsTheSame(
        oldItem: UserPins,
        newItem: UserPins,
    ): Boolean {
        return oldItem.drawable == newItem.drawable
    }

    /**
     * Data class equality also compares isSelected, so toggling selection rebinds just that row.
     */
    override fun areContentsTheSame(
        oldItem: UserPins,
        newItem: UserPins,
    ): Boolean {
        return oldItem == newItem
    }
}
