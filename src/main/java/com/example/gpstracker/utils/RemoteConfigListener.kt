/*
 * Callback pair for the outcome of a remote config fetch. Implementers must provide onSuccess.
 */
package com.example.gpstracker.utils

/**
 * Told by getRemoteConfigValues whether fetchAndActivate succeeded; onFailed does nothing unless
 * overridden.
 */
interface RemoteConfigListener {
    fun onSuccess()

    fun onFailed() {}
}
