package com.example.gpstracker.data.groupentities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on groupName makes inserting a second group with an existing name fail under
 * the default conflict strategy.
 */
@Entity (indices = [Index(value = ["groupName"], unique = true)])
data class Group(
    @PrimaryKey(autoGenerate = true)
    val groupId: Long = 0L,
    val groupName: String,
    var isSelected:Boolean=false
)
