/*
 * Runs the home screen: it inflates the view binding, links each dashboard card to an analytics
 * event and a navigation target, and shows a native ad when remote config selects it. Most feature
 * cards pass through AdmobInterstitial first and navigate only inside its callback. The screen
 * also asks UserTrackingViewModel for allowed users, whose LiveData drives a flag, and reads zone
 * and tracked-user counts from AppDatabase in a background coroutine. A separate main-thread
 * Handler loop calls TaskReceiver on a timer while the user's own tracking setting is on. Resume
 * and pause show and hide the host activity's banner.
 */
package com.example.gpstracker.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.gpstracker.R
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.alarmreciever.TaskReceiver
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.databinding.FragmentHomeBinding
import com.example.gpstracker.ui.languages.LanguagesFragment
import com.example.gpstracker.ui.trackinguserlist.UserTrackingViewModel
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.isInternetAvailable
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null access to _binding. Reading it before onCreateView sets it, or after onDestroy
     * clears it, throws NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: UserTrackingViewModel by viewModels()
    private var getZoneCount = 0
    private var trackingUserCount = 0
    /**
     * The allowed-users observer sets this to true when the list has at least one entry, and to
     * false when it is null or empty.
     */
    private var goToRealTimeTracking = false
    /**
     * Only trackMe creates handler and runnable, and only when tracking is allowed, so every other
     * use checks isInitialized first.
     */
    private lateinit var handler: Handler
    private lateinit var runnable: Runnable


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        // initUI reads binding straight away, so it must run after the inflate above.
        initUI()
        viewModel.getAllowedUsers(requireContext())
        // The Room queries run on Dispatchers.IO. Each count is the size of the full list its DAO
        // returns, written to a plain field from that thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val db = AppDatabase.getDatabase(requireContext())
            getZoneCount = db.userZoneDao.getAllZones().size
            trackingUserCount = db.trackingUserDao.getAllUsers().size
        }
        // The observer and the back callback are both tied to viewLifecycleOwner, so they stop
        // when this fragment's view is destroyed.
        observerOnUser()
        trackMe()
        // Back on the home screen always opens the exit destination instead of popping the back
        // stack.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    navigate(R.id.action_global_exitFragment)
                }
            }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("HomeScreen")
        // Session count stops at 2. From the default of 1, the first visit stores 2, and later
        // visits read 2 and write nothing.
        val sessionCount = SharedPref.getInteger("SESSION_COUNT", 1)
        if (sessionCount < 2) {
            SharedPref.putInteger("SESSION_COUNT", sessionCount + 1)
        }
    }

    private fun initUI() {
        binding.apply {
            if (SharedPref.getBoolean("IS_PREMIUM")) {
                btnPremium.hide()
            }
            val nativeAdBinding = binding.nativeAd
            // Only the value 2 loads the large media native ad. Any other value hides the ad
            // container.
            if (RemoteConfigConstants.getMainAd == 2L) {
                AdmobNative.loadNativeAdWithMedia(
                    nativeAdBinding, getString(R.string.native_all),
                    R.layout.native_layout_with_media,
                    NativeAdType.LARGE
                )
            } else {
                nativeAdBinding.hide()
            }
            btnTrackNow.setSafeOnClickListener {
                requireContext().analytics("RealtimeTrackerClick")
                // Navigation sits in the handleAdClick callback rather than after the call, and
                // the same pattern repeats for the cards below.
                AdmobInterstitial.handleAdClick(
                    requireActivity(), getString(R.string.interstitial_ad_id), true
                ) {
                    navigate(R.id.action_global_realTimeTrackerFragment)
                }
            }
            cvTrackingUserList.setSafeOnClickListener {
                requireContext().analytics("TrackingUserListClick")
                AdmobInterstitial.handleAdClick(
                    requireActivity(), getString(R.string.interstitial_ad_id), true
                ) {
                    navigate(R.id.action_global_trackingUserListFragment)
                }
            }

            cvFamilyLocator.setSafeOnClickListener {
                requireContext().analytics("FamilyLocatorClick")
                AdmobInterstitial.handleAdClick(
                    requireActivity(), getString(R.string.interstitial_ad_id), true
                ) {
                    navigate(R.id.action_global_realTimeGroupTrackingFragment)
                }

            }

            cvShareLocation.setSafeOnClickListener {
                requireContext().analytics("ShareLocationClick")
                // The FROM_SHARE_LOCATION flag is the only thing that sets this card's navigation
                // apart from the other ad-gated cards.
                val bundle = Bundle().apply {
                    putBoolean("FROM_SHARE_LOCATION", true)
                }
                AdmobInterstitial.handleAdClick(
                    requireActivity(), getString(R.string.interstitial_ad_id), true
                ) {
                    navigate(R.id.action_global_myLocationFragment, bundle)
                }
            }

            ivSettings.setSafeOnClickListener {
                requireContext().analytics("SettingsClick")
                navigate(R.id.action_homeFragment_to_settingsFragment)
            }

            cvHowToUse.setSafeOnClickListener {
                requireContext().analytics("HOME_HOW_TO_USE_CLICKED")
                navigate(R.id.guideOptionFragment)
            }
            btnLanguages.setSafeOnClickListener {
                requireContext().analytics("DashboardLanguageClick")
                // The static flag is set before either branch, so LanguagesFragment sees it
                // whether or not the interstitial path runs.
                LanguagesFragment.isFromSetting = true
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
                // With no connection, a toast is shown and the click returns early, so neither the
                // analytics event nor the navigation happens.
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

    private fun observerOnUser() {
        viewModel.getAllowedUsers.observe(viewLifecycleOwner) { allowedUsers ->
            goToRealTimeTracking = !allowedUsers.isNullOrEmpty()
        }
    }

    // Runs TaskReceiver now and then again every REQUEST_TIME seconds while the fragment is attached.
    private fun trackMe() {
        // Cancels any loop already posted, so calling trackMe again does not leave two runnables
        // rescheduling themselves.
        if (::handler.isInitialized && ::runnable.isInitialized) {
            handler.removeCallbacks(runnable)
        }
        if (SharedPref.getBoolean("ALLOW_MY_TRACKING", true)) {
            val intent = Intent(requireContext(), TaskReceiver::class.java)
            handler = Handler(Looper.getMainLooper())
            runnable = Runnable {
                // Once the fragment is detached, this check fails and the runnable does not repost
                // itself, which ends the loop.
                if (activity != null && isAdded) {
                    // TaskReceiver's onReceive is called directly on the main thread with an
                    // explicit intent; it is not delivered as a broadcast.
                    TaskReceiver().onReceive(requireContext(), intent)
                    // REQUEST_TIME is multiplied into milliseconds, so a value of 30 would post
                    // the next run 30000 ms later.
                    handler.postDelayed(runnable, Constants.REQUEST_TIME * 1000)
                }
            }
            // post runs the first pass as soon as the main looper is free, without waiting for the
            // delay.
            handler.post(runnable)
        }
    }

    override fun onResume() {
        super.onResume()
        // Stops the loop if the setting has been turned off. Turning it back on does not restart
        // the loop here, because only onCreateView calls trackMe.
        if (!SharedPref.getBoolean("ALLOW_MY_TRACKING", true)) {
            if (::handler.isInitialized && ::runnable.isInitialized) {
                handler.removeCallbacks(runnable)
            }
        }
        // If the host is not MainActivity, the cast throws ClassCastException and the empty catch
        // ignores it, along with any exception thrown inside showBanner.
        try {
            (activity as MainActivity).showBanner()
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Matches onResume: the banner is hidden while the fragment is paused, and exceptions are
        // swallowed the same way.
        try {
            (activity as MainActivity).hideBanner()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding reference; the binding getter throws from this point on.
        _binding = null
    }

}
