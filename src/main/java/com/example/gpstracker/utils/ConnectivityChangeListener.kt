/*
 * Callback contract for code that reacts to the device going online or offline.
 */
package com.example.gpstracker.utils

/**
 * Told by NetworkChangeReceiver whether the internet is available after each connectivity change.
 */
interface ConnectivityChangeListener {
    fun onConnectivityChanged(isConnected: Boolean)
}
