/*
 * Screen for saving a new zone at coordinates passed in as LATITUDE and LONGITUDE arguments.
 * initUi loads an ad chosen by remote config flags and wires the form. The safe and danger
 * checkboxes act as a pair, and the entering and leaving listeners re-check one box when both
 * would end up unchecked. The create button validates the name, inserts a UserZones row on the IO
 * dispatcher, then shows a save dialog that navigates to the zone list. A first-session flag in
 * AppPrefs gates a one-time rate prompt.
 */
package com.example.gpstracker.ui.zonealert.createzone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobBanner
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.data.types.UserZones
import com.example.gpstracker.data.types.ZoneType
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.databinding.FragmentCreateZoneBinding
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.example.gpstracker.utils.DialogUtils.rateUs
import com.example.gpstracker.utils.DialogUtils.saveZoneDialog

class CreateZoneFragment : Fragment() {
    private var _binding: FragmentCreateZoneBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!
    private var currentLongitude: Double = 0.0
    private var currentLatitude: Double = 0.0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateZoneBinding.inflate(layoutInflater, container, false)
        // Bundle.getDouble returns 0.0 for a missing key, so a fragment opened without coordinates
        // saves a zone at 0.0, 0.0.
        currentLatitude = arguments?.getDouble("LATITUDE") ?: 0.0
        currentLongitude = arguments?.getDouble("LONGITUDE") ?: 0.0
        AdmobInterstitial.fillCounterResetValuesandLoadAd(requireActivity())
        initUi()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("CreateZoneScreen")
    }

    private fun initUi() {

        val sharedPref = requireContext().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
        // Read once here and captured by the dialog callbacks below; it stays true until the rate
        // prompt has been shown and the flag stored as false.
        val isFirstSession = sharedPref.getBoolean("isFirstSession", true)
        // No ad loads unless isCreateZoneNative is set; onlyNativeAllow then forces the large
        // native layout with media.
        if (RemoteConfigConstants.isCreateZoneNative) {
            if (RemoteConfigConstants.onlyNativeAllow) {
                AdmobNative.loadNativeAdWithMedia(
                    binding.nativeAd,
                    getString(R.string.native_all),
                    R.layout.native_layout_with_media,
                    NativeAdType.LARGE
                )
            } else {
                // Otherwise getALlScreensAd picks the slot: 1 loads a collapsible banner, 2 loads
                // a large native without media, and any other value loads nothing.
                when (RemoteConfigConstants.getALlScreensAd) {

                    1L -> {
                        AdmobBanner.loadCollapsibleBannerAd(
                            requireActivity(),
                            binding.bannerAd,
                            getString(R.string.home_screen_banner_id)
                        )
                    }

                    2L -> {
                        AdmobNative.loadNativeAdWithMedia(
                            binding.nativeAd,
                            getString(R.string.native_all),
                            R.layout.native_layout_without_media,
                            NativeAdType.LARGE
                        )
                    }
                }
            }
        }
        // Only the Done action is handled: it hides the keyboard and returns true to consume the
        // event, while other actions return false so default handling still applies.
        binding.etZoneName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                try {
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // A failure to get the service or the window token is swallowed, leaving the
                    // keyboard open.
                    imm.hideSoftInputFromWindow(requireView().windowToken, 0)
                } catch (e: Exception) {

                }
                true
            } else {
                false
            }
        }
        binding.topbar.tvTitle.text = getString(R.string.zone_alerts)
        binding.topbar.ivHowTo.visible()
        binding.topbar.ivHowTo.setSafeOnClickListener {
            requireActivity().analytics("HOW_TO_USE_CLICKED")
            this.navigate(R.id.guideOptionFragment)
        }
        binding.topbar.ivBack.setSafeOnClickListener { findNavController().navigateUp() }
        // Safe and danger mirror each other. Checking danger sets safe to false, whose listener
        // then sets danger to true; danger already holds that value, so the chain stops.
        binding.checkboxSafe.addOnCheckedStateChangedListener { checkBox, _ ->
            binding.checkboxDanger.isChecked = !checkBox.isChecked

        }
        binding.checkboxDanger.addOnCheckedStateChangedListener { checkBox, _ ->
            binding.checkboxSafe.isChecked = !checkBox.isChecked

        }
        // Unchecking entering while leaving is also unchecked re-checks leaving, so at least one
        // trigger stays selected; the listener below does the same in reverse.
        binding.checkboxOnEntering.addOnCheckedStateChangedListener { checkBox, _ ->
            if (!binding.checkboxOnLeaving.isChecked && !checkBox.isChecked) {
                binding.checkboxOnLeaving.isChecked = true
            }
        }
        binding.checkboxOnLeaving.addOnCheckedStateChangedListener { checkBox, _ ->
            if (!binding.checkboxOnEntering.isChecked && !checkBox.isChecked) {
                binding.checkboxOnEntering.isChecked = true
            }
        }
        binding.btnCreateZone.setSafeOnClickListener {
            // isNullOrEmpty lets a name made only of spaces through; only a truly empty field is
            // rejected.
            if (binding.etZoneName.text.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.name_can_not_be_empty),
                    Toast.LENGTH_SHORT
                ).show()
                return@setSafeOnClickListener
            }
            requireContext().analytics("CreateZoneClick")

            // DANGER is saved only when its box is checked; any other state, including both boxes
            // unchecked, saves SAFE.
            val zoneTypeSelected =
                if (binding.checkboxDanger.isChecked) ZoneType.DANGER else ZoneType.SAFE
            // zoneId 0 is passed for the new row, and the type is stored by enum name, which
            // ZoneItemViewHolder later parses with valueOf.
            val getSavedZone = UserZones(
                zoneId = 0,
                zoneName = binding.etZoneName.text.toString(),
                zoneLatitude = currentLatitude,
                zoneLongitude = currentLongitude,
                zoneType = zoneTypeSelected.name
            )
            // The insert runs on the IO dispatcher and the code below does not wait for it, so the
            // dialog can appear before the row is written.
            lifecycleScope.launch(Dispatchers.IO) {


                AppDatabase.getDatabase(requireContext()).userZoneDao.insertZone(getSavedZone)

            }
            if (RemoteConfigConstants.inInterOnCreateZone) {
                // The ad path runs only while the fragment is attached, so requireActivity and
                // getString below do not throw; if the fragment is detached, no dialog is shown.
                if (isAdded && activity != null) {
                    AdmobInterstitial.handleAdClick(
                        requireActivity(),
                        getString(R.string.interstitial_ad_id),
                        true
                    ) {

                        // Passed as the handleAdClick callback. The dialog's action opens the zone
                        // list and, on the first session, shows the rate prompt and stores the
                        // flag as false.
                        requireContext().saveZoneDialog {
                            navigate(R.id.myZonesFragment)
                            if (isFirstSession) {
                                requireActivity().rateUs()
                                sharedPref.edit().putBoolean("isFirstSession", false).apply()
                            }
                        }
                    }
                }
            } else {
                // Without the interstitial flag the same dialog appears at once, with the same
                // navigation and one-time rate prompt.
                requireContext().saveZoneDialog {
                    navigate(R.id.myZonesFragment)
                    if (isFirstSession) {
                        requireActivity().rateUs()
                        sharedPref.edit().putBoolean("isFirstSession", false).apply()
                    }
                }
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so the views are not held once the fragment is gone.
        _binding = null
    }
}
