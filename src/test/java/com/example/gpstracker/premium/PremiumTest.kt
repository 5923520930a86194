/*
 * Tests the lifetime-purchase screen and AdmobInterstitial.handleAdClick. startAtHome begins at
 * Splash, which connects billing. openPremiumFromHome waits for product details to load before
 * tapping the premium button. One test taps subscribe and reads the analytics events logged under
 * the "checkEvent" tag through ShadowLog. Another records a purchase on BillingClient and expects
 * IS_PREMIUM to be set and the app to return home. tearDown empties BillingClient's
 * recordedPurchases field by reflection.
 */
package com.example.gpstracker.premium

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.example.gpstracker.R
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.inapp.InAppPurchaseManager
import com.example.gpstracker.currentDestination
import com.example.gpstracker.freshApp
import com.example.gpstracker.startFromSplash
import com.example.gpstracker.tap
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    @Before
    fun setUp() = freshApp()

    /** The stand-in's purchases live for the process; a test's recorded purchase goes with it. */
    @After
    fun tearDown() {
        (BillingClient::class.java.getDeclaredField("recordedPurchases")
            .apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    /** A returning user's start, from Splash (which connects billing) to home. */
    private fun startAtHome(): MainActivity {
        SharedPref.putBoolean("DATA_COLLECTED", true)
        // recreated is set inside the block that startFromSplash takes, rather than before
        // building the activity as openHome does.
        return startFromSplash { Constants.recreated = true }
    }

    private fun MainActivity.openPremiumFromHome() {
        // A non-empty productDetailsList marks the billing query as done, so the screen can show a
        // price.
        waitUntil { InAppPurchaseManager.productDetailsList.isNotEmpty() }
        findViewById<View>(R.id.btn_premium).tap()
        waitUntil { currentDestination() == R.id.subscriptionLifetimeFragment }
        // Runs the pending transaction so the subscription fragment's views are attached.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun unpaidLifetimeScreenShowsThePriceAndABuyEndsCancelled() {
        val main = startAtHome()
        main.openPremiumFromHome()
        // The price view is null until the fragment has attached its views.
        waitUntil { main.findViewById<View>(R.id.tv_for_life_price) != null }

        // The price shown is the one the loaded product details carry.
        assertEquals("$1.99", main.findViewById<TextView>(R.id.tv_for_life_price).text.toString())
        main.findViewById<View>(R.id.btn_subscribe).tap()
        // The lambda re-reads the log on every call, so the wait sees new entries.
        val events = { ShadowLog.getLogsForTag("checkEvent").map { it.msg } }
        waitUntil { "analytics: BILLING_CANCEL" in events() }

        // The launch event is logged before the cancel, and a cancelled buy leaves IS_PREMIUM
        // false and the screen in place.
        assertTrue("analytics: OT_SUBSCRIPTION_FLOW_LAUNCHED" in events())
        assertFalse(SharedPref.getBoolean("IS_PREMIUM"))
        assertEquals(R.id.subscriptionLifetimeFragment, main.currentDestination())
    }

    @Test
    fun recordedPurchaseIsAcknowledgedSetsPremiumAndHomeHidesItsButton() {
        val main = startAtHome()
        main.openPremiumFromHome()

        // Recording a purchase of "lifetime_purchase" is enough for the app to acknowledge it and
        // navigate home.
        BillingClient.recordPurchaseForTest("lifetime_purchase")
        waitUntil { main.currentDestination() == R.id.homeFragment }

        assertEquals(true, SharedPref.getBoolean("IS_PREMIUM"))
        waitUntil { main.findViewById<View>(R.id.btn_premium) != null }
        // Home hides its premium button once IS_PREMIUM is set.
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_premium).visibility)
    }

    @Test
    fun handleAdClickWithNoAdRunsItsContinuationOnce() {
        // A plain Activity is used, since handleAdClick takes any Activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var runs = 0
        repeat(3) {
            // With no ad loaded, each call is expected to run its continuation, which counts the
            // runs.
            AdmobInterstitial.handleAdClick(activity, activity.getString(R.string.interstitial_ad_id), true) { runs++ }
            // The repeat index runs 0 to 2, so the waits target 1, 2 and 3; each call's
            // continuation has run before the next call.
            waitUntil { runs == it + 1 }
        }
        // Advancing two seconds runs any delayed posts; a count still at 3 shows no late second
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(3, runs)
    }
}
