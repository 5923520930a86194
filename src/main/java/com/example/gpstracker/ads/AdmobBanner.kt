/*
 * Puts AdMob banners into a FrameLayout that the caller owns. Both public entry points only build
 * a size and a request, either a fixed BANNER or a screen-wide adaptive one marked collapsible,
 * and then hand them to loadBanner. loadBanner checks the premium flag and connectivity, then
 * creates an AdView whose listener fills or hides the container. onComplete is called on each of
 * the three paths: skipped, loaded and failed.
 */
package com.example.gpstracker.ads

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.isInternetAvailable
import com.example.gpstracker.utils.visible
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Loads banner ads into a container. When no ad comes (premium user, offline or a failed load) the
 * container is emptied and hidden, and the caller's onComplete still runs.
 */
object AdmobBanner {

    /**
     * Fixed-size banner with a default request; an empty lambda stands in for the completion
     * callback.
     */
    fun loadBannerAd(container: FrameLayout, adId: String) {
        loadBanner(container, adId, AdSize.BANNER, AdRequest.Builder().build()) {}
    }

    /**
     * Same collapsible banner as the main screen, for callers that need no completion callback.
     */
    fun loadCollapsibleBannerAd(activity: Activity, container: FrameLayout, adId: String) {
        loadCollapsibleBannerAdForMain(activity, container, adId) {}
    }

    /**
     * An adaptive banner as wide as the screen that opens collapsible from the bottom; onComplete
     * runs once the load ends, with or without an ad.
     */
    fun loadCollapsibleBannerAdForMain(
        activity: Activity,
        container: FrameLayout,
        adId: String,
        onComplete: () -> Unit
    ) {
        val displayMetrics = activity.resources.displayMetrics
        // Converts the screen width from pixels to dp, the unit the adaptive size call takes; e.g.
        // 1080 px at density 2.625 gives 411.43, truncated to 411.
        val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        // This network extra asks the AdMob adapter to make the banner collapsible, anchored at
        // the bottom.
        val extras = Bundle().apply { putString("collapsible", "bottom") }
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        loadBanner(container, adId, adSize, adRequest, onComplete)
    }

    private fun loadBanner(
        container: FrameLayout,
        adId: String,
        adSize: AdSize,
        adRequest: AdRequest,
        onComplete: () -> Unit
    ) {
        // No request is made for premium users or offline devices; the container is still cleared,
        // so a banner from an earlier load doesn't stay.
        if (SharedPref.getBoolean("IS_PREMIUM") || !container.context.isInternetAvailable()) {
            container.removeAllViews()
            container.hide()
            onComplete.invoke()
            return
        }
        // A new AdView is created on every call. It is attached only once it has an ad, so a
        // failed load never leaves an empty banner on screen.
        val adView = AdView(container.context)
        adView.adUnitId = adId
        adView.setAdSize(adSize)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Removes an earlier banner before this one is added.
                container.removeAllViews()
                container.addView(adView)
                container.visible()
                onComplete.invoke()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                container.removeAllViews()
                container.hide()
                onComplete.invoke()
            }
        }
        adView.loadAd(adRequest)
    }
}
