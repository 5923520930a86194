/*
 * Registers the fragment as the async map callback of the SupportMapFragment held under R.id.map.
 */
package com.example.gpstracker.ui.realtimetracker

import com.example.gpstracker.R
import com.google.android.gms.maps.SupportMapFragment

internal fun RealTimeTrackerFragment.attachMapCallback() {
    (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
        .getMapAsync(this)
}
