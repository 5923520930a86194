/*
 * Shows the tracking options in a RecyclerView; submitted lists are diffed by
 * DiffUtilsTrackingInfo, and every holder shares the one click callback given at construction.
 */
package com.example.gpstracker.ui.onboarding.adapter.trackinginfo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.example.gpstracker.data.UserOptionToTrack
import com.example.gpstracker.databinding.UserTrackInfoItemBinding

class UserTrackingAdapter(
    private val itemCallback: UserTrackInfoItemCallback
) : ListAdapter<UserOptionToTrack, UserTrackInfoViewHolder>(DiffUtilsTrackingInfo) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserTrackInfoViewHolder {
        // Inflating with attachToRoot false lets RecyclerView add the row itself.
        val binding =
            UserTrackInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return UserTrackInfoViewHolder(binding, itemCallback)
    }

    override fun onBindViewHolder(holder: UserTrackInfoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
