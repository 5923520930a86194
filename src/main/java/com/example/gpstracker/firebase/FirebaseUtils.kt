/*
 * Wraps the Firebase Realtime Database for a tracking app that keeps users under
 * "new_users/<code>" and groups under "groups/<code>", where each group holds admin, groupName and
 * a members list of numeric user codes. Writes report their outcome through FirebaseCallbacks or
 * only through log lines, and reads hand snapshots or flags to caller lambdas. Because members are
 * stored as Longs, any user code passed as a string must parse as a number wherever membership is
 * touched. getUsersOfGroup chains reads: it reads the member list, then calls getUser for each
 * member, then suspends until every read has answered.
 */
package com.example.gpstracker.firebase

import android.content.Context
import android.os.Build
import android.util.Log
import com.example.gpstracker.R
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.data.UserDataRemote
import com.example.gpstracker.utils.ConstantData
import com.example.gpstracker.utils.SharedPref
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CompletableDeferred

object FirebaseUtils {
    /**
     * Both references are created once and shared by every call, so all paths below are relative
     * to the database root.
     */
    private val firebase = FirebaseDatabase.getInstance()
    private val firebaseReference = firebase.reference

    fun addUser(
        securityCode: String,
        userName: String,
        userIcon: String,
        userActive: Boolean,
        latLng: LatLng,
        callbacks: FirebaseCallbacks<Void>?
    ) {
        // setValue replaces the whole user node, so any child not in this map is dropped. With a
        // null callbacks object the outcome is ignored, apart from the failure log line.
        firebaseReference.child("new_users").child(securityCode).setValue(
            mapOf(
                "username" to userName,
                "icon" to userIcon,
                "status" to userActive,
                "latitude" to latLng.latitude,
                "longitude" to latLng.longitude
            )
        ).addOnCompleteListener {
            if (it.isSuccessful){
                callbacks?.onSuccessListener(it)
            }else{
                callbacks?.onException(it)
            }

        }.addOnFailureListener {
            Log.d("checkCurrentValue", "addUser: ${it.message}")
        }
    }
    /**
     * This write is fire-and-forget. If the code has no node yet, the write creates one that holds
     * only a username.
     */
    fun updateUserName(securityCode: String, userName: String){
        firebaseReference.child("new_users").child(securityCode).child("username").setValue(
            userName
        )
    }

    fun addGroup(
        securityCode: String,
        groupName: String,
        groupAdmin: String,
        listOfUsers: List<Long>,
        callbacks: FirebaseCallbacks<Void>?
    ) {
        // The Long list is written as an indexed array ("0", "1", …), which is why the reads below
        // decode it with GenericTypeIndicator.
        firebaseReference.child("groups").child(securityCode).setValue(
            mapOf(
                "admin" to groupAdmin,
                "groupName" to groupName,
                "members" to listOfUsers,
            )
        ).addOnCompleteListener {
            if (it.isSuccessful){
                callbacks?.onSuccessListener(it)
            }else{
                callbacks?.onException(it)
            }

        }.addOnFailureListener {
            Log.d("checkCurrentValue", "addUser: ${it.message}")
        }
    }

    /**
     * The listener fires once with the current value and then again on every change. No handle is
     * kept, so this subscription cannot be detached; use observeChangeOnRemoteWithListener where
     * removal is needed.
     */
    fun observeChangeOnRemote(
        securityCode: String, data: (DataSnapshot) -> Unit
    ) {
        firebaseReference.child("new_users").child(securityCode)
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    data(snapshot)
                }

