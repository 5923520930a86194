/*
 * Lets a battery-alert row report a switch toggle, with its new state and the row's type string.
 */
package com.example.gpstracker.ui.batteryalert.adapter

interface BatteryServiceItemCallback {
    fun onCheckChanged(status: Boolean, type:String)
}
