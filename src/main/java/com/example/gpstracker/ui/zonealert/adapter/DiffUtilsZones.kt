/*
 * Tells the zones list adapter how to diff UserZones: the same zoneId means the same item, and
 * full equality decides whether its row must be rebound.
 */
package com.example.gpstracker.ui.zonealert.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.gpstracker.data.types.UserZones

object DiffUtilsZones : DiffUtil.ItemCallback<UserZones>() {
    override fun areItemsTheSame(oldItem: UserZones, newItem: UserZones): Boolean {
        return oldItem.zoneId == newItem.zoneId
    }

    override fun areContentsTheSame(oldItem: UserZones, newItem: UserZones): Boolean {
        return oldItem==newItem
    }
}
