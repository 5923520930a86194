/*
 * Builds the security-code guide screen: it inflates the view binding, sets the top bar title,
 * makes both the back icon and the next button return to the previous destination, and may place
 * an ad whose kind is picked from remote-config flags.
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
import com.example.gpstracker.databinding.FragmentHowToGetSecurityCodeBinding
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.setSafeOnClickListener

class HowToGetSecurityCodeFragment : Fragment() {
    private var _binding: FragmentHowToGetSecurityCodeBinding? = null
    /**
     * Non-null view of _binding that throws if it is read before onCreateView assigns it, so every
     * use in this class comes after the inflate below.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHowToGetSecurityCodeBinding.inflate(layoutInflater, container, false)
        binding.apply {
            topBar.tvTitle.text = getString(R.string.guide)
            topBar.ivBack.setSafeOnClickListener {
                findNavController().navigateUp()
            }
            btnNext.setSafeOnClickListener {
                findNavController().navigateUp()
            }
            // Ad choice: no ad unless isNativeOnGuideScr is set; then onlyNativeAllow forces the
            // large native ad, otherwise getALlScreensAd picks the banner for 1L and the native ad
            // for 2L, and any other value loads no ad.
            if (RemoteConfigConstants.isNativeOnGuideScr){
                if (RemoteConfigConstants.onlyNativeAllow) {
                    AdmobNative.loadNativeAdWithMedia(
                        binding.nativeAd,
                        getString(R.string.native_all),
                        R.layout.native_layout_with_media,
                        NativeAdType.LARGE
                    )
                }else{
                    when(RemoteConfigConstants.getALlScreensAd){
                        1L->{
                            // The native slot is hidden so only the collapsible banner shows in
                            // this case.
                            binding.nativeAd.hide()
                            AdmobBanner.loadCollapsibleBannerAd(requireActivity(),binding.bannerAd,getString(R.string.home_screen_banner_id))
                        }
                        2L->{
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
        }
        return binding.root
    }

}
