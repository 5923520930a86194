/*
 * Walks MainActivity's back handling. Back on home opens the exit screen, and back on another
 * screen returns home. On the exit screen, the back icon returns home without finishing, and the
 * exit button finishes the activity. After each navigation, the test waits for the destination and
 * then settles, so the fragment transaction has run before the next tap.
 */
package com.example.gpstracker.exitscreen

import com.example.gpstracker.R
import com.example.gpstracker.currentDestination
import com.example.gpstracker.freshApp
import com.example.gpstracker.home.openHome
import com.example.gpstracker.home.settle
import com.example.gpstracker.home.tapTo
import com.example.gpstracker.tap
import com.example.gpstracker.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExitTest {

    @Before
    fun setUp() = freshApp()

    @Test
    fun backOnHomeReachesTheExitScreenWhoseExitFinishesTheApp() {
        val main = openHome()
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { main.currentDestination() == R.id.exitFragment }
        settle()

        // feature_three is tapped while the exit screen is showing and leads to the traffic map.
        main.tapTo(R.id.feature_three, R.id.trafficMapFragment)
        main.onBackPressedDispatcher.onBackPressed()
        // Back from the traffic map lands on home, not on the exit screen it was opened from.
        waitUntil { main.currentDestination() == R.id.homeFragment }
        settle()
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { main.currentDestination() == R.id.exitFragment }
        settle()

        main.findViewById<android.view.View>(R.id.iv_back).tap()
        waitUntil { main.currentDestination() == R.id.homeFragment }
        settle()
        // Returning home with the back icon must not finish the activity.
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { main.currentDestination() == R.id.exitFragment }
        settle()

        main.findViewById<android.view.View>(R.id.btn_exit).tap()
        // Checked straight after the tap with no wait, so finish is called within the click
        // itself.
        assertTrue(main.isFinishing)
        // The activity finishes with the exit screen still the current destination.
        assertEquals(R.id.exitFragment, main.currentDestination())
    }
}
