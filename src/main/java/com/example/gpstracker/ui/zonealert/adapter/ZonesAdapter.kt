/*
 * Shows the zone list in a RecyclerView. Submitted lists are diffed with DiffUtilsZones, each row
 * gets a freshly inflated binding, and every holder shares the one delete callback passed in here.
 */
package com.example.gpstracker.ui.zonealert.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.gpstracker.data.types.UserZones
import com.example.gpstracker.databinding.ZoneItemViewHolderBinding

class ZonesAdapter(
    private val zoneItemCallback: ZoneItemCallback
) : ListAdapter<UserZones, ZoneItemViewHolder>(DiffUtilsZones) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ZoneItemViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ZoneItemViewHolder(binding, zoneItemCallback)
    }

    override fun onBindViewHolder(holder: ZoneItemViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }
}
