/*
 * Decides when to show AdMob interstitial ads and how to get them. Premium users, flagged by
 * SharedPref "IS_PREMIUM", skip every ad, and so do most flows when the device is offline. On
 * these skip paths the caller's callback runs at once so navigation goes on. There are two ways to
 * get an ad. One preloads it into the single shared preloadedInterstitial slot and shows it when a
 * click counter reaches a remote-configured threshold. The other loads a fresh ad on demand behind
 * a loading dialog. The flows share three counters (counter, adcounterTemp, adcounterTempInner)
 * and the RemoteConfigConstants flags. Of these, is_app_open_shown and isIntersitialADShown make
 * the next show request skip once and clear the flag. The preloaded path only shows something
 * after loadPreloadedAd, or one of the fill/check helpers that call it, has filled the slot.
 */
package com.example.gpstracker.ads

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.example.gpstracker.R
import com.example.gpstracker.ads.RemoteConfigConstants.allowMainInter
import com.example.gpstracker.ads.RemoteConfigConstants.allowOnBackInter
import com.example.gpstracker.ads.RemoteConfigConstants.intersCounter
import com.example.gpstracker.ads.RemoteConfigConstants.intersitialCounterConfig
import com.example.gpstracker.ads.RemoteConfigConstants.isIntersitialADShown
import com.example.gpstracker.ads.RemoteConfigConstants.isInterstitialFirstClick
import com.example.gpstracker.ads.RemoteConfigConstants.isPreloadAdsAllowed
import com.example.gpstracker.ads.RemoteConfigConstants.isPreloadingAds
import com.example.gpstracker.ads.RemoteConfigConstants.is_app_open_shown
import com.example.gpstracker.ads.preload.PreloadInterstitial
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.isInternetAvailable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * A single process-wide instance, so every screen reads and changes the same counters, cached ads
 * and flags.
 */
object AdmobInterstitial : PreloadInterstitial() {

    /**
     * The on-demand click counter. It is seeded once from intersCounter when the object is first
     * touched, so the first counted click is already at the threshold. Skips increment it, and a
     * dismissed ad in showInterstitialWithLoading or showInterstitialWithTimer sets it back to 0.
     */
    private var counter = intersCounter
    /**
     * The minimum gap in milliseconds between lastTimeAdShow and a new ad in
     * showInterstitialWithTimer. The default of 1000 is one second, and setIntervalToShowAd
     * replaces it.
     */
    private var currentAdInterval = 1000L
    /**
     * showInterstitialWithoutCounter sets this when called with isFromPremium = true. The next
     * call to that method consumes it and skips its ad once.
     */
    var isBackFromPremiumScreen: Boolean = false

    /**
     * The ad cached for showInterstitial. It is cleared after that ad is dismissed or fails to
     * show.
     */
    private var interstitial: InterstitialAd? = null
    /**
     * Guards loadInterstitial so a second call made while a request is running returns without
     * starting another.
     */
    private var isLoading = false
    /**
     * The SystemClock.elapsedRealtime() value recorded when certain flows finish showing an ad.
     * showInterstitialWithTimer measures its interval from this value, and 0 means no ad has been
     * recorded yet.
     */
    private var lastTimeAdShow = 0L

    /**
     * Set true in onAdShowedFullScreenContent and false on dismissal or on a failed show, so other
     * code can tell that an interstitial is on screen.
     */
    var isCurrentlyDisplayingInterstitialAd: Boolean = false

    /**
     * Counts calls to preloadedAdLoadAndShow since the last dismissed preloaded ad and is compared
     * with intersitialCounterConfig. The fill helpers set it to the threshold plus one so that the
     * next call is eligible at once.
     */
    var adcounterTemp = 0
    /**
     * The counter for the inner preloaded flow, which has a fixed threshold of 2. It starts at 2,
     * so the very first inner request is already eligible.
     */
    var adcounterTempInner = 2

    /**
     * One slot shared by every preloaded flow. loadPreloadedAd and loadInterstitial fill it.
     * preloadedAdLoadAndShow, preloadedAdLoadAndShowInner and showDirectInterstitial consume it.
     * While it holds an ad, both loaders return early.
     */
    var preloadedInterstitial: InterstitialAd? = null
    /**
     * True while a loadPreloadedAd request is in flight. Either load callback clears it, so at
     * most one preload request runs at a time.
     */
    var isAdRequested = false

    /**
     * The entry point for a no-result callback. After the premium and connectivity checks, it uses
     * the cached-ad path or the load-on-demand path depending on isPreloadingAds. The event runs
     * once the ad is done or skipped.
     */
    fun showInterstitialAds(activity: Activity, adId: String, event: () -> Unit) {
        if (SharedPref.getBoolean("IS_PREMIUM")) {
            event.invoke()
            return
        }

        if (!activity.isInternetAvailable()) {
            event.invoke()
            return
        }

        if (isPreloadingAds) {
            showInterstitial(activity, adId, event)
        } else {
            showInterstitialWithLoading(activity, adId, event)
        }
    }

