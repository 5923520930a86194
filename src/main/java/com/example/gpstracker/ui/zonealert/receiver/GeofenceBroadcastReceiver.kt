/*
 * Turns a geofence broadcast into alert history rows and notifications. onReceive drops events
 * that fail to parse, carry an error, or are neither enter nor exit. It then takes one timestamp
 * and reads the saved user name and avatar. For each triggering zone, it stores an AlertItem on an
 * IO coroutine and posts a zone notice.
 */
package com.example.gpstracker.ui.zonealert.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.example.gpstracker.R
import com.example.gpstracker.data.AlertItem
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.utils.ConstantData
import com.example.gpstracker.utils.NotificationHelper
import com.example.gpstracker.utils.SharedPref
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime

/**
 * Receives the geofence transitions of the zones ZoneAlertFragment registers: each entered or
 * exited zone is stored as an AlertItem for this device's user and announced in a notification.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // fromIntent gives null for an intent that holds no geofencing event, and that ends the
        // call.
        val geofencingEvent = GeofencingEvent.fromIntent(intent) ?: return
        // Errored events are logged and dropped, so nothing is stored.
        if (geofencingEvent.hasError()) {
            Log.d("checkCurrentValue", "GeofenceBroadcastReceiver: geofencing error")
            return
        }

        // Dwell and any other transition return here, so only enter and exit are handled. The
        // label also builds the alert id and the notice text.
        val alertType = when (geofencingEvent.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> "Enter"
            Geofence.GEOFENCE_TRANSITION_EXIT -> "Exit"
            else -> return
        }

        // Taken once, so every zone in one event gets the same time and date strings.
        val time = LocalDateTime.now()
        // Falls back to the device maker and model when no name has been saved.
        val userName = SharedPref.getString("USER_NAME", Build.MANUFACTURER + " " + Build.MODEL)
        // An avatar name missing from avatarMapping falls back to ic_user_pin_1, as does having no
        // saved name.
        val userImage = ConstantData.avatarMapping[SharedPref.getString("USER_ICON", "ic_user_pin_1")]
            ?: R.drawable.ic_user_pin_1
        val notificationHelper = NotificationHelper(context)

        // Each zone gets its own row and its own notice. Time fields are not zero-padded, so
        // 9:05:03 is stored as "9:5:3". A zone with requestId "home" that is entered gets the id
        // "homeEnter".
        geofencingEvent.triggeringGeofences?.forEach { geofence ->
            // Same id and time formats as the alerts TaskReceiver stores, so AlertHistoryFragment
            // lists both kinds alike.
            val alert = AlertItem(
                geofence.requestId + alertType,
                "${time.hourOfDay}:${time.minuteOfHour}:${time.secondOfMinute}",
                userName,
                userImage,
                alertType,
                "${time.dayOfMonth}-${time.monthOfYear}-${time.year}"
            )
            // insetAlert is blocking, so it runs off the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                // Each insert runs in its own unowned coroutine, which may still be running when
                // onReceive returns.
                AppDatabase.getDatabase(context).alertHistoryDao.insetAlert(alert)
            }
            // Posted at once, without waiting for the insert. Each call gets its own notification
            // id, so several zones show several notices.
            notificationHelper.showZoneNotification(
                context.getString(R.string.zone_alerts),
                if (alertType == "Enter") "$userName entered the zone" else "$userName left the zone"
            )
        }
    }
}
