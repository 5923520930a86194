package com.example.gpstracker.ui.nearbyplaces.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.example.gpstracker.data.NearbyPlace
import com.example.gpstracker.databinding.NearbyPlacesItemViewBinding
import com.example.gpstracker.databinding.RecyclerItemNativeLargeBinding
import com.example.gpstracker.ui.nearbyplaces.adapter.viewholders.NativeAdItemViewHolder
import com.example.gpstracker.ui.nearbyplaces.adapter.viewholders.NearByPlacesItemViewHolder
import com.example.gpstracker.ui.nearbyplaces.itemtypes.NearbyPlacesItem

/**
 * adLoader is handed to every ad view holder and runs on each ad bind, not once per list.
 */
class NearbyPlacesAdapter(private val itemCallback: NearbyPlacesCallback,private val adLoader: () -> Unit) :
    ListAdapter<NearbyPlacesItem, RecyclerView.ViewHolder>(DiffUtilsNearbyPlaces) {

    /**
     * View type ids must match the pairs in getItemViewType and onCreateViewHolder; any other
     * value throws.
     */
    companion object {
        const val VIEW_TYPE_PLACE = 1
        const val VIEW_TYPE_AD = 2
    }

    /**
     * Creates the view holder matching the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PLACE -> {
                val binding = NearbyPlacesItemViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NearByPlacesItemViewHolder(binding, itemCallback)
            }

            VIEW_TYPE_AD -> {
                val binding = RecyclerItemNativeLargeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NativeAdItemViewHolder(binding,adLoader)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Determines the view type for each item in the list.
     */
    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed item type, so a new subtype fails to compile
        // until it gets a view type here.
        return when (currentList[position]) {
            is NearbyPlacesItem.PlaceItem -> VIEW_TYPE_PLACE
            is NearbyPlacesItem.AdItem -> VIEW_TYPE_AD
        }
    }

    /**
     * Replaces the content of the view with that of the item at the current position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        // The casts rely on getItemViewType having chosen the matching holder for this position.
        when (item) {
            is NearbyPlacesItem.PlaceItem -> (holder as NearByPlacesItemViewHolder).bind(item.place)
            is NearbyPlacesItem.AdItem -> (holder as NativeAdItemViewHolder).bind()
        }
    }

    /**
     * Wraps the places in list items and, if requested, inserts a single AdItem at the given index.
     *
     * @param originalList The original list of places.
     * @param addNativeAd Whether an ad item should be inserted.
     * @param adIndex The position at which the ad item is inserted.
     * @return A new list of items.
     */
    fun insertAdsAtInterval(
        originalList: List<NearbyPlace>,
        addNativeAd: Boolean = false,
        adIndex: Int = 3
    ): List<NearbyPlacesItem> {
        // Positions refer to the list after the ad is inserted, so a place at or after adIndex
        // moves down one.
        val mixedList = mutableListOf<NearbyPlacesItem>()
        for (place in originalList) {
            mixedList.add(NearbyPlacesItem.PlaceItem(place))
        }
        if (addNativeAd) {
            // adIndex must lie in 0..originalList.size; with the default 3 and fewer than three
            // places this throws IndexOutOfBoundsException. Example: five places give place,
            // place, place, ad, place, place.
            mixedList.add(adIndex, NearbyPlacesItem.AdItem)
        }
        return mixedList
    }
}
