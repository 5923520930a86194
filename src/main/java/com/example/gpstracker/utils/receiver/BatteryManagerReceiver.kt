/*
 * Passes each battery-change broadcast, as the raw intent, to a lambda given at construction.
 */
package com.example.gpstracker.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hands every ACTION_BATTERY_CHANGED intent to the callback, which reads the extras it needs.
 */
class BatteryManagerReceiver(private val onBatteryChanged: (Intent) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents and other actions are ignored, so the callback always gets a non-null
        // battery intent.
        if (intent?.action == Intent.ACTION_BATTERY_CHANGED) {
            onBatteryChanged(intent)
        }
    }
}
