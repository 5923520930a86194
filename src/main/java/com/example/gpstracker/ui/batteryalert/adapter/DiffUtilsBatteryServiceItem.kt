/*
 * DiffUtil rules for the battery service list: rows are matched by type first, then full equality
 * decides whether a matched row is redrawn.
 */
package com.example.gpstracker.ui.batteryalert.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.gpstracker.data.BatteryServiceItem

/**
 * Holds no state. Two items of the same type count as one row, so a list must not hold duplicate
 * types.
 */
object DiffUtilsBatteryServiceItem : DiffUtil.ItemCallback<BatteryServiceItem>() {

    override fun areItemsTheSame(oldItem: BatteryServiceItem, newItem: BatteryServiceItem): Boolean {
        // Rows are matched by type, the service's primary key.
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: BatteryServiceItem, newItem: BatteryServiceItem): Boolean {
        // Relies on BatteryServiceItem equality; any field change triggers a rebind of that row.
        return oldItem == newItem
    }
}
