/*
 * Declares a one-method, no-argument callback named notSubscribed for implementers to supply.
 */
package com.example.gpstracker.ads.inapp

interface AcknowledgeUpdate {
    fun notSubscribed()
}
