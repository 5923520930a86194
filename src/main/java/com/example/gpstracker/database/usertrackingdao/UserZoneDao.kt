/*
 * Adds, lists and deletes user zones, each keyed by zoneId.
 */
package com.example.gpstracker.database.usertrackingdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.gpstracker.data.types.UserZones

@Dao
interface UserZoneDao {

    /**
     * A zone with an existing primary key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = UserZones::class)
    fun insertZone(zone: UserZones)


    @Query("SELECT * FROM UserZones")
    fun getAllZones(): List<UserZones>


    /**
     * Deleting an unknown id removes nothing.
     */
    @Query("DELETE FROM UserZones WHERE zoneId = :id")
    suspend fun deleteZone(id: Int)
}
