/*
 * Shows the user's location reminders in a list, asks for the location and notification
 * permissions, keeps the reminder service running and sends back navigation through an
 * interstitial ad. onCreateView inflates the binding, asks the view model to load the reminders,
 * runs the permission prompts, wires the UI and the LiveData observer, starts
 * LocationReminderService if it is not running, and registers a back callback. The observer
 * switches between the list and an empty box. Adapter callbacks either open the edit screen with a
 * bundle or pass an on/off change to the view model. The binding is usable only between
 * onCreateView and onDestroy.
 */
package com.example.gpstracker.ui.locationreminder

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobBanner
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.data.LocationReminder
import com.example.gpstracker.databinding.FragmentLocationReminderDashboardBinding
import com.example.gpstracker.ui.locationreminder.adapter.LocationReminderAdapter
import com.example.gpstracker.ui.locationreminder.adapter.LocationRemindersCallback
import com.example.gpstracker.ui.locationreminder.locationservice.LocationReminderService
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.isServiceRunning
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.onOpenSettings
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import com.permissionx.guolindev.PermissionX
import com.example.gpstracker.utils.DialogUtils.backgroundUsageInfo
import com.example.gpstracker.utils.DialogUtils.requireLocationPermission

class LocationReminderDashboardFragment : Fragment(), LocationRemindersCallback {

    /**
     * Set in onCreateView and nulled in onDestroy; the binding getter below throws if it is read
     * outside that window.
     */
    private var _binding: FragmentLocationReminderDashboardBinding? = null
    /**
     * Size of the latest list emitted by the view model, updated in observer().
     */
    private var remindersItem: Int = 0
    /**
     * Assigned late in onCreateView, so onToolbarBackPressed checks isInitialized before using it.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback
    private val binding: FragmentLocationReminderDashboardBinding
        get() = _binding!!
    private val viewModel: LocationReminderViewModel by viewModels()

    /**
     * The adapter gets this fragment as its LocationRemindersCallback, so row actions come back to
     * editItemClicked and isAllowReminder.
     */
    private val locationReminderAdapter = LocationReminderAdapter(this)
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started; the returned result is ignored and the launcher only opens
     * settings.
     */
    private val goToSettings: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->

        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationReminderDashboardBinding.inflate(layoutInflater, container, false)
        // Loading starts before observer() attaches; LiveData hands the latest value to the
        // observer once it is attached.
        viewModel.getAllReminders(requireContext())

