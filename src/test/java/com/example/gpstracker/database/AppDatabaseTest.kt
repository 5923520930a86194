/*
 * Checks that a TrackingUser inserted through AppDatabase's DAO comes back from getAllUsers with
 * allowTracking and isSelected changed by allowTracking(false, code, true).
 */
package com.example.gpstracker.database

import org.robolectric.RuntimeEnvironment
import com.example.gpstracker.data.TrackingUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun storesTrackingUserAndReadsItBack() = runBlocking {
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).trackingUserDao
        val user = TrackingUser("12345678", "Ann", userAvatar = 1, avatarName = "ic_user_pin_1", allowTracking = true)

        // Room rejects queries on the main thread unless allowed, and a Robolectric test body runs
        // on that thread, so the DAO calls move to IO.
        withContext(Dispatchers.IO) {
            dao.insertUser(user)
            dao.allowTracking(false, "12345678", true)
            // The expected list holds exactly one row, equal to the inserted user with only the
            // two flags changed, so every other field must survive the update.
            assertEquals(listOf(user.copy(allowTracking = false, isSelected = true)), dao.getAllUsers())
        }
    }
}
