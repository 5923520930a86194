/*
 * Robolectric tests that drive MainActivity through group tracking: creating a group, joining one
 * by code, adding a member by code from the group map and from the add-members screen, and
 * deleting or leaving groups. Each test first seeds remote users and groups through FirebaseUtils
 * and local rows through the Room DAOs. It then taps through the screens and polls with waitUntil
 * until the remote tree (read with remote) and the local database (localGroups, localMembers)
 * reach the expected state. setUp must run first: it resets the app with freshApp and records this
 * device's code as SECURITY_KEY, so every remote member list and admin field is checked against
 * me.
 */
package com.example.gpstracker.ui.grouptracking

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.currentDestination
import com.example.gpstracker.currentFragment
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.data.groupentities.Group
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.freshApp
import com.example.gpstracker.playSavedDialogAnimation
import com.example.gpstracker.tap
import com.example.gpstracker.view
import com.example.gpstracker.ui.grouptracking.realtimegrouptrackin.RealTimeGroupTrackingFragment
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.waitUntil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GroupTrackingTest {

    /**
     * This device's security code. Remote member lists hold numbers, so it is compared as
     * me.toLong(), which is 11111111L, while local cross-ref rows hold it as a string.
     */
    private val me = "11111111"
    /**
     * A getter rather than a stored value, so each access asks RuntimeEnvironment for the
     * application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Fetched again through AppDatabase.getDatabase on every use instead of being cached in a
     * field.
     */
    private val groupDao get() = AppDatabase.getDatabase(app).groupDao

    @Before
    fun setUp() {
        freshApp()
        // The two flags after this line are the settings MapToolsTest's home() uses for a
        // returning user.
        SharedPref.putString("SECURITY_KEY", me)
        SharedPref.putBoolean("DATA_COLLECTED", true)
        Constants.recreated = true
        // The app's first start wrote this device's record.
        FirebaseUtils.addUser(me, "Me", "ic_user_pin_1", true, LatLng(33.6, 73.0), null)
        // Granted before any activity is built, so the group map's location checks pass from its
        // first start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Folds the path segments into nested child references, so remote("groups", "44444444",
     * "members") reads groups/44444444/members. It takes .result straight off get() without
     * waiting on it, so callers poll with waitUntil where the write is asynchronous. A missing
     * node reads as null, which the asserts on refused and deleted groups rely on.
     */
    private fun remote(vararg path: String): Any? =
        path.fold(FirebaseDatabase.getInstance().reference) { ref, key -> ref.child(key) }.get().result.value

    /**
     * Blocks on the IO dispatcher and returns only the names, in the order the DAO gives them.
     */
    private fun localGroups() = runBlocking(Dispatchers.IO) { groupDao.getAllGroups().map { it.groupName } }

    /**
     * Builds MainActivity through setup(), taps the family locator card and waits until navigation
     * has reached the group map destination.
     */
    private fun openGroupMap(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.view<View>(R.id.cv_family_locator).tap()
        waitUntil { main.currentDestination() == R.id.realTimeGroupTrackingFragment }
        return main
    }

    /** Opens the create/join option dialog from the group map and picks [option]. */
    private fun MainActivity.groupOption(option: Int) {
        // This tap shows the option dialog, which the next line reads back as the latest dialog.
        view<View>(R.id.btn_add_new_group).tap()
        // option must be a view id inside that dialog, such as cl_create_group or cl_join_group.
        ShadowDialog.getLatestDialog().findViewById<View>(option).tap()
    }

    /**
     * Checks all three effects of one create: the single remote group with admin me and members
     * [22222222, me], the local group row, and Ali's marker on the map at his remote position.
     */
    @Test
    fun creatingAGroupWithATrackedMemberWritesItAndShowsTheMemberOnTheGroupMap() {
        // Inactive: TaskReceiver, which the group map runs, copies a member's remote status into its
        // isSelected, and an active one would be listed already ticked.
        FirebaseUtils.addUser("22222222", "Ali", "ic_user_pin_1", false, LatLng(33.5, 73.1), null)
        // Ali has to be a local tracking user with allowTracking for the create screen to list
        // him, and the test waits for exactly one row.
        runBlocking {
            AppDatabase.getDatabase(app).trackingUserDao.insertUser(
                TrackingUser("22222222", "Ali", userAvatar = R.drawable.ic_user_pin_1, avatarName = "ic_user_pin_1", allowTracking = true)
            )
        }
        val main = openGroupMap()
        main.groupOption(R.id.cl_create_group)
        // Waits until the fragment's view is shown, not just until the destination changes,
        // because its recycler is read on the next lines.
        waitUntil { (main.currentFragment() as? CreateGroupFragment)?.view?.isShown == true }
        val screen = main.currentFragment().requireView()
        val users = screen.findViewById<RecyclerView>(R.id.rv_users)
        // The one row is Ali, and tapping it ticks him before Create is pressed.
        waitUntil { users.childCount == 1 }
        screen.findViewById<EditText>(R.id.et_group_name).setText("Family")
        users.getChildAt(0).tap()
        screen.findViewById<View>(R.id.btn_create_group).tap()
        playSavedDialogAnimation()
        waitUntil { main.currentFragment() is RealTimeGroupTrackingFragment }

        @Suppress("UNCHECKED_CAST")
        val group = (remote("groups") as Map<String, Map<String, Any?>>).values.single()
        // The tapped member comes first in members and the admin is appended after, both as Longs.
        assertEquals(mapOf("admin" to me, "groupName" to "Family", "members" to listOf(22222222L, me.toLong())), group)
        assertEquals(listOf("Family"), localGroups())
        // mMap is private, so it is read through reflection, and the wait polls it again until the
        // map and its markers have arrived.
        val map = RealTimeGroupTrackingFragment::class.java.getDeclaredField("mMap")
            .apply { isAccessible = true }
        // The marker must match both Ali's title and the remote position (33.5, 73.1), because his
        // local row carries no position.
        waitUntil {
            (map.get(main.currentFragment()) as GoogleMap?)?.markers.orEmpty()
                .any { it.title == "Ali" && it.position == LatLng(33.5, 73.1) }
        }
    }

    /** The members this device keeps for the group [groupId]. */
    private fun localMembers(groupId: Long) = runBlocking(Dispatchers.IO) {
        // A raw query on the cross-ref table. generateSequence yields rows until moveToNext
        // returns false, and use closes the cursor afterwards.
        AppDatabase.getDatabase(app).query("SELECT securityCode FROM GroupUserCrossRef WHERE groupId = ?", arrayOf(groupId))
            .use { row -> generateSequence { if (row.moveToNext()) row.getString(0) else null }.toList() }
    }

    @Test
    fun joiningAGroupCodeAddsThisDeviceAndAnUnknownCodeIsRefused() {
        // The admin 33333333 exists remotely, and group 44444444 lists only that admin. No group
        // 55555555 exists.
        FirebaseUtils.addUser("33333333", "Admin", "ic_user_pin_1", true, LatLng(33.5, 73.1), null)
        FirebaseUtils.addGroup("44444444", "Office", "33333333", listOf(33333333L), null)
        val main = openGroupMap()

        // Opens the join dialog, types code into the TextInputLayout's edit text and presses join.
        fun join(code: String) {
            main.groupOption(R.id.cl_join_group)
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<TextInputLayout>(R.id.tf_group_id).editText!!.setText(code)
            sheet.findViewById<View>(R.id.btn_join_group).tap()
        }
        join("55555555")
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.group_not_found) }
        // The refused join must not create a node for the unknown code.
        assertEquals(null, remote("groups", "55555555"))

        // As pasted, with a leading space.
        join(" 44444444")
        // Passes only if the leading space is dropped, so the write lands under 44444444 and
        // appends me after the admin.
        waitUntil { remote("groups", "44444444", "members") == listOf(33333333L, me.toLong()) }
        waitUntil { localGroups() == listOf("Office") }
        // The group's members, read from the server, are kept with it on this device.
        waitUntil { localMembers(44444444L).sorted() == listOf(me, "33333333") }
    }

    /**
     * Returns an empty list while the group map or its map is missing, so waitUntil can keep
     * polling instead of failing on null.
     */
    private fun MainActivity.markers() = (currentFragment() as? RealTimeGroupTrackingFragment)?.let {
        RealTimeGroupTrackingFragment::class.java.getDeclaredField("mMap").apply { isAccessible = true }.get(it) as GoogleMap?
    }?.markers.orEmpty()

    /** The group map on this device's selected group Family (44444444), with Ali (22222222) known remotely. */
    private fun openFamilyGroupMap(): MainActivity {
        // Ali is created active here, unlike in the create test.
        FirebaseUtils.addUser("22222222", "Ali", "ic_user_pin_1", true, LatLng(33.5, 73.1), null)
        FirebaseUtils.addGroup("44444444", "Family", me, listOf(me.toLong()), null)
        // The local row is inserted before the activity is built, so the group map finds the group
        // on its first load.
        runBlocking { groupDao.insertGroup(Group(44444444L, "Family", true)) }
        val main = openGroupMap()
        // Me's marker appearing is taken as the sign that the group has been loaded onto the map.
        waitUntil { main.markers().any { it.title == "Me" } }
        return main
    }

    @Test
    fun addingAMemberByCodeOnTheGroupMapAddsItToTheGroupAndShowsItsMarker() {
        val main = openFamilyGroupMap()

        // Fills the add-user sheet's name and code fields and presses its add button. The sheet is
        // whatever dialog was shown last.
        fun add(code: String) {
            main.view<View>(R.id.btn_add_user).tap()
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<EditText>(R.id.et_user_name).setText("Ali")
            sheet.findViewById<EditText>(R.id.et_security_code).setText(code)
            sheet.findViewById<View>(R.id.btn_add_user).tap()
        }
        // 99999999 has no remote user, so the add is refused with a toast and the group's members
        // stay [me].
        add("99999999")
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.invalid_security_code) }
        assertEquals(listOf(me.toLong()), remote("groups", "44444444", "members"))

        add("22222222")
        playSavedDialogAnimation()
        // A valid code is appended after me in the remote member list.
        waitUntil { remote("groups", "44444444", "members") == listOf(me.toLong(), 22222222L) }
        // Its title may be this device's name: the add writes that name to new_users/22222222.
        waitUntil { main.markers().any { it.position == LatLng(33.5, 73.1) } }
        // The added member is also kept locally as the only tracking user.
        val stored = runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(app).trackingUserDao.getAllUsers() }
        assertEquals(listOf("22222222"), stored.map { it.securityCode })
    }

    @Test
    fun theAddMembersScreenLinksTheAddedMemberToTheSelectedGroup() {
        val main = openFamilyGroupMap()
        // Navigates straight to the screen through its global action instead of through the UI.
        main.currentFragment().findNavController().navigate(R.id.action_global_addMemberToGroupFragment)
        main.view<EditText>(R.id.et_user_name).setText("Ali")
        // The screen fills the code field with the last scanned code once it has settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.view<EditText>(R.id.et_security_code).setText("22222222")
        main.view<View>(R.id.btn_add_user).tap()
        playSavedDialogAnimation()

        // Reads the group together with its linked users from Room until exactly Ali is linked to
        // 44444444.
        waitUntil {
            runBlocking(Dispatchers.IO) { groupDao.getGroupWithUsers(44444444L) }.users
                .map { it.securityCode } == listOf("22222222")
        }
        // Back on the group map once it has loaded the group again.
        waitUntil { main.markers().any { it.title == "Me" } }
    }

    @Test
    fun deletingAnAdministeredGroupRemovesItAndLeavingAJoinedOneRemovesOnlyThisDevice() {
        // me administers Mine, which has another member, while Theirs is administered by 33333333
        // with me as a member.
        FirebaseUtils.addGroup("44444444", "Mine", me, listOf(22222222L, me.toLong()), null)
        FirebaseUtils.addGroup("55555555", "Theirs", "33333333", listOf(33333333L, me.toLong()), null)
        runBlocking {
            // Only Mine's local row gets the true flag.
            groupDao.insertGroup(Group(44444444L, "Mine", true))
            groupDao.insertGroup(Group(55555555L, "Theirs"))
        }
        val main = openGroupMap()
        main.view<View>(R.id.btn_group_list).tap()
        waitUntil { main.currentDestination() == R.id.allGroupsFragment }
        val list = main.view<RecyclerView>(R.id.recycler_view)
        // Finds the bound row whose name matches. single() fails if no row or more than one row
        // shows that name.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_group_name).text == name }
        // Both rows must be bound before row() is used.
        waitUntil { list.childCount == 2 }

        // Deleting an administered group asks for confirmation, and the wait covers the dialog
        // being built before its delete button is tapped.
        row("Mine").findViewById<View>(R.id.ll_delete).tap()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_delete) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).tap()
        waitUntil { localGroups() == listOf("Theirs") && list.childCount == 1 }
        // The whole remote group is removed, not only this device's membership.
        assertEquals(null, remote("groups", "44444444"))

        row("Theirs").findViewById<View>(R.id.ll_delete).tap()
        // Leaving is awaited without a confirmation dialog. Only me is removed from the remote
        // members, and the group keeps its other member and, as the next line checks, its name.
        waitUntil { localGroups().isEmpty() && remote("groups", "55555555", "members") == listOf(33333333L) }
        assertEquals("Theirs", remote("groups", "55555555", "groupName"))
    }
}
