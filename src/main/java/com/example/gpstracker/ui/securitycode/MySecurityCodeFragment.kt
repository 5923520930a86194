/*
 * Shows the user's stored security key as text and as a QR code, with share and copy actions, a
 * switch for allowing tracking, and an ad slot picked by remote config flags. When the view is
 * created and either location permission is missing, an info dialog leads into a PermissionX
 * request. A grant goes on to a location settings check through locationSettingsLauncher, and a
 * GPS OK there runs TaskReceiver directly. A denial, a cancelled GPS dialog or a refusal to open
 * settings all end in onToolbarBackPressed, which sends the exit through the back callback so that
 * navigateBack's ad call runs first.
 */
package com.example.gpstracker.ui.securitycode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast.LENGTH_SHORT
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobBanner
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.alarmreciever.TaskReceiver
import com.example.gpstracker.databinding.FragmentMySecurityCodeBinding
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.checkLocationSettings
import com.example.gpstracker.utils.copyTextToClipboard
import com.example.gpstracker.utils.onOpenSettings
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.shareBitmap
import com.example.gpstracker.utils.shareText
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.permissionx.guolindev.PermissionX
import com.example.gpstracker.utils.DialogUtils.permissionInfoDialog
import com.example.gpstracker.utils.DialogUtils.requestLocationPermissionSettings
import com.example.gpstracker.utils.DialogUtils.requireLocationPermission

class MySecurityCodeFragment : Fragment() {
    private var _binding: FragmentMySecurityCodeBinding? = null
    /**
     * Throws if read before onCreateView inflates the layout or after onDestroy clears it. The
     * result callbacks below also reach it for their Snackbars.
     */
    private val binding get() = _binding!!
    private lateinit var backPressedCallback: OnBackPressedCallback
    /**
     * Set once PermissionX forwards the user toward settings, so that the request callback skips
     * its own Snackbar and exit. That outcome is then handled by the requireLocationPermission
     * callback or by goToSettings.
     */
    private var openSetting = false

