/*
 * Robolectric tests that drive MainActivity through the people-tracking screens: sharing the
 * device's own security code as text and as a QR image, adding a person by code, refusing an
 * unknown code, a QR scan filling the add screen, the list's tracking switch and delete, the
 * tracker's map markers, and the chosen map type. setUp resets the app and seeds the security code
 * "12345678" that the first test expects to see shared. Known codes are registered with
 * secondDevice, rows are seeded straight into the Room dao, and each test checks both the screen
 * and the stored rows.
 */
package com.example.gpstracker.ui.trackinguserlist

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.currentDestination
import com.example.gpstracker.currentFragment
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.freshApp
import com.example.gpstracker.playSavedDialogAnimation
import com.example.gpstracker.tap
import com.example.gpstracker.view
import com.example.gpstracker.ui.realtimetracker.RealTimeTrackerFragment
import com.example.gpstracker.ui.trackinguserlist.adduser.AddTrackingUserFragment
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.waitUntil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.Result
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class TrackingPeopleTest {

    /**
     * A getter, not a stored value, so every access asks RuntimeEnvironment for the application of
     * the test now running; dao below is likewise fetched anew on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getDatabase(app).trackingUserDao

    @Before
    fun setUp() {
        freshApp()
        SharedPref.putBoolean("DATA_COLLECTED", true)
        SharedPref.putString("SECURITY_KEY", "12345678")
        Constants.recreated = true
        // These are class-level fields, which keep their values between tests in one process, so
        // each test clears any scan flag and scanned code an earlier test left behind.
        RealTimeTrackerFragment.isFromScanningScreen = false
        AddTrackingUserFragment.SCAN_CODE = ""
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
        )
    }

    /**
     * setup() runs the activity through create, start, postCreate, resume and visible, so its
     * views exist when a test taps them.
     */
    private fun home(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Taps the view and then waits for the navigation destination to change, so the next step acts
     * on the new screen rather than the old one.
     */
    private fun MainActivity.open(buttonId: Int, destination: Int) {
        view<View>(buttonId).tap()
        waitUntil { currentDestination() == destination }
    }

    /**
     * Registers a user under code at the given position; tests add this code to make it one the
     * add screen accepts, and the tracker test calls it again with new coordinates to move the
     * person.
     */
    private fun secondDevice(code: String, lat: Double, lng: Double) =
        FirebaseUtils.addUser(code, "Second", "ic_user_pin_1", true, LatLng(lat, lng), null)

    /**
     * Reads every stored person on Dispatchers.IO and blocks the test thread until the query
     * returns.
     */
    private fun rows() = runBlocking(Dispatchers.IO) { dao.getAllUsers() }

    /** Fills the add screen once its delayed scanned-code fill has run, and taps Add. */
    private fun MainActivity.addPerson(name: String, code: String) {
        // idleFor advances the main looper's clock by one second and runs the tasks that come due,
        // so whatever the add screen posted with a delay has run before the fields are typed in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view<EditText>(R.id.et_user_name).setText(name)
        view<EditText>(R.id.et_security_code).setText(code)
        view<View>(R.id.btn_add_user).tap()
    }

    @Test
    fun myCodeIsSharedAsTextAndAsAQrThatDecodesBackToIt() {
        val main = home()
        main.open(R.id.btn_track_now, R.id.realTimeTrackerFragment)
        main.open(R.id.btn_share_my_security_code, R.id.mySecurityCodeFragment)

        assertEquals("12345678", main.view<TextView>(R.id.tv_security_code).text.toString())
        main.view<View>(R.id.btn_share_text).tap()
        // The text share starts a chooser, and the Intent carrying the text is wrapped inside it
        // as EXTRA_INTENT, so it is unwrapped before its EXTRA_TEXT is read.
        val chooser = shadowOf(main).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("12345678", sent.getStringExtra(Intent.EXTRA_TEXT))

        val qr = (main.view<ImageView>(R.id.iv_qr).drawable as BitmapDrawable).bitmap
        assertEquals("12345678", decode(qr))
    }

    /**
     * Reads the QR back with ZXing: the ARGB pixels become luminance values, HybridBinarizer turns
     * them into black and white, and QRCodeReader decodes the text, throwing if no readable code
     * is found, so a round trip back to "12345678" proves the image encodes the shared code.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun aKnownCodeIsStoredAndTheListOpens() {
        secondDevice("87654321", 31.5, 74.3)
        val main = home()
        main.open(R.id.cv_tracking_user_list, R.id.trackingUserListFragment)
        main.open(R.id.btn_add_new_user, R.id.addTrackingUserFragment)

        main.addPerson("Sara", "87654321")
        playSavedDialogAnimation()
        waitUntil { main.currentDestination() == R.id.trackingUserListFragment }
        // single() fails unless exactly one row exists, so a duplicate insert is caught as well as
        // a missing one; the pair checks code and name in one assertion.
        val row = rows().single()
        assertEquals("87654321" to "Sara", row.securityCode to row.name)
        waitUntil { main.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 1 }
    }

    @Test
    fun anUnknownCodeIsRefusedWithNoRowStored() {
        secondDevice("87654321", 31.5, 74.3)
        val main = home()
        main.open(R.id.cv_tracking_user_list, R.id.trackingUserListFragment)
        assertEquals(View.VISIBLE, main.view<View>(R.id.cl_empty_box).visibility)
        main.open(R.id.btn_add_new_user, R.id.addTrackingUserFragment)

        main.addPerson("Ali", "11112222")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.invalid_security_code), ShadowToast.getTextOfLatestToast())
        assertTrue(rows().isEmpty())
    }

    @Test
    fun aScannedCodeReachesTheAddScreenFilled() {
        val main = home()
        main.open(R.id.cv_tracking_user_list, R.id.trackingUserListFragment)
        main.open(R.id.btn_add_new_user, R.id.addTrackingUserFragment)
        main.open(R.id.iv_scan_qr_code, R.id.scanQRFragment)

        val scanner = main.view<DecoratedBarcodeView>(R.id.bar_code).barcodeView
        // BarcodeView keeps the callback of the running decode in its private field callback; it
        // is read by reflection, and the cast fails on null if the scan screen has not started
        // decoding.
        val callback = BarcodeView::class.java.getDeclaredField("callback").let {
            it.isAccessible = true
            it.get(scanner) as BarcodeCallback
        }
        // Calling the callback directly hands the scan screen a decoded QR result holding
        // 87654321, with no raw bytes, corner points or camera frame.
        callback.barcodeResult(BarcodeResult(Result("87654321", null, null, BarcodeFormat.QR_CODE), null))

        waitUntil { main.currentDestination() == R.id.addTrackingUserFragment }
        waitUntil { main.findViewById<EditText>(R.id.et_security_code)?.text.toString() == "87654321" }
    }

    @Test
    fun theListsSwitchStopsTrackingAndDeleteRemovesTheRow() {
        runBlocking {
            dao.insertUser(TrackingUser("87654321", "Sara", userAvatar = R.drawable.ic_user_pin_1, avatarName = "ic_user_pin_1", allowTracking = true))
            dao.insertUser(TrackingUser("22223333", "Omar", userAvatar = R.drawable.ic_user_pin_1, avatarName = "ic_user_pin_1", allowTracking = true))
        }
        val main = home()
        main.open(R.id.cv_tracking_user_list, R.id.trackingUserListFragment)
        val list = main.view<RecyclerView>(R.id.recycler_view)
        waitUntil { list.childCount == 2 }

        // Row order is not relied on: Sara's row is the first child if its name reads Sara,
        // otherwise the second.
        val sara = list.getChildAt(0).takeIf { it.findViewById<TextView>(R.id.tv_user_name).text == "Sara" }
            ?: list.getChildAt(1)
        sara.findViewById<SwitchMaterial>(R.id.switch_box).performClick()
        waitUntil { rows().single { it.securityCode == "87654321" }.allowTracking.not() }

        sara.findViewById<View>(R.id.ll_delete).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).tap()
        waitUntil { rows().map { it.securityCode } == listOf("22223333") && list.childCount == 1 }
    }

    @Test
    fun theTrackerShowsTheSecondDeviceAndFollowsItsMoves() {
        secondDevice("87654321", 31.5, 74.3)
        runBlocking {
            dao.insertUser(TrackingUser("87654321", "Sara", userAvatar = R.drawable.ic_user_pin_1, avatarName = "ic_user_pin_1", allowTracking = true, isSelected = true))
        }
        val main = home()
        main.open(R.id.btn_track_now, R.id.realTimeTrackerFragment)
        val tracker = main.currentFragment() as RealTimeTrackerFragment

        fun saraAt(lat: Double, lng: Double) = tracker.mMap.markers.any {
            it.title == "Sara" && it.position.latitude == lat && it.position.longitude == lng
        }
        // isMapReady runs first, and && keeps saraAt from touching mMap until its field holds a
        // map.
        waitUntil { tracker.isMapReady() && saraAt(31.5, 74.3) }

        // Re-registering the code at 31.6, 74.4 moves Sara; the assertFalse after the wait shows
        // no Sara marker is left at the old spot, so the marker moved rather than being joined by
        // a new one.
        secondDevice("87654321", 31.6, 74.4)
        waitUntil { saraAt(31.6, 74.4) }
        assertFalse(saraAt(31.5, 74.3))
    }

    @Test
    fun theMapTypeChosenIsTheOneTheTrackerUses() {
        val main = home()
        main.view<View>(R.id.btn_track_now)
        main.currentFragment().findNavController().navigate(R.id.action_global_mapTypeFragment)
        main.view<View>(R.id.iv_satellite_map).tap()
        assertTrue(main.view<RadioButton>(R.id.rb_satellite_map).isChecked)
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { main.currentDestination() == R.id.homeFragment }

        main.open(R.id.btn_track_now, R.id.realTimeTrackerFragment)
        val tracker = main.currentFragment() as RealTimeTrackerFragment
        waitUntil { tracker.isMapReady() }
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, tracker.mMap.mapType)
    }

    /**
     * Reads the fragment's mMap backing field by reflection, so a map that is not yet assigned
     * shows up as null instead of being read through the property.
     */
    private fun RealTimeTrackerFragment.isMapReady() =
        RealTimeTrackerFragment::class.java.getDeclaredField("mMap").let {
            it.isAccessible = true
            it.get(this) != null
        }
}
