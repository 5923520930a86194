/*
 * Builds a group from tracked users: the user names the group and the creator, picks members from
 * a list, and the group is written remotely and then stored locally. onCreateView starts loading
 * users, wires the UI, observes the user list and builds the add-user dialog. The create button
 * checks the names and the selection, then shows an interstitial. After that a coroutine picks a
 * group id that the remote side does not already hold, stores the group and its member ids, and
 * saves the creator's name. Only then are the local group insert, the member insert and navigation
 * run, each in the previous step's callback. State is shared with other screens through companion
 * flags and AddTrackingUserFragment.selectedAvatar.
 */
package com.example.gpstracker.ui.grouptracking

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.data.groupentities.Group
import com.example.gpstracker.databinding.FragmentCreateGroupBinding
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.ui.grouptracking.adapter.GroupSelectUserAdapter
import com.example.gpstracker.ui.grouptracking.adapter.GroupSelectUserCallback
import com.example.gpstracker.ui.grouptracking.selectmultipleuseraddtogroup.AddMultipleUserInGroup
import com.example.gpstracker.ui.realtimetracker.RealTimeTrackerFragment
import com.example.gpstracker.ui.trackinguserlist.UserTrackingViewModel
import com.example.gpstracker.ui.trackinguserlist.adduser.AddTrackingUserFragment
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import com.google.android.material.chip.Chip
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.pow
import com.example.gpstracker.utils.DialogUtils.savedDialog
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs.addUserInGroup

/**
 * Acts as the adapter's GroupSelectUserCallback, so row taps reach onItemClick, which toggles
 * selection in userTrackingViewModel; the create button later reads that selection back.
 */
class CreateGroupFragment : Fragment(), GroupSelectUserCallback {

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentCreateGroupBinding? = null
    /**
     * Fragment-scoped, so member selection lives only as long as this fragment; viewModel below is
     * activity-scoped and shared with other screens of the same activity.
     */
    private val userTrackingViewModel: UserTrackingViewModel by viewModels()
    internal val viewModel: GroupTrackingViewModel by activityViewModels()
    private val userAdapter = GroupSelectUserAdapter(this)
    /**
     * Assigned in onCreateView; onResume and onPause read it and run after that point.
     */
    private lateinit var addUserInGroup: Dialog
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started; the result is ignored and the launcher is only handed to the add-user
     * dialog.
     */
    private val goToSettings =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {}