    /**
     * Registered as a property initializer, so it exists before the fragment is started, as the
     * Activity Result API requires. It receives the outcome of the GPS resolution dialog that
     * checkLocationSettings launches.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // ✅ GPS is now ON
                val alarmIntent = Intent(requireContext(), TaskReceiver::class.java)
                // Calls onReceive directly on a fresh instance instead of sending a broadcast, so
                // the receiver's work runs right away on the calling thread.
                val alarm = TaskReceiver()
                alarm.onReceive(requireContext(), alarmIntent)
            } else {
                Snackbar.make(
                    binding.root,
                    getString(R.string.enable_location), LENGTH_SHORT
                ).show()
                // A cancelled GPS dialog closes the screen rather than leaving it without
                // location.
                onToolbarBackPressed()
                // ❌ User canceled the GPS dialog
            }

        }

    /**
     * Handles the return from the app settings screen. It ignores the result code and only
     * re-checks fine location, while onCreateView requires both fine and coarse location.
     */
    private val goToSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                requireActivity().checkLocationSettings(locationSettingsLauncher)
            } else {
                Snackbar.make(
                    binding.root,
                    getString(R.string.please_allow_location_permission), LENGTH_SHORT
                ).show()
                onToolbarBackPressed()
            }

        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMySecurityCodeBinding.inflate(layoutInflater, container, false)
        // Starts the request only when either permission is missing. When both are already
        // granted, this screen does not run the location settings check at all.
        if (
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The PermissionX request starts only inside the callback given to
            // permissionInfoDialog.
            requireContext().permissionInfoDialog {

                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )

                    .onForwardToSettings { scope, deniedList ->
                        openSetting = true
                        // A true result opens app settings through goToSettings, and its result
                        // comes back to the launcher above. A false result leaves the screen.
                        requireContext().requireLocationPermission {
                            if (it) {
                                requireActivity().onOpenSettings(goToSettings)
                            } else {
                                onToolbarBackPressed()
                            }
                        }

                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            requireActivity().checkLocationSettings(locationSettingsLauncher)
                        } else if (!openSetting) {
                            // Reached only when permissions are denied and the user was not
                            // forwarded to settings.
                            Snackbar.make(
                                binding.root, getString(R.string.please_allow_location_permission), LENGTH_SHORT
                            ).show()
                            onToolbarBackPressed()
                        }
                    }

            }
        }
        // Runs before any permission answer arrives, so the switch restore in initUI sees the
        // permission state of this moment.
        initUI()
        // Handle back press
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.e("TrackingUserListFragment ", "handleOnBackPressed : 66 ")
                navigateBack()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // cannot handle back presses after that.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressedCallback
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("ShareMyCodeScreen")
    }

    private fun navigateBack() {
        // The empty lambda means navigation does not wait for the ad callback. navigateUp runs
        // right after the call returns.
        AdmobInterstitial.checkZeroCounterandLoadAd(requireActivity()) {
        }
        findNavController().navigateUp()

    }

    private fun onToolbarBackPressed() {
        Log.e("TrackingUserListFragment ", "onToolbarBackPressed : 79 ")
        // Guards against a call before backPressedCallback is assigned in onCreateView. In that
        // case, or when the callback is disabled, the exit skips the ad call.
        if (::backPressedCallback.isInitialized && backPressedCallback.isEnabled) {
            backPressedCallback.handleOnBackPressed()
        } else {
            findNavController().navigateUp()

        }
    }

    private fun initUI() {
        with(binding) {

            // If onlyNativeAllow is set, a small native ad is shown. Otherwise getALlScreensAd
            // picks the ad: 1 loads a collapsible banner, 2 loads a medium native ad, and any
            // other value loads nothing.
            if (RemoteConfigConstants.isMainShareCodeNative) {
                if (RemoteConfigConstants.onlyNativeAllow) {
                    AdmobNative.loadNativeAdWithMedia(
                        nativeAd, getString(R.string.native_all),
                        R.layout.native_layout_without_media,
                        NativeAdType.SMALL
                    )
                } else {
                    when (RemoteConfigConstants.getALlScreensAd) {
                        1L -> {

                            AdmobBanner.loadCollapsibleBannerAd(
                                requireActivity(),
                                bannerAd,
                                getString(R.string.home_screen_banner_id)
                            )
                        }
                        2L -> {
                            AdmobNative.loadNativeAdWithMedia(
                                nativeAd, getString(R.string.native_all),
                                R.layout.native_layout_medium,
                                NativeAdType.MEDIUM
                            )
                        }
                    }
                }
            }

            topbar.tvTitle.text = getString(R.string.my_secutrity_code)
            topbar.ivBack.setSafeOnClickListener {
                onToolbarBackPressed()
            }
            val securityKey = SharedPref.getString("SECURITY_KEY", "")

            val barcodeEncoder = BarcodeEncoder()
            // A 512 by 512 pixel QR bitmap of the same key shown in tvSecurityCode. btnShareQrCode
            // later shares this same bitmap instance.
            val bitmap = barcodeEncoder.encodeBitmap(securityKey, BarcodeFormat.QR_CODE, 512, 512)
            ivQr.setImageBitmap(bitmap)
            tvSecurityCode.text = securityKey
            // The stored value, which defaults to true, is restored only when both permissions are
            // granted. Otherwise the switch keeps its layout state. This runs before the listener
            // is attached, so restoring the state does not fire a permission request.
            if (checkLocationPermisssion()) {
                switchAllowTracking.isChecked =
                    SharedPref.getBoolean("ALLOW_MY_TRACKING", true)
            }
            // Each toggle starts a permission request, but the request is asynchronous, so the
            // preference is saved at once whatever the user answers.
            switchAllowTracking.setOnCheckedChangeListener { _, isChecked ->
                PermissionX.init(this@MySecurityCodeFragment)
                    .permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ).request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            Log.e("MySecurityCodeFragment ", "initUI : 77 ")
                        } else {
                            Log.e("MySecurityCodeFragment ", "initUI : 80 ")
                            requireContext().requestLocationPermissionSettings {

                            }

                        }


                    }
                SharedPref.putBoolean("ALLOW_MY_TRACKING", isChecked)
                // Writes back the value just stored, which equals isChecked. CompoundButton does
                // not notify listeners when the state is unchanged, so this does not call the
                // listener again.
                switchAllowTracking.isChecked =
                    SharedPref.getBoolean("ALLOW_MY_TRACKING")
            }

            btnShareText.setSafeOnClickListener {
                requireContext().analytics("ShareCodeClick")
                // Shares the displayed text rather than re-reading SharedPref, so the shared value
                // matches what the user sees.
                requireContext().shareText(tvSecurityCode.text.toString().trim())
            }
            ivCopy.setSafeOnClickListener {
                // Copies the displayed key after trimIndent, which removes the common indent and
                // any blank first or last line.
                requireContext().copyTextToClipboard(tvSecurityCode.text.toString().trimIndent())
            }
            btnShareQrCode.setSafeOnClickListener {
                requireContext().analytics("ShareQrCodeClick")
                requireContext().shareBitmap(bitmap
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared in onDestroy rather than onDestroyView, so it outlives the view
        // until the fragment itself is destroyed.
        _binding = null
    }

    /**
     * True only when both coarse and fine location are granted. Either one alone gives false.
     */
    private fun checkLocationPermisssion(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PERMISSION_GRANTED
    }
}
