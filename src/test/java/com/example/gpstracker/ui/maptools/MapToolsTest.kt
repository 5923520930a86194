/*
 * Robolectric tests of the map tools: the GPS tracker, my location, the traffic map, nearby place
 * search and the number locator. setUp puts the device at here with a simulated GPS fix before any
 * screen opens. Each test opens MainActivity as a returning user, reaches a screen through the nav
 * controller or a card on the tools tab, and gets its GoogleMap through getMapAsync to check
 * markers and camera. The number locator test serves a countries GeoJSON from a MockWebServer
 * whose URL is written to SharedPref before the activity starts.
 */
package com.example.gpstracker.ui.maptools

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.currentDestination
import com.example.gpstracker.currentFragment
import com.example.gpstracker.freshApp
import com.example.gpstracker.tap
import com.example.gpstracker.ui.mylocation.MyLocationFragment
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.waitUntil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import java.util.Locale
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class MapToolsTest {

    /**
     * The device position used by every test. URLs and links below show it as 48.85,2.35.
     */
    private val here = LatLng(48.85, 2.35)

    @Before
    fun setUp() {
        freshApp()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Posted before any screen opens, so the device already has a fix at here.
        moveDevice()
    }

    private fun locationManager() =
        RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Only the wall-clock time is set on this fix, with no elapsedRealtimeNanos.
     */
    private fun moveDevice() = shadowOf(locationManager()).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = here.latitude; longitude = here.longitude; time = System.currentTimeMillis()
    })

    /** A returning user's home screen. */
    private fun home(): MainActivity {
        SharedPref.putBoolean("DATA_COLLECTED", true)
        Constants.recreated = true
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The NavHostFragment that hosts every destination in frame_layout.
     */
    private fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.frame_layout) as NavHostFragment

    private fun MainActivity.screen(destination: Int): Fragment {
        // Waits for the destination, then runs the host's pending transactions so currentFragment
        // returns the new screen rather than the one being replaced.
        waitUntil { currentDestination() == destination }
        navHost().childFragmentManager.executePendingTransactions()
        return currentFragment()
    }

    /** Opens a card of the tools tab. */
    private fun MainActivity.tool(card: Int, destination: Int): Fragment {
        // Taps the tools tab and then waits until both the destination and the card exist before
        // tapping the card.
        findViewById<View>(R.id.secondDashboardScreenFragment).tap()
        waitUntil { currentDestination() == R.id.secondDashboardScreenFragment && findViewById<View>(card) != null }
        findViewById<View>(card).tap()
        return screen(destination)
    }

    /**
     * The map arrives through a callback, so the result is polled until it is set.
     */
    private fun Fragment.map(id: Int): GoogleMap {
        var map: GoogleMap? = null
        (childFragmentManager.findFragmentById(id) as SupportMapFragment).getMapAsync { map = it }
        waitUntil { map != null }
        return map!!
    }

    @Test
    fun gpsTrackerCentresOnTheDeviceWithItsMarkerAndOpensMapTypeAndCreateGroup() {
        val main = home()
        // Navigates straight through the global action.
        main.navHost().navController.navigate(R.id.action_global_GPSTrackerFragment)
        val map = main.screen(R.id.GPSTrackerFragment).map(R.id.map_gps_tracker)

        waitUntil { map.markers.isNotEmpty() }
        // Exactly one marker, at the device, with the camera centred on the same point.
        assertEquals(listOf(here), map.markers.map { it.position })
        assertEquals(here, map.cameraPosition.target)

        main.findViewById<View>(R.id.btn_map_type).tap()
        main.screen(R.id.mapTypeFragment)
        // Back returns to the tracker, and its family tracking button then leads to group
        // creation.
        main.onBackPressedDispatcher.onBackPressed()
        main.screen(R.id.GPSTrackerFragment)
        main.findViewById<View>(R.id.btn_family_tracking).tap()
        main.screen(R.id.createGroupFragment)
    }

    @Test
    fun myLocationMarksTheDeviceCopiesItsMapsLinkSharesItsAddressAndOpensNearbyPlaces() {
        val main = home()
        val screen = main.tool(R.id.cv_my_location, R.id.myLocationFragment)
        val map = screen.map(R.id.map_my_location)

        waitUntil { map.markers.isNotEmpty() }
        assertEquals(listOf(here), map.markers.map { it.position })
        screen.requireView().findViewById<View>(R.id.btn_copy_address).tap()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied link is built from the device's coordinates.
        assertEquals("https://www.google.com/maps?q=48.85,2.35", clipboard.primaryClip!!.getItemAt(0).text)

        // The geocoder is given one address, which the share action sends as the text of the
        // intent wrapped inside the chooser.
        shadowOf((screen as MyLocationFragment).geocoder).setFromLocation(listOf(Address(Locale.US).apply {
            setAddressLine(0, "1 Rue de Rivoli, Paris")
        }))
        screen.requireView().findViewById<View>(R.id.btn_share_address).tap()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals("1 Rue de Rivoli, Paris",
            chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))

        screen.requireView().findViewById<View>(R.id.btn_near_by_places).tap()
        // The nearby-places button opens the category list.
        main.screen(R.id.nearByPlacesFragment)
    }

    @Test
    fun trafficMapShowsTrafficAroundTheDevice() {
        val main = home()
        val map = main.tool(R.id.cv_traffic_map, R.id.trafficMapFragment).map(R.id.map_traffic)

        waitUntil { map.isMyLocationEnabled }
        assertTrue(map.isTrafficEnabled)
        assertEquals(here, map.cameraPosition.target)
    }

    @Test
    fun nearbyPlaceCategorySearchesTheMapsForItAtTheDevice() {
        val main = home()
        val list = main.tool(R.id.cv_nearby_places, R.id.nearByPlacesFragment)
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.childCount > 0 }

        // The first category row is Airport, as the URL checked below shows.
        list.getChildAt(0).tap()
        val webView = main.screen(R.id.searchNearbyPlaceFragment).requireView().findViewById<WebView>(R.id.web_view)
        // A fresh fix is posted after the search screen opens, and the URL is loaded from it in
        // the form search/<place>/@lat,lng.
        moveDevice()
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("https://www.google.com/maps/search/Airport/@48.85,2.35", shadowOf(webView).lastLoadedUrl)

        // Leaving the search ends its location updates: a later fix reloads nothing.
        main.onBackPressedDispatcher.onBackPressed()
        main.screen(R.id.nearByPlacesFragment)
        // A distinct later fix at another point. Its elapsedRealtimeNanos of 3600000000000 is one
        // hour on that clock.
        shadowOf(locationManager()).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.0; longitude = 3.0; time = System.currentTimeMillis(); elapsedRealtimeNanos = 3_600_000_000_000L
        })
        shadowOf(Looper.getMainLooper()).idle()
        // The URL is unchanged, so no update reached the closed search screen.
        assertEquals("https://www.google.com/maps/search/Airport/@48.85,2.35", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun nearbyPlaceSearchOpenedWithoutLocationAccessSearchesOnceTheUserAllowsIt() {
        // Fine location is denied before the activity exists, so the search screen opens without
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = home()
        // Navigates with the place argument directly, without going through the category list.
        main.navHost().navController.navigate(R.id.searchNearbyPlaceFragment, bundleOf("place" to "ATM"))
        val webView = main.screen(R.id.searchNearbyPlaceFragment).requireView().findViewById<WebView>(R.id.web_view)

        val prompt = shadowOf(main).lastRequestedPermission
        // The screen asks for fine location only.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), prompt.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The grant and the result are delivered by hand: the permission is granted on the shadow,
        // then passed to the activity's result callback.
        main.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The search loads only after a fix that arrives once access has been granted.
        moveDevice()
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("https://www.google.com/maps/search/ATM/@48.85,2.35", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun numberLocatorRefusesAnEmptyNumberAndShowsAPointInTheChosenCountry() {
        val server = MockWebServer()
        val geoJson = javaClass.getResource("countries.geojson")!!.readText()
        // One queued response, which is enough for the single fetch the locator makes.
        server.enqueue(MockResponse().setBody(geoJson))
        server.start()
        // Stored before the activity is built, so the locator fetches its countries from the local
        // server.
        SharedPref.putString("GEOJSON_URL", server.url("/countries.geojson").toString())
        val main = home()
        main.navHost().navController.navigate(R.id.action_global_numberLocatorFragment)
        val screen = main.screen(R.id.numberLocatorFragment).requireView()

        screen.findViewById<View>(R.id.btn_search).tap()
        // With no number typed, search is refused with a toast and the screen stays where it is.
        assertEquals("Enter valid phone number", ShadowToast.getTextOfLatestToast())

        screen.findViewById<View>(R.id.ll_country_code_change).tap()
        val fragments = main.navHost().childFragmentManager
        // The country picker is a dialog fragment tagged "countries" on the nav host's child
        // manager, and the wait covers its view being created.
        waitUntil { fragments.findFragmentByTag("countries")?.view != null }
        val dialog = fragments.findFragmentByTag("countries") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.et_search).setText("Fran")
        val countries = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The filter "Fran" leaves a single row, which becomes France.
        waitUntil { countries.childCount == 1 }
        countries.getChildAt(0).tap()
        waitUntil { screen.findViewById<android.widget.TextView>(R.id.tv_country_title).text == "France" }

        screen.findViewById<EditText>(R.id.et_phone_number).setText("0612345678")
        screen.findViewById<View>(R.id.btn_search).tap()
        val map = main.screen(R.id.numberLocatorMapFragment).map(R.id.map_phone_number_location)
        waitUntil { map.markers.isNotEmpty() }
        // The server is shut down only after the marker shows that the fetch has completed.
        server.shutdown()

        val point = map.markers.single().position
        // France here is a triangle (42..51 N, 5 W..9 E, apex at 2 E) and a box over Corsica.
        val inTriangle = point.latitude >= 42 && abs(point.longitude - 2) <= 7 * (51 - point.latitude) / 9
        val inCorsica = point.latitude in 41.4..43.0 && point.longitude in 8.5..9.5
        assertTrue("$point", inTriangle || inCorsica)
    }
}
