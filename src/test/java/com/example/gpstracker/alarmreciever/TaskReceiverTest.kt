/*
 * Checks TaskReceiver's zone check end to end. One zone and two tracked users are stored, and the
 * users' remote positions lie inside and outside the zone. A single receive must store an Enter
 * alert for one user and an Exit alert for the other. The alert history screen must then list both
 * rows.
 */
package com.example.gpstracker.alarmreciever

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.currentDestination
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.data.types.UserZones
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.freshApp
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.waitUntil
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaskReceiverTest {

    /**
     * Getters, so each use reads the current application and database, both of which freshApp
     * replaces per test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getDatabase(app)

    @Before
    fun setUp() {
        freshApp()
        // This device's code, saved before any receive.
        SharedPref.putString("SECURITY_KEY", "12345678")
    }

    /**
     * Runs the blocking DAO call on an IO thread and waits for it, so waitUntil can poll from the
     * test thread.
     */
    private fun alerts() = runBlocking { withContext(Dispatchers.IO) { db.alertHistoryDao.getAllAlert() } }

    @Test
    fun trackedPeopleInsideAndOutsideAZoneGetEnterAndExitAlertsListedInTheHistory() {
        runBlocking {
            withContext(Dispatchers.IO) {
                // The zone's numbers match the users' coordinates in swapped order, since LatLng
                // below takes latitude first. Ann is then 0.0004° of latitude from 48.8584, about
                // 45 m, and Bob is 0.0116°, about 1.3 km.
                db.userZoneDao.insertZone(UserZones(0, "Home", "SAFE", 2.2945, 48.8584))
                db.trackingUserDao.insertUser(TrackingUser("11111111", "Ann", userAvatar = R.drawable.ic_user_pin_1, avatarName = "ic_user_pin_1", allowTracking = true))
                db.trackingUserDao.insertUser(TrackingUser("22222222", "Bob", userAvatar = R.drawable.ic_user_pin_1, avatarName = "ic_user_pin_1", allowTracking = true))
            }
        }
        // Uses the same codes as the stored rows, which ties each remote record to its local user.
        FirebaseUtils.addUser("11111111", "Ann", "ic_user_pin_1", true, LatLng(48.8588, 2.2945), null)
        FirebaseUtils.addUser("22222222", "Bob", "ic_user_pin_1", true, LatLng(48.8700, 2.2945), null)

        // Called directly instead of through an alarm. The alerts arrive asynchronously, hence the
        // wait for both.
        TaskReceiver().onReceive(app, Intent(app, TaskReceiver::class.java))
        waitUntil { alerts().size == 2 }
        // Keyed by name, so the order in which the two inserts land does not matter.
        assertEquals(mapOf("Ann" to "Enter", "Bob" to "Exit"), alerts().associate { it.userName to it.alertType })

        SharedPref.putBoolean("DATA_COLLECTED", true)
        // Same returning-user state that StartTest uses, so MainActivity opens home directly,
        // without Splash.
        Constants.recreated = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.currentDestination() == R.id.homeFragment }
        (main.supportFragmentManager.findFragmentById(R.id.frame_layout) as NavHostFragment)
            .navController.navigate(R.id.action_global_alertHistoryFragment)
        // Two bound rows mean both stored alerts are shown.
        waitUntil { main.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
        // The empty-state box stays hidden while alerts exist.
        assertEquals(View.GONE, main.findViewById<View>(R.id.cl_empty_box)!!.visibility)
    }
}