        // The list grows with the API level: on API 33 it has four entries (fine, coarse,
        // background, notifications), while on API 28 it has only the two foreground location
        // permissions.
        val requiredLocationPermission = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Prompts only when fine or coarse location is missing, first showing the background usage
        // dialog, then requesting the whole list; the request's result callback does nothing.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            requireContext().backgroundUsageInfo {
                PermissionX.init(this)
                    .permissions(requiredLocationPermission)
                    .onForwardToSettings { scope, deniedList ->
                        requireContext().requireLocationPermission { isAllow ->
                            if (isAllow) {
                                requireActivity().onOpenSettings(goToSettings)
                            }
                        }
                    }
                    .request { _, _, _ ->
                    }
            }
        }

        // Independent of the block above, so when both foreground and background location are
        // missing on API 29+, both prompts are queued.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requireContext().backgroundUsageInfo {
                    // The lambda runs after a dialog closes, by which time the fragment may be
                    // detached and requireContext would throw.
                    if (!isAdded || activity == null)
                        return@backgroundUsageInfo
                    PermissionX.init(this@LocationReminderDashboardFragment)
                        .permissions(requiredLocationPermission)
                        .onForwardToSettings { scope, deniedList ->
                            requireContext().requireLocationPermission { isAllow ->
                                if (isAllow) {
                                    requireActivity().onOpenSettings(goToSettings)
                                }
                            }
                        }
                        .request { _, _, _ ->
                        }
                }
            }
        }

        initUI()
        observer()

        Log.d(
            "checkCurrentValue",
            "onCreateView: isPremium "+SharedPref.getBoolean("IS_PREMIUM")
        )

        // Started only when not already running; from API 26 a service started from here must go
        // through startForegroundService.
        if (!requireContext().isServiceRunning(LocationReminderService::class.java)){
            val serviceIntent = Intent(requireContext(), LocationReminderService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(requireContext(), serviceIntent)
            } else {
                requireActivity().startService(serviceIntent)
            }
        }
        // Enabled from the start, so it takes over system back; the interstitial runs first and
        // navigateBack runs in its completion lambda.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                Log.e("TrackingUserListFragment ", "handleOnBackPressed : 66 ")
                AdmobInterstitial.handleAdClick(
                    requireActivity(),
                    getString(R.string.interstitial_ad_id),
                    false,
                ) {
                    navigateBack()
                }
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // cannot fire on a stale binding.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("LocationRemindersListScreen")
    }

    private fun initUI() {
        // Without braces the if covers only the hide call; every other line in initUI always runs.
        if (SharedPref.getBoolean("IS_PREMIUM"))
        binding.clPremiumBanner.hide()
        binding.topbar.tvTitle.text = getString(R.string.location_based_reminder)
        binding.topbar.ivBack.setSafeOnClickListener {
            onToolbarBackPressed()
        }
        binding.btnNewReminder.setSafeOnClickListener {
            navigate(R.id.action_locationReminderDashboardFragment_to_locationSelectionForReminderFragment)
        }

        binding.btnBuyNow.setSafeOnClickListener {
            navigate(R.id.action_global_subscriptionLifetimeFragment)
        }

        binding.recyclerView.apply {
            adapter = locationReminderAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

    }
    /**
     * Pops back to homeFragment and keeps it on the stack (inclusive false), after asking
     * AdmobInterstitial to check its counter and load the next ad.
     */
    private fun navigateBack() {
        AdmobInterstitial.checkZeroCounterandLoadAd(requireActivity()){}
        findNavController().popBackStack(R.id.homeFragment, false)

    }
    private fun onToolbarBackPressed() {
        Log.e("TrackingUserListFragment ", "onToolbarBackPressed : 79 ")
        // Toolbar back reuses the system-back path so both show the same ad; a plain pop is used
        // if the callback is not set yet or is disabled.
        if (::backPressedCallback.isInitialized && backPressedCallback.isEnabled) {
            backPressedCallback.handleOnBackPressed()
        }else{
            findNavController().popBackStack(R.id.homeFragment, false)
        }
    }
    private fun observer() {
        // A non-empty list shows the recycler and submits the items. An empty list hides the
        // recycler and the ad container and shows the empty box, without calling submitList, so
        // the adapter keeps its last items while hidden.
        viewModel.allReminders.observe(viewLifecycleOwner) { locationReminderList ->
            remindersItem = locationReminderList.size
            if (locationReminderList.isNotEmpty()) {
                binding.recyclerView.visible()
                binding.clEmptyBox.hide()
                locationReminderAdapter.submitList(locationReminderList)
            } else {
                binding.recyclerView.hide()
                binding.clEmptyBox.visible()
                binding.adContainer.hide()

            }
        }


    }


    /**
     * onlyNativeAllow forces the small native ad. Otherwise getLocationReminderAd picks the
     * format: 2 gives native, 1 gives a collapsible banner, and any other value loads nothing.
     */
    private fun showNativeAd() {
        if (RemoteConfigConstants.onlyNativeAllow) {
            AdmobNative.loadNativeAdWithMedia(
                binding.adContainer,
                getString(R.string.native_all),
                R.layout.native_layout_without_media,
                NativeAdType.SMALL
            )
        } else {
            // 2 shows a native ad, 1 a collapsible banner
            when (RemoteConfigConstants.getLocationReminderAd) {
                2 -> {
                    AdmobNative.loadNativeAdWithMedia(
                        binding.adContainer,
                        getString(R.string.native_all),
                        R.layout.native_layout_without_media,
                        NativeAdType.SMALL
                    )
                }

                1 -> {
                    AdmobBanner.loadCollapsibleBannerAd(
                        requireActivity(),
                        binding.adContainer,
                        getString(R.string.home_screen_banner_id)
                    )
                }
            }
        }
    }

    /**
     * After this the binding getter throws; the back callback is already gone because it was bound
     * to the view lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * The edit screen is opened through a global action with an edit flag and the reminder's id,
     * not the whole object.
     */
    override fun editItemClicked(item: LocationReminder) {
        val bundle = Bundle().apply {
            putBoolean("IS_LOC_REMINDER_EDIT", true)
            putInt("GET_REMINDER_ID", item.reminderId)
        }
        navigate(R.id.action_global_addLocationReminderFragment, bundle)
    }

    private var allowToShowNative:Boolean = true
    /**
     * Clears allowToShowNative and forwards the new enabled state with the reminder id to the view
     * model, which does the update.
     */
    override fun isAllowReminder(item: LocationReminder, isAllow: Boolean) {
        allowToShowNative = false
        viewModel.updateReminder(requireContext(), isAllow, item.reminderId)
    }
}
