/*
 * Shows one zone-creation guide page with the same structure as the add-friend page: a title, back
 * and next buttons that both navigate up, and a remote-config-driven ad. The ad loads only when
 * the guide-screen native flag is set. Then either a large native loads because only natives are
 * allowed, or the all-screens setting picks a collapsible banner (1L) or a native (2L).
 */
package com.example.gpstracker.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobBanner
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentHowToCreateZoneBinding
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.setSafeOnClickListener

class HowToCreateZoneFragment : Fragment() {
    private var _binding: FragmentHowToCreateZoneBinding? = null
    /**
     * Valid only after onCreateView sets _binding; earlier access throws.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHowToCreateZoneBinding.inflate(layoutInflater, container, false)

        with(binding) {
            topBar.tvTitle.text = getString(R.string.guide)
            topBar.ivBack.setSafeOnClickListener { findNavController().navigateUp() }
            // Next also navigates up instead of opening a further step.
            btnNext.setSafeOnClickListener { findNavController().navigateUp() }
        }
        // If this flag is off the screen shows no ad at all.
        if (RemoteConfigConstants.isNativeOnGuideScr) {
            // Native
            if (RemoteConfigConstants.onlyNativeAllow) {
                AdmobNative.loadNativeAdWithMedia(
                    binding.nativeAd,
                    getString(R.string.native_all),
                    R.layout.native_layout_with_media,
                    NativeAdType.LARGE
                )
            } else {
                // Other values, including 0L, fall through with no ad requested.
                when (RemoteConfigConstants.getALlScreensAd) {
                    1L -> {
                        // Banner
                        binding.nativeAd.hide()
                        AdmobBanner.loadCollapsibleBannerAd(
                            requireActivity(),
                            binding.bannerAd,
                            getString(R.string.home_screen_banner_id)
                        )
                    }

                    2L -> {
                        // Native
                        AdmobNative.loadNativeAdWithMedia(
                            binding.nativeAd,
                            getString(R.string.native_all),
                            R.layout.native_layout_with_media,
                            NativeAdType.LARGE
                        )
                    }

                }
            }
        }
        return binding.root
    }

}
