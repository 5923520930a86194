/*
 * Saves alert records and reads them back as a history list.
 */
package com.example.gpstracker.database.usertrackingdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.gpstracker.data.AlertItem

@Dao
interface AlertHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = AlertItem::class)
    fun insetAlert(item: AlertItem)

    /**
     * Ordering by rowid descending puts the most recently inserted rows first.
     */
    @Query("SELECT * FROM Alerts ORDER BY rowid DESC")
    suspend fun getAllAlert(): List<AlertItem>
}
