/*
 * Room entity for the Alerts table, one row per alert, keyed by idString.
 */
package com.example.gpstracker.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * userName defaults to empty, and time and date are kept as separate strings.
 */
@Entity(tableName = "Alerts")
data class AlertItem(
    @PrimaryKey val idString: String,
    val time: String,
    val userName: String = "",
    val userImage: Int,
    val alertType: String,
    val date: String
)
