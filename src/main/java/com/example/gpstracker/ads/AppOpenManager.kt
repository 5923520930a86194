/*
 * Shows one app-open ad per showAppOpenAd call and hands control back through onComplete. Each
 * call loads a fresh ad, and nothing is cached between calls. The ad is always shown over the
 * activity passed to the constructor, not the context passed to the call. While the ad is on
 * screen it writes the shared RemoteConfigConstants.is_app_open_shown flag.
 */
package com.example.gpstracker.ads

import android.app.Activity
import android.content.Context
import com.example.gpstracker.BaseApplication
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.isInternetAvailable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads an app-open ad and shows it over activity. onComplete runs once, after the ad is dismissed
 * or fails to show, or at once when no ad comes (premium user, offline or a failed load).
 */
class AppOpenManager(private val activity: Activity, application: BaseApplication) {

    /**
     * context serves only the connectivity check and the load.
     */
    fun showAppOpenAd(context: Context, adId: String, onComplete: () -> Unit) {
        if (SharedPref.getBoolean("IS_PREMIUM") || !context.isInternetAvailable()) {
            onComplete.invoke()
            return
        }
        AppOpenAd.load(
            context,
            adId,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    // The callback is set before show so that no full-screen event is missed.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            // The next interstitial request skips once, so two full-screen ads
                            // don't appear back to back.
                            RemoteConfigConstants.is_app_open_shown = true
                        }

                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            onComplete.invoke()
                        }

                        // A failed show also ends the flow, so the caller is not left waiting.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            onComplete.invoke()
                        }
                    }
                    ad.show(activity)
                }

                // On a failed load, onComplete runs and no ad object is kept.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    onComplete.invoke()
                }
            })
    }
}
