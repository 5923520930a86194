/*
 * Shows the members of the currently selected group in a list, with an optional bottom ad and
 * buttons to start tracking the group or to add a member. onCreateView asks the activity-scoped
 * GroupTrackingViewModel to load the selected group, wires the views, and then observes
 * selectedGroupUsers to set the title and fill the adapter. Deleting a list item asks the same
 * view model to remove that user from the group. The system back press and the top-bar back arrow
 * behave the same way. If the static CreateGroupFragment.fromCreateGroup flag is set, they clear
 * it and return to the create-group screen; otherwise they return to the real-time tracking
 * screen.
 */
package com.example.gpstracker.ui.grouptracking

import android.os.Bundle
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
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.databinding.FragmentCurrentGroupWithUsersListBinding
import com.example.gpstracker.ui.trackinguserlist.adapter.TrackingUsersAdapter
import com.example.gpstracker.ui.trackinguserlist.adapter.UsersItemCallback
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener

/**
 * A fragment representing a list of Items.
 */
class CurrentGroupWithUsersListFragment : Fragment(), UsersItemCallback {
    private var _binding: FragmentCurrentGroupWithUsersListBinding? = null
    /**
     * This is only valid between onCreateView and the point where _binding is set back to null;
     * reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Because the view model is scoped to the activity, this fragment shares one instance with the
     * other fragments that pick and track groups.
     */
    private val groupViewModel: GroupTrackingViewModel by activityViewModels()
    /**
     * The adapter is created once per fragment instance, with this fragment as its item callback,
     * so deleteItem and toggleTracking calls arrive here.
     */
    private val usersAdapter = TrackingUsersAdapter(this)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCurrentGroupWithUsersListBinding.inflate(layoutInflater, container, false)
        // Starts loading the selected group before the observer is attached.
        groupViewModel.getCurrentSelectedGroup(requireContext())
        initUI()
        observer()
        // The callback is tied to viewLifecycleOwner, so it is removed with the view, and it is
        // created enabled so that it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The flag is reset so that later back presses go to the tracking screen;
                    // passing false keeps the target destination on the stack.
                    if (CreateGroupFragment.fromCreateGroup) {
                        CreateGroupFragment.fromCreateGroup = false
                        findNavController().popBackStack(R.id.createGroupFragment, false)
                    } else {
                        findNavController().popBackStack(R.id.realTimeGroupTrackingFragment, false)
                    }
                }
            },
        )

        return binding.root
    }

    private fun initUI() {
        // A value of 1 loads a banner and 2 loads a medium native ad; any other value shows no ad.
        when (RemoteConfigConstants.getMemberListBottomAd) {
            1 -> AdmobBanner.loadBannerAd(binding.bannerAd, getString(R.string.home_screen_banner_id))
            2 -> AdmobNative.loadNativeAdWithMedia(
                binding.nativeAd,
                getString(R.string.native_all),
                R.layout.native_layout_medium,
                NativeAdType.LARGE,
            )
        }
        binding.topBar.ivBack.setSafeOnClickListener {
            if (CreateGroupFragment.fromCreateGroup) {
                CreateGroupFragment.fromCreateGroup = false
                findNavController().popBackStack(R.id.createGroupFragment, false)
            } else {
                findNavController().popBackStack(R.id.realTimeGroupTrackingFragment, false)
            }
        }
        binding.recyclerView.adapter = usersAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.btnTrackThisGroup.setSafeOnClickListener {
            requireContext().analytics("TrackThisGroupBtnClick")
            navigate(R.id.action_global_realTimeGroupTrackingFragment)
        }
        binding.btnAddUser.setSafeOnClickListener {
            requireContext().analytics("AddUsrGroupActiveClick")
            navigate(R.id.action_global_addMemberToGroupFragment)
        }
    }

    private fun observer() {
        // A null group clears the title, and a null user list leaves the previously submitted list
        // in place.
        groupViewModel.selectedGroupUsers.observe(viewLifecycleOwner) {
            binding.topBar.tvTitle.text = it?.group?.groupName
            it?.users?.let {
                usersAdapter.submitList(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * The removal uses the selected group's id, where the !! throws if none is set, and identifies
     * the member by their securityCode.
     */
    override fun deleteItem(item: TrackingUser) {
        groupViewModel.removeUserFromGroup(
            requireContext(),
            groupViewModel.selectedGroupId.value!!.toLong(),
            item.securityCode,
        )
    }

    override fun toggleTracking(
        item: TrackingUser,
        allowed: Boolean,
    ) {
        // not used for Group tracking
    }
}
