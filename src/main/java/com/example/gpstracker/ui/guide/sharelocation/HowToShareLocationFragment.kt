/*
 * Shows a single share-location guide page. onCreateView inflates the binding, sets the top bar
 * title, makes the back button navigate up, and requests a large native ad only when a remote
 * config value is 2. onViewCreated then calls analytics with this screen's name.
 */
package com.example.gpstracker.ui.guide.sharelocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentHowToShareLocationBinding
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.setSafeOnClickListener

class HowToShareLocationFragment : Fragment() {

    private var _binding: FragmentHowToShareLocationBinding? = null
    /**
     * The !! throws NullPointerException if this is read while _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHowToShareLocationBinding.inflate(layoutInflater, container, false)

        binding.topBar.tvTitle.text = getString(R.string.share_location)
        binding.topBar.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }

        // Reads the same remote config value and ad unit string as the real-time guide, so both
        // guides request the ad under the same condition.
        if (RemoteConfigConstants.getGuideOptionScreenAd == 2){
            AdmobNative.loadNativeAdWithMedia(binding.nativeAd,getString(R.string.guide_option_screen_native),R.layout.native_layout_with_media,NativeAdType.LARGE)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("HowToUseShareLocationScreen")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so the fragment stops referencing the inflated views.
        _binding = null
    }

}
