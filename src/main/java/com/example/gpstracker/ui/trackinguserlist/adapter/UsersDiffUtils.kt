/*
 * Diff rules for the list of tracked users. A row stays the same user while securityCode is
 * unchanged, and it is redrawn only when some TrackingUser field differs.
 */
package com.example.gpstracker.ui.trackinguserlist.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.gpstracker.data.TrackingUser

object UsersDiffUtils : DiffUtil.ItemCallback<TrackingUser>() {
    override fun areItemsTheSame(oldItem: TrackingUser, newItem: TrackingUser): Boolean {
        // Rows are matched by securityCode, the user's key.
        return oldItem.securityCode == newItem.securityCode
    }

    override fun areContentsTheSame(oldItem: TrackingUser, newItem: TrackingUser): Boolean {
        // Relies on TrackingUser equality; a toggled allowTracking rebinds that row.
        return oldItem == newItem
    }
}