    companion object{
        /**
         * Set to true when creation passes the name check, even before the selection is checked;
         * it is not reset anywhere in this class.
         */
        var fromCreateGroup = false

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateGroupBinding.inflate(layoutInflater, container, false)

        // Only starts the load; the list arrives through the users LiveData handled in observer().
        userTrackingViewModel.getUsers(requireContext())

        initUI()
        observer()

        // Entering a code and name in the dialog leads to addNewUser, which validates the code
        // before anything is stored.
        addUserInGroup = addUserInGroup(AddTrackingUserFragment.SCAN_CODE,
            object : RealTimeTrackingScreenDialogs.BottomSheetAdUserForGroup {
                override fun addUser(securityCode: String, name: String) {
                    addNewUser(securityCode, name)
                }

                override fun addFromExisting() {
                    // Does nothing while the users LiveData has no value yet.
                    userTrackingViewModel.users.value?.let {
                        if (it.isEmpty()){
                            AddMultipleUserInGroup().show(
                                parentFragmentManager,
                                "multiUserDialog"
                            )
                        }else{
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.select_users_from_the_list),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

            }, goToSettings
        )

        // Tied to viewLifecycleOwner, so the callback is removed with the view; hardware back goes
        // through the same interstitial-then-navigateUp path as the toolbar arrow.
        val callback = object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                AdmobInterstitial.handleAdClick(requireActivity(),getString(R.string.interstitial_ad_id), false) {
                    findNavController().navigateUp()
                }
            }

        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        return binding.root
    }


    private fun initUI() {
        binding.topBar.tvTitle.text = getString(R.string.create_group)
        binding.topBar.ivBack.setSafeOnClickListener {
            AdmobInterstitial.handleAdClick(
                requireActivity(),
                getString(R.string.interstitial_ad_id),
                false
            ) {
                findNavController().navigateUp()
            }
        }

        // Prefills the creator name from the saved USER_NAME, falling back to manufacturer and
        // model; the edited value is saved back under the same key when the group is created.
        binding.etCreatorName.setText(SharedPref.getString("USER_NAME", Build.MANUFACTURER+" "+Build.MODEL))

        binding.chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            if (checkedIds.isNotEmpty()) {
                // Only the first checked id is used, and unchecking every chip leaves the group
                // name text as it was.
                val selectedChip = binding.chipGroup.findViewById<Chip>(checkedIds[0])
                val selectedChipText = selectedChip.text.toString() // Get the text of the selected Chip
                binding.etGroupName.setText(selectedChipText) // Set the text of the EditText
            }
        }

        binding.rvUsers.adapter = userAdapter
        binding.rvUsers.layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.rvUsers.addItemDecoration(dividerItemDecoration)

        // Both buttons open the same dialog; observer() decides which of them is visible.
        binding.ivAddNewUser.setSafeOnClickListener {
            addUser()
        }

        binding.btnAddUser.setSafeOnClickListener {
            addUser()
        }

        binding.btnCreateGroup.setSafeOnClickListener {
            requireContext().analytics("CreateGroupClick")
            // Both names are trimmed first, so whitespace-only input counts as empty.
            if (binding.etGroupName.text.toString().trim().isNotEmpty() && binding.etCreatorName.text.toString().trim().isNotEmpty()
            ) {
                // The selection is read now, so the list passed on after the ad is the one chosen
                // at click time.
                val allSelectedUserForGroup = userTrackingViewModel.getAllSelectedUserForGroup()
                fromCreateGroup = true
                if (allSelectedUserForGroup.isNotEmpty()) {
                   AdmobInterstitial.handleAdClick(
                       requireActivity(),
                       getString(R.string.interstitial_ad_id),
                       true
                   ) {
                       // Runs in lifecycleScope because generateUniqueGroupId suspends on remote
                       // checks; the work is cancelled with the fragment.
                       lifecycleScope.launch {
                           val groupCreator =
                               SharedPref.getString(
                                   "SECURITY_KEY",
                                   "00000000"
                               )

                           val groupId = generateUniqueGroupId()
                           // Member ids are the selected users' security codes plus the creator's
                           // own key, so two selected users give three ids.
                           val usersId = allSelectedUserForGroup.map { it.securityCode.toLong() }
                               .toMutableList()
                           usersId.add(groupCreator.toLong())
                           FirebaseUtils.addGroup(
                               groupId.toString(),
                               binding.etGroupName.text.toString().trimIndent(),
                               groupCreator,
                               usersId,
                               null
                           )
                           FirebaseUtils.updateUserName(groupCreator, binding.etCreatorName.text.toString().trimIndent())
                           SharedPref.putString("USER_NAME", binding.etCreatorName.text.toString().trimIndent())
                           // The member insert runs only in createGroup's callback, so the group
                           // exists locally before members are attached, and navigation happens
                           // only after both finish and the saved dialog is dismissed.
                           viewModel.createGroup(
                               requireContext(),
                               Group(
                                   groupId,
                                   binding.etGroupName.text.toString().trimIndent(),
                                   true
                               )
                           ) {
                               viewModel.insertListOfUserIntoGroup(
                                   requireContext(),
                                   allSelectedUserForGroup
                               ) {
                                       requireContext().savedDialog {
                                           navigate(R.id.action_global_realTimeGroupTrackingFragment)
                                       }
                               }
                           }
                       }
                   }
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.no_user_selected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.name_can_not_be_empty),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun observer() {
        userTrackingViewModel.users.observe(viewLifecycleOwner){

            // A non-empty list shows the list and the small add button; an empty list shows the
            // add-new-user panel instead.
            if (it!!.isNotEmpty()) {
                binding.rvUsers.visible()
                binding.clAddNewUser.hide()
                binding.btnAddUser.visible()
                userAdapter.submitList(it)
            } else {
                binding.rvUsers.hide()
                binding.btnAddUser.hide()
                binding.clAddNewUser.visible()

            }
        }
    }

    private fun addUser() {
        addUserInGroup.show()
    }


    /**
     * Strips all whitespace, then rejects any character outside letters and digits: "AB 12 cd"
     * becomes "AB12cd" and passes, while "AB-12" shows the invalid-code toast without a remote
     * call.
     */
    private fun addNewUser(securityCode: String, name: String) {
        if (!containsSpecialCharacter(securityCode.replace("\\s".toRegex(), "").trim())) {
            requireContext().analytics("AddUserClick")
            // The remote answer can arrive after the fragment is detached, so requireContext is
            // only used once activity and isAdded have been checked.
            FirebaseUtils.checkUser(securityCode.replace("\\s".toRegex(), "").trim()) { isAvailable ->

                if (activity != null && isAdded) {
                    if (isAvailable) {
                        // Both branches build and insert the same user; when the remote-config
                        // flag is on, an interstitial is shown first and the insert runs in its
                        // callback.
                        if (!RemoteConfigConstants.isInterOnRealTimeTrackingAddUser) {
                            requireContext().savedDialog {
                                val trackingUser = TrackingUser(
                                    securityCode.replace(
                                        "\\s".toRegex(),
                                        ""
                                    ).trim(), //replacing whitespaces from security code
                                    name = name,
                                    allowTracking = true,
                                    userAvatar = AddTrackingUserFragment.selectedAvatar,
                                    avatarName = requireContext().resources.getResourceEntryName(
                                        AddTrackingUserFragment.selectedAvatar
                                    )
                                )
                                // After the insert, the list is reloaded 100 ms later on the main
                                // looper, so the observer shows the new user in the list.
                                userTrackingViewModel.insertUser(requireContext(), trackingUser) {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        userTrackingViewModel.getUsers(requireContext())
                                    }, 100)
                                }
                            }
                        } else {
                            AdmobInterstitial.showInterstitialForAddUser(
                                requireActivity(),
                                getString(R.string.add_user_btn_interstitial)
                            ) {
                                requireContext().savedDialog {
                                    val trackingUser = TrackingUser(
                                        securityCode.replace(
                                            "\\s".toRegex(),
                                            ""
                                        ).trim(), //replacing whitespaces from security code
                                        name = name,
                                        allowTracking = true,
                                        userAvatar = AddTrackingUserFragment.selectedAvatar,
                                        avatarName = requireContext().resources.getResourceEntryName(
                                            AddTrackingUserFragment.selectedAvatar
                                        )
                                    )
                                    userTrackingViewModel.insertUser(requireContext(), trackingUser) {
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            userTrackingViewModel.getUsers(requireContext())
                                        }, 100)
                                    }
                                }
                            }
                        }

                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.invalid_security_code),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.invalid_security_code),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The pattern allows spaces, but addNewUser strips whitespace before calling it, so only
     * letters and digits get through.
     */
    private fun containsSpecialCharacter(input: String): Boolean {
        val pattern = Regex("[^a-zA-Z0-9 ]")
        return pattern.containsMatchIn(input)
    }

    /**
     * Draws random candidates until the remote check reports one as free; if checkGroup never
     * answers, this suspends until lifecycleScope is cancelled.
     */
    internal suspend fun generateUniqueGroupId(): Long {
        val minDigits = 8
        val maxDigits = 8
        // Picks uniformly from 10^7 to 10^8 - 1 (10000000..99999999), so the id always has exactly
        // eight digits. Both bounds are set to 8; raising maxDigits past 9 would overflow the Int
        // bounds. An id that already exists remotely is replaced by a new pick.
        while (true) {
            val groupId = (10.0.pow(minDigits - 1).toInt()..10.0.pow(maxDigits).toInt() - 1).random()
            // Bridges the callback into a suspend call; the isActive check stops a second
            // callback, or one after cancellation, from resuming the continuation again.
            val isAlreadyAvailable = suspendCancellableCoroutine<Boolean> { cont ->
                FirebaseUtils.checkGroup(groupId.toString()) { exists, _ ->
                    if (cont.isActive) cont.resume(exists)
                }
            }
            // Only the exists flag is used; the callback's second value is ignored.
            if (!isAlreadyAvailable) return groupId.toLong()
        }
    }



    override fun onResume() {
        super.onResume()
        // Reopens the dialog once after a return flagged by RealTimeTrackerFragment, then clears
        // the flag so later resumes do not reopen it.
        if (!addUserInGroup.isShowing && RealTimeTrackerFragment.isFromScanningScreen){
            addUserInGroup.show()
            RealTimeTrackerFragment.isFromScanningScreen = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Any open dialog is closed on pause; onResume reopens it only when isFromScanningScreen
        // was set in the meantime.
        if (addUserInGroup.isShowing){
            addUserInGroup.dismiss()
        }
    }


    override fun onItemClick(item: TrackingUser) {
        // Selection state is kept in userTrackingViewModel, not in the adapter, and is read back
        // by getAllSelectedUserForGroup when the group is created.
        userTrackingViewModel.selectionForGroup(item)
    }

}
