/*
 * Drives the settings screen of a reset app under Robolectric and checks the intents its rows
 * start. Each test opens home, moves to settings, taps a row and reads the resulting intent from
 * the activity's shadow. nextStartedActivity takes intents off a queue, so each tap is followed by
 * exactly one read. Without that, a later assertion would see an older intent.
 */
package com.example.gpstracker.settings

import android.content.Intent
import android.net.Uri
import com.example.gpstracker.R
import com.example.gpstracker.freshApp
import com.example.gpstracker.home.openHome
import com.example.gpstracker.home.tapTo
import com.example.gpstracker.tap
import com.example.gpstracker.ui.languages.LanguagesFragment
import com.example.gpstracker.utils.SharedPref
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() = freshApp()

    @Test
    fun privacyPolicyRowSendsItsLinkAndLanguageRowOpensLanguagesFromSettings() {
        val main = openHome()
        main.tapTo(R.id.settingsFragment, R.id.settingsFragment)

        main.findViewById<android.view.View>(R.id.cl_privacy_policy).tap()
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals(Uri.parse("https://policy.example/home"), sent.data)

        // The flag is cleared first, so the assertion below can only pass if tapping the language
        // row sets it.
        LanguagesFragment.isFromSetting = false
        main.tapTo(R.id.cl_language, R.id.languagesFragment)
        assertTrue(LanguagesFragment.isFromSetting)
    }

    @Test
    fun rateUsSendsHighRatingsToTheStoreAndLowOnesToFeedback() {
        val main = openHome()
        main.tapTo(R.id.settingsFragment, R.id.settingsFragment)

        // Taps rate us, picks a star, confirms, and returns the intent that followed. The bar's
        // star views are zero-indexed children, so rate(5) clicks child 4 and rate(3) clicks child
        // 2.
        fun rate(stars: Int): Intent {
            main.findViewById<android.view.View>(R.id.cl_rate_us).tap()
            val dialog = ShadowDialog.getLatestDialog()
            val bar = dialog.findViewById<ScaleRatingBar>(R.id.simple_rating_bar)
            bar.getChildAt(stars - 1).performClick()
            dialog.findViewById<android.view.View>(R.id.btn_rate_us).tap()
            return shadowOf(main).nextStartedActivity
        }

        // Five stars lead to the store page of this package and also set the stored RATE_US flag.
        val store = rate(5)
        assertEquals(Uri.parse("market://details?id=" + main.packageName), store.data)
        assertTrue(SharedPref.getBoolean("RATE_US"))

        // Three stars from the same screen open a mail draft. This happens even though the flag is
        // already set, so the choice follows the rating.
        val feedback = rate(3)
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals(Uri.parse("mailto:support@contact.example"), feedback.data)
    }
}
