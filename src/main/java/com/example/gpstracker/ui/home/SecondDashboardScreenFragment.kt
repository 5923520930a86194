/*
 * onCreateView inflates the binding and initUI wires the whole screen before the root is returned;
 * onViewCreated then logs the screen view. Every tool card goes through openWithAd, which leaves
 * it to AdmobInterstitial.handleAdClick whether an interstitial appears, with navigation in its
 * callback. The premium flag and the static RemoteConfigConstants values are read once, when the
 * view is built. The language button sets the static LanguagesFragment.isFromSetting before it
 * navigates.
 */
package com.example.gpstracker.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentSecondDashboardScreenBinding
import com.example.gpstracker.ui.languages.LanguagesFragment
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.isInternetAvailable
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener

/**
 * The tools tab of the bottom bar: its cards open battery alert, location reminders, my location,
 * nearby places, SOS and traffic map; the top bar, premium button and native ad slot behave as on
 * HomeFragment.
 */
class SecondDashboardScreenFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; every listener below reaches views through it.
     */
    private var _binding: FragmentSecondDashboardScreenBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSecondDashboardScreenBinding.inflate(layoutInflater, container, false)
        // initUI runs before the root is returned, so the listeners and the ad request already
        // exist when the view is attached.
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged once per view creation, not once per fragment.
        requireContext().analytics("SecondDashboardScreen")
    }

    private fun initUI() {
        binding.apply {
            // Premium is read only here; a purchase made while the screen is open takes effect
            // when the view is rebuilt.
            if (SharedPref.getBoolean("IS_PREMIUM")) {
                btnPremium.hide()
            }
            // Same rule as home: the native ad loads only when the remote value is exactly 2.
            if (RemoteConfigConstants.getMainAd == 2L) {
                // Uses the default arguments: the shimmer placeholder while loading, no language
                // colour and no completion callback.
                AdmobNative.loadNativeAdWithMedia(
                    nativeAd, getString(R.string.native_all),
                    R.layout.native_layout_with_media,
                    NativeAdType.LARGE
                )
            } else {
                // Any other remote value, such as 0 or 1, hides the slot without making a request.
                nativeAd.hide()
            }

            cvBatteryAlert.setSafeOnClickListener {
                requireContext().analytics("BatteryAlertClick")
                openWithAd(R.id.action_global_batteryNotificationsFragment)
            }
            cvLocationBaseReminder.setSafeOnClickListener {
                requireContext().analytics("LocationReminderClick")
                openWithAd(R.id.action_global_locationReminderDashboardFragment)
            }
            cvMyLocation.setSafeOnClickListener {
                requireContext().analytics("MyLocationClick")
                // No FROM_SHARE_LOCATION flag, so the screen opens as my location.
                openWithAd(R.id.action_global_myLocationFragment)
            }
            cvNearbyPlaces.setSafeOnClickListener {
                requireContext().analytics("NearbyPlacesClick")
                openWithAd(R.id.action_global_nearByPlacesFragment)
            }
            cvPanicAlert.setSafeOnClickListener {
                requireContext().analytics("PanicAlertClick")
                openWithAd(R.id.action_global_SOSAlertFragment)
            }
            cvTrafficMap.setSafeOnClickListener {
                requireContext().analytics("TrafficMapClick")
                openWithAd(R.id.action_global_trafficMapFragment)
            }

            ivSettings.setSafeOnClickListener {
                requireContext().analytics("SettingsClick")
                // Settings opens directly, with no ad.
                navigate(R.id.settingsFragment)
            }
            btnLanguages.setSafeOnClickListener {
                requireContext().analytics("DashboardLanguageClick")
                // Set before either path navigates, so LanguagesFragment sees it whether or not an
                // interstitial comes first.
                LanguagesFragment.isFromSetting = true
                // Chooses between navigating after an interstitial and navigating at once.
                if (RemoteConfigConstants.isLangInterOnHome) {
                    AdmobInterstitial.loadIntersitialAdWithRemoteConfig(
                        requireActivity(),
                        getString(R.string.main_screen_lang_click)
                    ) {
                        navigate(R.id.languagesFragment)
                    }
                } else {
                    navigate(R.id.languagesFragment)
                }
            }
            btnPremium.setSafeOnClickListener {
                // When offline, only a toast shows: the click is not logged and nothing opens.
                if (!requireContext().isInternetAvailable()) {
                    Toast.makeText(
                        requireContext(), getString(R.string.no_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setSafeOnClickListener
                }
                requireContext().analytics("DashboardPremiumBtnClick")
                navigate(R.id.action_global_subscriptionLifetimeFragment)
            }
        }
    }

    /**
     * action is a navigation action id. Navigation happens only when handleAdClick invokes this
     * callback.
     */
    private fun openWithAd(action: Int) {
        AdmobInterstitial.handleAdClick(
            requireActivity(), getString(R.string.interstitial_ad_id), true
        ) {
            navigate(action)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding; any listener that runs after this point would throw through binding.
        _binding = null
    }
}
