/*
 * Reports which place the user tapped in the nearby places list.
 */
package com.example.gpstracker.ui.nearbyplaces.adapter

import com.example.gpstracker.data.NearbyPlace

interface NearbyPlacesCallback {
    fun itemClicked(item: NearbyPlace)
}
