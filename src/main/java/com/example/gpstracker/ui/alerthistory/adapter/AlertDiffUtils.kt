/*
 * DiffUtil rules for the alert history list: rows are matched by id first, then full equality
 * decides whether a matched row is redrawn.
 */
package com.example.gpstracker.ui.alerthistory.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.gpstracker.data.AlertItem

/**
 * Holds no state, so one instance can serve every adapter that diffs AlertItem lists.
 */
object AlertDiffUtils : DiffUtil.ItemCallback<AlertItem>() {

    override fun areItemsTheSame(oldItem: AlertItem, newItem: AlertItem): Boolean {
        // Rows are matched by idString, the alert's primary key.
        return oldItem.idString == newItem.idString
    }

    override fun areContentsTheSame(oldItem: AlertItem, newItem: AlertItem): Boolean {
        // Relies on AlertItem equality; any field change triggers a rebind of that row.
        return oldItem == newItem
    }
}
