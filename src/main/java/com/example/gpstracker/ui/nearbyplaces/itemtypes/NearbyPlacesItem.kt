/*
 * A list row is either a wrapped place or the one shared ad marker object.
 */
package com.example.gpstracker.ui.nearbyplaces.itemtypes

import com.example.gpstracker.data.NearbyPlace

sealed class NearbyPlacesItem {
    data class PlaceItem(val place: NearbyPlace) : NearbyPlacesItem()
    data object AdItem : NearbyPlacesItem()
}
