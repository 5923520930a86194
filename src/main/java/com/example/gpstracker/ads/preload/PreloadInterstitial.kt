/*
 * Keeps at most one AdMob interstitial cached and decides, on each show request, whether to
 * display it or just run the caller's event. preLoadAd starts a load only when nothing is cached
 * or loading, and its callbacks store or clear the ad and reset the loading flag. showPreLoadAd
 * runs event directly when offline, right after an app-open ad, or before the remote-configured
 * click counter is reached. Otherwise it shows the cached ad, and the ad's callbacks clear the
 * cache and the shared displaying flag and then run event.
 */
package com.example.gpstracker.ads.preload

import android.app.Activity
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.utils.isInternetAvailable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

open class PreloadInterstitial : PreloadAdsRepository<InterstitialAd> {

    private var loadedInterstitial: InterstitialAd? = null
    private var loadingAdNow: Boolean = false
    /**
     * Counts skipped show attempts between interstitials and is reset to 0 once it reaches
     * RemoteConfigConstants.intersCounter.
     */
    private var counter = 0
    /**
     * When true, showPreLoadAd bypasses the app-open and counter gates; it is cleared once an ad
     * shows or fails to show.
     */
    private var forSkipOnboarding = false

    override fun getPreloadLoadedInterstitial(): InterstitialAd? {
        return loadedInterstitial
    }

    override fun setPreloadLoadedInterstitial(t: InterstitialAd?) {
        loadedInterstitial = t
    }

    override fun isLoadingAdNow(): Boolean {
        return loadingAdNow
    }

    override fun setLoadingAdNow(loadingAdNow: Boolean) {
        this.loadingAdNow = loadingAdNow
    }

    /**
     * Sets forSkipOnboarding, so it must be called before showPreLoadAd to affect that call.
     */
    fun isForSkipOnboarding() {
        forSkipOnboarding = true
    }

    override fun preLoadAd(activity: Activity, adId: String) {
        super.preLoadAd(activity, adId)
        // Prevents parallel loads and prevents replacing an ad that is still cached and unshown.
        if (!isLoadingAdNow() && getPreloadLoadedInterstitial() == null) {
            setLoadingAdNow(true)
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                activity,
                adId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        // Clearing the loading flag on failure lets a later preLoadAd call retry.
                        setPreloadLoadedInterstitial(null)
                        setLoadingAdNow(false)

                    }

                    override fun onAdLoaded(interFirst: InterstitialAd) {
                        super.onAdLoaded(interFirst)
                        setPreloadLoadedInterstitial(interFirst)
                        setLoadingAdNow(false)


                    }
                }
            )
        }
    }

    override fun showPreLoadAd(activity: Activity, event: () -> Unit) {
        super.showPreLoadAd(activity, event)
        // When offline, event runs without a show and any cached ad is kept for a later call.
        if (!activity.isInternetAvailable()) {
            event()
            return
        }
        // A just-shown app-open ad uses up this attempt: the flag is reset and event runs with no
        // interstitial.
        if (RemoteConfigConstants.is_app_open_shown && !forSkipOnboarding) {
            RemoteConfigConstants.is_app_open_shown = false
            event()
            return
        }
        // The counter is evaluated first, so it still advances when forSkipOnboarding lets the ad
        // through. Example with intersCounter 2 and isInterstitialFirstClick false: calls one and
        // two raise counter to 1 and 2 and run event, and call three sees 2 >= 2, resets it to 0
        // and shows.
        if (!checkInterstitialCounter() && !RemoteConfigConstants.isInterstitialFirstClick && !forSkipOnboarding) {
            event()
            return
        }
        // With no cached ad nothing is shown and event runs at once.
        getPreloadLoadedInterstitial()?.apply {
            this.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Emptying the cache lets the next preLoadAd fetch a fresh ad, and event waits
                    // until the user closes this one.
                    setPreloadLoadedInterstitial(null)
                    AdmobInterstitial.isCurrentlyDisplayingInterstitialAd = false
                    event()
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    setPreloadLoadedInterstitial(null)
                    AdmobInterstitial.isCurrentlyDisplayingInterstitialAd = false
                    forSkipOnboarding = false
                    event()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdmobInterstitial.isCurrentlyDisplayingInterstitialAd = true
                    forSkipOnboarding = false

                }
            }
            this.show(activity)
        } ?: event()

    }

    /**
     * Returns true and resets when the threshold is reached; otherwise it increments, except while
     * isInterstitialFirstClick is set, which leaves counter unchanged.
     */
    private fun checkInterstitialCounter(): Boolean {
        return if (counter >= RemoteConfigConstants.intersCounter) {
            counter = 0
            true
        } else {
            if (!RemoteConfigConstants.isInterstitialFirstClick) {
                counter++
            }
            false
        }
    }
}
