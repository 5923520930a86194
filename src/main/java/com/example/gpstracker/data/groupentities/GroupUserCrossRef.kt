/*
 * Join table pairing group ids with user security codes; the composite key stores each pair only
 * once.
 */
package com.example.gpstracker.data.groupentities

import androidx.room.Entity

@Entity(primaryKeys = ["groupId", "securityCode"])
data class GroupUserCrossRef(
    val groupId: Long,
    val securityCode:String
)
