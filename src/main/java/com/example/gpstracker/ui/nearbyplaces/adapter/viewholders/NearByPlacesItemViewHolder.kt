/*
 * Shows one nearby place as an icon and title row, and passes taps to the callback.
 */
package com.example.gpstracker.ui.nearbyplaces.adapter.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.example.gpstracker.data.NearbyPlace
import com.example.gpstracker.databinding.NearbyPlacesItemViewBinding
import com.example.gpstracker.ui.nearbyplaces.adapter.NearbyPlacesCallback
import com.example.gpstracker.utils.setSafeOnClickListener

class NearByPlacesItemViewHolder(
    private val binding: NearbyPlacesItemViewBinding, private val itemCallback: NearbyPlacesCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NearbyPlace) {
        with(binding) {
            ivIcon.setImageResource(item.icon)
            // The title is stored as a string resource id, so it is resolved through the row's
            // context.
            tvTitle.text = root.context.getString(item.title)
        }

        // A new listener is set on each bind, so a recycled row reports the place it shows now.
        itemView.setSafeOnClickListener {
            itemCallback.itemClicked(item)
        }
    }

}
