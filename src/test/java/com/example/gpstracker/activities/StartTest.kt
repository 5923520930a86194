package com.example.gpstracker.activities

import android.view.View
import com.example.gpstracker.R
import com.example.gpstracker.currentDestination
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.freshApp
import com.example.gpstracker.startNext
import com.example.gpstracker.tap
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = freshApp()

    @Test
    fun firstLaunchGoesFromGetStartedToTheLanguagesScreenWithAStoredCode() {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        val getStarted = splash.findViewById<View>(R.id.tv_get_started)
        waitUntil { getStarted.visibility == View.VISIBLE }

        getStarted.tap()
        waitUntil { splash.isFinishing }
        val main = startNext(splash, MainActivity::class.java)
        waitUntil { SharedPref.getString("SECURITY_KEY", "").isNotEmpty() }

        assertEquals(R.id.languagesFragment, main.currentDestination())
        val code = SharedPref.getString("SECURITY_KEY", "")
        assertTrue(code, code.matches(Regex("\\d{8}")))
        var known: Boolean? = null
        FirebaseUtils.checkUser(code) { known = it }
        waitUntil { known != null }
        assertTrue(known!!)
    }

    @Test
    fun returningUserOpensHomeWithTheBottomBar() {
        SharedPref.putBoolean("DATA_COLLECTED", true)
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        val getStarted = splash.findViewById<View>(R.id.tv_get_started)
        waitUntil { getStarted.visibility == View.VISIBLE }
        Constants.recreated = true

        getStarted.tap()
        waitUntil { splash.isFinishing }
        val main = startNext(splash, MainActivity::class.java)

        assertEquals(R.id.homeFragment, main.currentDestination())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_navigation).visibility)
    }
}
