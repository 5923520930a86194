// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK): a banner size in dp.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    /**
     * The adaptive height ignores the device's screen, unlike the SDK.
     */
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)

        /** An anchored adaptive banner: the given width, a height of 15% of it within 50..90 dp. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize =
            AdSize(width, (width * 15 / 100).coerceIn(50, 90))
    }
}
