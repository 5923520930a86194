/*
 * Fills one zone row with the zone name, a one-line street address reverse-geocoded from the
 * zone's coordinates, and a label and background chosen by zone type. The delete button forwards
 * the bound item to the callback supplied by the adapter, so deletion itself happens outside the
 * row.
 */
package com.example.gpstracker.ui.zonealert.adapter

import android.location.Geocoder
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.data.types.UserZones
import com.example.gpstracker.data.types.ZoneType
import com.example.gpstracker.databinding.ZoneItemViewHolderBinding
import com.example.gpstracker.utils.setSafeOnClickListener

class ZoneItemViewHolder(
    private val binding: ZoneItemViewHolderBinding,
    private val zoneItemCallback: ZoneItemCallback
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * One Geocoder per holder, built from the row's context and reused across rebinds.
     */
    private val geoCoder = Geocoder(binding.root.context)
    fun bind(item: UserZones) {
        binding.tvZoneName.text = item.zoneName
        try {
            // Reverse geocoding runs on the main thread during bind; an empty result list makes
            // get(0) throw, caught below, clearing the address text.
            binding.tvAddress.text = geoCoder.getFromLocation(
                item.zoneLatitude,
                item.zoneLongitude,
                1
            )?.get(0)
                ?.getAddressLine(0)
        }catch (e: Exception){
            binding.tvAddress.text = null
            Log.d("checkException", "bind: ")
        }
        // zoneType is stored as an enum name string; a value other than SAFE or DANGER makes
        // valueOf throw, and this call sits outside the try.
        when (ZoneType.valueOf(item.zoneType)) {
            ZoneType.SAFE -> {
                binding.tvZoneType.text = binding.root.context.getString(R.string.safe)
                binding.zoneBg.setBackgroundResource(R.drawable.safe_zone_bg)
            }

            ZoneType.DANGER -> {
                binding.tvZoneType.text = binding.root.context.getString(R.string.danger)
                binding.zoneBg.setBackgroundResource(R.drawable.danger_zone_bg)
            }
        }
        // The listener is replaced on each bind, so a recycled row deletes the item it currently
        // shows, not an earlier one.
        binding.llDelete.setSafeOnClickListener {
            zoneItemCallback.deleteZone(item)
        }
    }
}
