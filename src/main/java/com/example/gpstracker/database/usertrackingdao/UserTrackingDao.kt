/*
 * Stores tracked users keyed by securityCode and updates their tracking and selection flags.
 */
package com.example.gpstracker.database.usertrackingdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.gpstracker.data.TrackingUser

@Dao
interface UserTrackingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = TrackingUser::class)
    suspend fun insertUser(user: TrackingUser)

    /**
     * Not a suspend function, so callers run it on a background thread.
     */
    @Query("SELECT * FROM TrackingUser")
    fun getAllUsers(): List<TrackingUser>

    @Query("DELETE FROM TrackingUser WHERE securityCode = :securityCode ")
    suspend fun deleteUser(securityCode: String)

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM TrackingUser WHERE securityCode = :securityCode)")
    suspend fun doesUserExist(securityCode: String): Boolean

    /**
     * Sets both allowTracking and isSelected in one statement.
     */
    @Query("UPDATE TrackingUser SET allowTracking = :allow, isSelected = :selected WHERE securityCode =:securityCode")
    suspend fun allowTracking(allow: Boolean, securityCode: String, selected: Boolean)

    /**
     * Despite its name, this changes only isSelected and leaves allowTracking as stored.
     */
    @Query("UPDATE TrackingUser SET isSelected = :allow WHERE securityCode =:securityCode")
    suspend fun allowTrackingRealTime(allow: Boolean, securityCode: String)
}
