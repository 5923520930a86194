// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK). The ad
// service has no fill, so no native ad is ever handed out; this is the shape the app reads.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

/**
 * The SDK's destroy method is missing here.
 */
abstract class NativeAd {

    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val icon: Image?

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
