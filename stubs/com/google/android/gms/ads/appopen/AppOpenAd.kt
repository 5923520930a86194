// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (Google Mobile Ads SDK). The ad
// service has no fill: load always ends in onAdFailedToLoad, so no instance is handed out and
// nothing is shown.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.deliverNoFill

abstract class AppOpenAd {

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            adRequest: AdRequest,
            loadCallback: AppOpenAdLoadCallback
        ) {
            // Ignores the context, unit id and request; the SDK requests an app open ad for the
            // unit.
            deliverNoFill { loadCallback.onAdFailedToLoad(it) }
        }
    }

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()
}
