/*
 * Turns system battery broadcasts into notifications, with each kind enabled by an active row in
 * the battery service table. Every broadcast starts an IO coroutine that first rebuilds the set of
 * enabled types from the database and then checks the level and charging status against them. Low
 * and charged alerts share the NotificationHelper visibility flag, which
 * NotificationDismissReceiver clears, so neither is shown again while that flag is set. Charger
 * connect and disconnect alerts fire only when the charging state differs from the last one seen.
 */
package com.example.gpstracker.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.util.Log

import com.example.gpstracker.data.types.BatteryServiceType
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.utils.NotificationHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatteryChangeReceiverForNotifications : BroadcastReceiver() {

    /**
     * Null until the first handled broadcast, so that broadcast always counts as a change of
     * charging state.
     */
    private var previousChargingState: Boolean? = null
    private val activeServices = mutableSetOf<BatteryServiceType>()

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null || intent.action != Intent.ACTION_BATTERY_CHANGED) return

        val notificationHelper = NotificationHelper(context)
        // Database reads block, so the work runs on the IO dispatcher. Any exception, including an
        // unknown type name passed to valueOf, is logged instead of escaping the coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                loadActiveServices(context)
                handleBatteryStatus(intent, notificationHelper)
            } catch (e: Exception) {
                Log.e("BatteryReceiver", "Error processing battery status", e)
            }
        }
    }

    private suspend fun loadActiveServices(context: Context) {
        // Cleared first so that types deactivated since the last broadcast stop taking effect.
        activeServices.clear()
        val batteryServiceDao = AppDatabase.getDatabase(context).batteryServiceDao
        activeServices.addAll(
            batteryServiceDao.getAllServices()
                .filter { it.isActive }
                .map { BatteryServiceType.valueOf(it.type) }
        )
    }

    private fun handleBatteryStatus(
        intent: Intent,
        notificationHelper: NotificationHelper,
    ) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)

        // A full battery counts as charging, so both the 80% alert and the connect/disconnect
        // tracking treat full like charging.
        val isCharging =
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL

        if (activeServices.contains(BatteryServiceType.BATTERY_LOW) && level <= 20 && !NotificationHelper.notificationVisible) {
            notificationHelper.showBatteryNotification(
                "Battery Low", "Your battery level is $level%. Please connect your charger."
            )
            NotificationHelper.notificationVisible = true
        }

        // Example: charging at 85% with the flag clear shows Battery Charged and sets the flag, so
        // later broadcasts at 86% or 87% stay silent until the flag is cleared.
        if (activeServices.contains(BatteryServiceType.BATTERY_CHARGED) && isCharging && level >= 80 && !NotificationHelper.notificationVisible) {
            notificationHelper.showBatteryNotification(
                "Battery Charged",
                "Your battery level is $level%. You can disconnect your charger."
            )
            NotificationHelper.notificationVisible = true
        }

        // Connect and disconnect alerts ignore the visibility flag. The stored state is updated
        // even when the matching type is inactive.
        if (isCharging != previousChargingState) {
            if (isCharging && activeServices.contains(BatteryServiceType.CHARGER_CONNECTED)) {
                notificationHelper.showBatteryNotification("Charging Started", "Your device is now charging")
            } else if (!isCharging && activeServices.contains(BatteryServiceType.CHARGER_DISCONNECTED)) {
                notificationHelper.showBatteryNotification("Charging Stopped", "Your device is no longer charging")
            }
            previousChargingState = isCharging
        }
    }
}
