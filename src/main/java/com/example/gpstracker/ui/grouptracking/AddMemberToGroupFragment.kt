/*
 * Lets the user add a tracked member to the currently selected group, either by entering a name
 * and security code or by going to a picker of already saved users. Pressing add first checks the
 * input on the device, then checks the code through FirebaseUtils.checkUser. On success it inserts
 * a TrackingUser through the fragment-scoped UserTrackingViewModel and only then links it to the
 * group with a GroupUserCrossRef through the activity-scoped GroupTrackingViewModel. The chosen
 * avatar and the scanned code are static members of AddTrackingUserFragment, shared with that
 * screen. The observed user list only feeds the count that gates the add-from-existing button.
 */
package com.example.gpstracker.ui.grouptracking

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.data.groupentities.GroupUserCrossRef
import com.example.gpstracker.databinding.FragmentAddMemberToGroupBinding
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.ui.trackinguserlist.UserTrackingViewModel
import com.example.gpstracker.ui.trackinguserlist.adduser.AddTrackingUserFragment
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.onOpenSettings
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import com.permissionx.guolindev.PermissionX
import com.example.gpstracker.utils.DialogUtils.requireCameraPermission
import com.example.gpstracker.utils.DialogUtils.savedDialog
import com.example.gpstracker.utils.DialogUtils.selectAvatarDialog

class AddMemberToGroupFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws if read while this
     * is null.
     */
    private var _binding: FragmentAddMemberToGroupBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, while groupViewModel is shared across the activity, which is how
     * selectedGroupId set elsewhere reaches this screen.
     */
    private val usersViewModel: UserTrackingViewModel by viewModels()
    private val groupViewModel: GroupTrackingViewModel by activityViewModels()
    /**
     * Saved-user count written by observer(); it stays 0 until the list first arrives, so an early
     * tap on add-from-existing shows the no-users toast.
     */
    private var trackingUserItem: Int = 0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddMemberToGroupBinding.inflate(layoutInflater, container, false)
        // The loaded list reaches trackingUserItem through the observer attached in observer()
        // below.
        usersViewModel.getUsers(requireContext())
        initUI();observer()
        return binding.root
    }

    private fun initUI() {
        binding.apply {
            topbar.tvTitle.text = getString(R.string.add_members)
            topbar.ivBack.setSafeOnClickListener { findNavController().navigateUp() }
            ivScanQrCode.setSafeOnClickListener {
                requireContext().analytics("ScanQRCodeClick")
                // Only a full camera grant opens the scanner; after a permanent denial the
                // settings prompt may open system settings through the goToSettings launcher.
                PermissionX.init(this@AddMemberToGroupFragment)
                    .permissions(android.Manifest.permission.CAMERA)
                    .onForwardToSettings { _, _ ->
                        requireContext().requireCameraPermission { value ->
                            if (value) requireActivity().onOpenSettings(goToSettings)
                        }
                    }.request { allGranted, _, _ ->
                        if (allGranted) navigate(R.id.action_global_scanQRFragment)
                    }
            }
            // Fill in a code coming back from the QR scanner
            Handler(Looper.getMainLooper()).postDelayed({
                // Whatever SCAN_CODE holds when this runs 200 ms later is written into the field,
                // so a code set by the scanner before returning appears here.
                etSecurityCode.setText(AddTrackingUserFragment.SCAN_CODE)
            }, 200L)
            // The avatar comes from the shared selectedAvatar, so a choice made here or on
            // AddTrackingUserFragment carries over between the two screens.
            ivAvatar.setImageResource(AddTrackingUserFragment.selectedAvatar)
            ivAvatar.setSafeOnClickListener {
                requireContext().selectAvatarDialog {
                    AddTrackingUserFragment.selectedAvatar = it
                    ivAvatar.setImageResource(AddTrackingUserFragment.selectedAvatar)
                }
            }
            btnAddUser.setSafeOnClickListener {

                // The spinner is shown first, so each failed check below hides it before
                // returning.
                progressCircular.visible()
                // A name that is null, empty or only whitespace is rejected, for example "   "
                // trims to empty.
                if (etUserName.text.isNullOrEmpty() || etUserName.text!!.trim().isEmpty()) {
                    progressCircular.hide()
                    Toast.makeText(
                        requireContext(), getString(R.string.name_can_not_be_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setSafeOnClickListener
                }
                // Only an empty code is rejected here; the character check below runs on the
                // trimmed text.
                if (etSecurityCode.text.isNullOrEmpty()) {
                    progressCircular.hide()
                    Toast.makeText(
                        requireContext(), getString(R.string.security_code_required),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setSafeOnClickListener
                }

                // For example "AB12" passes, while "AB-12" is rejected because of the hyphen.
                if (containsSpecialCharacter(etSecurityCode.text.toString().trim())) {
                    progressCircular.hide()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.invalid_security_code),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setSafeOnClickListener
                }
                requireContext().analytics("GroupAddUserClick")
                // The result arrives asynchronously, so the activity and isAdded guard keeps
                // requireContext and requireActivity from throwing if the fragment has already
                // left.
                FirebaseUtils.checkUser(etSecurityCode.text.toString().trim()) {
                    if (activity != null && isAdded) {
                        if (it) {
                            progressCircular.hide()
                            // A remote config flag decides whether an interstitial is shown first;
                            // in that case saving only starts from the ad's completion callback.
                            if (RemoteConfigConstants.isInterOnAddUserToGroup) {
                                AdmobInterstitial.showInterstitialForAddUser(
                                    requireActivity(), getString(R.string.add_user_btn_interstitial)
                                ) {
                                    requireContext().savedDialog {
                                        // The trimmed security code is passed first, and it is
                                        // also the id used in the group link below; the name is
                                        // stored untrimmed.
                                        val addTrackingUser = TrackingUser(
                                            etSecurityCode.text.toString().trim(),
                                            etUserName.text.toString(),
                                            userAvatar = AddTrackingUserFragment.selectedAvatar,
                                            avatarName = requireContext().resources.getResourceEntryName(
                                                AddTrackingUserFragment.selectedAvatar
                                            ),
                                            allowTracking = true
                                        )
                                        // Like the branch without an interstitial, this path
                                        // inserts the user and adds a GroupUserCrossRef, then
                                        // returns with navigateUp.
                                        usersViewModel.insertUser(requireContext(), addTrackingUser) {
                                            // The link is created inside insertUser's callback, so
                                            // it is attempted after the insert reports back; a
                                            // null selectedGroupId falls back to 0L.
                                            groupViewModel.insertUserIntoGroup(
                                                requireContext(), GroupUserCrossRef(
                                                    groupViewModel.selectedGroupId.value ?: 0L,
                                                    etSecurityCode.text.toString().trim()
                                                )
                                            )
                                            findNavController().navigateUp()
                                        }
                                    }
                                }
                            } else {
                                requireContext().savedDialog {
                                    val addTrackingUser = TrackingUser(
                                        etSecurityCode.text.toString().trim(),
                                        etUserName.text.toString(),
                                        userAvatar = AddTrackingUserFragment.selectedAvatar,
                                        avatarName = requireContext().resources.getResourceEntryName(
                                            AddTrackingUserFragment.selectedAvatar
                                        ),
                                        allowTracking = true,
                                    )
                                    usersViewModel.insertUser(requireContext(), addTrackingUser) {
                                        groupViewModel.insertUserIntoGroup(
                                            requireContext(), GroupUserCrossRef(
                                                groupViewModel.selectedGroupId.value ?: 0L,
                                                etSecurityCode.text.toString().trim()
                                            )
                                        )
                                        // Unlike the interstitial branch, this one opens the
                                        // current group's user list through a global action
                                        // instead of navigating up.
                                        navigate(R.id.action_global_currentGroupWithUsersListFragment)
                                    }
                                }
                            }
                        } else {
                            // A code that the remote check does not find gets the same toast as
                            // one with bad characters.
                            progressCircular.hide()
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.invalid_security_code),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            btnAddFromExisting.setSafeOnClickListener {
                requireContext().analytics("GroupAddFromExistingClick")
                // Zero saved users means there is nothing to pick, so navigation is skipped.
                if (trackingUserItem > 0) {
                    navigate(R.id.action_global_selectMemberForGroupFragment)
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.no_users_available),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun observer() {
        usersViewModel.users.observe(viewLifecycleOwner) {
            // The !! throws if the emitted list is null.
            trackingUserItem = it!!.size
        }
    }

    private fun containsSpecialCharacter(input: String): Boolean {
        // Any character outside ASCII letters, digits and space counts as special, so an
        // underscore or an accented letter also fails.
        val regex = Regex("[^a-zA-Z0-9 ]")
        return regex.containsMatchIn(input)
    }


    override fun onDestroy() {
        super.onDestroy()
        // After this, any read of binding throws.
        _binding = null
    }

    /**
     * The launcher is registered as a property initializer, before the fragment is created, as
     * registerForActivityResult requires; its callback does nothing on return from settings.
     */
    private val goToSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

}
