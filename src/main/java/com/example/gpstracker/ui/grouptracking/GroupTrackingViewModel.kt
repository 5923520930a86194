/*
 * Keeps the group screen's state: the stored groups, the id of the selected group, and that group
 * with its members. Each operation starts a coroutine in viewModelScope, mostly on Dispatchers.IO.
 * It reads or writes the group DAO, or the remote store through FirebaseUtils, and then publishes
 * with postValue. The flows chain together: createGroup calls selectGroup, which reloads the list
 * and loads members through getUsersOfCurrentGroup, and joinGroup runs createGroup before
 * inserting the remote members. Fixed delays sit between these steps so that a posted value has
 * time to reach .value before a later step reads it.
 */
package com.example.gpstracker.ui.grouptracking

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.gpstracker.data.GroupDataRemote
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.data.groupentities.Group
import com.example.gpstracker.data.groupentities.GroupUserCrossRef
import com.example.gpstracker.data.groupentities.GroupWithUsers
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.utils.SharedPref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupTrackingViewModel : ViewModel() {
    /**
     * Holds the selected group with its members; it is null after deleteGroup or when the group is
     * missing from the loaded list.
     */
    private val _selectedGroupUsers = MutableLiveData<GroupWithUsers?>()
    val selectedGroupUsers: LiveData<GroupWithUsers?> = _selectedGroupUsers

    /**
     * Holds the last list loaded by getAllGroups; null until the first load, and an empty list
     * when the table is empty.
     */
    private val _getAllGroups = MutableLiveData<List<Group>?>()
    val getAllGroups: LiveData<List<Group>?> = _getAllGroups

    /**
     * Several methods read .value directly, so this must be set before insertListOfUserIntoGroup
     * or getCurrentSelectedGroup runs.
     */
    var selectedGroupId = MutableLiveData<Long?>()

    /**
     * When there are no groups, posts an empty list rather than null and then runs empty on the
     * main thread.
     */
    fun getAllGroups(context: Context, empty: () -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            val getAllGroups =
                AppDatabase.getDatabase(context).groupDao.getAllGroups()
            if (getAllGroups.isNotEmpty()) {
                _getAllGroups.postValue(getAllGroups)
            } else {
                _getAllGroups.postValue(listOf())
                withContext(Dispatchers.Main) {
                    empty()
                }
            }
        }
    }


    /**
     * If the DAO reports no selected group, selectedGroupId keeps its current value.
     */
    fun getSelectedGroup(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val getSelectedGroup = AppDatabase.getDatabase(context).groupDao.getSelectedGroup()
            if (getSelectedGroup != null) {
                selectedGroupId.postValue(getSelectedGroup.groupId)
            }
        }
    }

    /**
     * Runs on viewModelScope's default main dispatcher, not IO. For every loaded group it writes
     * the selection flag, true for the matching id and false for all others, then reloads the
     * list, posts the id and loads the members. If the list is not loaded yet, no flags are
     * written but the same three refresh steps still run.
     */
    fun selectGroup(context: Context, group: Group) {
        viewModelScope.launch() {
            // Get the database instance and group DAO
            val db = AppDatabase.getDatabase(context).groupDao

            // map is used only for its side effects; its result is never null, so the run branch
            // is taken only when the list value itself is null.
            _getAllGroups.value?.map {
                if (it.groupId == group.groupId) {
                    db.updateGroup(true, it.groupId)
                } else {
                    db.updateGroup(false, it.groupId)
                }
            } ?: run {
                getAllGroups(context)
                selectedGroupId.postValue(group.groupId)
                getUsersOfCurrentGroup(context, group.groupId)
                return@launch
            }

            getAllGroups(context)
            selectedGroupId.postValue(group.groupId)
            getUsersOfCurrentGroup(context, group.groupId)

        }
    }


    /**
     * Selects the group under the id returned by insertGroup rather than group.groupId.
     */
    fun createGroup(context: Context, group: Group, created: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Get the database instance and group DAO
            val insertedId = AppDatabase.getDatabase(context).groupDao.insertGroup(group)
            selectedGroupId.postValue(
                insertedId
            )
            // postValue is applied later on the main thread, so selectedGroupId.value may still
            // hold the previous id here; the inserted id is passed to selectGroup directly.
            delay(500)
            selectGroup(
                context,
                Group(
                    groupId = insertedId,
                    groupName = group.groupName,
                    isSelected = true
                )
            )
            // created runs on the IO coroutine about one second after the insert and is not moved
            // to the main thread.
            delay(500)
            created.invoke()
        }
    }

    fun insertUserIntoGroup(context: Context, groupRef: GroupUserCrossRef) {
        viewModelScope.launch(Dispatchers.IO) {
            // Get the database instance and group DAO
            val db = AppDatabase.getDatabase(context).groupDao

            db.insertUserIntoGroup(groupRef)
        }
    }

    /**
     * Remote members win when there are any. Each one keeps its remote data but takes name,
     * userAvatar and avatarName from the local tracked user with the same securityCode. With no
     * remote members, it falls back to the group with users stored locally.
     */
    private fun getUsersOfCurrentGroup(context: Context, groupId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val usersFromFirebaseDB =
                FirebaseUtils.getUsersOfGroup(context, groupId.toString())

            // If the local table holds duplicate codes, associateBy keeps the last user for each
            // securityCode.
            val trackedUsersMap =
                AppDatabase.getDatabase(context).trackingUserDao.getAllUsers().associateBy {
                    it.securityCode
                }

            delay(800)

            if (usersFromFirebaseDB.isNotEmpty()) {
                // For example, a remote user with code A and a local user with code A come out as
                // the remote record carrying the local name and avatar; a remote user with no
                // local match is kept unchanged.
                val mergedTrackingUser = usersFromFirebaseDB.map { remoteUser ->
                    trackedUsersMap[remoteUser.securityCode]?.let { localUser ->
                        // Merge with existing user
                        remoteUser.copy(
                            name = localUser.name,
                            userAvatar = localUser.userAvatar,
                            avatarName = localUser.avatarName
                        )
                    } ?: remoteUser
                }

                // The group itself comes from the loaded list, not the database; if the list is
                // not loaded or lacks groupId, null is posted.
                val groupWithUsers =
                    _getAllGroups.value?.let { allGroups ->
                        allGroups.find { group -> group.groupId == groupId }?.let {
                            GroupWithUsers(it, mergedTrackingUser)
                        }
                    }

                _selectedGroupUsers.postValue(groupWithUsers)
            } else {
                val groupFromAppDb = AppDatabase.getDatabase(context).groupDao

                // If the DAO returns null or a null user list, nothing is posted and the previous
                // value stays; the trailing emptyList value is not used.
                groupFromAppDb.getGroupWithUsers(groupId)?.takeIf { it.users != null }
                    ?.let {
                        _selectedGroupUsers.postValue(it)
                    } ?: emptyList<TrackingUser>()
            }


        }
    }


    /**
     * Runs on the caller's thread with no coroutine. Every member whose securityCode matches user
     * is marked selected and all others unselected. The group is looked up again by
     * selectedGroupId.value, and null is posted if it is not in the loaded list.
     */
    fun updateSelectedGroupUserSelection(user: TrackingUser) {

        val updateUserFromList =
            _selectedGroupUsers.value?.users?.map { trackingUser ->
                if (trackingUser.securityCode == user.securityCode) {
                    trackingUser.copy(isSelected = true)
                } else {
                    trackingUser.copy(isSelected = false)
                }
            }

        _selectedGroupUsers.postValue(
            _getAllGroups.value?.let { allGroups ->
                allGroups.find { group ->
                    group.groupId == selectedGroupId.value
                }?.let {
                    GroupWithUsers(it, updateUserFromList!!)
                }
            }
        )
    }

    /**
     * After a short wait, reloads the members of whichever group selectedGroupId holds, which need
     * not be groupId.
     */
    fun removeUserFromGroup(context: Context, groupId: Long, securityCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Get the database instance and group DAO
            val db = AppDatabase.getDatabase(context).groupDao

            db.removeUserFromGroup(groupId, securityCode)

            delay(200)

            getCurrentSelectedGroup(context)

        }
    }

    /**
     * Deletes the group row and then its membership rows, clears both selection values, and
     * reloads the list.
     */
    fun deleteGroup(context: Context, group: Group) {
        viewModelScope.launch(Dispatchers.IO) {
            // Get the database instance and group DAO
            val db = AppDatabase.getDatabase(context).groupDao

            db.deleteGroup(group.groupId)

            AppDatabase.getDatabase(context).groupDao.removeUserOfGroup(group.groupId)

            selectedGroupId.postValue(null)
            _selectedGroupUsers.postValue(null)

            delay(200)

            getAllGroups(context)
        }
    }

    /**
     * Does nothing while no group id is selected.
     */
    fun getCurrentSelectedGroup(context: Context) {
        selectedGroupId.value?.let {
            getUsersOfCurrentGroup(
                context,
                it
            )
        }
    }

    /**
     * Links each user to the selected group id, or to 0 when none is set; inserted runs on the
     * main thread, including for an empty list.
     */
    fun insertListOfUserIntoGroup(
        context: Context,
        list: List<TrackingUser>,
        inserted: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Get the database instance and group DAO
            val db = AppDatabase.getDatabase(context).groupDao

            if (list.isEmpty()) {
                withContext(Dispatchers.Main) {
                    inserted.invoke()
                }
            } else {
                list.forEach {
                    val groupRef =
                        GroupUserCrossRef(
                            groupId = selectedGroupId.value ?: 0,
                            securityCode = it.securityCode
                        )
                    db.insertUserIntoGroup(groupRef)
                }

                withContext(Dispatchers.Main) {
                    inserted.invoke()
                }
            }
        }
    }

    /**
     * Takes the target group from the loaded member data first, then from selectedGroupId, and
     * stops if neither is set. Local state is refreshed only when the check reports the member was
     * newly added.
     */
    fun addUserToGroup(context: Context, memberSecurityCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Perform the operation on a background thread
            val groupId =
                _selectedGroupUsers.value?.group?.groupId ?: selectedGroupId.value ?: return@launch
            FirebaseUtils.checkAddedMemberFromUser(
                memberSecurityCode = memberSecurityCode,
                groupSecurityCode = groupId.toString(),
            ) { addedUserStatus ->

                // The check answers true for a code already in members, false once it adds it.
                if (!addedUserStatus) {
                    getCurrentSelectedGroup(context)
                    getAllGroups(context)
                }
            }
        }
    }

    /**
     * Each addition is requested without handling its result, and the refresh runs right after the
     * loop rather than from the callbacks.
     */
    fun addMultipleUserToGroup(context: Context, list: List<TrackingUser>) {
        viewModelScope.launch(Dispatchers.IO) {
            val group = _selectedGroupUsers.value?.group

            list.forEach { user ->
                FirebaseUtils.checkAddedMemberFromUser(
                    groupSecurityCode = group!!.groupId.toString(),
                    memberSecurityCode = user.securityCode,
                ) {
                }
            }
            getCurrentSelectedGroup(context)
            getAllGroups(context)
        }
    }

    fun joinGroup(
        context: Context,
        groupSecurityKey: String,
        groupFromRemote: GroupDataRemote,
        alreadyInGroup: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            // Ids of groups already stored locally; this is empty before the first getAllGroups.
            val allGroups = _getAllGroups.value?.map { remote ->
                remote.groupId
            } ?: emptyList()

            // Group ids are the numeric form of the group key, which the caller passes trimmed, as
            // the group was found under it.
            if (allGroups.contains(groupSecurityKey.toLong())) {
                withContext(Dispatchers.Main) {
                    alreadyInGroup.invoke()
                }
            } else {
                // Passes the group key and the user's own stored key. A true answer calls
                // alreadyInGroup from the callback, but the local group is created next whatever
                // the answer.
                FirebaseUtils.checkAddedMemberFromUser(
                    groupSecurityKey,
                    SharedPref.getString(
                        "SECURITY_KEY",
                        "00000000"
                    ),
                    exists = {
                        if (it) {
                            alreadyInGroup.invoke()
                        }
                    }
                )
                // Creating the group posts its id to selectedGroupId, which
                // insertListOfUserIntoGroup reads later, after about 1.5 seconds of delays.
                createGroup(
                    context,
                    Group(
                        groupId = groupSecurityKey.toLong(),
                        groupName = groupFromRemote.groupName!!,
                        isSelected = true
                    )
                ) {

                    viewModelScope.launch(Dispatchers.IO) {

                        // distinct drops only users that are equal as whole objects, so two
                        // records with one securityCode but different data both remain.
                        val listOfUsers =
                            FirebaseUtils.getUsersOfGroup(context, groupSecurityKey).distinct()
                        delay(500)
                        Log.d("checkCurrentValue", "joinGroup:listOfUsers $listOfUsers")
                        insertListOfUserIntoGroup(
                            context,
                            listOfUsers
                        ) {
                            // Once the members are inserted, reloads the selected group's members
                            // and then the group list.
                            getCurrentSelectedGroup(context)
                            getAllGroups(context)
                        }

                    }
                }
            }
        }
    }
}
