/*
 * Shows the user's saved zones in a list, switches between the list and an empty-state box, and
 * moves the create button to match. An ad can also load under the list. onCreateView inflates the
 * binding, asks the view model to load zones, sets up clicks and the adapter, then observes
 * allZones. Each emission updates userZonesItem, which the create button reads to choose between
 * the zone editor and the subscription screen. Back presses from the system and from the toolbar
 * both go through navigateBack, which runs the interstitial check and pops to the zone alert
 * dashboard.
 */
package com.example.gpstracker.ui.zonealert

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobBanner
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.data.types.UserZones
import com.example.gpstracker.databinding.FragmentMyZonesBinding
import com.example.gpstracker.ui.zonealert.adapter.ZoneItemCallback
import com.example.gpstracker.ui.zonealert.adapter.ZonesAdapter
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import com.example.gpstracker.utils.DialogUtils.deleteConfirmation

class MyZonesFragment : Fragment(), ZoneItemCallback {

    private var _binding: FragmentMyZonesBinding? = null
    /**
     * Non-null view of _binding; it throws before inflation and after onDestroy sets _binding to
     * null.
     */
    private val binding get() = _binding!!

    private val viewModel: ZonesViewModel by viewModels()

    /**
     * Built with this fragment as its ZoneItemCallback, so delete requests from list rows come
     * back to deleteZone below.
     */
    private val zonesAdapter = ZonesAdapter(this)
    /**
     * Zone count from the latest emission; it stays 0 until the first list arrives, so the create
     * button's limit check does not trigger before then.
     */
    private var userZonesItem = 0
    /**
     * Cleared by deleteZone and never set back to true here, so no later emission loads an ad for
     * this fragment instance.
     */
    private var allowToShowNative = true

