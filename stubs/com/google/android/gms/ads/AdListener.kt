// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK).
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
