/*
 * Loads AdMob native ads and binds them into caller-owned FrameLayouts. There are two paths.
 * loadNativeAdWithMedia requests an ad and shows it at once. preloadNativeOne and
 * showFirstPreloadNative split that work: the first fills the shared preloadedNativeAd slot, and
 * the second later takes the ad from it. Both paths end in showNativeAd, which picks a layout,
 * registers the asset views and swaps the ad into the container. showFirstPreloadNative only has
 * something to show once a preload has finished.
 */
package com.example.gpstracker.ads

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.gpstracker.R
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.isInternetAvailable
import com.example.gpstracker.utils.visible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads native ads into a container. When no ad comes (premium user, offline or a failed load) the
 * container is emptied and hidden, and the caller's onComplete still runs.
 */
object AdmobNative {

    /**
     * Holds at most one ad between preloadNativeOne and showFirstPreloadNative. It is the only ad
     * kept across calls.
     */
    private var preloadedNativeAd: NativeAd? = null
    /**
     * True from the moment a preload is requested until it loads or fails; it blocks a second
     * request while the first is running.
     */
    private var isPreloading = false

    /**
     * While the ad loads the container shows loadingView, or the shimmer placeholder when none is
     * given; showLoading false leaves it as it is. The ad is shown in layoutRes, or in the layout
     * of adType when layoutRes is not an ad layout (a NativeAdView root), e.g. a loading layout.
     * isLanguageScreen paints the ad's button in languageCtaColor. onComplete runs once the load
     * ends, with or without an ad.
     */
    fun loadNativeAdWithMedia(
        container: FrameLayout,
        adId: String,
        layoutRes: Int,
        adType: NativeAdType,
        isLanguageScreen: Boolean = false,
        showLoading: Boolean = true,
        loadingView: View? = null,
        onComplete: () -> Unit = {}
    ) {
        val context = container.context
        if (SharedPref.getBoolean("IS_PREMIUM") || !context.isInternetAvailable()) {
            container.removeAllViews()
            container.hide()
            onComplete.invoke()
            return
        }
        if (showLoading) {
            container.removeAllViews()
            // The placeholder is inflated with attachToRoot false and added here, so it takes the
            // container's layout params.
            container.addView(
                loadingView ?: LayoutInflater.from(context).inflate(R.layout.native_ad_loading, container, false)
            )
            container.visible()
        }

        // A new AdLoader is built on every call. The ad goes straight into the container and is
        // not kept, unlike the preloaded one.
        AdLoader.Builder(context, adId)
            .forNativeAd { nativeAd ->
                showNativeAd(container, nativeAd, layoutRes, adType, isLanguageScreen)
                onComplete.invoke()
            }
            .withAdListener(object : AdListener() {
                // Only failures are handled here; a successful load arrives through forNativeAd
                // above.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    container.removeAllViews()
                    container.hide()
                    onComplete.invoke()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Loads one native ad and keeps it for showFirstPreloadNative; nothing is loaded while an ad is
     * kept or a load is running.
     */
    fun preloadNativeOne(context: Context, adId: String) {
        if (SharedPref.getBoolean("IS_PREMIUM") || !context.isInternetAvailable()) return
        // A kept ad or a running load makes this return at once, so repeated calls from several
        // screens cause at most one request at a time.
        if (preloadedNativeAd != null || isPreloading) return
        isPreloading = true
        AdLoader.Builder(context, adId)
            .forNativeAd { nativeAd ->
                preloadedNativeAd = nativeAd
                // The flag is cleared on success and on failure alike, so after a failed preload
                // the next call can try again.
                isPreloading = false
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    isPreloading = false
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Shows the ad preloadNativeOne kept, in layoutRes, and drops it so it is shown once; with no
     * ad kept the container is hidden.
     */
    fun showFirstPreloadNative(container: FrameLayout, layoutRes: Int) {
        // Read once into a local so the null check and the use see the same ad.
        val nativeAd = preloadedNativeAd
        if (nativeAd == null) {
            container.removeAllViews()
            container.hide()
            return
        }
        // Cleared before showing, so a second call finds nothing and hides the container until
        // preloadNativeOne runs again.
        preloadedNativeAd = null
        // The preloaded ad always falls back to the LARGE layout and never gets the language
        // button colour.
        showNativeAd(container, nativeAd, layoutRes, NativeAdType.LARGE, false)
    }

    private fun showNativeAd(
        container: FrameLayout,
        nativeAd: NativeAd,
        layoutRes: Int,
        adType: NativeAdType,
        isLanguageScreen: Boolean
    ) {
        val inflater = LayoutInflater.from(container.context)
        // The safe cast yields null when layoutRes's root is not a NativeAdView, and the adType
        // layout is inflated instead. That fallback root must be a NativeAdView, or the plain cast
        // throws ClassCastException.
        val adView = inflater.inflate(layoutRes, container, false) as? NativeAdView
            ?: inflater.inflate(layoutOf(adType), container, false) as NativeAdView
        // Each asset view is optional: when findViewById returns null the asset is skipped, so a
        // layout without a body or icon still binds. Only the views that are found get registered.
        adView.findViewById<TextView>(R.id.primary)?.let {
            it.text = nativeAd.headline
            adView.headlineView = it
        }
        adView.findViewById<TextView>(R.id.body)?.let {
            it.text = nativeAd.body
            adView.bodyView = it
        }
        adView.findViewById<Button>(R.id.cta)?.let {
            it.text = nativeAd.callToAction
            if (isLanguageScreen) {
                it.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(RemoteConfigConstants.languageCtaColor))
            }
            adView.callToActionView = it
        }
        adView.findViewById<ImageView>(R.id.icon)?.let {
            // The icon may be null, which leaves the ImageView empty.
            it.setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView = it
        }
        adView.findViewById<MediaView>(R.id.media_view)?.let { adView.mediaView = it }
        // Called after every asset view is registered, so the SDK ties clicks and impressions to
        // those views.
        adView.setNativeAd(nativeAd)
        // The placeholder or an earlier ad is replaced only now that the new view is fully bound.
        container.removeAllViews()
        container.addView(adView)
        container.visible()
    }

    /**
     * Fallback layout for each type. The when is exhaustive over NativeAdType, so adding a type
     * breaks the build until it is mapped here.
     */
    private fun layoutOf(adType: NativeAdType): Int = when (adType) {
        NativeAdType.LARGE -> R.layout.native_layout_with_media
        NativeAdType.MEDIUM -> R.layout.native_layout_medium
        NativeAdType.SMALL -> R.layout.native_layout_without_media_small
        NativeAdType.FULL_SCREEN -> R.layout.full_screen_native_ad
    }
}
