/*
 * Room entity that stores one SOS contact's name and phone number.
 */
package com.example.gpstracker.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign the key on insert.
 */
@Entity
data class SOSContact(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val number: String
)
