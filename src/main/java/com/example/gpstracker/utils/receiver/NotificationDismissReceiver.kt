/*
 * On any broadcast it receives, clears the shared visibility flag, which lets
 * BatteryChangeReceiverForNotifications show its low or charged alert again.
 */
package com.example.gpstracker.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.example.gpstracker.utils.NotificationHelper

class NotificationDismissReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        NotificationHelper.notificationVisible = false
    }
}
