package com.example.gpstracker.alarmreciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.ListenableWorker
import com.example.gpstracker.data.AlertItem
import com.example.gpstracker.data.UserDataRemote
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.utils.checkIfUserInZone
import com.example.gpstracker.utils.checkLocationPermission
import com.example.gpstracker.utils.getLatLong
import com.example.gpstracker.utils.SharedPref
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime

/**
 * Covers deprecated APIs used in this receiver.
 */
@Suppress("DEPRECATION")
class TaskReceiver : BroadcastReceiver() {

    /**
     * A new scope is created for each receiver instance and is never cancelled, so launched work
     * can outlive onReceive.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // Publishing happens whether or not permission is granted; only the location source
            // differs.
            context!!.checkLocationPermission {
                if (it && SharedPref.getBoolean("ALLOW_MY_TRACKING", true)) coroutineScope.launch {
                    // If no location is available, nothing is published in this branch.
                    context.getLatLong()?.let { latLng ->

                val userName = SharedPref.getString(
                    "USER_NAME",
                    Build.MANUFACTURER + " " + Build.MODEL
                )

                val userIcon = SharedPref.getString("USER_ICON", "ic_user_pin_1")

                    FirebaseUtils.addUser(
                        SharedPref.getString("SECURITY_KEY", ""),
                        userName,
                        userIcon,
                        SharedPref.getBoolean("ALLOW_MY_TRACKING", true),
                        latLng,
                        null
                    )
                }
                } else {
                    // Without permission or with tracking off, a placeholder location is published
                    val latLng = LatLng(0.0,0.0)
                    val userName = SharedPref.getString(
                        "USER_NAME",
                        Build.MANUFACTURER + " " + Build.MODEL
                    )

                    val userIcon = SharedPref.getString("USER_ICON", "ic_user_pin_1")

                    FirebaseUtils.addUser(
                        SharedPref.getString("SECURITY_KEY", ""),
                        userName,
                        userIcon,
                        SharedPref.getBoolean("ALLOW_MY_TRACKING", true),
                        latLng,
                        null
                    )
                }
            }

            coroutineScope.launch {

                // Captured once, before any callback fires, so every alert from one broadcast
                // carries the same time even if Firebase answers later.
                val time = LocalDateTime.now()

                val listOfUsers = AppDatabase.getDatabase(context).trackingUserDao.getAllUsers()

                val listOfZones = AppDatabase.getDatabase(context).userZoneDao.getAllZones()

                if (listOfUsers.isNotEmpty()) {

                    // Every stored user is refreshed with its remote status, whatever its local
                    // allowTracking flag; the flag itself is written back unchanged.
                    listOfUsers.forEach { user ->
                        FirebaseUtils.getUser(user.securityCode) {
                            // The remote snapshot may not map to UserDataRemote; a null result
                            // stores status as false.
                            val data = it.getValue(UserDataRemote::class.java)

                            coroutineScope.launch {
                                // Each callback starts its own IO coroutine because the database
                                // call is not made on the callback's thread.
                                AppDatabase.getDatabase(context).trackingUserDao.allowTracking(
                                    user.allowTracking, user.securityCode, data?.status ?: false
                                )
                            }
                        }
                    }

                    // Zone checks start at the same time as the status refresh above, so they use
                    // the local allowTracking values read before any refresh lands.
                    listOfUsers.filter { it.allowTracking }.forEach { trackingUser ->
                        FirebaseUtils.getUser(trackingUser.securityCode) {
                            val data = it.getValue(UserDataRemote::class.java)

                            // Each zone is tested on its own, so a user inside one zone and
                            // outside another gets both an Enter and an Exit alert in the same
                            // run.
                            if (listOfZones.isNotEmpty()) listOfZones.forEach { zone ->

                                if (
                                    checkIfUserInZone(
                                        LatLng(data?.latitude!!, data.longitude!!),
                                        LatLng(zone.zoneLatitude, zone.zoneLongitude)
                                    )
                                ) {

                                    coroutineScope.launch {

                                        // Time and date share the single timestamp taken at the
                                        // start of this run, and fields are not zero-padded, so
                                        // 9:05:07 is written as "9:5:7".
                                        AppDatabase.getDatabase(context).alertHistoryDao.insetAlert(
                                            AlertItem(
                                                trackingUser.name + "Enter",
                                                "${time.hourOfDay}:${time.minuteOfHour}:${time.secondOfMinute}",
                                                trackingUser.name,
                                                trackingUser.userAvatar,
                                                "Enter",
                                                "${time.dayOfMonth}-${time.monthOfYear}-${time.year}"
                                            )
                                        )

                                    }

                                } else {

                                    coroutineScope.launch {
                                        AppDatabase.getDatabase(context).alertHistoryDao.insetAlert(
                                            AlertItem(
                                                trackingUser.name + "Exit",
                                                "${time.hourOfDay}:${time.minuteOfHour}:${time.secondOfMinute}",
                                                trackingUser.name,
                                                trackingUser.userAvatar,
                                                "Exit",
                                                "${time.dayOfMonth}-${time.monthOfYear}-${time.year}"
                                            )
                                        )
                                    }

                                }
                            }

                        }

                    }
                }
            }

            // The Result built here is discarded: onReceive returns Unit, so neither success nor
            // retry reaches any scheduler.
            ListenableWorker.Result.success()
        } catch (e: Exception) {
            // Exceptions thrown inside the launched coroutines or Firebase callbacks are not
            // caught here; this only covers the synchronous part, such as a null context at the !!
            // below.
            ListenableWorker.Result.retry()
        }
    }

}
