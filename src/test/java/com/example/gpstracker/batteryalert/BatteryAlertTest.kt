/*
 * Drives the battery alert screen of MainActivity, switches alert rows on, starts
 * BatteryMonitoringService by hand from the intent the app asked to start, then feeds it
 * ACTION_BATTERY_CHANGED broadcasts and checks the notice titles. The recording shadow appends
 * every posted title to one shared list, and the tests read that list under its lock. setUp resets
 * that list and NotificationHelper.notificationVisible, because both are static and outlive a
 * test. Order matters within each test: a row must be stored as active before the broadcast it
 * should react to, and the visible flag keeps a second low notice back until the first is
 * dismissed.
 */
package com.example.gpstracker.batteryalert

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.BatteryManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.freshApp
import com.example.gpstracker.home.openHome
import com.example.gpstracker.home.tapTo
import com.example.gpstracker.tap
import com.example.gpstracker.ui.batteryalert.adapter.BatteryServicesItemAdapter
import com.example.gpstracker.utils.NotificationHelper
import com.example.gpstracker.utils.receiver.service.BatteryMonitoringService
import com.example.gpstracker.view
import com.example.gpstracker.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager

/** Robolectric's NotificationManager shadow keeps the last notice per id; this one also keeps each title posted. */
@Implements(NotificationManager::class)
class RecordingNotificationManager : ShadowNotificationManager() {
    /**
     * Held in the companion so every shadow instance writes to the same list; it lives for the
     * whole process, which is why setUp clears it.
     */
    companion object {
        val posted = mutableListOf<String>()
    }

    /**
     * Robolectric routes NotificationManager.notify here, so titles are kept in call order,
     * including repeats for one id. Every notice posted in these tests must carry EXTRA_TITLE, or
     * the !! throws.
     */
    @Implementation
    override fun notify(tag: String?, id: Int, notification: Notification) {
        // Same lock that posted() takes, so a snapshot never sees an append half done.
        synchronized(posted) { posted += notification.extras.getString(Notification.EXTRA_TITLE)!! }
        // The base shadow still records each notice by id, and the first test reads that record
        // through allNotifications to reach the delete intent.
        super.notify(tag, id, notification)
    }
}

