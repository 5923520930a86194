/*
 * Maps battery extras to fixed English labels for display.
 */
package com.example.gpstracker.utils

import android.os.BatteryManager

/**
 * Plain labels for the codes of ACTION_BATTERY_CHANGED; an unknown or missing code gives "Unknown".
 */
object BatteryInfoUtils {
    /**
     * Takes EXTRA_HEALTH. Any other code, including BATTERY_HEALTH_UNKNOWN, gives "Unknown".
     */
    fun getBatteryHealthText(health: Int): String {
        return when (health) {
            BatteryManager.BATTERY_HEALTH_GOOD -> "Good"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Overheat"
            BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Over Voltage"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "Failure"
            BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
            else -> "Unknown"
        }
    }

    // Takes EXTRA_PLUGGED: 0 means on battery, any charger type means charging.
    fun getBatteryStatusText(plugged: Int): String {
        // Only exact values match. A charger type not listed here, such as a dock, gives
        // "Unknown". BATTERY_PLUGGED_USB gives "Charging (USB)".
        return when (plugged) {
            0 -> "Not Charging"
            BatteryManager.BATTERY_PLUGGED_AC -> "Charging (AC)"
            BatteryManager.BATTERY_PLUGGED_USB -> "Charging (USB)"
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> "Charging (Wireless)"
            else -> "Unknown"
        }
    }
}
