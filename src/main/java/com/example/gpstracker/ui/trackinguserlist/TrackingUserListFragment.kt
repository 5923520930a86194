/*
 * Shows the user's tracked contacts as a list, with an empty state, an add-user button, a premium
 * banner and a native ad. onCreateView asks the view model to load users, wires the views, then
 * observes the users LiveData. Each emission switches between the list and the empty layout. The
 * system back button and the toolbar arrow both go through one OnBackPressedCallback, which runs
 * the interstitial flow and then returns to the home screen. The adapter reports delete and
 * tracking-toggle actions back through UsersItemCallback, and they are forwarded to the view
 * model.
 */
package com.example.gpstracker.ui.trackinguserlist

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.RemoteConfigConstantsNewKeys
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.databinding.FragmentTrackingUserListBinding
import com.example.gpstracker.ui.trackinguserlist.adapter.TrackingUsersAdapter
import com.example.gpstracker.ui.trackinguserlist.adapter.UsersItemCallback
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import com.google.android.material.snackbar.Snackbar
import com.example.gpstracker.utils.DialogUtils.deleteConfirmation

class TrackingUserListFragment : Fragment(), UsersItemCallback {
    private var _binding: FragmentTrackingUserListBinding? = null
    /**
     * Throws NullPointerException if used while _binding is null, i.e. before onCreateView or
     * after onDestroy has cleared it.
     */
    private val binding get() = _binding!!

    private val viewModel: UserTrackingViewModel by viewModels()
    /**
     * Size of the most recently observed list; only read when deciding whether to show the native
     * ad.
     */
    private var trackingUserItem = 0
    /**
     * Built once per fragment instance with this fragment as its callback, so the same adapter is
     * reattached if the view is recreated.
     */
    private val usersAdapter = TrackingUsersAdapter(this)
    private lateinit var backPressedCallback: OnBackPressedCallback



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrackingUserListBinding.inflate(layoutInflater, container, false)
        // The load starts before the observer is attached; LiveData still delivers its latest
        // value once the observer becomes active.
        viewModel.getUsers(requireContext())
        initUI()
        observer()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("TrackingUserListScreen")
        Log.e("TrackingUserListFragment ", "onViewCreated : 64 ")

        // Enabled from the start, so it takes every back press while this view exists; navigation
        // only happens inside the lambda handed to the interstitial helper.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.e("TrackingUserListFragment ", "handleOnBackPressed : 66 ")

