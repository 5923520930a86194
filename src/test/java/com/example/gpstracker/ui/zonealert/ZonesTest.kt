/*
 * Robolectric tests of zone alerts: a zone made at the device's location is stored, listed and
 * deleted, and moving the device across confirmed zones records enter and exit alerts. setUp
 * clears the static state of GeofenceMonitor through reflection so geofences from an earlier test
 * cannot fire, then puts the device at 48.8584, 2.2945 as a returning user. Zones and alerts are
 * read back from Room on the IO dispatcher, and zoneMapSettledAt waits for the zone map's circle
 * before Next is pressed.
 */
package com.example.gpstracker.ui.zonealert

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertTrue
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.currentDestination
import com.example.gpstracker.currentFragment
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.freshApp
import com.example.gpstracker.playSavedDialogAnimation
import com.example.gpstracker.tap
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.waitUntil
import com.google.android.gms.maps.SupportMapFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZonesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        freshApp()
        // The geofence stand-in keeps its geofences and its provider listener for the process.
        val monitor = Class.forName("com.google.android.gms.location.GeofenceMonitor")
        // Both fields are static, so they are set and cleared with a null receiver. Without this,
        // an earlier test's geofences would still be matched against the moves made here.
        monitor.getDeclaredField("listener").apply { isAccessible = true }.set(null, null)
        (monitor.getDeclaredField("entries").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        SharedPref.putBoolean("DATA_COLLECTED", true)
        Constants.recreated = true
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The device's starting fix, which the zone map settles on.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8584; longitude = 2.2945; time = System.currentTimeMillis()
        })
    }

    private fun alerts() = runBlocking { withContext(Dispatchers.IO) { AppDatabase.getDatabase(app).alertHistoryDao.getAllAlert() } }

    private fun zones() = runBlocking { withContext(Dispatchers.IO) { AppDatabase.getDatabase(app).userZoneDao.getAllZones() } }

    /**
     * Waits for the home destination before navigating, so the graph has started before the global
     * action is used.
     */
    private fun openZoneDashboard(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.currentDestination() == R.id.homeFragment }
        (main.supportFragmentManager.findFragmentById(R.id.frame_layout) as NavHostFragment)
            .navController.navigate(R.id.action_global_zoneAlertDashboardFragment)
        // The create card being present marks the dashboard as ready.
        waitUntil { main.findViewById<View>(R.id.cv_create_new_zone) != null }
        return main
    }

    /** Waits until the zone screen's map has come to rest, its circle drawn at [latitude]. */
    private fun MainActivity.zoneMapSettledAt(latitude: Double) {
        var centre: Double? = null
        // The cast to SupportMapFragment? gives null while another screen is current, and the poll
        // then retries. getMapAsync is requested on every poll, and lastOrNull reads the most
        // recently drawn circle.
        waitUntil {
            (currentFragment().childFragmentManager.findFragmentById(R.id.map_zone) as SupportMapFragment?)
                ?.getMapAsync { centre = it.circles.lastOrNull()?.center?.latitude }
            centre == latitude
        }
    }

    @Test
    fun zoneCreatedAtTheDeviceLocationIsStoredListedAndDeleted() {
        val main = openZoneDashboard()
        main.findViewById<View>(R.id.cv_create_new_zone)!!.tap()
        // The map settles on the device's location (from a background task); the spot is watched only once Next confirms it.
        main.zoneMapSettledAt(48.8584)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500) // an alert is stored on a background thread
        // No alert exists before Next, even though the device already stands at the spot.
        assertTrue(alerts().isEmpty())
        main.findViewById<View>(R.id.btn_next)!!.tap()
        // Next starts watching the spot, and since the device is inside it an alert is recorded.
        waitUntil { alerts().isNotEmpty() }
        waitUntil { main.findViewById<View>(R.id.btn_create_zone) != null }

        main.findViewById<View>(R.id.btn_create_zone)!!.tap()
        // Create with an empty name shows the toast and stays on the screen.
        assertEquals(main.getString(R.string.name_can_not_be_empty), ShadowToast.getTextOfLatestToast())
        main.findViewById<EditText>(R.id.et_zone_name)!!.setText("Tower")
        // Ticking danger is what makes the stored zoneType DANGER.
        main.findViewById<View>(R.id.checkbox_danger)!!.performClick()
        main.findViewById<View>(R.id.btn_create_zone)!!.tap()
        playSavedDialogAnimation()
        waitUntil { main.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 1 }
        assertEquals(R.id.myZonesFragment, main.currentDestination())

        val zone = zones().single()
        assertEquals("Tower", zone.zoneName)
        assertEquals("DANGER", zone.zoneType)
        // The zone is stored at the device's fix from setUp.
        assertEquals(48.8584, zone.zoneLatitude, 1e-6)
        assertEquals(2.2945, zone.zoneLongitude, 1e-6)
        val row = main.findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(0)
        assertEquals("Tower", row.findViewById<TextView>(R.id.tv_zone_name).text.toString())

        row.findViewById<View>(R.id.ll_delete).tap()
        // Deletion is confirmed in the dialog before the stored zone is removed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).tap()
        waitUntil { zones().isEmpty() && main.findViewById<View>(R.id.cl_empty_box)!!.visibility == View.VISIBLE }
    }

    /**
     * Moves only the latitude and keeps the longitude of setUp's fix.
     */
    private fun moveDevice(latitude: Double) {
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; longitude = 2.2945; time = System.currentTimeMillis()
        })
    }

    @Test
    fun locationMovedAcrossEachConfirmedZoneRecordsTheAlerts() {
        val main = openZoneDashboard()
        main.findViewById<View>(R.id.cv_create_new_zone)!!.tap()
        // Next registers the geofence where the zone screen's map settled: the device's location.
        main.zoneMapSettledAt(48.8584)
        main.findViewById<View>(R.id.btn_next)!!.tap()
        // first() is read as the newest alert, and these waits rely on the DAO returning alerts in
        // that order.
        waitUntil { alerts().firstOrNull()?.alertType == "Enter" }
        // 48.87 is about 1.3 km north of the zone, enough to record an exit.
        moveDevice(48.8700)
        waitUntil { alerts().first().alertType == "Exit" }
        // A second zone, back on the zone screen, where the device is now.
        main.onBackPressedDispatcher.onBackPressed()
        main.zoneMapSettledAt(48.8700)
        main.findViewById<View>(R.id.btn_next)!!.tap()
        waitUntil { alerts().first().alertType == "Enter" }
        // Back in the first zone, which is still watched: it is entered as the second is left.
        moveDevice(48.8584)
        // The wait ends once four alerts are stored.
        waitUntil { alerts().size == 4 }
        // Besides being stored, the alerts also posted at least one notification.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty())
    }
}
