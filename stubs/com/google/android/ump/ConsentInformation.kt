// Stand-in for com.google.android.ump.ConsentInformation (User Messaging Platform). This consent
// service finds the user outside any region that needs consent: an info update succeeds, consent
// is NOT_REQUIRED, no form is available and ads may be requested.
package com.google.android.ump

import android.app.Activity
import android.os.Handler
import android.os.Looper

class ConsentInformation internal constructor() {

    var consentStatus: Int = ConsentStatus.UNKNOWN
        private set

    val isConsentFormAvailable: Boolean
        get() = false

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onConsentInfoUpdateSuccess: OnConsentInfoUpdateSuccessListener,
        onConsentInfoUpdateFailure: OnConsentInfoUpdateFailureListener
    ) {
        // The activity and parameters are ignored: status always becomes NOT_REQUIRED, whatever
        // region or debug settings the public service would use.
        Handler(Looper.getMainLooper()).post {
            consentStatus = ConsentStatus.NOT_REQUIRED
            onConsentInfoUpdateSuccess.onConsentInfoUpdateSuccess()
        }
    }

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}
