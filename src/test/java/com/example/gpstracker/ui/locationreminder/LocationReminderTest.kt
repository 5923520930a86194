/*
 * Robolectric tests of location reminders: saving one from the add screens with its on/off toggle,
 * and the notifications LocationReminderService posts as the device moves. Positions are fed
 * through the shadow LocationManager by deviceAt, which moves each fix's time five minutes past
 * the last so location requests with an interval accept every fix. Saved reminders are read back
 * from Room on the IO dispatcher, and notifications from the shadow NotificationManager by their
 * titles.
 */
package com.example.gpstracker.ui.locationreminder

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.data.LocationReminder
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.currentDestination
import com.example.gpstracker.currentFragment
import com.example.gpstracker.freshApp
import com.example.gpstracker.playSavedDialogAnimation
import com.example.gpstracker.home.openHome
import com.example.gpstracker.home.tapTo
import com.example.gpstracker.tap
import com.example.gpstracker.ui.locationreminder.locationservice.LocationReminderService
import com.example.gpstracker.waitUntil
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LocationReminderTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The clock for simulated fixes. It starts at the test's start time and only ever grows.
     */
    private var fixTime = System.currentTimeMillis()

    @Before
    fun setUp() {
        freshApp()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS
        )
        // With GPS enabled, simulated fixes on that provider reach registered listeners.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** A device fix, each a few minutes after the last, so a request's interval lets it through. */
    private fun deviceAt(latitude: Double) {
        // Each call adds 300000 ms, so the first fix is five minutes after fixTime's start and the
        // third is fifteen minutes after it.
        fixTime += 300_000L
        // elapsedRealtimeNanos is derived from the same millisecond value times 1000000, so both
        // clocks move forward together from fix to fix.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; longitude = 73.1; time = fixTime; elapsedRealtimeNanos = fixTime * 1_000_000 })
    }

    private fun reminders() = runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(app).locationReminderDao.getAllReminders() }

    @Test
    fun reminderSavedFromTheAddScreenIsListedAndItsToggleStored() {
        // The fix is posted before the activity exists, so the device is already at latitude 33.7
        // when the selection map looks for it.
        deviceAt(33.7)
        val main = openHome()
        main.tapTo(R.id.secondDashboardScreenFragment, R.id.secondDashboardScreenFragment)
        main.tapTo(R.id.cv_location_base_reminder, R.id.locationReminderDashboardFragment)
        // The empty box shows that no reminder exists yet.
        waitUntil { main.findViewById<View>(R.id.cl_empty_box).visibility == View.VISIBLE }
        main.tapTo(R.id.btn_new_reminder, R.id.locationSelectionForReminderFragment)
        // The map's camera goes to the device's location from a background task; Next hands its target on.
        val map = main.currentFragment().childFragmentManager.findFragmentById(R.id.map_reminder) as SupportMapFragment
        var target: LatLng? = null
        // getMapAsync is asked again on every poll because its callback only copies the current
        // camera target. The loop ends once the camera has reached 33.7.
        waitUntil { map.getMapAsync { target = it.cameraPosition.target }; target?.latitude == 33.7 }
        main.tapTo(R.id.btn_next, R.id.addLocationReminderFragment)

        main.findViewById<View>(R.id.btn_set_reminder).tap()
        // An empty name is refused with a toast and nothing is saved.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Name should not be empty" }
        main.findViewById<EditText>(R.id.et_reminder_name).setText("Office")
        // Clears the started-services record so the assertion below sees the service started by
        // this save.
        shadowOf(app).clearStartedServices()
        main.findViewById<View>(R.id.btn_set_reminder).tap()
        playSavedDialogAnimation()
        waitUntil { main.currentDestination() == R.id.locationReminderDashboardFragment }
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.childCount == 1 }
        // Saving starts LocationReminderService.
        assertEquals(LocationReminderService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        val saved = reminders().single()
        // The stored latitude is the map target handed on by Next.
        assertEquals(33.7, saved.latitude, 1e-6)
        val row = list.getChildAt(0)
        assertEquals("Office", row.findViewById<TextView>(R.id.tv_heading_parameter).text.toString())

        row.findViewById<View>(R.id.switch_box).tap()
        // The row's switch writes isReminderOn = false to the stored reminder.
        waitUntil { !reminders().single().isReminderOn }
    }

    @Test
    fun runningServicePostsAnEnteringReminderOnceOnEachEntryWithinItsDistance() {
        runBlocking(Dispatchers.IO) {
            // An entering-only reminder at 33.7, 73.1, switched on, inserted before the service
            // starts so its first read finds it.
            AppDatabase.getDatabase(app).locationReminderDao.insertReminder(LocationReminder(
                reminderName = "Office", parameter = 0.4, latitude = 33.7, longitude = 73.1,
                onEntering = true, onLeaving = false, ring = true, vibrate = false,
                volumeLevel = 4, isReminderOn = true, notes = "Notes"))
        }
        // The service is created and started directly, without any activity.
        Robolectric.buildService(LocationReminderService::class.java).create().startCommand(0, 0)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Titles of every notification posted so far.
        fun posted() = notifications.allNotifications.map { shadowOf(it).contentTitle?.toString() }

        // 34.5 is about 89 km north of the reminder, far outside it.
        deviceAt(34.5)
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the looper is not enough because the check runs off the main thread, so the test
        // sleeps before asserting that nothing was posted.
        Thread.sleep(500) // the check runs on a background thread
        assertTrue("Office" !in posted())
        // 33.7018 is about 0.2 km from the reminder, which counts as an entry.
        deviceAt(33.7018)
        waitUntil { "Office" in posted() }

        // Staying within the distance notifies no more; coming back after leaving does.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        // 33.7 stays inside and posts nothing. 34.5 then leaves, which posts nothing either
        // because onLeaving is false.
        for (latitude in listOf(33.7, 34.5)) {
            deviceAt(latitude)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(500)
            assertTrue("Office" !in posted())
        }
        // Coming back after that exit counts as a fresh entry and posts again.
        deviceAt(33.7)
        waitUntil { "Office" in posted() }
    }
}
