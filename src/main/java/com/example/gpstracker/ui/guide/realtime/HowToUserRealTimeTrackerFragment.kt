/*
 * Shows a two-page guide for real-time tracking: a ViewPager2 holding HowToTrackUserFragment and
 * HowToBeTrackFragment, a top bar whose back button navigates up, and an optional native ad.
 * onCreateView inflates the binding, wires the pager and buttons through initUI, and requests the
 * ad only when a remote config value is 2. Two buttons act as tabs: tapping one moves the pager,
 * and the page-change callback recolors both buttons from the selected position, so swipes and
 * taps share one highlighting path. onViewCreated calls analytics with this screen's name.
 */
package com.example.gpstracker.ui.guide.realtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentHowToUserRealTimeTrackerBinding
import com.example.gpstracker.ui.guide.realtime.tobetrack.HowToBeTrackFragment
import com.example.gpstracker.ui.guide.realtime.trackuser.HowToTrackUserFragment
import com.example.gpstracker.ui.home.animation.DepthPerspectivePageTransformer
import com.example.gpstracker.ui.onboarding.adapter.viewpager.ViewPagerAdapter
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.setSafeOnClickListener

class HowToUserRealTimeTrackerFragment : Fragment() {
    /**
     * Holds the inflated views from onCreateView until onDestroy sets it back to null.
     */
    private var _binding: FragmentHowToUserRealTimeTrackerBinding? = null
    /**
     * Non-null accessor used by everything below; the !! throws NullPointerException if it is read
     * while _binding is null.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must come before initUI and the ad call, because both reach their views through binding.
        _binding = FragmentHowToUserRealTimeTrackerBinding.inflate(layoutInflater, container, false)

        initUI()

        // The ad is requested only when this remote config value equals 2; any other value leaves
        // nativeAd without a request.
        if (RemoteConfigConstants.getGuideOptionScreenAd == 2){
            AdmobNative.loadNativeAdWithMedia(binding.nativeAd,getString(R.string.guide_option_screen_native),R.layout.native_layout_with_media,NativeAdType.LARGE)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("HowToUseRealTimeTrackingScreen")

    }

    private fun initUI() {
        // The list order fixes the positions that the tab logic relies on: index 0 is
        // HowToTrackUserFragment and index 1 is HowToBeTrackFragment. The pages use the child
        // fragment manager and this fragment's lifecycle.
        val adapter = ViewPagerAdapter(
            listOf(
                HowToTrackUserFragment(),
                HowToBeTrackFragment()
            ),
            childFragmentManager,
            lifecycle
        )

        binding.topBar.tvTitle.text = getString(R.string.realtime_tracker)
        binding.topBar.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }

        binding.viewPager.adapter = adapter
        binding.viewPager.setPageTransformer(DepthPerspectivePageTransformer())

        // Highlight the tab button that matches the selected page
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The selected button gets a clear_sky_blue tint with white text, and the other
                // gets white with black text. A position other than 0 or 1 matches no branch and
                // leaves both colors as they were.
                when (position) {
                    0 -> {
                        binding.btnTrackUser.backgroundTintList =
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.clear_sky_blue
                            )
                        binding.btnTrackUser.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )

                        binding.btnToBeTrack.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.white)
                        binding.btnToBeTrack.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                    }

                    1 -> {
                        binding.btnTrackUser.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.white)
                        binding.btnTrackUser.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )

                        binding.btnToBeTrack.backgroundTintList =
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.clear_sky_blue
                            )
                        binding.btnToBeTrack.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                    }
                }
            }
        })

        // The pager scrolls with animation, and the onPageSelected call it triggers does the
        // recoloring, so the buttons never set their own colors.
        binding.btnTrackUser.setSafeOnClickListener {
            binding.viewPager.setCurrentItem(0, true)
        }
        binding.btnToBeTrack.setSafeOnClickListener {
            binding.viewPager.setCurrentItem(1, true)
        }
    }

    /**
     * Drops the reference so the fragment no longer holds the inflated views.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
