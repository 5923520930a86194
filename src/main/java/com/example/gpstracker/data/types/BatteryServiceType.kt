/*
 * Names of the charger and battery-level states the code distinguishes.
 */
package com.example.gpstracker.data.types

enum class BatteryServiceType {
    CHARGER_CONNECTED, CHARGER_DISCONNECTED, BATTERY_CHARGED, BATTERY_LOW
}
