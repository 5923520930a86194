// Stand-in for com.google.android.ump.ConsentForm (User Messaging Platform). Consent is never
// required here, so the form has nothing to ask: show reports it dismissed at once, without error.
package com.google.android.ump

import android.app.Activity
import android.os.Handler
import android.os.Looper

class ConsentForm internal constructor() {

    fun show(activity: Activity, onConsentFormDismissed: OnConsentFormDismissedListener) {
        Handler(Looper.getMainLooper()).post { onConsentFormDismissed.onConsentFormDismissed(null) }
    }

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
