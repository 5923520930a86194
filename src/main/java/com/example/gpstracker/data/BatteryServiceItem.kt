/*
 * Room entity for the BatteryService table, keyed by type, so there is one row per type.
 */
package com.example.gpstracker.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * isActive is mutable and starts true when not given.
 */
@Entity(tableName = "BatteryService")
data class BatteryServiceItem(
    val name: String,
    @PrimaryKey val type: String,
    var isActive: Boolean = true,
    val icon: Int,
    val text: Int
)
