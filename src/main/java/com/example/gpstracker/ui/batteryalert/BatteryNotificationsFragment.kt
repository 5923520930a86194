/*
 * Shows the battery alert screen. It loads the stored battery services into a list through a view
 * model scoped to the activity, and a status chip shows whether any of them is active. It also
 * starts the monitoring service once notification permission allows it. When the user flips a
 * toggle in the adapter, the change goes through the same permission check before it reaches the
 * view model, and the view model's observed data then redraws both the list and the chip. Every
 * back press runs the interstitial flow before leaving the screen.
 */
package com.example.gpstracker.ui.batteryalert

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstantsNewKeys
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentBatteryNotificationsBinding
import com.example.gpstracker.ui.batteryalert.adapter.BatteryServiceItemCallback
import com.example.gpstracker.ui.batteryalert.adapter.BatteryServicesItemAdapter
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.onOpenSettings
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.receiver.service.BatteryMonitoringService
import com.permissionx.guolindev.PermissionX
import com.example.gpstracker.utils.DialogUtils.requireNotificationPermission

class BatteryNotificationsFragment : Fragment(), BatteryServiceItemCallback {

    private lateinit var binding: FragmentBatteryNotificationsBinding
    /**
     * Scoped to the hosting activity rather than this fragment, so its data outlives this
     * fragment's view.
     */
    private val viewModel: BatteryNotificationViewModel by activityViewModels()

    /**
     * Built once with the fragment, so the same adapter is reattached if the view is recreated.
     */
    private val servicesItemAdapter = BatteryServicesItemAdapter(this)
    /**
     * Comes from the FROM_EXIT argument and is false when no arguments or no such key are present.
     */
    private var fromExitScreen: Boolean = false

    /**
     * Registered when the fragment is constructed, as the result API requires; the settings result
     * is ignored.
     */
    private val goToSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentBatteryNotificationsBinding.inflate(layoutInflater, container, false)
        // Only starts the load; the list reaches the screen through getAllServices, which is
        // observed in observer().
        viewModel.getAllBatteryServices(requireContext())
        // Passing false makes the window fit system windows again, tints the status bar and clears
        // the top bar padding; it needs binding to be set first.
        transparentStatusBar(false)
        fromExitScreen = arguments?.getBoolean("FROM_EXIT") ?: false
        // Below API 33 the callback gets true at once; on newer versions it waits for the
        // PermissionX request, and the service starts only if permission was granted.
        checkNotificationPermission {
            if (it) {
                createBatteryService()
            }
        }
        initUI()
        observer()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AdmobInterstitial.checkZeroCounterandLoadAd(requireActivity()) { }
                // Navigation runs only inside handleAdClick's completion callback, so leaving the
                // screen waits on that ad flow.
                AdmobInterstitial.handleAdClick(requireActivity(),getString(R.string.interstitial_ad_id),false) {
                    if (fromExitScreen) {
                        // When opened from the exit screen, back goes to home instead of popping
                        // one entry.
                        navigate(R.id.homeFragment)
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("BatteryNotificationScreen")
    }

    private fun initUI() {
        // The native ad loads only when the remote flag is on; otherwise the container is left as
        // inflated.
        if (RemoteConfigConstantsNewKeys.isBatteryAlertNativeAd) {
            AdmobNative.loadNativeAdWithMedia(
                binding.nativeAd,
                getString(R.string.native_all),
                R.layout.native_layout_without_media,
                NativeAdType.LARGE, false, false,null
            )
        }
        binding.topBar.tvTitle.text = getString(R.string.battery_alert)
        binding.topBar.ivBack.setSafeOnClickListener {
            // Sends the toolbar back button through the dispatcher, so it takes the same
            // interstitial path as a system back press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.llParameters.setSafeOnClickListener {
            navigate(R.id.action_batteryNotificationsFragment_to_batteryParametersFragment)
        }
        binding.ivCreateNofification.setSafeOnClickListener {
            navigate(R.id.action_batteryNotificationsFragment_to_createBatteryAlertFragment)
        }
        binding.recyclerView.adapter = servicesItemAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }


    /**
     * Each new list is submitted to the adapter, then the chip is set. If any service is active it
     * shows enabled, and if none are it shows disabled. For an empty list neither branch runs, so
     * the chip keeps its previous or inflated state. Example: [inactive, active] sets enabled in
     * the loop and skips the none block.
     */
    private fun observer() {
        viewModel.getAllServices.observe(viewLifecycleOwner) { services ->
            servicesItemAdapter.submitList(services)
            if (services.isNotEmpty()) {
                // Writes the same enabled values once for each active item.
                for (item in services) {
                    if (item.isActive) {
                        binding.llBatteryNotification.setBackgroundResource(R.drawable.enable_status_chip)
                        binding.statusDot.setBackgroundResource(R.drawable.safe_zone_bg)
                        binding.tvBatteryNotificationStatus.text = getString(R.string.enable)
                        binding.tvAlertStatusText.text = getString(R.string.battery_alerts_are_now_enable)
                    }
                }
                if (services.none { it.isActive }) {
                    binding.llBatteryNotification.setBackgroundResource(R.drawable.disable_status_chip)
                    binding.statusDot.setBackgroundResource(R.drawable.disable_status_dot)
                    binding.tvBatteryNotificationStatus.text = getString(R.string.disable)
                    binding.tvAlertStatusText.text = getString(R.string.battery_alerts_are_now_disable)

                }
            }

        }

    }

    private fun createBatteryService() {
        // From API 33 the service starts only when POST_NOTIFICATIONS is already granted; on older
        // versions it always starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                BatteryMonitoringService.startService(requireContext())
            }
        } else {
            BatteryMonitoringService.startService(requireContext())
        }
    }

    /**
     * When true, the layout goes edge to edge with a transparent status bar, and the top bar's
     * padding is set from the system bar insets each time insets are dispatched. When false, all
     * of that is undone.
     */
    fun transparentStatusBar(transparent: Boolean) {
        if (transparent) {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            requireActivity().window.statusBarColor = Color.TRANSPARENT
            ViewCompat.setOnApplyWindowInsetsListener(binding.topBar.mainContent) { view, insets ->
                val systemInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(0, systemInset.bottom, 0, 0)
                insets
            }
        } else {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
            requireActivity().window.statusBarColor = requireContext().getColor(R.color.clear_sky_blue)
            binding.topBar.mainContent.setPadding(0,0,0,0)
        }
    }

    private fun checkNotificationPermission(allowed:(Boolean)->Unit){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // PermissionX calls onForwardToSettings when the permission can only be granted from
            // system settings. The dialog opens settings through goToSettings only if the user
            // agrees.
            PermissionX.init(this).permissions(
                Manifest.permission.POST_NOTIFICATIONS
            ).onForwardToSettings { _, _ ->
                requireContext().requireNotificationPermission {
                    if (it) {
                        requireActivity().onOpenSettings(goToSettings)
                    }
                }
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    allowed(true)
                } else {
                    allowed(false)
                }
            }
        }else{
            allowed(true)
        }
    }

    /**
     * The permission result is not checked here, so updateService runs for the toggled type with
     * its new status once the request completes. On API 33 and above that is after the request
     * finishes; below it, at once.
     */
    override fun onCheckChanged(status: Boolean, type: String) {
       checkNotificationPermission {
           viewModel.updateService(requireContext(), status, type)
       }
    }

}
