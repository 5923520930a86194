/*
 * Lets a list diff of TrackingUser rows tell a moved row from a changed one. Identity is decided
 * by securityCode, content by full equality.
 */
package com.example.gpstracker.ui.realtimetracker.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.gpstracker.data.TrackingUser

object DiffUtilsAddedUsers : DiffUtil.ItemCallback<TrackingUser>() {
    override fun areItemsTheSame(oldItem: TrackingUser, newItem: TrackingUser): Boolean {
        // Rows are matched by securityCode, the user's key, so a renamed or reselected user keeps
        // its row.
        return oldItem.securityCode == newItem.securityCode
    }

    override fun areContentsTheSame(oldItem: TrackingUser, newItem: TrackingUser): Boolean {
        // Relies on TrackingUser equality; a toggled isSelected triggers a rebind of that row.
        return oldItem == newItem
    }
}
