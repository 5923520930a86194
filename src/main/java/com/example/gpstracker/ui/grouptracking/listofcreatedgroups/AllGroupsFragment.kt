/*
 * Lists the groups held by the shared activity ViewModel, lets the user pick one as the active
 * group or delete one, and shows an ad chosen by a remote setting. On view creation it asks the
 * ViewModel to load the groups, builds the screen, then observes the group list. Each emission
 * fills the adapter and switches between the list and an empty box. Back navigation, from the
 * system button or the top bar, checks that box: when it is showing, the stack goes back to home,
 * otherwise one step up. Before deleting, it reads the group from Firebase to learn whether this
 * device is its admin.
 */
package com.example.gpstracker.ui.grouptracking.listofcreatedgroups

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobBanner
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.data.GroupDataRemote
import com.example.gpstracker.data.groupentities.Group
import com.example.gpstracker.databinding.FragmentAllGroupsBinding
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.ui.grouptracking.GroupTrackingViewModel
import com.example.gpstracker.ui.grouptracking.listofcreatedgroups.adapter.AllGroupItemAdapter
import com.example.gpstracker.ui.grouptracking.listofcreatedgroups.adapter.AllGroupsItemCallback
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import com.example.gpstracker.utils.DialogUtils.groupDeleteConfirmation

class AllGroupsFragment : Fragment(), AllGroupsItemCallback {
    /**
     * Set in onCreateView and cleared in onDestroy; reading binding outside that span throws.
     */
    private var _binding: FragmentAllGroupsBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so changes made here, such as the selected group, are visible to
     * other fragments of the same activity.
     */
    private val viewModel: GroupTrackingViewModel by activityViewModels()
    /**
     * The fragment is the item callback, so row taps and delete requests come back to
     * groupItemClicked and deleteGroup.
     */
    private val groupAdapter: AllGroupItemAdapter = AllGroupItemAdapter(this)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllGroupsBinding.inflate(layoutInflater, container, false)

        // Loading starts before the observer is attached; the screen updates from the observed
        // value, not from this call.
        viewModel.getAllGroups(requireContext())

        initUi()

        observer()

        // Enabled from the start, so it replaces the default back handling; it uses the same
        // empty-box test as the top-bar back button.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.clEmptyBox.visibility == View.VISIBLE) {
                    // With inclusive false, homeFragment stays on top and every screen above it is
                    // dropped, including this one.
                    findNavController().popBackStack(R.id.homeFragment, false)
                } else {
                    findNavController().navigateUp()
                }
            }
        }

        // Register the callback with the lifecycle owner
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        return binding.root
    }


    private fun initUi() {
        // A value of 1 shows a collapsible banner and 2 a native ad; any other value leaves both
        // ad views as the layout defines them.
        when (RemoteConfigConstants.allGroupBottomAd) {
            1 -> {
                binding.bannerAd.visible()
                AdmobBanner.loadCollapsibleBannerAdForMain(
                    requireActivity(),
                    binding.bannerAd,
                    getString(R.string.home_screen_banner_id)
                ) {

                }

            }

            2 -> {
                binding.nativeAd.visible()
                AdmobNative.loadNativeAdWithMedia(
                    binding.nativeAd,
                    getString(R.string.native_all),
                    R.layout.native_layout_medium,
                    NativeAdType.LARGE
                )
            }
        }
        with(binding) {
            topBar.tvTitle.text = getString(R.string.all_groups)
            topBar.ivBack.setSafeOnClickListener {

                if (binding.clEmptyBox.visibility == View.VISIBLE) {
                    findNavController().popBackStack(R.id.homeFragment, false)
                } else {
                    findNavController().navigateUp()
                }

            }
            recyclerView.adapter = groupAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

    }


    private fun observer() {
        with(binding) {
            // An empty list also hides both ad views, and a later non-empty list does not make
            // them visible again.
            viewModel.getAllGroups.observe(viewLifecycleOwner) { groups ->
                groupAdapter.submitList(groups)

                // The value must not be null: submitList accepts null, but the !! just after would
                // throw.
                if (groups!!.isEmpty()) {
                    // Show empty box and hide RecyclerView
                    binding.clEmptyBox.visible()
                    binding.recyclerView.hide()
                    binding.bannerAd.hide()
                    binding.nativeAd.hide()
                } else {
                    // Hide empty box and show RecyclerView
                    binding.clEmptyBox.hide()
                    binding.recyclerView.visible()

                }
            }
        }
    }

    /**
     * Once this runs, any access to binding throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Stores the choice in the shared ViewModel, then goes back so the previous screen, which uses
     * the same ViewModel, can see it.
     */
    override fun groupItemClicked(group: Group) {
        viewModel.selectGroup(requireContext(), group)
        findNavController().navigateUp()
    }

    override fun deleteGroup(group: Group) {
        // The stored key identifies this device both as group admin and as member; if no key is
        // stored, the literal default is used.
        val security_key = SharedPref.getString("SECURITY_KEY", "12345678")
        // The result is handled in a callback, by which time the fragment may be detached, so the
        // database gets the application context and the confirmation shows only while attached.
        val appContext = requireContext().applicationContext
        // A null snapshot is taken to mean the group is gone remotely, so only the local copy is
        // removed.
        FirebaseUtils.checkGroup(group.groupId.toString(), exists = { isExists, snapshot ->
            Log.d("checkCurrentValue", "deleteGroup: $snapshot")
            if (snapshot != null) {
                val value = snapshot.getValue(GroupDataRemote::class.java)
                // If the snapshot cannot be mapped to GroupDataRemote, value is null and nothing
                // is deleted, either locally or remotely.
                value?.let {
                    // The admin deletes the whole group, both remote and local, but only after
                    // confirming; cancelling leaves everything as it was.
                    if (value.admin == security_key) {
                        // context? skips the dialog, and so the delete, if the fragment is
                        // detached by the time the lookup answers.
                        context?.groupDeleteConfirmation {
                            FirebaseUtils.deleteGroup(group.groupId.toString())
                            viewModel.deleteGroup(appContext, group)
                        }

                    } else {
                        // A non-admin only removes this device's membership from the remote group,
                        // with no confirmation, and then drops the local copy.
                        FirebaseUtils.removeMemberFromGroupById(group.groupId.toString(), security_key)
                        viewModel.deleteGroup(appContext, group)
                    }
                }

            } else {
                viewModel.deleteGroup(appContext, group)
            }
        })


    }
}
