/*
 * Robolectric tests of two location helpers called on a plain Activity: getLatLong must return the
 * position simulated on the GPS provider as a LatLng, and checkLocationSettings, with GPS and
 * network both switched off, must ask to resolve the settings by launching an IntentSenderRequest
 * through the launcher it is given.
 */
package com.example.gpstracker.utils

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.example.gpstracker.freshApp
import com.example.gpstracker.waitUntil
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's location helpers against the location stand-in, fed by the platform provider. */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    @Before
    fun setUp() = freshApp()

    @Test
    fun theCurrentLocationComesFromTheDeviceProvider() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val locationManager = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35 })

        // runBlocking makes the test wait for getLatLong; LatLng compares latitude and longitude
        // by value.
        assertEquals(LatLng(48.85, 2.35), runBlocking { activity.getLatLong() })
    }

    @Test
    fun withLocationOffTheSettingsCheckAsksToResolveIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val locationManager = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val requests = mutableListOf<IntentSenderRequest>()
        // A launcher that only records what it is asked to launch, so the resolution request can
        // be checked without starting any activity.
        val launcher = object : ActivityResultLauncher<IntentSenderRequest>() {
            override val contract: ActivityResultContract<IntentSenderRequest, *> = ActivityResultContracts.StartIntentSenderForResult()
            override fun launch(input: IntentSenderRequest, options: ActivityOptionsCompat?) {
                requests += input
            }
            override fun unregister() {}
        }

        activity.checkLocationSettings(launcher)
        // The request arrives asynchronously, so the test waits for it.
        waitUntil { requests.isNotEmpty() }
    }
}
