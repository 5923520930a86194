package com.example.gpstracker.ui.nearbyplaces.adapter

import androidx.recyclerview.widget.DiffUtil

import com.example.gpstracker.ui.nearbyplaces.itemtypes.NearbyPlacesItem

/**
 * Item callback for the mixed place/ad list; identity and content are only ever equal between
 * items of the same subtype.
 */
object DiffUtilsNearbyPlaces : DiffUtil.ItemCallback<NearbyPlacesItem>() {
    /**
     * Places are identified by title alone, so two places sharing a title are treated as one item
     * and only their contents are diffed.
     */
    override fun areItemsTheSame(oldItem: NearbyPlacesItem, newItem: NearbyPlacesItem): Boolean =
        when {
            // Compare item titles if both are PlaceItems.
            oldItem is NearbyPlacesItem.PlaceItem && newItem is NearbyPlacesItem.PlaceItem -> oldItem.place.title == newItem.place.title
            // Compare ads: if both are AdItems, assume they are the same.
            oldItem is NearbyPlacesItem.AdItem && newItem is NearbyPlacesItem.AdItem -> true
            // Otherwise, the items are not the same.
            else -> false
        }

    /**
     * Runs only after areItemsTheSame returned true; a changed icon for the same title triggers a
     * rebind.
     */
    override fun areContentsTheSame(oldItem: NearbyPlacesItem, newItem: NearbyPlacesItem): Boolean =
        when {
            // Compare full contents of NearbyPlace objects
            oldItem is NearbyPlacesItem.PlaceItem && newItem is NearbyPlacesItem.PlaceItem -> oldItem.place == newItem.place
            // AdItem is assumed static.
            oldItem is NearbyPlacesItem.AdItem && newItem is NearbyPlacesItem.AdItem -> true
            else -> false
        }
}
