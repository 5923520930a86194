/*
 * Manages groups and their membership links, where a GroupUserCrossRef pairs a groupId with a
 * user's securityCode. deleteGroup removes only the Group row, so removeUserOfGroup is the call
 * that clears that group's links.
 */
package com.example.gpstracker.database.usertrackingdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.example.gpstracker.data.groupentities.Group
import com.example.gpstracker.data.groupentities.GroupUserCrossRef
import com.example.gpstracker.data.groupentities.GroupWithUsers

@Dao
interface GroupDao {
    @Insert
    suspend fun insertGroup(group: Group): Long

    /**
     * With the default conflict strategy, adding an existing groupId and securityCode pair fails.
     */
    @Insert
    suspend fun insertUserIntoGroup(crossRef: GroupUserCrossRef)


    @Query("DELETE FROM `Group` WHERE groupId=:groupId")
    suspend fun deleteGroup(groupId: Long)

    @Query("DELETE FROM GroupUserCrossRef WHERE groupId=:groupId AND securityCode=:securityCode")
    suspend fun removeUserFromGroup(groupId: Long, securityCode: String)

    @Query("DELETE FROM GroupUserCrossRef WHERE groupId=:groupId")
    suspend fun removeUserOfGroup(groupId: Long)

    /**
     * Changes only the given group, so other groups keep whatever isSelected value they had.
     */
    @Query("UPDATE `Group` SET isSelected =:isSelected WHERE groupId=:id")
    suspend fun updateGroup(isSelected: Boolean, id: Long)

    @Query("SELECT * FROM `Group`")
    suspend fun getAllGroups(): List<Group>

    /**
     * If several groups have isSelected set, only one of them is returned.
     */
    @Query("SELECT * FROM `Group` WHERE isSelected = 1")
    suspend fun getSelectedGroup(): Group

    @Transaction
    @Query("SELECT * FROM `Group` WHERE groupId = :groupId")
    suspend fun getGroupWithUsers(groupId: Long): GroupWithUsers
}
