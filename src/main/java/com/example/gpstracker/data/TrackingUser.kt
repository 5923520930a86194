/*
 * Holds a user's name, phone, avatar and tracking flags as one Room table row.
 */
package com.example.gpstracker.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * securityCode is the primary key, so it must be unique per row; allowTracking and isSelected stay
 * mutable and start false.
 */
@Entity
data class TrackingUser(
    @PrimaryKey val securityCode: String,
    val name: String,
    val countryCode: String = "" ,
    val phoneNumber: String = "",
    val userAvatar: Int,
    val avatarName: String,
    var allowTracking: Boolean = false,
    var isSelected: Boolean = false
)