/**
 * The Config line installs the recording shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingNotificationManager::class])
class BatteryAlertTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // freshApp runs first, then the static flag and title list are reset, and notification
        // permission is granted to the application before any screen opens.
        freshApp()
        NotificationHelper.notificationVisible = false
        RecordingNotificationManager.posted.clear()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** MainActivity on the tools tab, then its battery alert card. */
    private fun openBatteryAlerts(): MainActivity {
        val main = openHome()
        // The tools tab's view id is also its destination id, so the same id is passed twice.
        main.tapTo(R.id.secondDashboardScreenFragment, R.id.secondDashboardScreenFragment)
        main.tapTo(R.id.cv_battery_alert, R.id.batteryNotificationsFragment)
        return main
    }

    /**
     * Only level and status are set, which are the two values the alert tests vary.
     */
    private fun batteryChanged(level: Int, status: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level)
        .putExtra(BatteryManager.EXTRA_STATUS, status)

    private fun MainActivity.switchOn(name: String) {
        val list = view<RecyclerView>(R.id.recycler_view)
        // Waits for all four rows to be laid out before searching them; first() throws if no row's
        // tv_title matches the name.
        waitUntil { list.childCount == 4 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title).text == name }
        row.findViewById<View>(R.id.switch_box).tap()
        // The list is reloaded once the row is stored, which the battery receiver reads on each broadcast.
        val adapter = list.adapter as BatteryServicesItemAdapter
        // single() also throws unless exactly one stored service has this name.
        waitUntil { adapter.currentList.single { it.name == name }.isActive }
    }

    /**
     * Copies under the lock, so assertions compare a fixed snapshot.
     */
    private fun posted() = synchronized(RecordingNotificationManager.posted) { RecordingNotificationManager.posted.toList() }

    @Test
    fun lowAndChargedServicesPostTheirNotificationOnceUntilDismissed() {
        val main = openBatteryAlerts()
        main.switchOn("Battery Low")
        main.switchOn("Charger Connected")
        // The start is only recorded, not run; nextStartedService takes that intent, and the
        // service is built from it below.
        val started = shadowOf(app).nextStartedService
        assertEquals(BatteryMonitoringService::class.java.name, started.component?.className)
        // startCommand passes flags 0 and start id 1; broadcasts are sent only after the service
        // has been created and started.
        Robolectric.buildService(BatteryMonitoringService::class.java, started).create().startCommand(0, 1)

        // Level 15 while discharging is expected to post "Battery Low" first.
        app.sendBroadcast(batteryChanged(15, BatteryManager.BATTERY_STATUS_DISCHARGING))
        // Set after the low notice is posted; the next broadcast's level check reads it.
        waitUntil { NotificationHelper.notificationVisible }
        // The charger notice comes after the level checks of the same broadcast.
        app.sendBroadcast(batteryChanged(14, BatteryManager.BATTERY_STATUS_CHARGING))
        // At level 14 with status charging, only "Charging Started" is added, because the visible
        // flag holds back a second low notice, which makes two titles in all.
        waitUntil { posted().size == 2 }
        assertEquals(listOf("Battery Low", "Charging Started"), posted())

        val notificationManager = app.getSystemService(NotificationManager::class.java)
        // single() asserts that exactly one notice is held; sending its delete intent acts as the
        // user dismissing it, which clears the visible flag.
        shadowOf(notificationManager).allNotifications.single().deleteIntent.send()
        waitUntil { !NotificationHelper.notificationVisible }
        // "Battery Charged" is switched on only now, so the earlier broadcasts could not have
        // posted it.
        main.switchOn("Battery Charged")
        // Level 90 while charging posts the third title, "Battery Charged".
        app.sendBroadcast(batteryChanged(90, BatteryManager.BATTERY_STATUS_CHARGING))
        waitUntil { posted().size == 3 }
        assertEquals("Battery Charged", posted().last())
    }

    @Test
    fun anUnpluggedFullBatteryGetsNoChargedNotice() {
        val main = openBatteryAlerts()
        // The row switched on is "Battery Charged" at level 90, but the status is discharging, so
        // comparing the whole list proves that no charged notice came before the charger notice.
        main.switchOn("Battery Charged")
        main.switchOn("Charger Disconnected")
        // This time the start intent is used without checking which service it names.
        Robolectric.buildService(BatteryMonitoringService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        // The charger notice is posted after the level checks of the same broadcast.
        app.sendBroadcast(batteryChanged(90, BatteryManager.BATTERY_STATUS_DISCHARGING))
        waitUntil { posted().lastOrNull() == "Charging Stopped" }
        assertEquals(listOf("Charging Stopped"), posted())
    }

    @Test
    fun parametersScreenShowsTheBroadcastValues() {
        val main = openBatteryAlerts()
        // The health view is fetched before the broadcast and read after it, so the screen must
        // update that same view in place.
        main.view<View>(R.id.ll_parameters).tap()
        val health = main.view<TextView>(R.id.tv_battery_health_now)

        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 is expected as "31.2°C". No
        // EXTRA_STATUS is sent, yet the status line is expected to read "Charging (USB)".
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
            .putExtra(BatteryManager.EXTRA_LEVEL, 55)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312))
        // The percentage text serves as the sign that the broadcast was handled; the other fields
        // are asserted without a wait, so they must be set in the same pass.
        waitUntil { main.view<TextView>(R.id.tv_battery_charging_percentage).text.toString() == "55%" }

        assertEquals("Overheat", health.text.toString())
        assertEquals("Charging (USB)", main.view<TextView>(R.id.tv_battery_status).text.toString())
        assertEquals("31.2°C", main.view<TextView>(R.id.tv_battery_temperature_value).text.toString())
    }
}
