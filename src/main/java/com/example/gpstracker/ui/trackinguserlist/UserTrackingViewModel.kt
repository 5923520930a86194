/*
 * A ViewModel that keeps two LiveData lists of TrackingUser loaded from AppDatabase's
 * trackingUserDao: users, whose isSelected flags mark the users picked for a group, and
 * getAllowedUsers, whose isSelected flag marks the user chosen for real-time tracking. Database
 * work runs in viewModelScope on Dispatchers.IO and results reach observers through postValue.
 * insertUser and selectUser act on the current getAllowedUsers value, so getAllowedUsers(context)
 * must have posted a list first. selectionForGroup and getAllSelectedUserForGroup work only on the
 * in-memory users list, which getUsers fills and which updateUser and deleteUser reload.
 */
package com.example.gpstracker.ui.trackinguserlist

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserTrackingViewModel : ViewModel() {
    /**
     * Replaced with the stored rows whenever getUsers runs, so group toggles made by
     * selectionForGroup last only until the next reload.
     */
    private val _users = MutableLiveData<List<TrackingUser>?>()
    val users: LiveData<List<TrackingUser>?> get() = _users

    /**
     * Starts as null; until getAllowedUsers posts, selectUser writes nothing and insertUser skips
     * clearing the selected user.
     */
    private val _getAllowedUsers = MutableLiveData<List<TrackingUser>?>()
    val getAllowedUsers: LiveData<List<TrackingUser>?> get() = _getAllowedUsers


    /**
     * The insert and the real-time flag change run on IO, then event is called on the main thread
     * 500 ms after the insert returns.
     */
    fun insertUser(context: Context, user: TrackingUser, event: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val trackingUserDao = AppDatabase.getDatabase(context).trackingUserDao
            // Stop real-time tracking of the currently selected user before inserting the new one
            _getAllowedUsers.value?.find {
                it.isSelected
            }?.let {
                trackingUserDao.allowTrackingRealTime(false, it.securityCode)
            }
            trackingUserDao.insertUser(user)
            withContext(Dispatchers.Main) {
                delay(500)
                event()
            }
        }
    }

    /**
     * The Boolean from doesUserExist is handed to exist on the main thread.
     */
    fun checkIfUserExitInDatabase(
        context: Context,
        userSecurityCode: String,
        exist: (Boolean) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val trackingUserDao = AppDatabase.getDatabase(context).trackingUserDao
            val resDb = trackingUserDao.doesUserExist(userSecurityCode)
            withContext(Dispatchers.Main) {
                if (resDb) {
                    exist(true)
                } else {
                    exist(false)
                }
            }

        }


    }

    /**
     * An empty result posts an empty list rather than null; updated runs on the IO thread right
     * after posting, before the main thread may have delivered the value.
     */
    fun getUsers(context: Context, updated: () -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            val trackingUserDao = AppDatabase.getDatabase(context).trackingUserDao
            val res = trackingUserDao.getAllUsers()
            if (res.isNotEmpty()) {
                _users.postValue(res)
                updated()
            } else {
                _users.postValue(emptyList())
                updated()
            }
        }
    }

    fun getAllowedUsers(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val trackingUserDao = AppDatabase.getDatabase(context).trackingUserDao
            // Every stored user is listed with its stored allowTracking value, so the tracker can
            // refuse to select one whose tracking is off.
            val res = trackingUserDao.getAllUsers()
            if (res.isNotEmpty()) {
                _getAllowedUsers.postValue(res)
            } else {
                _getAllowedUsers.postValue(emptyList())
            }
        }
    }

    /**
     * Example: list A, B, C and B chosen gives DAO calls (false, A), (true, B), (false, C) and a
     * posted list with only B selected.
     */
    fun selectUser(context: Context, user: TrackingUser) {
        viewModelScope.launch(Dispatchers.IO) {
            val res = _getAllowedUsers.value?.map {
                if (it.securityCode == user.securityCode) {
                    AppDatabase.getDatabase(context).trackingUserDao
                        .allowTrackingRealTime(true, it.securityCode)
                    it.copy(isSelected = true)
                } else {
                    AppDatabase.getDatabase(context).trackingUserDao
                        .allowTrackingRealTime(false, it.securityCode)
                    it.copy(isSelected = false)
                }
            }
            if (res != null) {
                _getAllowedUsers.postValue(res)
            }
        }
    }
    /**
     * Runs on the caller's thread without the database; the match gets the inverse of the passed
     * user's flag, so passing a stale copy decides the result.
     */
    fun selectionForGroup(user: TrackingUser) {
        val res = _users.value?.map {
            if (it.securityCode == user.securityCode) {
                it.copy(isSelected = !user.isSelected)
            } else {
                it.copy()
            }
        }
        if (res != null) {
            _users.postValue(res)
        } else {
            _users.postValue(emptyList())
        }
    }
    /**
     * Reads the value currently held, which a postValue from selectionForGroup may not have
     * replaced yet.
     */
    fun getAllSelectedUserForGroup():List<TrackingUser>{
      return  _users.value?.filter {
           it.isSelected
        }?:   emptyList()
    }
    /**
     * After writing allow and selected for this securityCode, only users is reloaded;
     * getAllowedUsers keeps its old values.
     */
    fun updateUser(
        context: Context,
        allow: Boolean,
        user: TrackingUser,
        selected: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val trackingUserDao = AppDatabase.getDatabase(context).trackingUserDao
            trackingUserDao.allowTracking(allow, user.securityCode, selected)
            getUsers(context)
        }
    }

    /**
     * Rows are removed by securityCode, then users is reloaded; getAllowedUsers still holds the
     * deleted user until it is fetched again.
     */
    fun deleteUser(
        context: Context,
        user: TrackingUser
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val trackingUserDao = AppDatabase.getDatabase(context).trackingUserDao
            trackingUserDao.deleteUser(user.securityCode)
            getUsers(context)
        }
    }
}
