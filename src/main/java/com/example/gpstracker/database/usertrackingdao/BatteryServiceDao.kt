/*
 * Stores battery service entries and switches individual service types on or off.
 */
package com.example.gpstracker.database.usertrackingdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.gpstracker.data.BatteryServiceItem

@Dao
interface BatteryServiceDao {
    /**
     * A row with the same primary key is overwritten, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = BatteryServiceItem::class)
    fun insertService(item: BatteryServiceItem)

    @Query("SELECT * FROM BatteryService")
    fun getAllServices(): List<BatteryServiceItem>

    /**
     * Every row with a matching type is updated, and an unknown type changes nothing.
     */
    @Query("UPDATE BatteryService SET isActive = :isActive WHERE type = :type")
    fun updateServiceStatus(isActive: Boolean, type: String)
}
