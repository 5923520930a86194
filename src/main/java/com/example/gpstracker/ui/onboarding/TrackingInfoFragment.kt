/*
 * Shows a two-column grid of tracking options with an ad slot and Continue and Skip buttons that
 * both lead to the home screen. The view model publishes the option list, the observer pushes it
 * into the adapter and enables Continue only while some option is selected, and item clicks come
 * back through the callback interface to the view model. Both buttons log an analytics event,
 * store a flag, and, if a remote config switch allows it, show an interstitial before navigating.
 */
package com.example.gpstracker.ui.onboarding

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobBanner
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.data.UserOptionToTrack
import com.example.gpstracker.databinding.FragmentTrackingInfoBinding
import com.example.gpstracker.ui.onboarding.adapter.trackinginfo.UserTrackInfoItemCallback
import com.example.gpstracker.ui.onboarding.adapter.trackinginfo.UserTrackingAdapter
import com.example.gpstracker.ui.onboarding.viewModel.TrackingInfoViewModel
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.setSafeOnClickListener

class TrackingInfoFragment : Fragment(), UserTrackInfoItemCallback {

    private var _binding: FragmentTrackingInfoBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!
    private val viewModel : TrackingInfoViewModel by viewModels()
    /**
     * Passing this as the callback routes adapter clicks to itemClicked.
     */
    private val infoAdapter = UserTrackingAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrackingInfoBinding.inflate(layoutInflater, container, false)
        Log.e("TrackingInfoFragment ", "onCreateView : 46 ")
        // onlyNativeAllow takes precedence with a small native ad. Otherwise isTrackingInfoNative
        // picks the ad: 1 shows a collapsible banner, 2 shows a medium native ad, and any other
        // value shows no ad.
        if (RemoteConfigConstants.onlyNativeAllow) {
            AdmobNative.loadNativeAdWithMedia(
                binding.nativeAd,
                getString(R.string.native_all),
                R.layout.native_layout_with_media,
                NativeAdType.SMALL
            )
        } else {
            when (RemoteConfigConstants.isTrackingInfoNative) {
                1 -> AdmobBanner.loadCollapsibleBannerAd(requireActivity(),binding.nativeAd,getString(R.string.tracking_screen_banner_id))
                2 -> AdmobNative.loadNativeAdWithMedia(
                    binding.nativeAd,
                    getString(R.string.native_all),
                    R.layout.native_layout_with_media,
                    NativeAdType.MEDIUM
                )
            }
        }

        binding.recyclerView.adapter = infoAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(),2,
            GridLayoutManager.VERTICAL,false
        )
        binding.btnContinue.setSafeOnClickListener {
            requireContext().analytics("KeepTrackOfContinueClick")
            // Written before the ad branch, so the flag is stored whether or not an interstitial
            // is shown.
            SharedPref.putBoolean("DATA_COLLECTED",true)
            if (RemoteConfigConstants.isKeepTrackOfContinue){
                // Navigation happens only inside the completion callback, after the interstitial
                // flow ends.
                AdmobInterstitial.showInterstitialWithoutCounter(requireActivity(),
                    getString(R.string.keep_track_interstitial)){
                    navigate(R.id.homeFragment)
                }
            }else{
                navigate(R.id.homeFragment)
            }
        }

        // Skip does the same as Continue, but with its own event name and remote config switch.
        binding.btnSkip.setSafeOnClickListener {
            requireContext().analytics("KeepTrackOfSkipClick")
            SharedPref.putBoolean("DATA_COLLECTED",true)
            if (RemoteConfigConstants.isKeepTrackOfSkip){
                AdmobInterstitial.showInterstitialWithoutCounter(requireActivity(),
                    getString(R.string.keep_track_interstitial)){
                    navigate(R.id.homeFragment)
                }
            }else{
                navigate(R.id.homeFragment)
            }
        }
        // Observation is tied to the view lifecycle, so list updates stop once the view is
        // destroyed.
        observer()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("LikeToTrackOfScreen")
    }

    private fun navigateToDisplayName() {
        // When the switch is on, the display name screen opens only from the interstitial's
        // completion callback.
        if (RemoteConfigConstants.isTrackingInfoBtnInter) {
            AdmobInterstitial.showInterstitialWithLoading(
                requireActivity(),
                getString(R.string.interstitial_ad_id)
            ) {
                navigate(R.id.enterDisplayNameFragment)
            }
        }else{
            navigate(R.id.enterDisplayNameFragment)
        }
    }
    private fun observer() {
        viewModel.userTrackingOption.observe(viewLifecycleOwner) {
            infoAdapter.submitList(it)
            // For example, three options with one selected enables the button at full opacity.
            // With none selected it is disabled and dimmed to 0.5.
            if (it.filter { it.isSelected }.isNotEmpty()) {
                binding.btnContinue.isEnabled = true
                binding.btnContinue.alpha = 1f
            } else {
                binding.btnContinue.isEnabled = false
                binding.btnContinue.alpha = 0.5f
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference, so later binding reads throw.
        _binding = null
    }

    override fun itemClicked(item: UserOptionToTrack) {
        // Selection changes go only through the view model, which republishes the list that the
        // observer above renders.
        viewModel.selectItem(item)
    }
}
