/*
 * Runs a foreground service that asks for the device location about once a minute and notifies the
 * user when a fix crosses an enabled reminder's radius. A start command requests updates from the
 * fused location client, whose callback on the main looper hands each fix to checkReminders. That
 * method loads reminders on an IO coroutine and compares distances in kilometres. insideRadius
 * keeps each reminder's last inside or outside state across fixes, so notifications fire only on a
 * reminder's first fix and on crossings. The stop action from the foreground notification's button
 * ends the service, and onDestroy cancels pending checks and removes the callback.
 */
package com.example.gpstracker.ui.locationreminder.locationservice

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleService
import com.example.gpstracker.R
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.data.LocationReminder
import com.example.gpstracker.database.AppDatabase
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class LocationReminderService : LifecycleService() {

    companion object {
        /**
         * Sent by the foreground notification's Stop button; onStartCommand stops the service when
         * it sees this action.
         */
        const val ACTION_STOP_SERVICE = "com.example.gpstracker.STOP_SERVICE"
        private const val CHANNEL_ID_FOREGROUND = "LocationReminderForegroundChannel"
        private const val CHANNEL_ID_REMINDER = "LocationReminderChannel"
        private const val NOTIFICATION_ID_FOREGROUND = 1
        /**
         * Reminder notification ids are this base plus reminderId, so reminder 3 posts as 1003,
         * apart from the foreground id 1.
         */
        private const val NOTIFICATION_ID_REMINDER_BASE = 1000
        /**
         * Used as both the interval and the fastest interval, so fixes arrive no more often than
         * every 60000 ms, even when other apps request more.
         */
        private const val LOCATION_INTERVAL = 60 * 1000L // 1 minute
    }

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var reminderDatabase: AppDatabase
    /**
     * Replaced on each start command; onDestroy removes whichever callback is current.
     */
    private lateinit var locationCallback: LocationCallback

    /**
     * Cancelled in onDestroy together with any check launched in it.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO)
    // Whether the last fix was within each reminder's radius, by reminder id; each fix's check runs
    // on its own IO coroutine.
    private val insideRadius = ConcurrentHashMap<Int, Boolean>()

    override fun onCreate() {
        super.onCreate()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        reminderDatabase = AppDatabase.getDatabase(applicationContext)
        createNotificationChannels()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent, as when the system restarts a sticky service, falls through here and
        // restarts updates.
        if (intent?.action == ACTION_STOP_SERVICE) {
            stopSelf()
            return START_NOT_STICKY
        }
        startLocationUpdates()
        // START_STICKY asks the system to recreate the service after it is killed, unlike the stop
        // path above.
        return START_STICKY
    }

    private fun startLocationUpdates() {
        val locationRequest =
            LocationRequest.create().setInterval(LOCATION_INTERVAL).setFastestInterval(
                LOCATION_INTERVAL
            ).setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)

        // Unregister the previous callback first, so a repeated start command does not leave two
        // callbacks each checking every fix.
        if (::locationCallback.isInitialized) fusedLocationClient.removeLocationUpdates(locationCallback)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result without a last location is ignored.
                val currentLocation = locationResult.lastLocation ?: return
                checkReminders(currentLocation)
            }
        }

        // Check if we have location permission
        if (ActivityCompat.checkSelfPermission(
                this, ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without fine location permission, nothing is requested and startForeground is not
            // called.
            return
        }

        // Callbacks arrive on the main thread; checkReminders moves the database work onto IO.
        fusedLocationClient.requestLocationUpdates(
            locationRequest, locationCallback, Looper.getMainLooper()
        )
        startForeground(NOTIFICATION_ID_FOREGROUND, createForegroundNotification())
    }

    private fun checkReminders(currentLocation: Location) {
        serviceScope.launch {
            // Reads every reminder on each fix, so changes saved to the database apply from the
            // next fix. Disabled reminders are skipped, and their stored inside state stays as it
            // was.
            val activeReminders =
                reminderDatabase.locationReminderDao.getAllReminders().filter { it.isReminderOn }

            activeReminders.forEach { reminder ->
                val distance = calculateDistance(
                    currentLocation.latitude,
                    currentLocation.longitude,
                    reminder.latitude,
                    reminder.longitude
                )

                // A reminder is checked on its first fix and then only when a fix crosses its
                // radius, so it does not notify again while its condition holds.
                val inside = distance <= reminder.parameter
                // put returns the previous state, so the reminder is skipped unless its state
                // changed; on a first fix the previous value is null, which never equals inside.
                // With parameter 0.5, fixes at 0.3, 0.4 and 0.7 km give null to true (checked),
                // true to true (skipped), then true to false (checked).
                if (insideRadius.put(reminder.reminderId, inside) == inside) return@forEach
                if (reminder.onLeaving) {
                    if (distance >= reminder.parameter) {
                        sendReminderNotification(reminder)
                    }

                    // A reminder with both flags fires on each crossing, outward or inward;
                    // exactly on the radius it notifies twice.
                    if (reminder.onEntering) {
                        if (distance <= reminder.parameter) {
                            sendReminderNotification(reminder)
                        }
                    }
                } else if (reminder.onEntering && distance <= reminder.parameter) {
                    sendReminderNotification(reminder)
                }

            }
        }
    }

    private fun sendReminderNotification(reminder: LocationReminder) {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder share one PendingIntent,
        // which opens MainActivity in a fresh task.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, CHANNEL_ID_REMINDER)
            .setContentTitle(reminder.reminderName)
            .setContentText(reminder.notes)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(pendingIntent)
            .setAutoCancel(true).build()

        with(NotificationManagerCompat.from(this)) {
            // One slot per reminder, so a later crossing replaces that reminder's earlier
            // notification instead of adding another.
            notify(NOTIFICATION_ID_REMINDER_BASE + reminder.reminderId, notification)
        }
    }

    private fun createForegroundNotification(): Notification {
        val stopIntent = Intent(this, LocationReminderService::class.java).apply {
            action = ACTION_STOP_SERVICE
        }
        // Delivers ACTION_STOP_SERVICE back to this service's onStartCommand.
        val stopPendingIntent = PendingIntent.getService(
            this,
            0,
            stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, CHANNEL_ID_FOREGROUND)
            .setContentTitle("Location Reminder Service")
            .setContentText("Tracking location for reminders")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_LOW).setOngoing(true).addAction(
                R.mipmap.ic_launcher, "Stop Service", stopPendingIntent
            ).build()
    }

    private fun createNotificationChannels() {
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel ids.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val foregroundChannel = NotificationChannel(
                CHANNEL_ID_FOREGROUND,
                "Location Reminder Foreground Service",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "Persistent notification for location tracking"
                setShowBadge(false)
                lockscreenVisibility = Notification.VISIBILITY_SECRET
            }

            val reminderChannel = NotificationChannel(
                CHANNEL_ID_REMINDER,
                "Location Reminder Notifications",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Notifications for location-based reminders"
            }

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(foregroundChannel)
            notificationManager.createNotificationChannel(reminderChannel)
        }
    }

    private fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
        val results = FloatArray(1)
        // distanceBetween writes the distance in metres into results[0].
        Location.distanceBetween(lat1, lon1, lat2, lon2, results)
        // Dividing by 1000 means reminder.parameter is compared as kilometres: 1500 m becomes 1.5,
        // which falls inside a parameter of 2.0.
        return results[0] / 1000 // Convert meters to kilometers
    }

    override fun onDestroy() {
        // Cancels check coroutines pending in the scope before the location callback is removed.
        serviceScope.cancel()
        fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }
}
