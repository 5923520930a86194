/*
 * DiffUtil rules for the group user picker: rows are matched by securityCode first, then full
 * equality decides whether a matched row is rebound.
 */
package com.example.gpstracker.ui.grouptracking.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.gpstracker.data.TrackingUser

/**
 * Holds no state. Users sharing a securityCode would be treated as the same row.
 */
object GroupSelectUserDiffUtils : DiffUtil.ItemCallback<TrackingUser>() {
    override fun areItemsTheSame(oldItem: TrackingUser, newItem: TrackingUser): Boolean {
        // Rows are matched by securityCode, the user's key.
        return oldItem.securityCode == newItem.securityCode
    }

    override fun areContentsTheSame(oldItem: TrackingUser, newItem: TrackingUser): Boolean {
        // Relies on TrackingUser equality; a toggled isSelected rebinds the row's check box.
        return oldItem == newItem
    }
}