    /**
     * The result is true for premium users, and true after the on-demand path finishes whether or
     * not an ad showed. On the preload path, true means a preloaded ad was dismissed and false
     * means no ad appeared. This method has no connectivity check of its own; the branch it calls
     * does that.
     */
    fun loadIntersitialAdWithRemoteConfig(
        activity: Activity,
        adId: String,
        isFromPremium: Boolean = false,
        event: (Boolean) -> Unit
    ) {
        if (SharedPref.getBoolean("IS_PREMIUM")) {
            event.invoke(true)
            return
        }

        // isPreloadAdsAllowed picks the counter-plus-cached-slot flow. Otherwise a fresh ad is
        // loaded, which may be shown or skipped according to showInterstitialWithLoading's own
        // rules.
        if (isPreloadAdsAllowed) {
            preloadedAdLoadAndShow(activity, adId) {
                event.invoke(it)
            }
        } else {
            showInterstitialWithLoading(activity, adId) {
                event.invoke(true)
            }
        }
    }
    /**
     * The same routing for the inner flow, which uses the fixed threshold of 2. Both branches pass
     * their true/false result straight through.
     */
    fun loadIntersitialAdWithRemoteConfigInner(
        activity: Activity,
        adId: String,
        event: (Boolean) -> Unit
    ) {
        if (SharedPref.getBoolean("IS_PREMIUM")) {
            event.invoke(true)
            return
        }

        if (isPreloadAdsAllowed) {
            preloadedAdLoadAndShowInner(activity, adId) {
                event.invoke(it)
            }
        } else {
            showInterstitialWithCounterInner(activity, adId) {
                event.invoke(it)
            }
        }
    }

