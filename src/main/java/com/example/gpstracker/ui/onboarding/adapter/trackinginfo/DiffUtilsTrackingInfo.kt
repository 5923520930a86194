/*
 * Compares option lists for a list adapter so only changed rows are rebound after each update.
 */
package com.example.gpstracker.ui.onboarding.adapter.trackinginfo

import androidx.recyclerview.widget.DiffUtil

import com.example.gpstracker.data.UserOptionToTrack

object DiffUtilsTrackingInfo : DiffUtil.ItemCallback<UserOptionToTrack>() {
    override fun areItemsTheSame(
        oldItem: UserOptionToTrack,
        newItem: UserOptionToTrack
    ): Boolean {
        // Title acts as identity, so a toggled option keeps its row.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(
        oldItem: UserOptionToTrack,
        newItem: UserOptionToTrack
    ): Boolean {
        return oldItem == newItem
    }
}