                AdmobInterstitial.handleAdClick(
                    requireActivity(),
                    getString(R.string.interstitial_ad_id),
                    false
                ) {
                    navigateBack()
                }
            }
        }

        // Add callback to back press dispatcher
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressedCallback
        )
    }

    private fun navigateBack() {
        AdmobInterstitial.checkZeroCounterandLoadAd(requireActivity()) {}
        // Pops back to homeFragment without removing home itself, clearing any screens stacked
        // above it.
        findNavController().popBackStack(R.id.homeFragment,false)
    }

    private fun onToolbarBackPressed() {
        Log.e("TrackingUserListFragment ", "onToolbarBackPressed : 79 ")

        // The lateinit check stops a toolbar tap that arrives before onViewCreated from throwing
        // UninitializedPropertyAccessException.
        if (::backPressedCallback.isInitialized&&backPressedCallback.isEnabled){
            backPressedCallback.handleOnBackPressed()
        }
    }

    private fun initUI() {
        binding.apply {
            // Premium users never see the upsell banner; for others it keeps its layout
            // visibility.
            if (SharedPref.getBoolean("IS_PREMIUM")) {
                clPremiumBanner.hide()
            }
            topbar.tvTitle.text = getString(R.string.tracking_users_list)
            topbar.ivBack.setSafeOnClickListener {
                Log.e("TrackingUserListFragment ", "initUI : 75 ")
                onToolbarBackPressed()
            }

            btnAddNewUser.setSafeOnClickListener {
                requireContext().analytics("AddNewContactOnTrackingListClick")

                // The remote config flag only decides whether an interstitial comes first; both
                // branches reach the same add-user destination.
                if (RemoteConfigConstants.addUserOnTrackingListInter) {
                    AdmobInterstitial.handleAdClick(
                        requireActivity(), getString(R.string.add_user_btn_interstitial), true
                    ) {
                        navigate(R.id.action_trackingUserListFragment_to_addTrackingUserFragment)
                    }
                } else {
                    navigate(R.id.action_trackingUserListFragment_to_addTrackingUserFragment)
                }
            }

            btnBuyNow.setSafeOnClickListener {
                navigate(R.id.action_global_subscriptionLifetimeFragment)
            }
            recyclerView.adapter = usersAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

    }

    private fun observer() {
        viewModel.users.observe(viewLifecycleOwner) { userList ->
            Log.d("checkCurrentValue", "observer:user list ${userList}")

            // The !! throws if the LiveData ever emits null.
            trackingUserItem = userList!!.size
            if (userList.isNotEmpty()) {
                binding.clEmptyBox.hide()
                binding.recyclerView.visible()
                // The list is submitted only when it has entries, so after the last user is
                // deleted the adapter keeps its old rows but the RecyclerView is hidden.
                usersAdapter.submitList(userList)
                if (trackingUserItem >= 1) showNativeAd()
                else binding.nativeAd.hide()

            } else {
                binding.nativeAd.hide()
                binding.recyclerView.hide()
                binding.clEmptyBox.visible()
                // In the empty state the add button is re-anchored below the empty box instead of
                // its layout position.
                setConstraints()
            }
        }
    }

    private fun showNativeAd() {
        // The native ad loads only when the remote flag is on; otherwise the container stays
        // hidden.
        if (RemoteConfigConstantsNewKeys.isNativeOnTrackingList) {
            AdmobNative.loadNativeAdWithMedia(
                binding.nativeAd,
                getString(R.string.native_all),
                R.layout.native_layout_with_media,
                NativeAdType.SMALL,
                false
            )
        } else binding.nativeAd.hide()
    }


    /**
     * Clones the current constraints, changes only the add button and applies them again, so
     * running it on every empty emission gives the same layout each time.
     */
    private fun setConstraints() {
        val parentLayout = binding.mainContainer
        val addCategory = binding.btnAddNewUser
        val constraintSet = ConstraintSet()
        constraintSet.apply {
            clone(parentLayout)
            // Ties the button's top to the bottom of the empty box with a 5sdp margin.
            connect(
                addCategory.id,
                ConstraintSet.TOP,
                R.id.cl_empty_box,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp)
            )
            connect(
                addCategory.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                dpToPx(20)
            )
            connect(
                addCategory.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END,
                dpToPx(20)
            )
            // Replaces the 5sdp top margin set above with 20dp.
            setMargin(addCategory.id, ConstraintSet.TOP, dpToPx(20))
            applyTo(parentLayout)
        }
    }

    /**
     * Converts dp to pixels and truncates, e.g. 20dp at density 2.625 gives 52.5, stored as 52.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }


    override fun onDestroy() {
        super.onDestroy()
       _binding = null
    }

    /**
     * Nothing is removed unless the user confirms the dialog; the Snackbar duration 0 is
     * Snackbar.LENGTH_LONG.
     */
    override fun deleteItem(item: TrackingUser) {
        requireContext().deleteConfirmation(R.string.are_you_sure_you_want_to_remove_this_user
        ) {
            viewModel.deleteUser(requireContext(), item)
            Snackbar.make(binding.root, getString(R.string.user_deleted_successfully), 0).show()
        }
    }

    override fun toggleTracking(item: TrackingUser, allowed: Boolean) {
        // Passes the new allowed state straight to the view model, with no confirmation and no UI
        // change here.
        viewModel.updateUser(requireContext(), allowed,item, false)
    }
}
