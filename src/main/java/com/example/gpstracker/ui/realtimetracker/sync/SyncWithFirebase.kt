/*
 * Refreshes the status of every stored tracked person from Firebase on a schedule. doWork reads
 * all users from the DAO and asks FirebaseUtils for each user's remote record by securityCode.
 * Each callback then writes the fetched status back through allowTracking on an IO coroutine.
 */
package com.example.gpstracker.ui.realtimetracker.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.example.gpstracker.data.UserDataRemote
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.firebase.FirebaseUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Periodic work (enqueued by MainActivity every 15 minutes) that refreshes every stored tracked
 * person with the status read from Firebase, as TaskReceiver does on its alarm.
 */
class SyncWithFirebase(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * A scope with no owner, so coroutines started in it are not cancelled when the work ends.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun doWork(): Result {
        return try {
            // doWork runs on a background thread, so the blocking query is allowed here.
            val listOfUsers = AppDatabase.getDatabase(applicationContext).trackingUserDao.getAllUsers()
            // An empty table means nothing is fetched, and the work still reports success.
            listOfUsers.forEach { user ->
                FirebaseUtils.getUser(user.securityCode) {
                    // A snapshot that does not map to UserDataRemote stores status as false.
                    val data = it.getValue(UserDataRemote::class.java)
                    coroutineScope.launch {
                        // Passes the stored allowTracking value back unchanged, so only the status
                        // argument carries new data.
                        AppDatabase.getDatabase(applicationContext).trackingUserDao.allowTracking(
                            user.allowTracking, user.securityCode, data?.status ?: false
                        )
                    }
                }
            }
            Result.success()
        } catch (e: Exception) {
            // Any exception from the query or from starting the lookups asks WorkManager to run
            // the work again later instead of failing it.
            Result.retry()
        }
    }
}
