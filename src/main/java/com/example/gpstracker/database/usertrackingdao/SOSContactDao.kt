/*
 * Keeps the SOS contact list, adding or replacing contacts and deleting them by id.
 */
package com.example.gpstracker.database.usertrackingdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.gpstracker.data.SOSContact

@Dao
interface SOSContactDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = SOSContact::class)
    fun insertContact(item: SOSContact)

    /**
     * Not a suspend function, so it must run off the main thread, because Room rejects main-thread
     * queries unless the builder allows them.
     */
    @Query("SELECT * FROM SOSContact")
    fun getAllContactList(): List<SOSContact>

    @Query("DELETE FROM SOSContact WHERE id = :contactId")
    fun deleteContact(contactId: Int)
}
