// Stand-in for com.android.billingclient.api.BillingResult (Google Play Billing Library).
package com.android.billingclient.api

/**
 * Carries only a response code; the public class also has a debug message.
 */
class BillingResult private constructor(val responseCode: Int) {

    class Builder internal constructor() {
        private var responseCode = BillingClient.BillingResponseCode.OK

        fun setResponseCode(responseCode: Int): Builder {
            this.responseCode = responseCode
            return this
        }

        fun build(): BillingResult = BillingResult(responseCode)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
