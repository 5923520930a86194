/*
 * Builds the how-to-use menu screen: each row opens a guide page, three of the six rows also log
 * an analytics event first, and one ad slot is filled according to remote config. onCreateView
 * inflates the binding, wires the back arrow and rows through initUI, then picks the ad. When only
 * natives are allowed it loads a large native. Otherwise a numeric setting selects a collapsible
 * banner (1) or a native shrunk to a fraction of the screen height (2). The binding exists from
 * onCreateView until onDestroy, so initUI and the ad loading must run inside that window.
 */
package com.example.gpstracker.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobBanner
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentGuideOptionBinding
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible

class GuideOptionFragment : Fragment() {
    private var _binding: FragmentGuideOptionBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentGuideOptionBinding.inflate(layoutInflater, container, false)
        // initUI reads binding, so it has to run after the assignment above.
        initUI()
        // Native
        if (RemoteConfigConstants.onlyNativeAllow) {
            AdmobNative.loadNativeAdWithMedia(
                binding.nativeAd,
                getString(R.string.native_all),
                R.layout.native_layout_with_media,
                NativeAdType.LARGE
            )
        } else {
            // A value other than 1 or 2 matches no branch, so no ad load call is made on this
            // screen.
            when (RemoteConfigConstants.getGuideOptionScreenAd) {
                1 -> {
                    // Banner
                    binding.bannerAd.visible()
                    AdmobBanner.loadCollapsibleBannerAd(
                        requireActivity(),
                        binding.bannerAd,
                        getString(R.string.home_screen_banner_id)
                    )
                }

                2 -> {
                    // Native
                    val screenHeight = resources.displayMetrics.heightPixels
                    // Limits the native slot to 35% of the display height, e.g. a 2000 px tall
                    // screen gives (2000 * 0.35).toInt() = 700 px.
                    val heightInPixels = (screenHeight * 0.35).toInt()
                    // Full width with the computed height; these params replace the view's
                    // existing ones before the ad is loaded into it.
                    val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, heightInPixels
                    )
                    binding.nativeAd.layoutParams = layoutParams
                    AdmobNative.loadNativeAdWithMedia(
                        binding.nativeAd,
                        getString(R.string.guide_option_screen_native),
                        R.layout.native_layout_with_media,
                        NativeAdType.LARGE
                    )
                }

            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the screen view once each time the view is created, after onCreateView has
        // returned.
        requireContext().analytics("HowToUseScreen")
    }

    /**
     * Only the first three rows log an analytics event before navigating; the last three just
     * navigate.
     */
    private fun initUI() {
        with(binding) {
            topBar.tvTitle.text = getString(R.string.how_to_use_)
            // Pops the navigation back stack rather than going to a fixed destination.
            topBar.ivBack.setSafeOnClickListener { findNavController().navigateUp() }
            clRealTimeTracker.setSafeOnClickListener {
                requireContext().analytics("HowToUseRealTimeTrackingClick")
                // Navigates by destination id, while the last three rows use action ids from this
                // screen.
                navigate(R.id.howToUserRealTimeTrackerFragment)
            }
            clFamilyLocator.setSafeOnClickListener {
                requireContext().analytics("HowToUseFamilyLocatorClick")
                navigate(R.id.howToUseFamilyLocatorFragment)
            }
            clShareMyLocation.setSafeOnClickListener {
                requireContext().analytics("HowToUseShareMyLocationClick")
                navigate(R.id.action_global_howToShareLocationFragment)
            }
            clGetSecurityCode.setSafeOnClickListener {
                navigate(R.id.action_guideOptionFragment_to_howToGetSecurityCodeFragment)
            }
            clHowToAddFriend.setSafeOnClickListener {
                navigate(R.id.action_guideOptionFragment_to_howToAddFriendFragment)
            }
            clHowToCreateZone.setSafeOnClickListener {
                navigate(R.id.action_guideOptionFragment_to_howToCreateZoneFragment)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any read of binding throws, so no callback may touch the views once the
        // fragment is destroyed.
        _binding = null
    }
}
