package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin

import android.widget.Toast
import com.example.gpstracker.R
import com.example.gpstracker.data.GroupDataRemote
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs.joinGroupDialog

/**
 * Holds the fragment directly; only the group lookup's answer can arrive after the fragment is
 * detached, and it checks for that.
 */
class GroupOptionSelectedListener(
    private val host: RealTimeGroupTrackingFragment
) : RealTimeTrackingScreenDialogs.GroupOptionSelected {

    override fun createGroup() {
        host.requireContext().analytics("GroupTrackingCreateGroupClick")
        host.navigate(R.id.action_global_createGroupFragment)
    }

    override fun joinGroup() {
        host.requireContext().analytics("GroupTrackingJoinGroupClick")

        host.requireContext().joinGroupDialog { name, groupSecurityKey ->
            when {
                // Checks run in order, so an empty name is reported before an empty security key
                // and only one toast shows.
                name.isEmpty() -> {
                    //show error if the name is empty
                    Toast
                        .makeText(
                            host.requireContext(),
                            host.getString(R.string.name_can_not_be_empty),
                            Toast.LENGTH_SHORT
                        )
                        .show()
                }

                groupSecurityKey.isEmpty() -> {
                    //show error if the security key is empty
                    Toast
                        .makeText(
                            host.requireContext(),
                            host.getString(R.string.security_code_required),
                            Toast.LENGTH_SHORT
                        )
                        .show()
                }

                else -> {
                    //check to see if name is not empty, then store it as the User name in the Shared Preferences
                    if (name.isNotEmpty()) {
                        // The name is saved before the group is looked up, so it persists even if
                        // the group is not found.
                        SharedPref.putString("USER_NAME", name)
                    }

                    // The lookup may answer after the user has left, so the join gets the
                    // application context and messages show only while the screen is attached.
                    val appContext = host.requireContext().applicationContext
                    //check if the group exists
                    FirebaseUtils.checkGroup(groupSecurityKey.trimIndent()) { exists, snapshot ->
                        if (exists){
                            // joinGroup gets the trimmed key the group was found under. A
                            // snapshot that fails to map to GroupDataRemote gives null, and then
                            // nothing happens and no toast is shown.
                            val group : GroupDataRemote? = snapshot?.getValue(
                                GroupDataRemote::class.java)

                            //group exists join group
                            group?.let { group->
                                host.viewModel.joinGroup(
                                    appContext,
                                    groupSecurityKey.trimIndent(),
                                    group
                                ) {
                                    // This callback runs only when the view model reports the user
                                    // already belongs to the group.
                                    if (host.isAdded) Toast
                                        .makeText(
                                            host.requireContext(),
                                            host.getString(R.string.your_already_member_of_this_group),
                                            Toast.LENGTH_SHORT
                                        )
                                        .show()
                                }
                            }
                        }else if (host.isAdded){
                            //show error if the group does not exist
                            Toast
                                .makeText(
                                    host.requireContext(),
                                    host.getString(R.string.group_not_found),
                                    Toast.LENGTH_SHORT
                                )
                                .show()
                        }
                    }

                }
            }
        }

    }
}
