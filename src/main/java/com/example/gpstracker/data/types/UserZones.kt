/*
 * Room table of named zones, each a single longitude/latitude point with entering and leaving
 * switches that both default to true.
 */
package com.example.gpstracker.data.types

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserZones (


    @PrimaryKey(autoGenerate = true)
    var zoneId: Int,
    val zoneName: String,
    val zoneType: String,
    val zoneLongitude: Double,
    val zoneLatitude: Double,
    var onEntering: Boolean = true,
    var onLeaving: Boolean = true,

)
