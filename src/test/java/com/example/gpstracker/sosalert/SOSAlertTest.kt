/*
 * Checks the panic screen's SOS button end to end. Contacts and a message are entered through
 * dialogs, then permissions and a GPS fix are injected. Every text handed to SmsManager is
 * captured by RecordingSmsManager. Its list lives in a companion object that nothing else shown
 * resets, so setUp clears it. Counts are read under the list's own lock, because the waits poll it
 * while sends may arrive on another thread.
 */
package com.example.gpstracker.sosalert

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.telephony.SmsManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.example.gpstracker.R
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.currentDestination
import com.example.gpstracker.currentFragment
import com.example.gpstracker.freshApp
import com.example.gpstracker.home.openHome
import com.example.gpstracker.home.tapTo
import com.example.gpstracker.tap
import com.example.gpstracker.ui.sosalert.SOSAlertFragment
import com.example.gpstracker.view
import com.example.gpstracker.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSmsManager
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric's SmsManager shadow keeps only the last text; this one also keeps every text sent, on
 * a phone with a SIM for SMS (the default manager asks the SMS service, which Robolectric lacks).
 */
@Implements(SmsManager::class)
class RecordingSmsManager : ShadowSmsManager() {
    /**
     * Robolectric creates the shadow instances itself, so the record sits in one list shared by
     * all of them. Entries are destination and text pairs in send order.
     */
    companion object {
        val sent = mutableListOf<Pair<String, String>>()
    }

    @Implementation
    protected fun getSubscriptionId(): Int = 1

    @Implementation
    override fun sendTextMessage(
        destinationAddress: String?, scAddress: String?, text: String?,
        sentIntent: PendingIntent?, deliveryIntent: PendingIntent?
    ) {
        // The text is recorded before the base call. This keeps every text, while the base shadow
        // keeps only the last. A send without a number or text throws here instead of being
        // recorded.
        synchronized(sent) { sent += destinationAddress!! to text!! }
        super.sendTextMessage(destinationAddress, scAddress, text, sentIntent, deliveryIntent)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingSmsManager::class])
class SOSAlertTest {

    @Before
    fun setUp() {
        freshApp()
        // Cleared after freshApp, so texts left from another test in the same run are not counted.
        RecordingSmsManager.sent.clear()
    }

    /**
     * Looks up the latest dialog at call time, fills the given fields by id and taps save. Each
     * call therefore works on whichever dialog opened last.
     */
    private fun MainActivity.fillDialog(vararg fields: Pair<Int, String>) {
        val dialog = ShadowDialog.getLatestDialog()
        fields.forEach { (id, text) -> dialog.findViewById<EditText>(id).setText(text) }
        dialog.findViewById<View>(R.id.btn_save).tap()
    }

    /** The SOS permissions granted and the device at 31.5, 74.3. */
    private fun grantAndLocate() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.SEND_SMS,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // GPS is enabled before the fix is pushed, so the app can read the fix from that provider.
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.5
            longitude = 74.3
            time = System.currentTimeMillis()
        })
    }

    /**
     * Goes home, then to the second dashboard tab, then to the panic card. Each step names the
     * destination it must reach.
     */
    private fun openSOS(): MainActivity {
        val main = openHome()
        main.tapTo(R.id.secondDashboardScreenFragment, R.id.secondDashboardScreenFragment)
        main.tapTo(R.id.cv_panic_alert, R.id.SOSAlertFragment)
        return main
    }

    @Test
    fun sosWithNoContactsSaysSoAndStopsThePulse() {
        val main = openSOS()
        grantAndLocate()
        val pulse = main.view<LottieAnimationView>(R.id.pulse_animation)
        // The drawable is marked visible, as in the next test, so the pulse plays and its stop can
        // be observed.
        pulse.drawable.setVisible(true, false)
        main.view<View>(R.id.btn_sos_alert).tap()
        // With no contacts, the app shows a toast, stops the pulse and sends nothing. The empty
        // list confirms that nothing was sent.
        waitUntil { ShadowToast.getTextOfLatestToast() == "No emergency contacts saved" }
        waitUntil { !pulse.isAnimating }
        assertEquals(emptyList<Pair<String, String>>(), RecordingSmsManager.sent)
    }

    @Test
    fun sosButtonTextsTheMessageAndLocationLinkToEveryListedContact() {
        val main = openSOS()

        main.view<View>(R.id.cv_add_emergency_contact).tap()
        // An empty number is refused with a toast. The second call then fills the latest dialog
        // again, this time with a number.
        main.fillDialog(R.id.et_name to "Ann", R.id.et_number to "")
        assertEquals("Enter number", ShadowToast.getTextOfLatestToast())
        main.fillDialog(R.id.et_name to "Ann", R.id.et_number to "5550101")
        main.view<View>(R.id.cv_add_emergency_contact).tap()
        main.fillDialog(R.id.et_name to "Bob", R.id.et_number to "5550102")
        main.view<View>(R.id.cv_edit_sos_message).tap()
        main.fillDialog(R.id.et_message to "Help me")

        grantAndLocate()
        // The SOS button reads the screen's contact list, reloaded once each added contact is stored.
        val contacts = (main.currentFragment() as SOSAlertFragment).viewModel.sosContactList
        waitUntil { contacts.value?.size == 2 }
        // A phone tells the shown pulse's drawable it is visible, so the pulse plays; Robolectric does not.
        val pulse = main.view<LottieAnimationView>(R.id.pulse_animation)
        pulse.drawable.setVisible(true, false)
        // The expected text is the saved message, then a space, a newline and a space, then a maps
        // query built from the 31.5, 74.3 fix.
        val text = "Help me \n https://www.google.com/maps?q=31.5,74.3"
        // The button is pressed twice, and each press sends one text per contact, so the running
        // total goes from 2 to 4. The set comparison shows that both numbers got the same text in
        // each round.
        for (texts in listOf(2, 4)) {
            main.view<View>(R.id.btn_sos_alert).tap()
            waitUntil { synchronized(RecordingSmsManager.sent) { RecordingSmsManager.sent.size } == texts }
            assertEquals(setOf("5550101" to text, "5550102" to text), RecordingSmsManager.sent.toSet())
            // Waiting for the pulse to stop before the next press keeps the second round from
            // starting while the first is still running.
            waitUntil { !pulse.isAnimating }
        }

        main.view<View>(R.id.cv_emergency_contact_list).tap()
        waitUntil { main.currentDestination() == R.id.emergencyContactsListFragment }
        val list = main.view<RecyclerView>(R.id.recycler_view)
        waitUntil { list.childCount == 2 }
        // Deleting the second row must leave one, showing that the list screen removes a contact.
        list.getChildAt(1).findViewById<View>(R.id.iv_delete).tap()
        waitUntil { list.childCount == 1 }
    }
}
