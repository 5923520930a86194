// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK). This ad service
// has no ads to serve: every load ends in the load-failed callback with "no fill", delivered on
// the main looper as the SDK delivers its callbacks.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

internal fun deliverNoFill(onFailed: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        onFailed(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"))
    }
}
