// Stand-in for com.google.android.ump.UserMessagingPlatform (User Messaging Platform): one consent
// information per process; loading a form calls back without error with a form that asks nothing.
package com.google.android.ump

import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {

    private val consentInformation = ConsentInformation()

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    @JvmStatic
    fun loadConsentForm(
        context: Context,
        onConsentFormLoadSuccess: OnConsentFormLoadSuccessListener,
        onConsentFormLoadFailure: OnConsentFormLoadFailureListener
    ) {
        Handler(Looper.getMainLooper()).post {
            onConsentFormLoadSuccess.onConsentFormLoadSuccess(ConsentForm())
        }
    }

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(consentForm: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(formError: FormError)
    }
}
