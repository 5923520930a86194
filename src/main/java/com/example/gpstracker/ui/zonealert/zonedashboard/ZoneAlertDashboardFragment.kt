/*
 * Shows the zone-alert dashboard with three navigation cards and an optional banner ad, and routes
 * back navigation through an optional interstitial ad. onCreateView inflates the binding, asks
 * ZonesViewModel to load zones, wires the clicks in initUI and then observes allZones. Each
 * emitted zone list's size is cached in userZonesItem, which the create-zone card reads to choose
 * between the subscription screen and the zone editor. The system back button and the toolbar back
 * arrow apply the same ad rule.
 */
package com.example.gpstracker.ui.zonealert.zonedashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobBanner
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.databinding.FragmentZoneAlertDashboardBinding
import com.example.gpstracker.ui.zonealert.ZonesViewModel
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener

class ZoneAlertDashboardFragment : Fragment() {
    private lateinit var binding: FragmentZoneAlertDashboardBinding
    private val viewModel: ZonesViewModel by viewModels()
    /**
     * Stays 0 until the first allZones emission, so a create click before any data arrives always
     * opens the zone editor.
     */
    private var userZonesItem = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZoneAlertDashboardBinding.inflate(layoutInflater, container, false)
        viewModel.getAllZones(requireContext())

        initUI()
        observer()

        // Handle the back button event
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Navigates up directly only when both flags are false; if either is true,
                // navigation waits for the callback passed to showInterstitialWithTimer.
                if (!RemoteConfigConstants.allowOnBackInter && !RemoteConfigConstants.isInterstitialFirstClick) {
                    findNavController().navigateUp()
                } else {
                    AdmobInterstitial.showInterstitialWithTimer(
                        requireActivity(), getString(R.string.interstitial_ad_id)
                    ) {
                        findNavController().navigateUp()
                    }
                }
            }
        })

        return binding.root
    }

    private fun initUI() {
        binding.topBar.tvTitle.text = getString(R.string.my_zones)

        binding.topBar.ivBack.setSafeOnClickListener {
            // Repeats the system back rule above, so a change to one should be made to both.
            if (!RemoteConfigConstants.allowOnBackInter && !RemoteConfigConstants.isInterstitialFirstClick) {
                findNavController().navigateUp()
            } else {
                AdmobInterstitial.showInterstitialWithTimer(
                    requireActivity(), getString(R.string.interstitial_ad_id)
                ) {
                    findNavController().navigateUp()
                }
            }
        }

        //Remote Config
        if (RemoteConfigConstants.zoneItemAlertsBanner) {
            AdmobBanner.loadCollapsibleBannerAd(
                requireActivity(),
                binding.bannerAd,
                getString(R.string.home_screen_banner_id)
            )
        }
        binding.cvCreateNewZone.setSafeOnClickListener {
            // Only a count of exactly 5 for a non-premium user leads to the subscription screen.
            // For example, 4 or 6 zones go to the editor, and so do 5 zones when IS_PREMIUM is
            // true.
            if (userZonesItem == 5 && !SharedPref.getBoolean("IS_PREMIUM")) {
                navigate(R.id.action_global_subscriptionLifetimeFragment)
            } else {
                requireContext().analytics("CreateNewZoneClick")
                navigate(R.id.action_global_zoneAlertFragment)
            }
        }
        binding.cvZoneSettings.setSafeOnClickListener {
            requireContext().analytics("ZoneSettingsClick")
            navigate(R.id.action_global_myZonesFragment)
        }
        binding.cvZoneAlertHistory.setSafeOnClickListener {
            requireContext().analytics("ZoneAlertClick")
            navigate(R.id.action_global_alertHistoryFragment)
        }
    }

    private fun observer() {
        viewModel.allZones.observe(viewLifecycleOwner) {
            // Overwrites the count with each emitted list's size; updates come only while the view
            // lifecycle is active.
            userZonesItem = it.size
        }
    }
}
