/*
 * Background service that owns the battery receiver's registration for its own lifetime. The
 * receiver is registered in onCreate and removed in onDestroy.
 */
package com.example.gpstracker.utils.receiver.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import com.example.gpstracker.utils.receiver.BatteryChangeReceiverForNotifications

/**
 * Keeps one BatteryChangeReceiverForNotifications registered for ACTION_BATTERY_CHANGED while the
 * service lives; the receiver itself reads which alerts are on from the battery DAO on every
 * broadcast. Starting it again while it runs does not register a second receiver.
 */
class BatteryMonitoringService : Service() {

    companion object {
        fun startService(context: Context) {
            // A plain start, not a foreground start. On Android 8 and later it must be called
            // while the app is in the foreground, because a background start throws.
            context.startService(Intent(context, BatteryMonitoringService::class.java))
        }
    }

    /**
     * One receiver per service instance, used for both registering and unregistering.
     */
    private val batteryReceiver = BatteryChangeReceiverForNotifications()

    override fun onCreate() {
        super.onCreate()
        // ACTION_BATTERY_CHANGED is sticky, so registering also delivers the current battery state
        // at once.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Restarted by the system after being killed, which registers the receiver again.
        return START_STICKY
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // Unregisters the same instance registered in onCreate, before super.onDestroy.
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }
}
