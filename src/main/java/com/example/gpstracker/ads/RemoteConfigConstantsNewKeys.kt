/*
 * Process-wide mutable ad flags that screens read at the moment they decide; nothing here persists
 * them.
 */
package com.example.gpstracker.ads

/**
 * Ad flags added with the newer remote config keys; getRemoteConfigValues overwrites them, and each
 * keeps the default written here until then.
 */
object RemoteConfigConstantsNewKeys {

    var getSplashNativeTop: Boolean = true
    var getExploreNative: Boolean = true
    var preloadSkipOnboardingInter: Boolean = false
    var batteryAlertNativeAd: Boolean = true
    var nativeOnTrackingList: Boolean = false

    /**
     * Read-only aliases; writes still go through the vars above.
     */
    val isBatteryAlertNativeAd: Boolean
        get() = batteryAlertNativeAd
    val isNativeOnTrackingList: Boolean
        get() = nativeOnTrackingList
}
