/*
 * Builds and posts the app's battery and zone notifications. Creating an instance registers both
 * channels, so either show method can be called right after construction. A tap on a battery
 * notice opens MainActivity as a fresh task, and clearing it is reported through a delete intent.
 * Zone notices have no tap action. notificationVisible lives in the companion, so all instances
 * share one value for the whole process.
 */
package com.example.gpstracker.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.example.gpstracker.R
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.utils.receiver.NotificationDismissReceiver

/**
 * Posts battery notices on its own channel. Every notice uses the same id, so a new one replaces
 * the one shown; swiping it away tells NotificationDismissReceiver, which clears notificationVisible.
 * Zone notices go on a channel of their own, one notice per zone event.
 */
class NotificationHelper(private val context: Context) {

    companion object {
        private const val CHANNEL_ID_BATTERY = "BatteryAlertChannel"
        private const val NOTIFICATION_ID_BATTERY = 2000
        private const val CHANNEL_ID_ZONE = "ZoneAlertChannel"

        // Set while a low or charged notice is shown; cleared when the user dismisses it.
        var notificationVisible = false
    }

    /**
     * Runs on each construction. Creating a channel that already exists only updates its name and
     * description, so repeated construction never duplicates channels.
     */
    init {
        createNotificationChannel()
    }

    fun showBatteryNotification(title: String, message: String) {
        // CLEAR_TASK works only together with NEW_TASK. Together they clear the app's existing
        // task and start MainActivity as its new root. NEW_TASK also lets a non-activity context
        // start it.
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls.
        // FLAG_IMMUTABLE is required from Android 12 on.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Uses the same request code 0 as the content intent, but this one is a broadcast, so the
        // two PendingIntents stay distinct.
        val dismissIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, NotificationDismissReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // PRIORITY_HIGH governs display below API 26, where channel importance does not exist.
        // setAutoCancel removes the notice when it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID_BATTERY)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(pendingIntent)
            .setDeleteIntent(dismissIntent)
            .setAutoCancel(true).build()

        with(NotificationManagerCompat.from(context)) {
            notify(NOTIFICATION_ID_BATTERY, notification)
        }
    }

    fun showZoneNotification(title: String, message: String) {
        val notification = NotificationCompat.Builder(context, CHANNEL_ID_ZONE)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true).build()
        // toInt keeps only the low 32 bits of the millisecond clock, which may be negative; any
        // Int is a valid id. Ids differ per millisecond, so zone notices stack rather than replace
        // one another.
        NotificationManagerCompat.from(context).notify(System.currentTimeMillis().toInt(), notification)
    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26; earlier versions use the builder priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The battery channel carries a description shown in system settings; the zone channel
            // gets only a name.
            val channel = NotificationChannel(
                CHANNEL_ID_BATTERY,
                "Battery Alerts",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Notifications for battery level and charger changes"
            }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID_ZONE, "Zone Alerts", NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }
}
