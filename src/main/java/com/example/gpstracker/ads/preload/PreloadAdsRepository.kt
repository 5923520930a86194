/*
 * Contract for caching one preloaded ad of type T together with a loading flag, with default load
 * and show bodies that only check the IS_PREMIUM preference.
 */
package com.example.gpstracker.ads.preload

import android.app.Activity
import com.example.gpstracker.utils.SharedPref

interface PreloadAdsRepository<T> {

    fun getPreloadLoadedInterstitial() : T?
    fun setPreloadLoadedInterstitial(t : T?)

    fun isLoadingAdNow() : Boolean
    fun setLoadingAdNow(loadingAdNow : Boolean)
    fun preLoadAd(activity: Activity, adId: String) {
        if (SharedPref.getBoolean("IS_PREMIUM")) return
    }
    /**
     * The default runs event at once for premium users and otherwise does nothing.
     */
    fun showPreLoadAd(activity: Activity, event: () -> Unit) {
        if (SharedPref.getBoolean("IS_PREMIUM")) event()
    }



}