                override fun onCancelled(error: DatabaseError) {

                }
            })
    }

    fun observeChangeOnRemoteWithListener(
        securityCode: String, data: (DataSnapshot) -> Unit
    ): ValueEventListener {
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                data(snapshot)
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }

        val reference = firebaseReference.child("new_users").child(securityCode)
        reference.addValueEventListener(listener)
        return listener // Return the listener so it can be removed later
    }

    /**
     * Detaching only works with the same code and the exact listener instance returned by
     * observeChangeOnRemoteWithListener.
     */
    fun removeObserver(
        securityCode: String, listener: ValueEventListener
    ) {
        firebaseReference.child("new_users").child(securityCode).removeEventListener(listener)
    }

    /**
     * This is a one-time read. If it is cancelled, the error is only logged and exists is never
     * called, so a caller waiting on the lambda gets no answer.
     */
    fun checkUser(securityCode: String, exists: (Boolean) -> Unit) {
        firebaseReference.child("new_users").child(securityCode)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        exists(true)
                    } else {
                        exists(false)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.d("checkCurrentValue", "getUser: ${error.message}")
                }
            })

    }

    /**
     * The snapshot is passed only when the group exists; otherwise the lambda receives false and
     * null.
     */
    fun checkGroup(securityCode: String, exists: (Boolean, DataSnapshot?) -> Unit) {
        firebaseReference.child("groups").child(securityCode)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                            exists(true, snapshot)
                    } else {
                        exists(false,null)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.d("checkCurrentValue", "getUser: ${error.message}")
                }
            })

    }
    /**
     * Reads the member list, then appends the member and writes the whole list back if the member
     * is absent. It also sets the member's username from SharedPref, falling back to manufacturer
     * plus model. For example, with members [101, 202] and member "303", it writes [101, 202, 303]
     * and calls exists(false). exists(false) runs right after the writes are issued, before they
     * finish. toLong throws on a non-numeric code, and a failed read calls nothing.
     */
    fun checkAddedMemberFromUser(groupSecurityCode: String,memberSecurityCode: String, exists: (Boolean) -> Unit) {
        firebaseReference.child("groups").child(groupSecurityCode).child("members")
            .get().addOnCompleteListener {
                if (it.isSuccessful) {
                    val value =
                        it.result.getValue(object : GenericTypeIndicator<List<Long>>() {})?: listOf()
                    if (value.contains(memberSecurityCode.toLong())) {
                        exists(true)
                    } else{
                        val changedList = value + memberSecurityCode.toLong()
                        firebaseReference.child("groups").child(groupSecurityCode).child("members").setValue(changedList)
                        firebaseReference.child("new_users").child(memberSecurityCode).child("username").setValue(
                            SharedPref.getString("USER_NAME", (Build.MANUFACTURER + " " + Build.MODEL))
                        )
                        exists(false)
                    }
                }
            }
    }
    suspend fun getUsersOfGroup(context: Context, securityCode: String):MutableList<TrackingUser> {
        val userList = mutableListOf<TrackingUser>()
        // The reads answer on the main thread; the list is handed back once the last has answered.
        val filled = CompletableDeferred<MutableList<TrackingUser>>()
        firebaseReference.child("groups").child(securityCode).child("members")
            .get().addOnCompleteListener {
                if (it.isSuccessful) {
                    val value =
                        it.result.getValue(object : GenericTypeIndicator<List<Long?>>() {})
                    Log.d("checkCurrentValue", "getUsersOfGroup:")
                    // Only non-null entries are counted, because gaps left by
                    // removeMemberFromGroupById read back as nulls. With [101, null, 303],
                    // unanswered starts at 2. An empty or missing list completes at once with no
                    // users.
                    var unanswered = value.orEmpty().count { code -> code != null }
                    if (unanswered == 0) filled.complete(userList)
                    value?.forEach { securityCode->
                        if (securityCode !=null){
                            // getUser attaches its own listener, which adds the user, before this
                            // count-down listener is attached. The completion listener also runs
                            // when a read fails, so a failed member still counts down but adds
                            // nothing.
                            getUser(securityCode.toString()){ dataSnapShot ->
                                val userOnRemote = dataSnapShot.getValue(UserDataRemote::class.java)
                                // An icon name missing from avatarMapping falls back to
                                // ic_user_pin_1, and avatarName is that drawable's resource entry
                                // name.
                                val userIcon = ConstantData.avatarMapping[userOnRemote?.icon]?:R.drawable.ic_user_pin_1

                                userList.add(
                                    TrackingUser(
                                        securityCode = securityCode.toString(),
                                        name = userOnRemote?.username?:"New User",
                                        userAvatar = userIcon,
                                        avatarName = context.resources.getResourceEntryName(userIcon)
                                    )
                                )
                                Log.d("checkCurrentValue", "getUsersOfGroup:userOnRemote")
                            }.addOnCompleteListener { if (--unanswered == 0) filled.complete(userList) }

                        }

                    }
                } else filled.complete(userList)
            }
        // Suspends until the count reaches zero. If the member-list read fails, this returns an
        // empty list.
        return filled.await()
    }
    /**
     * Queries the members by value and deletes each child whose value, as a string, equals
     * memberId, so duplicate entries are all removed. Removing an index key leaves a gap in the
     * stored array, and the list may then read back with null entries.
     */
    fun removeMemberFromGroupById(groupId: String, memberId: String) {
        val reference = firebaseReference.child("groups").child(groupId).child("members")

        reference.orderByValue().addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    for (dataSnapshot in snapshot.children) {
                        if (dataSnapshot.value.toString() == memberId) {
                            val key = dataSnapshot.key!!
                            val deleteTask = reference.child(key).removeValue()

                            // Add listener to check if the delete operation was successful
                            deleteTask.addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    Log.d("checkCurrentValue", "Member $memberId removed successfully.")
                                } else {
                                    Log.e("checkCurrentValue", "Failed to remove member: ${task.exception?.message}")
                                }
                            }
                        }
                    }
                } else {
                    Log.d("checkCurrentValue", "Member $memberId not found in group members.")
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e("checkCurrentValue", "Error during query: ${error.message}")
            }
        })
    }
    /**
     * Deletes the whole group node, including its members list. The members' own nodes under
     * "new_users" are left untouched.
     */
    fun deleteGroup(groupId: String) {
        firebaseReference.child("groups").child(groupId).removeValue()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("checkCurrentValue", "Group $groupId deleted successfully.")
                } else {
                    Log.e("checkCurrentValue", "Failed to delete group: ${task.exception?.message}")
                }
            }.addOnFailureListener {
                Log.d("checkCurrentValue", "deleteGroup: exception $it ")
            }
    }

    /**
     * Returns the Task so callers such as getUsersOfGroup can attach more listeners. data runs
     * only on success, and a failure is only logged.
     */
    fun getUser(securityCode: String, data: (DataSnapshot) -> Unit): Task<DataSnapshot> {
        return firebaseReference.child("new_users").child(securityCode).get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val value = task.result
                    data(value)
                } else {
                    Log.d("checkCurrentValue", "initUI: ${task.exception}")
                }
            }
    }
}
