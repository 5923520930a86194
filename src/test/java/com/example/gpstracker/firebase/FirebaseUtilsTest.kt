/*
 * Exercises FirebaseUtils' user and group writes and reads. Each read helper hands FirebaseUtils a
 * callback, waits on a local flag that the callback sets, and returns what the callback decoded.
 * The user test checks that an observer gets the current value first and then each later change.
 * The group test follows the member list through an added member, a removal and the group's
 * deletion.
 */
package com.example.gpstracker.firebase

import com.example.gpstracker.data.GroupDataRemote
import com.example.gpstracker.data.UserDataRemote
import com.example.gpstracker.freshApp
import com.example.gpstracker.waitUntil
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** FirebaseUtils against the in-memory database that stands in for the server. */
@RunWith(RobolectricTestRunner::class)
class FirebaseUtilsTest {

    @Before
    fun setUp() = freshApp()

    /**
     * Returns null when the node holds no value, because getValue yields null for an empty
     * snapshot.
     */
    private fun readUser(code: String): UserDataRemote? {
        var user: UserDataRemote? = null
        // A separate flag is needed because null is a valid answer; waiting on the user alone
        // would hang for a missing node.
        var read = false
        FirebaseUtils.getUser(code) { user = it.getValue(UserDataRemote::class.java); read = true }
        waitUntil { read }
        return user
    }

    private fun readGroup(code: String): GroupDataRemote? {
        var group: GroupDataRemote? = null
        var read = false
        // A null snapshot and an empty one both read as a null group, which the delete check at
        // the end relies on.
        FirebaseUtils.checkGroup(code) { _, snapshot -> group = snapshot?.getValue(GroupDataRemote::class.java); read = true }
        waitUntil { read }
        return group
    }

    @Test
    fun aUserIsWrittenReadBackAndItsLaterChangesObserved() {
        FirebaseUtils.addUser("11112222", "Ann", "ic_user_pin_3", true, LatLng(31.5, 74.25), null)
        // The LatLng passed in is stored as its two numbers, latitude 31.5 then longitude 74.25,
        // ahead of name, avatar and flag.
        assertEquals(UserDataRemote(31.5, 74.25, "Ann", "ic_user_pin_3", true), readUser("11112222"))

        val seen = mutableListOf<String?>()
        FirebaseUtils.observeChangeOnRemote("11112222") { seen += it.getValue(UserDataRemote::class.java)?.username }
        // The observer's first call carries the value already stored, "Ann", before any change is
        // made.
        waitUntil { seen.size == 1 }
        FirebaseUtils.updateUserName("11112222", "Annie")
        waitUntil { seen.size == 2 }
        assertEquals(listOf("Ann", "Annie"), seen)
    }

    @Test
    fun aGroupKeepsItsMembersAsTheyAreAddedAndRemovedUntilDeleted() {
        FirebaseUtils.addGroup("4242", "Family", "11112222", listOf(11112222L, 33334444L), null)
        var alreadyIn: Boolean? = null
        // A false result means 55556666 was not yet a member; the call also appends it, as the
        // member list read next shows.
        FirebaseUtils.checkAddedMemberFromUser("4242", "55556666") { alreadyIn = it }
        waitUntil { alreadyIn != null }
        assertEquals(false, alreadyIn)
        assertEquals(listOf(11112222L, 33334444L, 55556666L), readGroup("4242")!!.members)

        FirebaseUtils.removeMemberFromGroupById("4242", "33334444")
        // filterNotNull lets the check pass whether the removed slot comes back empty or is
        // dropped; only the order of the two remaining members matters.
        waitUntil { readGroup("4242")!!.members!!.filterNotNull() == listOf(11112222L, 55556666L) }

        FirebaseUtils.deleteGroup("4242")
        // After deletion the group node reads as null.
        waitUntil { readGroup("4242") == null }
    }
}
