// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK): a banner view. The ad
// service has no fill, so loadAd always ends in the listener's onAdFailedToLoad and the view
// stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var adUnitId: String = ""
    var adListener: AdListener? = null
    private var adSize: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    fun loadAd(adRequest: AdRequest) {
        // Throws nothing for an unset size or unit id, unlike the SDK.
        deliverNoFill { adListener?.onAdFailedToLoad(it) }
    }
}
