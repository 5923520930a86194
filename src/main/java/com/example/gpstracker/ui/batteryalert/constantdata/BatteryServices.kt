/*
 * Holds the fixed set of battery-alert rows the adapter shows. Each row pairs a display name, a
 * type string sent back on toggle, an icon and a text resource.
 */
package com.example.gpstracker.ui.batteryalert.constantdata

import com.example.gpstracker.R
import com.example.gpstracker.data.BatteryServiceItem

object BatteryServices {

    /**
     * All four entries start with isActive false, so each row first shows its switch off and the
     * danger dot. The type strings need to stay distinct, because the callback receives only the
     * type to identify a row.
     */
    val listOfServices = listOf(
        BatteryServiceItem(
            name = "Charger Connected",
            type = "CHARGER_CONNECTED",
            isActive = false,
            icon = R.drawable.ic_charging_connected,
            text = R.string.charger_is_connected
        ),
        BatteryServiceItem(
            name = "Charger Disconnected",
            type = "CHARGER_DISCONNECTED",
            isActive = false,
            icon = R.drawable.ic_charging_disconnected,
            text = R.string.charger_is_disconnected
        ),
        BatteryServiceItem(
            name = "Battery Charged",
            type = "BATTERY_CHARGED",
            isActive = false,
            icon = R.drawable.ic_charging_above_target,
            text = R.string.battery_above_80
        ),
        BatteryServiceItem(
            name = "Battery Low",
            type = "BATTERY_LOW",
            isActive = false,
            icon = R.drawable.ic_charging_low,
            text = R.string.battery_below_20
        )
    )
}
