/*
 * Feeds battery-alert items to a RecyclerView through ListAdapter, which diffs lists with
 * DiffUtilsBatteryServiceItem. Every holder gets the same callback, so toggles from any row reach
 * one listener and are told apart only by type.
 */
package com.example.gpstracker.ui.batteryalert.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.gpstracker.data.BatteryServiceItem
import com.example.gpstracker.databinding.BatteryServiceItemViewBinding

class BatteryServicesItemAdapter(
    private val itemCallback: BatteryServiceItemCallback
) : ListAdapter<BatteryServiceItem, BatteryServiceItemViewHolder>(DiffUtilsBatteryServiceItem) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatteryServiceItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = BatteryServiceItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BatteryServiceItemViewHolder(binding, itemCallback)
    }

    override fun onBindViewHolder(holder: BatteryServiceItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
