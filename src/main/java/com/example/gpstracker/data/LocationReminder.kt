/*
 * Room entity for a reminder tied to a latitude/longitude point, with entering and leaving
 * triggers plus ring, vibrate and volume settings.
 */
package com.example.gpstracker.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No table name is set, so Room names the table after the class, and reminderId 0 lets Room
 * generate the key on insert.
 */
@Entity
data class LocationReminder(
    @PrimaryKey(autoGenerate = true) val reminderId: Int = 0,
    val reminderName: String,
    val parameter: Double,
    val latitude: Double,
    val longitude: Double,
    val onEntering: Boolean,
    val onLeaving: Boolean,
    val ring: Boolean,
    val vibrate: Boolean,
    val volumeLevel: Int,
    var isReminderOn: Boolean,
    val notes: String
)
