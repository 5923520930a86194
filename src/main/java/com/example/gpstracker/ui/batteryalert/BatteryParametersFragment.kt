/*
 * Shows live battery details by registering a battery-change receiver on the host activity, which
 * writes health, plug status, charge level and temperature into the view binding whenever the
 * system broadcasts a change. The receiver is created and registered in onCreateView and removed
 * in onDestroy, so those two steps must stay paired. Both the back arrow and the notifications row
 * navigate up, and transparentStatusBar switches the top bar between edge-to-edge and fitted
 * layouts.
 */
package com.example.gpstracker.ui.batteryalert

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstantsNewKeys
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentBatteryParametersBinding
import com.example.gpstracker.utils.BatteryInfoUtils
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.receiver.BatteryManagerReceiver

class BatteryParametersFragment : Fragment() {
    /**
     * Kept across view recreation so that onCreateView can unregister the previous instance before
     * it creates a new one.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver
    private lateinit var binding: FragmentBatteryParametersBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBatteryParametersBinding.inflate(layoutInflater, container, false)

        if (::broadcastReceiver.isInitialized) requireActivity().unregisterReceiver(broadcastReceiver)
        // The lambda receives the broadcast intent, and each missing extra falls back to -99, so a
        // missing level is shown as -99%.
        broadcastReceiver = BatteryManagerReceiver {
            val batteryHealth = it.getIntExtra(BatteryManager.EXTRA_HEALTH, -99)
            val batteryLevel = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -99)
            val batteryPlugged = it.getIntExtra(BatteryManager.EXTRA_PLUGGED, -99)
            // A raw value of 315 is shown as 31.5°C, and a missing value is shown as -9.9°C.
            val batteryTemperature = it.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -99)

            binding.tvBatteryHealthNow.text = BatteryInfoUtils.getBatteryHealthText(batteryHealth)
            binding.tvBatteryStatus.text = BatteryInfoUtils.getBatteryStatusText(batteryPlugged)
            binding.tvBatteryChargingPercentage.text = StringBuilder("${batteryLevel}%")
            // Temperature is reported in tenths of a degree Celsius
            binding.tvBatteryTemperatureValue.text = StringBuilder("${batteryTemperature / 10.0}°C")
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current state arrives right after
        // registering and the fields fill in without waiting for a change.
        requireActivity().registerReceiver(broadcastReceiver, filter)
        binding.llNotifications.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        binding.topBar.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        binding.topBar.tvTitle.text = getText(R.string.battery_info)
        // The ad loads only when this remote config flag is set; otherwise the nativeAd container
        // is left as inflated.
        if (RemoteConfigConstantsNewKeys.isBatteryAlertNativeAd) {
            AdmobNative.loadNativeAdWithMedia(
                binding.nativeAd,
                getString(R.string.native_all),
                R.layout.native_layout_without_media,
                NativeAdType.LARGE
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent from onViewCreated, so the event fires once for each view creation, including when
        // the view is recreated.
        requireContext().analytics("BatteryParameterScreen")
    }

    /**
     * Reads binding, so it may only be called after onCreateView has run. Passing true lays the
     * content under the status bar and pads the top bar by the status bar height; passing false
     * restores the fitted layout, the clear_sky_blue color and zero padding.
     */
    fun transparentStatusBar(transparent: Boolean) {
        if (transparent) {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            requireActivity().window.statusBarColor = Color.TRANSPARENT
            ViewCompat.setOnApplyWindowInsetsListener(binding.topBar.mainContent) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The top system bar inset is applied as top padding, and all other sides are
                // set to zero.
                view.setPadding(0, systemBars.top, 0, 0)
                insets
            }
        } else {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
            requireActivity().window.statusBarColor =
                requireContext().getColor(R.color.clear_sky_blue)
            // Clears the padding that the insets listener set, but the listener itself stays
            // attached.
            binding.topBar.mainContent.setPadding(0, 0, 0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onCreateView, which first removes any earlier receiver, and the
        // last one is removed here, so one receiver stays on the activity across view recreation.
        requireActivity().unregisterReceiver(broadcastReceiver)
    }
}
