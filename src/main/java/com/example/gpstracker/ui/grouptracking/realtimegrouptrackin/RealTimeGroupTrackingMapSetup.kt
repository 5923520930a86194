/*
 * Asks the child map fragment to hand its map to the tracking fragment later; the cast throws if
 * it is absent.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin

import com.example.gpstracker.R
import com.google.android.gms.maps.SupportMapFragment

fun setUpGroupTrackingMap(trackingFragment: RealTimeGroupTrackingFragment){
    (trackingFragment.childFragmentManager.findFragmentById(R.id.map_group_tracking) as SupportMapFragment).getMapAsync(trackingFragment)
}
