/*
 * Stores location reminders and fetches, deletes or switches them by reminderId.
 */
package com.example.gpstracker.database.usertrackingdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.gpstracker.data.LocationReminder

@Dao
interface LocationReminderDao {
    /**
     * Saving a reminder whose primary key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = LocationReminder::class)
    fun insertReminder(item: LocationReminder)

    /**
     * Returns rows in no guaranteed order.
     */
    @Query("SELECT * FROM LocationReminder")
    suspend fun getAllReminders(): List<LocationReminder>

    /**
     * Returns null when no reminder has that id.
     */
    @Query("SELECT * FROM LocationReminder WHERE reminderId = :id")
    suspend fun getReminder(id: Int): LocationReminder?

    @Query("DELETE FROM LocationReminder WHERE reminderId = :id")
    suspend fun deleteReminder(id: Int)

    /**
     * Only toggles isReminderOn; the other reminder fields are left as stored.
     */
    @Query("UPDATE LocationReminder SET isReminderOn = :isAllow WHERE reminderId = :id")
    suspend fun updateReminder(isAllow: Boolean, id: Int)
}
