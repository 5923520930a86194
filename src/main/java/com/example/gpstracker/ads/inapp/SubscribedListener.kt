/*
 * Callback contract with three outcomes: subscribed, canceled, or a billing error with an integer
 * code.
 */
package com.example.gpstracker.ads.inapp

interface SubscribedListener {
    fun onSubscribed()
    fun onCanceled()
    fun onBillingError(error: Int)
}
