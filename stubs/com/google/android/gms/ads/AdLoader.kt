// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK): loads native ads. The
// ad service has no fill, so loadAd always ends in the AdListener's onAdFailedToLoad.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val adUnitId: String,
    private val onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {

    fun loadAd(adRequest: AdRequest) {
        // Ignores the request and unit id and never calls onNativeAdLoaded; the SDK fetches a
        // native ad.
        deliverNoFill { adListener?.onAdFailedToLoad(it) }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder {
            onNativeAdLoaded = listener
            return this
        }

        fun withAdListener(listener: AdListener): Builder {
            adListener = listener
            return this
        }

        fun build(): AdLoader = AdLoader(adUnitId, onNativeAdLoaded, adListener)
    }
}