    private lateinit var backPressedCallback: OnBackPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMyZonesBinding.inflate(layoutInflater, container, false)
        viewModel.getAllZones(requireContext())
        initUI()
        observer()

        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.e("TrackingUserListFragment ", "handleOnBackPressed : 66 ")
                navigateBack()
            }
        }
        // Registering with viewLifecycleOwner ties the callback to the view, so it is removed when
        // the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("MyZonesScreen")
    }

    private fun navigateBack() {
        // The completion lambda is empty, so the pop below runs right away and does not wait on
        // the ad.
        AdmobInterstitial.checkZeroCounterandLoadAd(requireActivity()) {
        }
        // Passing false keeps the dashboard itself on the back stack, leaving it as the visible
        // destination.
        findNavController().popBackStack(R.id.zoneAlertDashboardFragment, false)
    }

    private fun onToolbarBackPressed() {
        Log.e("TrackingUserListFragment ", "onToolbarBackPressed : 79 ")
        // The else branch pops straight to the dashboard and skips the interstitial check that
        // navigateBack runs.
        if (::backPressedCallback.isInitialized && backPressedCallback.isEnabled) {
            backPressedCallback.handleOnBackPressed()
        } else {
            findNavController().popBackStack(R.id.zoneAlertDashboardFragment, false)
        }
    }

    private fun initUI() {
        binding.topbar.tvTitle.text = getString(R.string.my_zones)
        binding.topbar.ivHowTo.visible()

        if (SharedPref.getBoolean("IS_PREMIUM")) {
            binding.clPremiumBanner.hide()
        }

        binding.topbar.ivHowTo.setSafeOnClickListener {
            requireActivity().analytics("HOW_TO_USE_CLICKED")
            navigate(R.id.guideOptionFragment)
        }

        binding.topbar.ivBack.setSafeOnClickListener { onToolbarBackPressed() }

        binding.btnCreateNewZoner.setSafeOnClickListener {
            // The match on 5 is exact. For example, a non-premium user with 4 zones opens the
            // editor, while one with 5 goes to the subscription screen.
            if (userZonesItem == 5 && !SharedPref.getBoolean("IS_PREMIUM")) {
                navigate(R.id.action_global_subscriptionLifetimeFragment)
            } else {
                requireContext().analytics("CreateNewZoneClick")
                navigate(R.id.action_myZonesFragment_to_zoneAlertFragment)
            }
        }

        binding.btnBuyNow.setSafeOnClickListener {
            navigate(R.id.action_global_subscriptionLifetimeFragment)
        }

        binding.recyclerView.adapter = zonesAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observer() {
        viewModel.allZones.observe(viewLifecycleOwner) { list ->
            userZonesItem = list.size
            if (list.isNotEmpty()) {
                binding.clEmptyBox.hide()
                binding.recyclerView.visible()
                zonesAdapter.submitList(list)
                setConstraintsToBottom()

                // For example, one zone loads no ad, while two or more load one as long as no
                // delete has happened yet.
                if (userZonesItem >= 2 && allowToShowNative) showNativeAd()
            } else {
                binding.recyclerView.hide()
                binding.clEmptyBox.visible()
                binding.adLayout.hide()
                setConstraints()
            }
        }
    }

    private fun showNativeAd() {
        // The remote flag takes precedence and loads the native layout with media. Otherwise,
        // getALlScreensAd picks the format: 1 loads a collapsible banner, 2 loads native without
        // media, and any other value loads nothing.
        if (RemoteConfigConstants.onlyNativeAllow) {

            AdmobNative.loadNativeAdWithMedia(binding.adLayout,getString(R.string.native_all),R.layout.native_layout_with_media, NativeAdType.SMALL)
        } else {
            when (RemoteConfigConstants.getALlScreensAd) {
                1L -> {
                    AdmobBanner.loadCollapsibleBannerAd(
                        requireActivity(),
                        binding.adLayout,
                        getString(R.string.home_screen_banner_id)
                    )
                }
                2L -> {
                    AdmobNative.loadNativeAdWithMedia(binding.adLayout, getString(R.string.native_all),R.layout.native_layout_without_media, NativeAdType.SMALL)
                }
            }
        }
    }

    /**
     * Empty-state layout: it hangs the button 10sdp under the empty box and clears its bottom
     * link, so it is not also pinned to the ad area.
     */
    private fun setConstraints() {
        // Reference the layout and button
        val constraintLayout = binding.mainContainer
        val button = binding.btnCreateNewZoner

        // Create a ConstraintSet to apply new constraints dynamically
        val constraintSet = ConstraintSet()
        // Cloning copies the container's current constraints, so applyTo changes only the links
        // set on the button here.
        constraintSet.clone(constraintLayout)

        // Top constraint to the bottom of cl_empty_box
        constraintSet.connect(
            button.id,
            ConstraintSet.TOP,
            R.id.cl_empty_box,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp)
        )

        // Start and end constraints to parent
        constraintSet.connect(button.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 20.dpToPx())
        constraintSet.connect(button.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 20.dpToPx())


        constraintSet.clear(button.id, ConstraintSet.BOTTOM)
        constraintSet.applyTo(constraintLayout)
    }

    /**
     * List-state layout: it anchors the button's bottom 20dp above the ad layout. The top link is
     * not cleared, so one added earlier by setConstraints stays in place.
     */
    private fun setConstraintsToBottom() {
        val constraintLayout = binding.mainContainer
        val button = binding.btnCreateNewZoner

        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        constraintSet.connect(button.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 20.dpToPx())
        constraintSet.connect(button.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 20.dpToPx())

        constraintSet.clear(button.id, ConstraintSet.BOTTOM)
        constraintSet.connect(
            button.id,
            ConstraintSet.BOTTOM,
            R.id.ad_layout,
            ConstraintSet.TOP,
            20.dpToPx()
        )

        constraintSet.applyTo(constraintLayout)
    }

    private fun Int.dpToPx(): Int {
        // The result is truncated toward zero. For example, 20 at a density of 2.75 gives 55 px,
        // and 3 at a density of 1.5 gives 4 px.
        return (this * resources.displayMetrics.density).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun deleteZone(item: UserZones) {
        // This is set before the dialog opens, so ads stay off even if the user cancels the
        // removal.
        allowToShowNative = false
        requireContext().deleteConfirmation(R.string.are_you_sure_you_want_to_remove_this_zone){
            // Deletion is passed as the block to deleteConfirmation. The list that comes back
            // afterward reaches the observer, which updates the count and layout.
            viewModel.deleteZone(requireContext(), item)
        }
    }
}
