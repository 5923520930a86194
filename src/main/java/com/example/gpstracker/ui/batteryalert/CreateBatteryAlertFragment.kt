/*
 * Lets the user pick one of four battery alert types by tapping cards, name it, and create it. The
 * create button runs its checks in order: notification permission (runtime only on Android 13+), a
 * non-blank name, and that the chosen type is not already in activeServices. After those checks
 * pass, a saved dialog stores the item through the activity-scoped view model, starts
 * BatteryMonitoringService, and navigates up. activeServices is filled by observer() from the view
 * model's LiveData. Back presses from the system or the top-bar arrow both go through an
 * interstitial ad helper before navigating up.
 */
package com.example.gpstracker.ui.batteryalert

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.data.BatteryServiceItem
import com.example.gpstracker.data.types.BatteryServiceType
import com.example.gpstracker.databinding.FragmentCreateBatteryAlertBinding
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.receiver.service.BatteryMonitoringService
import com.example.gpstracker.utils.setSafeOnClickListener
import com.permissionx.guolindev.PermissionX
import com.example.gpstracker.utils.DialogUtils.savedDialog

class CreateBatteryAlertFragment : Fragment() {

    private lateinit var binding: FragmentCreateBatteryAlertBinding
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * service list.
     */
    private val viewModel: BatteryNotificationViewModel by activityViewModels()
    /**
     * Entries are only appended on each LiveData emission and never removed; repeated entries do
     * not change the result of the contains check at create time.
     */
    private val activeServices = mutableListOf<BatteryServiceType>()
    /**
     * Holds the selected alert type, which is CHARGER_CONNECTED until a card is tapped.
     */
    private var currentService = BatteryServiceType.CHARGER_CONNECTED

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateBatteryAlertBinding.inflate(layoutInflater, container, false)
        initUI()
        observer()
        // Registered against viewLifecycleOwner, so the callback is dropped when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AdmobInterstitial.handleAdClick(requireActivity(), getString(R.string
                        .interstitial_ad_id), false) {
                        // Navigation runs inside the ad helper's completion lambda, so leaving the
                        // screen waits until that callback fires.
                        findNavController().navigateUp()
                    }
                }
            })
        return binding.root
    }

    private fun initUI() {
        binding.topBar.tvTitle.text = getText(R.string.create_alert)

        binding.topBar.ivBack.setSafeOnClickListener {
            // Sends the top-bar arrow through the dispatcher, so it reaches the callback above and
            // shows the same ad flow as a system back press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Each card sets currentService and checks only its own radio button, clearing the other
        // three, so exactly one of the separate radios stays selected.
        binding.cvChargerConnected.setSafeOnClickListener {
            currentService = BatteryServiceType.CHARGER_CONNECTED
            binding.rbChargingConnected.isChecked = true
            binding.rbChargingDisconnected.isChecked = false
            binding.rbBatteryAboveTarget.isChecked = false
            binding.rbBatteryBelowTarget.isChecked = false
        }
        binding.cvChargerDisconnected.setSafeOnClickListener {
            currentService = BatteryServiceType.CHARGER_DISCONNECTED
            binding.rbChargingDisconnected.isChecked = true
            binding.rbChargingConnected.isChecked = false
            binding.rbBatteryAboveTarget.isChecked = false
            binding.rbBatteryBelowTarget.isChecked = false
        }
        binding.cvBatteryAboveTarget.setSafeOnClickListener {
            currentService = BatteryServiceType.BATTERY_CHARGED
            binding.rbBatteryAboveTarget.isChecked = true
            binding.rbChargingConnected.isChecked = false
            binding.rbChargingDisconnected.isChecked = false
            binding.rbBatteryBelowTarget.isChecked = false
        }
        binding.cvBatteryBelowTarget.setSafeOnClickListener {
            currentService = BatteryServiceType.BATTERY_LOW
            binding.rbBatteryBelowTarget.isChecked = true
            binding.rbChargingConnected.isChecked = false
            binding.rbChargingDisconnected.isChecked = false
            binding.rbBatteryAboveTarget.isChecked = false
        }
        binding.btnCreateAlert.setSafeOnClickListener {
            checkNotificationPermission {
                if (it) {
                    // The name is trimmed before the check, so a name of only spaces counts as
                    // empty and shows the "Enter name" toast.
                    if (binding.etReminderName.text!!.trim().isNotEmpty()) {
                        if (!activeServices.contains(currentService)) {
                            requireContext().savedDialog {
                                // The name is saved trimmed, and the type is saved as the enum
                                // constant's name so observer() can turn it back with valueOf.
                                viewModel.createBatteryService(requireContext(),
                                    BatteryServiceItem(name = binding.etReminderName.text.toString()
                                        .trim(),
                                        type = currentService.name,
                                        icon = when (currentService) {
                                            BatteryServiceType.CHARGER_CONNECTED -> R.drawable.ic_charging_connected
                                            BatteryServiceType.CHARGER_DISCONNECTED -> R.drawable.ic_charging_disconnected
                                            BatteryServiceType.BATTERY_CHARGED -> R.drawable.ic_charging_above_target
                                            BatteryServiceType.BATTERY_LOW -> R.drawable.ic_charging_low
                                        },
                                        text = when (currentService) {
                                            BatteryServiceType.CHARGER_CONNECTED -> R.string.charger_is_connected
                                            BatteryServiceType.CHARGER_DISCONNECTED -> R.string.charger_is_disconnected
                                            BatteryServiceType.BATTERY_CHARGED -> R.string.battery_above_80
                                            BatteryServiceType.BATTERY_LOW -> R.string.battery_below_20
                                        }))
                                // Starts the monitor only after the item has been handed to the
                                // view model, then leaves the screen.
                                createBatteryService()
                                findNavController().navigateUp()
                            }
                        } else {
                            Toast.makeText(requireContext(),
                                "This service is already added",
                                Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(requireContext(), "Enter name", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(requireContext(),
                        "Allow Notification Permission",
                        Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun createBatteryService() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On newer devices
        // the service starts only when it is granted; on older ones it starts unconditionally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                BatteryMonitoringService.startService(requireContext())
            }
        } else {
            BatteryMonitoringService.startService(requireContext())

        }
    }

    private fun checkNotificationPermission(fin: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request callback reports true only when every requested permission, here just
            // POST_NOTIFICATIONS, is granted.
            PermissionX.init(this).permissions(Manifest.permission.POST_NOTIFICATIONS)
                .onForwardToSettings { scope, deniedList ->

                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        fin.invoke(true)
                    } else {
                        fin.invoke(false)
                    }
                }
        } else {
            // Below API 33 there is no runtime notification permission to ask for, so it reports
            // true at once.
            fin.invoke(true)
        }
    }

    // Remembers the alert types that already exist so the same type isn't added twice
    private fun observer() {
        // Each stored type string must match a BatteryServiceType constant name. For example,
        // "BATTERY_LOW" maps to BATTERY_LOW, but a string matching no constant makes valueOf throw
        // IllegalArgumentException.
        viewModel.getAllServices.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                it.forEach {
                    activeServices.add(BatteryServiceType.valueOf(it.type))
                }
            }
        }
    }

}