    /**
     * Shows the cached ad once enough calls have been counted, and otherwise counts this call and
     * may start a preload. Example with intersitialCounterConfig = 3 and adcounterTemp = 0: calls
     * 1 to 3 raise the counter to 1, 2 and 3 and each returns false. The third call also starts
     * loadPreloadedAd because the slot is empty. The fourth call finds 3 >= 3 and, if the load has
     * finished, shows the ad. If the load has not finished, the call counts up to 4 and returns
     * false; its loadPreloadedAd call returns at once because isAdRequested is still set.
     */
    fun preloadedAdLoadAndShow(activity: Activity, adId: String, event: (Boolean) -> Unit) {
        if (!activity.isInternetAvailable()) {
            event.invoke(false)
            return
        }
        toastDebug("Preload", activity)

        Log.e("InterstitialAdManager ", "peloadedAdLoadAndShow : 600: ${adcounterTemp}")
        // Both conditions must hold. A counter at the threshold with an empty slot falls into the
        // else branch, which counts on and asks for a preload.
        if (adcounterTemp >= intersitialCounterConfig && preloadedInterstitial != null) {
            Log.e("AdmobInterstitial ", "preloadedAdLoadAndShow : 111 ${is_app_open_shown}")
            // When is_app_open_shown is set, this call is skipped and the flag is consumed.
            // adcounterTemp keeps its value, so the next call can show the still-cached ad.
            if (!is_app_open_shown) {
                toastDebug("Showing Requesting", activity)
                if (preloadedInterstitial != null) {
                    preloadedInterstitial!!.show(activity)
                    preloadedInterstitial!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // The counter restarts at 0 and the slot is emptied, but no reload
                            // starts here. The next preload begins when the counter reaches the
                            // threshold again.
                            override fun onAdDismissedFullScreenContent() {
                                adcounterTemp = 0
                                preloadedInterstitial = null
                                event.invoke(true)
                                isCurrentlyDisplayingInterstitialAd = false

                            }

                            // A failed show drops preloadedInterstitial so a fresh preload can
                            // replace it; the counter stays as it is.
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                preloadedInterstitial = null
                                isIntersitialADShown = false
                                event.invoke(false)
                                isCurrentlyDisplayingInterstitialAd = false
                            }

                            // isIntersitialADShown is read by the inner flows, which skip once
                            // while it is set.
                            override fun onAdShowedFullScreenContent() {
                                isIntersitialADShown = true
                                isCurrentlyDisplayingInterstitialAd = true
                            }
                        }
                } else {
                    toastDebug("LoadAndShow null", activity)
                    adcounterTemp = 0
                    event.invoke(false)
                }
            } else {
                // Both skip flags are cleared, so exactly one request is skipped per flag that was
                // raised.
                toastDebug("Preload : false", activity)
                is_app_open_shown = false
                isIntersitialADShown = false
                event.invoke(false)
                return
            }
        } else {
            // Every call below the threshold, or made while the slot is empty, counts once and
            // clears both skip flags. A pending skip is therefore dropped rather than carried to a
            // later call.
            adcounterTemp = adcounterTemp + 1
            is_app_open_shown = false
            isIntersitialADShown = false

            Log.e("InterstitialAdManager ", "peloadedAdLoadAndShow : 604: ${adcounterTemp}")
            // Loading starts only once the count is reached, so an ad is fetched close to when it
            // will be shown rather than at every click.
            if (adcounterTemp >= intersitialCounterConfig && preloadedInterstitial == null) {
                Log.e("InterstitialAdManager ", "peloadedAdLoadAndShow : 606 2222")
                loadPreloadedAd(activity as Activity)
            }
            // false tells the caller that no ad appeared and it should carry on.
            event.invoke(false)
        }

    }
    /**
     * The inner variant has a fixed threshold of 2 and uses adcounterTempInner. It skips when
     * either is_app_open_shown or isIntersitialADShown is set. A dismissal here also resets the
     * main adcounterTemp, so both counts restart after any preloaded ad.
     */
    fun preloadedAdLoadAndShowInner(activity: Activity, adId: String, event: (Boolean) -> Unit) {

        if (SharedPref.getBoolean("IS_PREMIUM")) {
            event.invoke(true)
            return
        }
        if (!activity.isInternetAvailable()) {
            event.invoke(false)
            return
        }
        toastDebug("Preload inner", activity)

        Log.e("InterstitialAdManager ", "peloadedAdLoadAndShow : 600: ${adcounterTempInner}")
        if (adcounterTempInner >= 2 && preloadedInterstitial != null) {
            // The skip branch clears both flags and leaves adcounterTempInner unchanged, so the
            // next call can show the cached ad.
            if (!(is_app_open_shown || isIntersitialADShown)) {
                toastDebug("Showing Requesting", activity)
                if (preloadedInterstitial != null) {
                    preloadedInterstitial!!.show(activity)
                    preloadedInterstitial!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // Resetting both counters keeps the main and inner flows from showing
                            // a second ad right after this one.
                            override fun onAdDismissedFullScreenContent() {
                                adcounterTemp = 0
                                adcounterTempInner = 0
                                preloadedInterstitial = null
                                event.invoke(true)
                                isCurrentlyDisplayingInterstitialAd = false

                            }

                            // Unlike preloadedAdLoadAndShow, this failure handler leaves
                            // preloadedInterstitial and both counters as they are. The next
                            // eligible call therefore tries the same cached ad again.
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                isIntersitialADShown = false
                                event.invoke(false)
                                isCurrentlyDisplayingInterstitialAd = false
                            }

                            override fun onAdShowedFullScreenContent() {
                                isIntersitialADShown = true
                                isCurrentlyDisplayingInterstitialAd = true
                            }
                        }
                } else {
                    toastDebug("LoadAndShow null", activity)
                    adcounterTemp = 0
                    adcounterTempInner = 0
                    event.invoke(false)
                }
            } else {
                toastDebug("Preload inner: false", activity)
                is_app_open_shown = false
                isIntersitialADShown = false
                event.invoke(false)
                return
            }
        } else {
            // Example after a dismissal reset adcounterTempInner to 0: the next two calls raise it
            // to 1 and then 2. The second of those also starts a preload because 2 >= 2 and the
            // slot is empty. The call after that shows the ad if it has loaded.
            adcounterTempInner = adcounterTempInner + 1
            is_app_open_shown = false
            isIntersitialADShown = false

            Log.e("InterstitialAdManager ", "peloadedAdLoadAndShow : 604: ${adcounterTempInner}")
            if (adcounterTempInner >= 2 && preloadedInterstitial == null) {
                Log.e("InterstitialAdManager ", "peloadedAdLoadAndShow : 606 2222")
                loadPreloadedAd(activity as Activity)
            }
            event.invoke(false)
        }
    }

    /**
     * Handles the first click while the first-click flag is set. It pushes adcounterTemp past the
     * threshold, clears the flag and starts a preload, so the next preloadedAdLoadAndShow shows at
     * once. The event runs only for premium (true), preloading disabled (false) or no connection
     * (false). When the flag is already cleared, or when a load is started, no callback is made.
     */
    fun checkFirstClickandLoadAd(activity: Activity, event: (Boolean) -> Unit) {
        if (SharedPref.getBoolean("IS_PREMIUM")) {
            event.invoke(true)
            return
        }
        if (!isPreloadAdsAllowed) {
            event.invoke(false)
            return
        }
        if (isInterstitialFirstClick) {
            // The counter is filled before the connectivity check. Even when offline this first
            // click leaves the next call eligible once an ad is cached.
            adcounterTemp = intersitialCounterConfig + 1
            isInterstitialFirstClick = false
            if (!activity.isInternetAvailable()) {
                event.invoke(false)
                return
            }
            toastDebug("checkFirstClickAndLoad ${isPreloadAdsAllowed}", activity)
            loadPreloadedAd(activity)
        }
    }

    /**
     * Starts a preload unless an interstitial was just shown; in that case it clears both skip
     * flags instead, so the following call preloads. It raises adcounterTemp, the main flow's
     * counter, to 3, not adcounterTempInner. When preloading is disabled it returns without
     * calling event.
     */
    fun checkFirstClickandLoadAdInner(activity: Activity, event: (Boolean) -> Unit) {
        if (SharedPref.getBoolean("IS_PREMIUM")) {
            event.invoke(true)
            return
        }
        if (!isPreloadAdsAllowed) {
            return
        }
        if (!isIntersitialADShown) {
            adcounterTemp = 2 + 1
            if (!activity.isInternetAvailable()) {
                event.invoke(false)
                return
            }
            loadPreloadedAd(activity)
        } else {

            isIntersitialADShown = false
            is_app_open_shown = false
        }


    }


    /**
     * Makes the next preloadedAdLoadAndShow call eligible and starts a preload. There is no
     * premium check here, but loadPreloadedAd returns early for premium users.
     */
    fun fillCounterandLoadAd(activity: Activity) {
        if (!isPreloadAdsAllowed) {
            return
        }
        adcounterTemp = intersitialCounterConfig + 1

        if (!activity.isInternetAvailable()) {
            return
        }

        loadPreloadedAd(activity)
    }

    /**
     * Like fillCounterandLoadAd, but it also clears both skip flags. The next
     * preloadedAdLoadAndShow then shows the cached ad instead of consuming a pending skip.
     */
    fun fillCounterResetValuesandLoadAd(activity: Activity) {
        if (SharedPref.getBoolean("IS_PREMIUM")) {
            return
        }
        if (!isPreloadAdsAllowed) {
            return
        }
        is_app_open_shown = false
        isIntersitialADShown = false

        adcounterTemp = intersitialCounterConfig + 1

        if (!activity.isInternetAvailable()) {
            return
        }
        loadPreloadedAd(activity)
    }

    /**
     * Acts only when the configured threshold is 0. It then sets adcounterTemp to 1 and preloads,
     * so every preloadedAdLoadAndShow call is eligible. Except for premium users, the event is not
     * called.
     */
    fun checkZeroCounterandLoadAd(activity: Activity, event: (Boolean) -> Unit) {
        if (SharedPref.getBoolean("IS_PREMIUM")) {
            event.invoke(true)
            return
        }
        if (!isPreloadAdsAllowed) return
        if (intersitialCounterConfig == 0) {
            is_app_open_shown = false
            isIntersitialADShown = false

            adcounterTemp = intersitialCounterConfig + 1
            loadPreloadedAd(activity)

        }
    }

    /**
     * Fills preloadedInterstitial from the ad unit in R.string.interstitial_ad_id, not from any
     * caller-supplied adId. It returns early for premium users, when an ad is already cached or
     * when a request is in flight. This keeps at most one cached ad and one outstanding request.
     */
    fun loadPreloadedAd(activity: Activity) {
        Log.e("InterstitialAdManager ", "loadPreloadedAd : 650 ")
        if (SharedPref.getBoolean("IS_PREMIUM")) {
            return
        }
        if (preloadedInterstitial != null) {
            toastDebug("already loaded", activity)
            return
        }
        if (isAdRequested) {
            toastDebug("already requested", activity)

            // A request is already in flight
            return
        }

        // Set before the asynchronous load so that calls arriving while it is pending hit the
        // early return above.
        isAdRequested = true
        toastDebug("Preloaded Requested", activity)

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity,
            activity.getString(R.string.interstitial_ad_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    toastDebug("onAdLoaded", activity)
                    preloadedInterstitial = interstitialAd
                    isAdRequested = false
                }

                // A failed load clears isAdRequested, so any later call to loadPreloadedAd can
                // retry.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    preloadedInterstitial = null
                    toastDebug("onAdFailedToLoad", activity)
                    Log.e("IntAdManager", loadAdError.message)
                    isAdRequested = false
                }
            })

    }



    /**
     * Loads the given adId into the shared preloadedInterstitial slot. Its guard, isLoading, is
     * separate from isAdRequested, so one request from each loader can be in flight at once; both
     * loaders skip when the slot is already full. The event gets true when an ad loads or the user
     * is premium, and false on a load failure.
     */
    fun loadInterstitial(context: Context, adId: String, event: (Boolean) -> Unit = {}) {
        if (SharedPref.getBoolean("IS_PREMIUM")) {
            event.invoke(true)
            return
        }
        if (isLoading || preloadedInterstitial != null) return
        isLoading = true
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            adId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    preloadedInterstitial = null
                    isLoading = false
                    event.invoke(false)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    preloadedInterstitial = ad
                    isLoading = false
                    event.invoke(true)
                }
            })
    }

    /**
     * Shows the already-cached preloadedInterstitial without loading anything. It is gated by the
     * app-open flag and by the counter or the first-click flag. If the gate passes but nothing is
     * cached, event runs at once and no load is started. The event fires exactly once, after the
     * ad is dismissed or fails to show.
     */
    fun showDirectInterstitial(activity: Activity, event: () -> Unit) {
        if (SharedPref.getBoolean("IS_PREMIUM")) {
            event.invoke()
            return
        }


        if (!activity.isInternetAvailable()) {
            event.invoke()
            return
        }
        if (!is_app_open_shown) {
            // checkInterstitialCounter runs first and changes counter even when
            // isInterstitialFirstClick alone would pass. Example with intersCounter = 3 and
            // counter = 3: counter becomes 0 and the check is true.
            if (checkInterstitialCounter() || isInterstitialFirstClick) {
                preloadedInterstitial?.apply {
                    fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            preloadedInterstitial = null
                            isCurrentlyDisplayingInterstitialAd = false
                            event.invoke()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            preloadedInterstitial = null
                            isCurrentlyDisplayingInterstitialAd = false
                            event.invoke()
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            isCurrentlyDisplayingInterstitialAd = true
                        }
                    }
                    show(activity)
                    // This returns from showDirectInterstitial, so the event is left to the ad
                    // callbacks instead of also running on the line below.
                    return
                }
                event.invoke()
                return
            } else {
                event.invoke()
                return
            }
        } else {
            is_app_open_shown = false
            event.invoke()
        }
    }

    /**
     * The same gating as showDirectInterstitial, but it uses the interstitial field. After a
     * dismissal or a failed show it calls loadInterstitial to request another ad, and a dismissal
     * also clears the first-click flag. When nothing is cached it requests an ad and lets the
     * caller continue without waiting.
     */
    private fun showInterstitial(
        activity: Activity,
        adId: String,
        event: () -> Unit,
    ) {
        if (SharedPref.getBoolean("IS_PREMIUM")) {
            event.invoke()
            return
        }
        if (!activity.isInternetAvailable()) {
            event.invoke()
            return
        }
        if (!is_app_open_shown) {
            if (checkInterstitialCounter() || isInterstitialFirstClick) {
                interstitial?.apply {
                    fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            interstitial = null
                            loadInterstitial(activity, adId)
                            isInterstitialFirstClick = false
                            isCurrentlyDisplayingInterstitialAd = false
                            event.invoke()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            interstitial = null
                            loadInterstitial(activity, adId)
                            isCurrentlyDisplayingInterstitialAd = false
                            event.invoke()
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            isCurrentlyDisplayingInterstitialAd = true
                        }
                    }
                    show(activity)
                    return
                }
                // Nothing cached yet, start loading one
                loadInterstitial(activity, adId)
                // The caller is not held while the ad loads. The ad is only requested here, for a
                // later call.
                event.invoke()
            } else {
                event.invoke()
                return
            }
        } else {
            // An app-open ad has just shown, so this call is skipped and the flag is consumed for
            // the next request.
            is_app_open_shown = false
            event.invoke()
        }
    }

    /**
     * Loads a fresh ad for the splash screen and shows it, with no counters involved.
     * onLoadingDialogShown runs before the request so the caller can show its own loader.
     * onAdShown runs once the ad is on screen. event runs after a dismissal, a failed show or a
     * load failure.
     */
    fun showInterstitialOnSplash(
        activity: Activity,
        adId: String,
        onAdShown: () -> Unit,
        onLoadingDialogShown: () -> Unit,
        event: () -> Unit
    ) {

        if(SharedPref.getBoolean("IS_PREMIUM"))
        {
            event.invoke()
            return
        }
        if (!activity.isInternetAvailable()) {
            event.invoke()
            return
        }

        // An activity that is finishing or destroyed cannot host the ad, so the caller continues
        // without starting a load.
        if (activity.isFinishing || activity.isDestroyed) {
            event.invoke()
            return
        } else {
            onLoadingDialogShown.invoke()
        }

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity
            , adId
            , adRequest
            , object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    event.invoke()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    interstitialAd.apply {
                        fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                isCurrentlyDisplayingInterstitialAd = false
                                lastTimeAdShow = SystemClock.elapsedRealtime()
                                event.invoke()
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                onAdShown.invoke()
                                isCurrentlyDisplayingInterstitialAd = true
                            }

                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                super.onAdFailedToShowFullScreenContent(p0)
                                isCurrentlyDisplayingInterstitialAd = false
                                event.invoke()
                            }
                        }

                        // If the activity was destroyed while the ad was loading, the ad is not
                        // shown. In that case none of the callbacks fire and event is not called.
                        if (!activity.isDestroyed)
                            interstitialAd.show(activity)
                    }
                }
            })

    }

    /**
     * Loads and shows a fresh ad with no counter, skipping once for a pending app-open flag or a
     * return from the premium screen. The event gets false when skipped, offline or on a load
     * failure, and true after a dismissal or a failed show.
     */
    fun showInterstitialWithoutCounter(
        activity: Activity,
        adId: String,
        isFromPremium: Boolean = false,
        event: (Boolean) -> Unit
    ) {
        if (SharedPref.getBoolean("IS_PREMIUM")) {
            event.invoke(true)
            return
        }

        // The dialog is created before the early returns but shown only once a load actually
        // starts.
        val adLoadingDialog = activity.adLoadingDialog()
        if (!activity.isInternetAvailable()) {
            event.invoke(false)
            return
        }
        if (is_app_open_shown) {
            is_app_open_shown = false
            isIntersitialADShown = false
            event.invoke(false)
            return
        }
        // This flag is read before the current call can set it at the end, so a call with
        // isFromPremium = true still shows its own ad and skips only the next call.
        if (isBackFromPremiumScreen) {
            isBackFromPremiumScreen = false
            event.invoke(false)
            return
        }

        adLoadingDialog.show()
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity
            , adId
            , adRequest
            , object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    adLoadingDialog.dismiss()
                    isIntersitialADShown = false
                    event.invoke(false)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    interstitialAd.apply {
                        fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                isCurrentlyDisplayingInterstitialAd = false
                                adLoadingDialog.dismiss()
                                event.invoke(true)
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                isCurrentlyDisplayingInterstitialAd = true
                                isIntersitialADShown = true
                            }

                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                super.onAdFailedToShowFullScreenContent(p0)
                                isCurrentlyDisplayingInterstitialAd = false
                                isIntersitialADShown = false
                                adLoadingDialog.dismiss()
                                event.invoke(true)

                            }
                        }
                        interstitialAd.show(activity)
                    }
                }
            })
        // Set after the load has been started, so it marks only the following call to be skipped.
        if (isFromPremium) {
            isBackFromPremiumScreen = true
        }
    }

    /**
     * The non-preloaded inner flow, which loads a fresh ad once adcounterTempInner reaches 2. It
     * has no premium check; loadIntersitialAdWithRemoteConfigInner does that before calling it.
     * Example starting from 0 after a dismissal: two calls raise the counter to 1 and 2 and return
     * false, and the third call loads and shows.
     */
    fun showInterstitialWithCounterInner(
        activity: Activity,
        adId: String,
        event: (Boolean) -> Unit
    ) {
        if (!activity.isInternetAvailable()) {
            event.invoke(false)
            return
        }
        if (!is_app_open_shown && !isIntersitialADShown) {
            Log.e("AdmobInterstitial ", "showInterstitialWithCounterInner : 580 : ${adcounterTempInner}")
            Log.e(
                "AdmobInterstitial ", "showInterstitialWithCounterInner : 581 : ${adcounterTempInner<2}")
            // Below the threshold the call only counts and lets the caller continue with false.
            if (adcounterTempInner < 2) {
                Log.e("AdmobInterstitial ", "showInterstitialWithCounterInner : 558 ")
                adcounterTempInner++
                is_app_open_shown = false
                isIntersitialADShown = false
                event.invoke(false)
                return
            } else {
                Log.e("AdmobInterstitial ", "showInterstitialWithCounterInner : 567 ")

                val adLoadingDialog = activity.adLoadingDialog()
                adLoadingDialog.show()

                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(activity, adId, adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        adLoadingDialog.dismiss()
                        event.invoke(false)
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                isCurrentlyDisplayingInterstitialAd = false
                                // Only a dismissal restarts the inner count. A load failure or a
                                // failed show leaves it at 2, so the next call tries again.
                                adcounterTempInner = 0
                                Log.e("AdmobInterstitial ", "onAdDismissedFullScreenContent : 617 ${adcounterTempInner}")

                                adLoadingDialog.dismiss()
                                event.invoke(true)
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                isCurrentlyDisplayingInterstitialAd = true
                            }

                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                super.onAdFailedToShowFullScreenContent(p0)
                                isCurrentlyDisplayingInterstitialAd = false
                                adLoadingDialog.dismiss()
                                event.invoke(true)
                            }
                        }
                        interstitialAd.show(activity)
                    }
                })
            }
        } else {
            // When a skip flag is set, both flags are cleared and the counter is set to 2, so the
            // very next call loads an ad instead of counting up from a lower value.
            Log.e("AdmobInterstitial ", "showInterstitialWithCounterInner : 568 ")
            is_app_open_shown = false
            isIntersitialADShown = false
            adcounterTempInner = 2
            event.invoke(false)
        }

    }

    /**
     * Always loads and shows a fresh ad, apart from premium users, a pending app-open flag or no
     * connection. Setting is_app_open_shown when the ad appears makes the next flow that checks
     * that flag skip once. This keeps a second ad from following right after onboarding.
     */
    fun showInterstitialOnboarding(activity: Activity, adId: String, event: () -> Unit) {

        if(SharedPref.getBoolean("IS_PREMIUM"))
        {
            event.invoke()
            return
        }
        if (is_app_open_shown) {
            is_app_open_shown = false
            event.invoke()
            return
        }
        // Resetting counter to intersCounter puts handleAdClick at its threshold, so the next
        // counted click after onboarding goes straight to an ad. This runs before the connectivity
        // check.
        counter = intersCounter

        val adLoadingDialog = activity.adLoadingDialog()

        if (!activity.isInternetAvailable()) {
            event.invoke()
            return
        }

        adLoadingDialog.show()
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity, adId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                adLoadingDialog.dismiss()
                event.invoke()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                super.onAdLoaded(interstitialAd)
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        isCurrentlyDisplayingInterstitialAd = false
                        adLoadingDialog.dismiss()
                        event.invoke()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        isCurrentlyDisplayingInterstitialAd = true
                        is_app_open_shown = true
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        super.onAdFailedToShowFullScreenContent(p0)
                        isCurrentlyDisplayingInterstitialAd = false
                        adLoadingDialog.dismiss()
                        event.invoke()
                    }
                }
                interstitialAd.show(activity)
            }
        })
    }

    /**
     * Loads a fresh ad behind a loading dialog whenever no app-open skip is pending. The counter
     * decides nothing here. checkInterstitialCounter is called only for its effect on counter: it
     * resets counter to 0 at the threshold and otherwise advances it unless the first-click flag
     * is set. Load failures, failed shows and skips advance counter, and a dismissal sets it to 0.
     */
    fun showInterstitialWithLoading(activity: Activity, adId: String, event: () -> Unit) {

        if(SharedPref.getBoolean("IS_PREMIUM"))
        {
            event.invoke()
            return
        }
        if (!activity.isInternetAvailable()) {
            event.invoke()
            return
        }
        val adLoadingDialog = activity.adLoadingDialog()
        // The Boolean result is not used; only the change to counter matters here.
        checkInterstitialCounter()
        if (!is_app_open_shown) {
            adLoadingDialog.show()
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity
                , adId
                , adRequest
                , object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        counter++
                        adLoadingDialog.dismiss()
                        event.invoke()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        interstitialAd.apply {
                            fullScreenContentCallback = object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    adLoadingDialog.dismiss()
                                    counter = 0
                                    isCurrentlyDisplayingInterstitialAd = false
                                    lastTimeAdShow = SystemClock.elapsedRealtime()
                                    event.invoke()
                                }

                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    isCurrentlyDisplayingInterstitialAd = true
                                }

                                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                    super.onAdFailedToShowFullScreenContent(p0)
                                    adLoadingDialog.dismiss()
                                    counter++
                                    isCurrentlyDisplayingInterstitialAd = false
                                    event.invoke()
                                }
                            }
                            show(activity)
                        }
                    }
                })
        } else {
            counter++
            is_app_open_shown = false
            event.invoke()
        }
    }

    /**
     * Counts navigation clicks and shows an on-demand ad once counter reaches intersCounter. The
     * very first click only sets the first-click flag and continues. After that, forward and back
     * navigation are gated by allowMainInter and allowOnBackInter. Example with intersCounter = 2
     * and counter = 0: the next two clicks raise counter to 1 and 2, and the click after that
     * shows an ad. Inside showInterstitialWithLoading, counter goes to 0 and stays 0 after the
     * dismissal.
     */
    fun handleAdClick(
        activity: Activity,
        adId: String,
        isForward: Boolean,
        onAdClosed: () -> Unit
    ) {
        // This local hides the imported property of the same name and reads the current remote
        // value on each click.
        val intersCounter = RemoteConfigConstants.intersCounter

        if (!isInterstitialFirstClick) {
            isInterstitialFirstClick = true
            is_app_open_shown = false
            onAdClosed.invoke()
            return
        }

        if (isForward) {
            if (!allowMainInter) {
                is_app_open_shown = false
                onAdClosed.invoke()
                return
            }
        } else if (!allowOnBackInter) {
            is_app_open_shown = false
            onAdClosed.invoke()
            return
        }

        // At or above the threshold the ad flow takes over the callback. Below it, the click is
        // counted and the caller continues at once.
        if (counter >= intersCounter) {
            showInterstitialWithLoading(activity, adId = adId) {
                onAdClosed.invoke()
            }
        } else {
            is_app_open_shown = false
            counter++
            onAdClosed()
        }

    }

    /**
     * Loads and shows a fresh ad with no counter, skipping once for a pending app-open flag. A
     * dismissal records lastTimeAdShow, which showInterstitialWithTimer uses for its interval.
     */
    fun showInterstitialForAddUser(activity: Activity, adId: String, event: () -> Unit) {

        if(SharedPref.getBoolean("IS_PREMIUM"))
        {
            event.invoke()
            return
        }
        if (!activity.isInternetAvailable()) {
            event.invoke()
            return
        }
        if (!is_app_open_shown) {
            val adLoadingDialog = activity.adLoadingDialog()
            adLoadingDialog.show()
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity
                , adId
                , adRequest
                , object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        adLoadingDialog.dismiss()
                        event.invoke()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        interstitialAd.apply {
                            fullScreenContentCallback = object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    adLoadingDialog.dismiss()
                                    isCurrentlyDisplayingInterstitialAd = false
                                    lastTimeAdShow = SystemClock.elapsedRealtime()
                                    event.invoke()
                                }

                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    isCurrentlyDisplayingInterstitialAd = true
                                }

                                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                    super.onAdFailedToShowFullScreenContent(p0)
                                    adLoadingDialog.dismiss()
                                    isCurrentlyDisplayingInterstitialAd = false
                                    event.invoke()
                                }
                            }
                            show(activity)
                        }
                    }
                })
        } else {
            is_app_open_shown = false
            event.invoke()
        }
    }

    /**
     * Shows an on-demand ad only when at least currentAdInterval ms have passed since
     * lastTimeAdShow and counter is at least 1. There is no connectivity check here. Example with
     * an interval of 1000: if the last ad was recorded at 5000 and it is now 5600, 600 < 1000
     * gives false. After the interval has passed with counter at 0, counter becomes 1 and the
     * result is false, so the next call loads.
     */
    fun showInterstitialWithTimer(activity: Activity, adId: String, event: (Boolean) -> Unit) {
        if (SharedPref.getBoolean("IS_PREMIUM")) {
            event.invoke(true)
            return
        }

        if (!is_app_open_shown) {
            if (SystemClock.elapsedRealtime() - lastTimeAdShow < currentAdInterval) {
                event.invoke(false)
                return
            }
            Log.d("checkCurrentValue", "showInterstitialWithTimer: timer pass")
            Log.d("checkCurrentValue", "showInterstitialWithTimer: counter $counter")
            if (counter >= 1) {
                val adLoadingDialog = activity.adLoadingDialog()
                adLoadingDialog.show()
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(activity
                    , adId
                    , adRequest
                    , object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            super.onAdFailedToLoad(adError)
                            adLoadingDialog.dismiss()
                            event.invoke(false)
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            interstitialAd.apply {
                                fullScreenContentCallback = object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent()
                                        adLoadingDialog.dismiss()
                                        isCurrentlyDisplayingInterstitialAd = false
                                        lastTimeAdShow = SystemClock.elapsedRealtime()
                                        counter = 0
                                        event.invoke(true)
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent()
                                        // Marking is_app_open_shown when the ad appears makes the
                                        // next flow that checks it skip once, so two ads do not
                                        // follow each other.
                                        is_app_open_shown = true
                                        isCurrentlyDisplayingInterstitialAd = true
                                    }

                                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                        super.onAdFailedToShowFullScreenContent(p0)
                                        adLoadingDialog.dismiss()
                                        isCurrentlyDisplayingInterstitialAd = false
                                        // A failed show also stamps the time, so the interval must
                                        // pass again before another attempt.
                                        lastTimeAdShow = SystemClock.elapsedRealtime()
                                        event.invoke(false)
                                    }
                                }
                                show(activity)
                            }
                        }
                    })
            } else {
                counter++
                event.invoke(false)
            }
        } else {
            // A pending app-open skip is consumed here and reported as true, unlike the false
            // returned by the other skip paths in this method.
            is_app_open_shown = false
            event.invoke(true)
        }
    }

    /**
     * Returns true and sets counter to 0 when counter has reached intersCounter. Otherwise it
     * returns false and advances counter. Example with intersCounter = 3: counter 2 becomes 3 with
     * false, and the next call returns true and sets counter to 0.
     */
    private fun checkInterstitialCounter(): Boolean {
        val currentCounter = intersCounter
        return if (counter >= currentCounter) {
            counter = 0
            true
        } else {
            // While the first-click flag is set the count does not advance, so clicks made during
            // that phase are not counted toward the threshold.
            if (!isInterstitialFirstClick)
                counter++
            false
        }
    }

    /**
     * Post-increment returns the old value. With counter at 2 it returns 2 and leaves counter at
     * 3.
     */
    fun incrementCounter(): Int = counter++

    fun setCounter(setCounter: Int) {
        // checkInterstitialCounter and handleAdClick compare this value with intersCounter from
        // their next call on.
        counter = setCounter
    }

    /**
     * Only showInterstitialWithTimer reads this interval, in milliseconds of elapsedRealtime.
     */
    fun setIntervalToShowAd(interval: Long) {
        currentAdInterval = interval
    }

    // Debug hook, does nothing in this build
    fun toastDebug(msg: String, activity: Activity) {
    }
}
