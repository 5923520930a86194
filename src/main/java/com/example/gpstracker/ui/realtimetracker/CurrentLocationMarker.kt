/*
 * Adds to RealTimeTrackerFragment a helper that puts the current-location pin on the fragment's
 * mMap and tags it with the drawable's name, moves the camera of the passed map to the given
 * position, and then sets currentLocationAdded.
 */
package com.example.gpstracker.ui.realtimetracker

import com.example.gpstracker.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

internal fun RealTimeTrackerFragment.addCurrentLocationMarker(currentLocation: LatLng, map:  GoogleMap, cameraPosition: CameraPosition ){
    // addMarker can return null, so the tag is set only when a marker comes back.
    mMap.addMarker(
        MarkerOptions()
            .position(currentLocation)
            .icon(
                bitmapFromVector(
                    R.drawable.ic_my_current_location_pin
                )
            )
    )?.tag = "ic_my_current_location_pin"

    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))    // move the camera to the given position
    currentLocationAdded = true

}
