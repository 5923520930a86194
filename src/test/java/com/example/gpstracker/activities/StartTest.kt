/*
 * Tests the two start paths. A first launch should land on the languages screen and store an
 * eight-digit code that the remote side knows. A returning user should reach home with the bottom
 * bar shown.
 */
package com.example.gpstracker.activities

import android.view.View
import com.example.gpstracker.R
import com.example.gpstracker.currentDestination
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.freshApp
import com.example.gpstracker.startFromSplash
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = freshApp()

    @Test
    fun firstLaunchGoesFromGetStartedToTheLanguagesScreenWithAStoredCode() {
        val main = startFromSplash()
        // Waits until a code is stored, up to waitUntil's 20-second limit.
        waitUntil { SharedPref.getString("SECURITY_KEY", "").isNotEmpty() }

        assertEquals(R.id.languagesFragment, main.currentDestination())
        val code = SharedPref.getString("SECURITY_KEY", "")
        // Requires exactly eight digits: "04213377" passes and "4213377" fails. The code itself is
        // the failure message.
        assertTrue(code, code.matches(Regex("\\d{8}")))
        var known: Boolean? = null
        // checkUser answers through a callback, so a nullable flag is polled by waitUntil.
        FirebaseUtils.checkUser(code) { known = it }
        waitUntil { known != null }
        assertTrue(known!!)
    }

    @Test
    fun returningUserOpensHomeWithTheBottomBar() {
        SharedPref.putBoolean("DATA_COLLECTED", true)
        // Set in beforeTap, so it already holds when the tap leads to MainActivity.
        val main = startFromSplash { Constants.recreated = true }

        assertEquals(R.id.homeFragment, main.currentDestination())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_navigation).visibility)
    }
}
