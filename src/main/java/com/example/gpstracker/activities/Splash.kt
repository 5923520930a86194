package com.example.gpstracker.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.example.gpstracker.BaseApplication
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.AppOpenManager
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.RemoteConfigConstantsNewKeys
import com.example.gpstracker.ads.inapp.AcknowledgeUpdate
import com.example.gpstracker.ads.inapp.InAppPurchaseManager
import com.example.gpstracker.ads.inapp.ProductIdModel
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.ActivitySplashBinding
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.RemoteConfigListener
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.getRemoteConfigValues
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.inVisible
import com.example.gpstracker.utils.isInternetAvailable
import com.example.gpstracker.utils.setLocale
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import com.facebook.FacebookSdk
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Splash : AppCompatActivity(), RemoteConfigListener, AcknowledgeUpdate {

    /**
     * Inflated on first access; setContentView below triggers it, so every later binding access
     * refers to the same view tree that is on screen.
     */
    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }
    /**
     * Main-thread handler that schedules the delayed jumps to MainActivity; the interstitial
     * branch cancels its queued runnable through this same instance once the ad is shown.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var consentInformation: ConsentInformation
    /**
     * Guard so the native ad is requested at most once per activity instance, even if
     * notSubscribed is delivered more than once.
     */
    private var called = false
    private lateinit var consentForm: ConsentForm

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language is applied before setContentView so the layout inflates with that
        // locale's resources; "en" is used when nothing is stored.
        val languageCode = SharedPref.getString("SELECTED_LANG", "en")
        setLocale(languageCode)
        setContentView(binding.root)
        Constants.recreated = false
        analytics("FirstSplashScreen")
        // The remote config fetch runs off the main thread, with this activity passed as the
        // listener for the result.
        lifecycleScope.launch(Dispatchers.IO) {
            getRemoteConfigValues(this@Splash)
        }

        // Shared navigation step that opens MainActivity and finishes the splash. The CREATED
        // check stops it from running on an activity that has already been destroyed.
        val runnable = Runnable {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                val intent = Intent(this@Splash, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

        // When offline, the splash forwards on its own after 3000 ms without waiting for a tap.
        if (!isInternetAvailable()) {
            handler.postDelayed(runnable, 3000)
        }

        // Registers this activity for purchase status callbacks, which lead to notSubscribed
        // below.
        InAppPurchaseManager.setAcknowledgedSplashPurchaseListener(this@Splash)

        try {
            lifecycleScope.launch(Dispatchers.IO) {
                FacebookSdk.sdkInitialize(applicationContext)
                FacebookSdk.getApplicationSignature(applicationContext)
                FacebookSdk.setAutoLogAppEventsEnabled(true)
                FacebookSdk.setAutoInitEnabled(true)
                FacebookSdk.fullyInitialize()
            }
        } catch (e: Exception) {

        }

        SharedPref.getBoolean("DATA_COLLECTED")
        // Premium users get the "may contain ad" notice made invisible. It keeps its layout space
        // because inVisible is used rather than hide.
        val isPrimum = SharedPref.getBoolean("IS_PREMIUM")
        if (isPrimum) {
            binding.tvThisActionMayContainAd.inVisible()
        }
        // A tap swaps the button for the loading dots, then the remote value getSplashStartBtnAd
        // decides how the splash reaches MainActivity.
        binding.tvGetStarted.setSafeOnClickListener {
            analytics("GetStartedClick")
            binding.lavDotLoading.visible()
            binding.tvGetStarted.inVisible()
            if (!isInternetAvailable()) {
                val intent = Intent(this@Splash, MainActivity::class.java)
                startActivity(intent)
                finish()
            }

            when (RemoteConfigConstants.getSplashStartBtnAd) {
                1 -> {
                    // A fallback timer is set in seconds and converted to milliseconds. For
                    // example, a splashWaitTimer of 5 navigates after 5000 ms if no ad has
                    // appeared. onAdShown removes this runnable, so navigation then waits for the
                    // ad's event callback instead.
                    handler.postDelayed(
                        runnable,
                        RemoteConfigConstants.splashWaitTimer.times(1000)
                    )
                    AdmobInterstitial.showInterstitialOnSplash(
                        activity = this@Splash,
                        adId = getString(R.string.splash_interstitial),
                        onLoadingDialogShown = {},
                        onAdShown = {
                            handler.removeCallbacks(runnable)
                        },
                        event = {
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                                // The navigation after the ad is posted 10 ms later on the main
                                // looper rather than run directly inside the ad callback.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    val intent = Intent(this@Splash, MainActivity::class.java)
                                    startActivity(intent)
                                    finish()
                                }, 10)
                            }
                        })
                }

                2 -> {
                    val appOpenManager = AppOpenManager(this@Splash, BaseApplication())
                    appOpenManager.showAppOpenAd(
                        context = this@Splash,
                        adId = getString(R.string.splash_open_ad_id),
                        onComplete = {
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                                val intent = Intent(this@Splash, MainActivity::class.java)
                                startActivity(intent)
                                finish()
                            }
                        })
                }

                else -> {
                    // The no-ad case (any value other than 1 or 2) simply waits 3000 ms before
                    // navigating.
                    handler.postDelayed({
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            val intent = Intent(this, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }, 3000)
                }
            }
        }
    }

    /**
     * Consent flow entry point. It refreshes the consent info and loads the form only when one is
     * available. Both the "no form" path and the error path fall through to consentDone, so the
     * Get Started button appears in every outcome.
     */
    private fun getConsentStatus() {

        val params = ConsentRequestParameters
            .Builder().setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation =
            UserMessagingPlatform.getConsentInformation(this)
        // consentInformation is assigned just above, so it is initialised before either callback
        // reads it.
        consentInformation.requestConsentInfoUpdate(
            this, params, {
                if (consentInformation.isConsentFormAvailable) {
                    Log.e("splash", ": success: ")
                    loadForm()
                } else {
                    consentDone()
                }
            },
            { _ ->
                Log.e("splash", ": error: ")
                consentDone()
            })
    }

    /**
     * The form is shown only when the status is UNKNOWN or REQUIRED; any other status goes
     * straight to consentDone. After the form is dismissed, consentDone runs whatever the user
     * chose. The OBTAINED check after it only logs.
     */
    private fun loadForm() {

        UserMessagingPlatform.loadConsentForm(
            this, { consentForm ->
                Log.e("splash", ": suucess ")
                // The loaded form is kept in the consentForm field as well as being shown from the
                // callback parameter.
                this.consentForm = consentForm
                when (consentInformation.consentStatus) {
                    ConsentInformation.ConsentStatus.UNKNOWN,
                    ConsentInformation.ConsentStatus.REQUIRED -> {
                        Log.e("splash", ": required ")

                        consentForm.show(
                            this
                        ) { _ ->
                            consentDone()
                            if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                                Log.e("splash", ": obtained ")
                            }
                        }
                    }

                    else -> consentDone()

                }
            },
            { _ ->
                Log.e("splash", ": error: ")
                consentDone()
            })
    }

    /**
     * Runs billing setup first: the client is initialised, then given the single one-time product
     * "lifetime_purchase", then connected. After that the consent flow starts, and it ends by
     * revealing the button. The general interstitial is preloaded only when remote config enables
     * it.
     */
    override fun onSuccess() {
        InAppPurchaseManager.initialize(this)
        InAppPurchaseManager.setProductIds(
            listOf(
                ProductIdModel(
                    "lifetime_purchase",
                    BillingClient.ProductType.INAPP
                )
            )
        )
        InAppPurchaseManager.connectToGooglePlay(true)
        getConsentStatus()
        if (RemoteConfigConstants.isPreloadingAds) {
            // This uses the general interstitial id, not the splash_interstitial id used by the
            // button's branch 1.
            AdmobInterstitial.loadInterstitial(
                this@Splash,
                getString(R.string.interstitial_ad_id)
            )
        }
    }
    /**
     * The end point of every consent path, success, skip or error, that shows the Get Started
     * button, including after a form load failure.
     */
    private fun consentDone() {
        binding.lavDotLoading.hide()
        binding.tvGetStarted.visible()
    }

    /**
     * Rebuilds the button's constraints from a clone of the current layout. The button's bottom is
     * anchored to the top of the banner container with a 20 dp gap. Its start and end are pinned
     * to the parent with no margin, which centers it horizontally. applyTo writes the changes back
     * to binding.main.
     */
    private fun updateButtonConstraintForBanner() {
        val constraintLayout = binding.main
        val constraintSet = ConstraintSet()

        constraintSet.clone(constraintLayout)

        constraintSet.connect(
            binding.tvGetStarted.id,
            ConstraintSet.BOTTOM,
            binding.flBanner.id,
            ConstraintSet.TOP,
            20.dpToPx()
        )

        constraintSet.connect(
            binding.tvGetStarted.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START,
            0
        )
        constraintSet.connect(
            binding.tvGetStarted.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END,
            0
        )
        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Multiplies by screen density and truncates toward zero. For example, 20 at density 2.625
     * gives 52.5, which becomes 52 px.
     */
    private fun Int.dpToPx(): Int {
        val density = resources.displayMetrics.density
        return (this * density).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.launch(Dispatchers.IO) {
            handler.looper.quit()
        }
    }

    override fun notSubscribed() {
        // The native ad is loaded only when remote config enables the top splash native and it has
        // not been loaded yet. runOnUiThread makes the view work happen on the main thread.
        if (RemoteConfigConstantsNewKeys.getSplashNativeTop && !called) {
            called = true
            runOnUiThread {
                AdmobNative.loadNativeAdWithMedia(
                    binding.nativeAd,
                    getString(R.string.native_all),
                    R.layout.native_layout_with_media,
                    NativeAdType.LARGE,
                )
            }
        }
        // Shows the ad notice again, even if the premium check in onCreate had made it invisible.
        binding.tvThisActionMayContainAd.visible()
    }

}
