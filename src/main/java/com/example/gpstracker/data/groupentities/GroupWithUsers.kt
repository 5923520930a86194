/*
 * Room result holding one group with its users, found by matching the group's groupId to
 * GroupUserCrossRef rows and those rows' securityCode to each user's securityCode.
 */
package com.example.gpstracker.data.groupentities

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.example.gpstracker.data.TrackingUser

data class GroupWithUsers(
    @Embedded val group: Group,
    @Relation(
        parentColumn = "groupId",
        entityColumn = "securityCode",
        associateBy = Junction(GroupUserCrossRef::class)
    )
    val users: List<TrackingUser>
)
