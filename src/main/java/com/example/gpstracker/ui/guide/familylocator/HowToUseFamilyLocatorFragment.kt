/*
 * Shows a two-page guide to the family locator, with the create-group and join-group guide
 * fragments held in a ViewPager2 under two tab-like buttons. Pressing a button moves the pager to
 * its page, and the page-change callback then recolours the buttons, so the highlight follows the
 * pager whether the user swipes or taps. onCreateView inflates the binding and builds the pager
 * before it may load a native ad, onViewCreated logs a screen analytics event, and onDestroy drops
 * the binding.
 */
package com.example.gpstracker.ui.guide.familylocator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import androidx.core.content.ContextCompat
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentHowToUseFamilyLocatorBinding
import com.example.gpstracker.ui.guide.familylocator.addmetogroup.HowToJoinGroupFragment
import com.example.gpstracker.ui.guide.familylocator.creategroup.HowToCreateGroupFragment
import com.example.gpstracker.ui.home.animation.DepthPerspectivePageTransformer
import com.example.gpstracker.ui.onboarding.adapter.viewpager.ViewPagerAdapter
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.setSafeOnClickListener

class HowToUseFamilyLocatorFragment : Fragment() {
    private var _binding: FragmentHowToUseFamilyLocatorBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroy
     * clears it.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = FragmentHowToUseFamilyLocatorBinding.inflate(layoutInflater, container, false)
        initUi()
        // The native ad loads only when getGuideOptionScreenAd equals 2; any other value leaves
        // the ad slot as it was inflated.
        if (RemoteConfigConstants.getGuideOptionScreenAd == 2){
            AdmobNative.loadNativeAdWithMedia(
                binding.nativeAd,
                getString(R.string.guide_option_screen_native),
                R.layout.native_layout_with_media,
                NativeAdType.LARGE
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged after the view exists, on each call of onViewCreated, under a fixed screen name.
        requireContext().analytics("HowToUseFamilyLocatorScreen")
    }

    private fun initUi() {
        binding.apply {
            // Page order matters: index 0 is the create-group guide and index 1 the join-group
            // guide, which match the positions used in onPageSelected and in the button handlers
            // below.
            val fragmentList = listOf(
                HowToCreateGroupFragment(),
                HowToJoinGroupFragment()
            )
            // The page fragments are hosted through childFragmentManager and this fragment's
            // lifecycle, which makes them children of this screen.
            val adapter = ViewPagerAdapter(
                fragmentList,
                childFragmentManager,
                lifecycle
            )
            topBar.tvTitle.text = getString(R.string.family_locator)
            topBar.ivBack.setSafeOnClickListener {
                findNavController().navigateUp()
            }
            viewPager.adapter = adapter
            viewPager.setPageTransformer(DepthPerspectivePageTransformer())
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The selected page's button gets a clear_sky_blue background with white text
                    // and the other button gets white with black text; for example, swiping to
                    // position 1 highlights btnJoinGroup and resets btnCreateGroup. Positions
                    // other than 0 and 1 change nothing.
                    when (position) {
                        0 -> {
                            btnCreateGroup.backgroundTintList =
                                ContextCompat.getColorStateList(
                                    requireContext(),
                                    R.color.clear_sky_blue
                                )
                            btnCreateGroup.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                            btnJoinGroup.backgroundTintList =
                                ContextCompat.getColorStateList(requireContext(), R.color.white)
                            btnJoinGroup.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                )
                            )
                        }

                        1 -> {
                            btnCreateGroup.backgroundTintList =
                                ContextCompat.getColorStateList(requireContext(), R.color.white)
                            btnCreateGroup.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                )
                            )
                            btnJoinGroup.backgroundTintList =
                                ContextCompat.getColorStateList(
                                    requireContext(),
                                    R.color.clear_sky_blue
                                )
                            btnJoinGroup.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                        }
                    }
                }
            })
            btnCreateGroup.setSafeOnClickListener {
                // Smooth scroll to page 0; the colours are not set here but by onPageSelected once
                // the pager reports the new page.
                viewPager.setCurrentItem(0, true)
            }
            btnJoinGroup.setSafeOnClickListener {
                viewPager.setCurrentItem(1, true)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference makes later reads of binding throw instead of touching a stale
        // view hierarchy.
        _binding = null
    }
}
