/*
 * Declares a single-method callback that hands a TrackingUser to implementers.
 */
package com.example.gpstracker.ui.realtimetracker

import com.example.gpstracker.data.TrackingUser

interface ChangeUpdateListener {

    fun changeTrigger(trackingUser: TrackingUser)
}
