/*
 * Holds the navigation helpers that the other tests import. openHome seeds SharedPref and
 * Constants so that MainActivity starts as a returning user on home. settle runs the main looper's
 * pending work, and tapTo taps a view and waits for a destination. HomeTest uses these helpers to
 * open every home card and every tools card in turn, popping back to the tab's root between taps,
 * and then switches tabs.
 */
package com.example.gpstracker.home

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.gpstracker.R
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.currentDestination
import com.example.gpstracker.freshApp
import com.example.gpstracker.tap
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A returning user's MainActivity, opened on home as the app opens it. */
fun openHome(): MainActivity {
    // All three values are set before the activity is built. FirstRunTest shows that with
    // recreated left false, even a user with DATA_COLLECTED set starts on the language screen.
    SharedPref.putBoolean("DATA_COLLECTED", true)
    SharedPref.putString("SECURITY_KEY", "12345678")
    Constants.recreated = true
    // setup() takes the activity through create, start and resume, and makes it visible.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitUntil { main.currentDestination() == R.id.homeFragment }
    // Settling after the destination matches means the fragment's views exist when the caller
    // looks them up.
    settle()
    return main
}

/**
 * Read fresh from the NavHostFragment in frame_layout on every access.
 */
val MainActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.frame_layout) as NavHostFragment).navController

/** Runs the main looper's due work, such as the fragment transaction of a navigation. */
fun settle() = shadowOf(Looper.getMainLooper()).idle()

/** Taps [viewId] on the screen shown and waits until [destination] is the one shown, with its views. */
fun MainActivity.tapTo(viewId: Int, destination: Int) {
    findViewById<View>(viewId).tap()
    // The destination changes before the new fragment's views are attached, hence the settle after
    // the wait.
    waitUntil { currentDestination() == destination }
    settle()
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() = freshApp()

    @Test
    fun homeCardsAndTheToolsTabReachTheirScreens() {
        val main = openHome()
        val homeCards = listOf(
            R.id.btn_track_now to R.id.realTimeTrackerFragment,
            R.id.cv_tracking_user_list to R.id.trackingUserListFragment,
            R.id.cv_family_locator to R.id.realTimeGroupTrackingFragment,
            R.id.cv_share_location to R.id.myLocationFragment,
            R.id.cv_how_to_use to R.id.guideOptionFragment,
            R.id.btn_languages to R.id.languagesFragment,
            R.id.btn_premium to R.id.subscriptionLifetimeFragment,
            R.id.iv_settings to R.id.settingsFragment,
        )
        for ((card, destination) in homeCards) {
            main.tapTo(card, destination)
            // Pops down to home while keeping home, so every card is tapped from the home screen;
            // settle then runs the pop's transaction.
            main.navController.popBackStack(R.id.homeFragment, false)
            settle()
        }

        // The tools tab's view id is also its destination id.
        main.tapTo(R.id.secondDashboardScreenFragment, R.id.secondDashboardScreenFragment)
        val toolCards = listOf(
            R.id.cv_battery_alert to R.id.batteryNotificationsFragment,
            R.id.cv_location_base_reminder to R.id.locationReminderDashboardFragment,
            R.id.cv_my_location to R.id.myLocationFragment,
            R.id.cv_nearby_places to R.id.nearByPlacesFragment,
            R.id.cv_panic_alert to R.id.SOSAlertFragment,
            R.id.cv_traffic_map to R.id.trafficMapFragment,
        )
        for ((card, destination) in toolCards) {
            main.tapTo(card, destination)
            // Pops back to the tools tab's root between cards, in the same way as the home loop.
            main.navController.popBackStack(R.id.secondDashboardScreenFragment, false)
            settle()
        }

        main.tapTo(R.id.settingsFragment, R.id.settingsFragment)
        main.tapTo(R.id.homeFragment, R.id.homeFragment)
        // After the rounds of cards and the tab switches, the bottom bar is expected to be visible
        // again on home.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_navigation).visibility)
    }
}
