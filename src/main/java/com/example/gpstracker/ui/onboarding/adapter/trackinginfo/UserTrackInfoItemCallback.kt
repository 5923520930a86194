/*
 * Lets a host react when a tracking option row is tapped.
 */
package com.example.gpstracker.ui.onboarding.adapter.trackinginfo

import com.example.gpstracker.data.UserOptionToTrack

interface UserTrackInfoItemCallback {
    fun itemClicked(item: UserOptionToTrack)
}
