/*
 * Shows an onboarding screen where camera and location switches, a Next button and a Skip button
 * start PermissionX requests before moving to the home destination. onCreateView inflates the
 * binding, wires every listener through initUI and, on Android 13 and later, asks for notification
 * permission with the result ignored. The switch listeners share the settingSwitchFromResult flag
 * so that writing a request result back into a switch does not start a new request. Next and Skip
 * both store DATA_COLLECTED in SharedPref, which the second splash screen reads to pick its
 * destination.
 */
package com.example.gpstracker.ui.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentPermissionsRequiredBinding
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.onOpenSettings
import com.example.gpstracker.utils.setSafeOnClickListener
import com.permissionx.guolindev.PermissionX
import com.example.gpstracker.utils.DialogUtils.permissionInfoDialog
import com.example.gpstracker.utils.DialogUtils.requireAllPermissions

class PermissionsRequiredFragment : Fragment() {

    private var _binding: FragmentPermissionsRequiredBinding? = null
    /**
     * True only while a request callback writes its result into a switch; both check-change
     * listeners return early while it is set, so these writes do not start more requests.
     */
    private var settingSwitchFromResult = false
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that window throws from
     * the !! operator.
     */
    private val binding get() = _binding!!

    // The settings screen result is not used
    private val goToSettings: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPermissionsRequiredBinding.inflate(layoutInflater, container, false)

        // initUI reads binding, so it must run after the inflate above.
        initUI()
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); the empty
        // callback means a denial does not change this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(Manifest.permission.POST_NOTIFICATIONS).request { _, _, _ ->  }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("PermissionsScreen")
    }

    private fun initUI(){

        // The listener fires on every check change; the one set from the result below is ignored.
        binding.cameraSwitch.setOnCheckedChangeListener { _, _ ->
            if (settingSwitchFromResult) return@setOnCheckedChangeListener
            // Any check change, on or off, starts a camera request, and the switch is then set to
            // the request's granted result instead of the user's toggle.
            requireContext().analytics("PermissionScreenCameraClick")
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA).request { granted, _, _ ->
                    settingSwitchFromResult = true
                    // Example: a denial gives granted=false, so the switch is unchecked; the flag
                    // set around this write keeps the listener from firing again.
                    binding.cameraSwitch.isChecked = granted
                    settingSwitchFromResult = false
                }
        }

        binding.locationSwitch.setOnCheckedChangeListener { _, _ ->
            if (settingSwitchFromResult) return@setOnCheckedChangeListener
            requireContext().analytics("PermissionScreenLocationClick")

            // The location request is built only inside the lambda passed to permissionInfoDialog,
            // so nothing is asked until that helper invokes it.
            requireContext().permissionInfoDialog {
                    PermissionX.init(this).permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ).request { granted, _, _ ->
                        settingSwitchFromResult = true
                        binding.locationSwitch.isChecked = granted
                        settingSwitchFromResult = false
                    }
            }
        }

        binding.btnNext.setSafeOnClickListener {
            requireContext().analytics("PermissionScreenNextClick")
            SharedPref.putBoolean("DATA_COLLECTED", true)
            // Only coarse and fine location must already be granted to go straight to home; camera
            // is not checked here, although the request below asks for it too.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                this.navigate(R.id.action_permissionsRequiredFragment_to_homeFragment)
            } else {
                requireContext().permissionInfoDialog {
                    // Here navigation needs all three permissions: if location is granted but
                    // camera is denied, allGranted is false and the screen stays.
                    PermissionX.init(this)
                        .permissions(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA
                        )
                        .onForwardToSettings { _, _ ->
                            requireContext().requireAllPermissions { requireNeeded ->
                                if (requireNeeded) {
                                    // The launcher's result callback is empty, so returning from
                                    // settings neither re-checks nor navigates; the user has to
                                    // tap Next again.
                                    requireActivity().onOpenSettings(goToSettings)
                                }
                            }
                        }
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                this.navigate(R.id.action_permissionsRequiredFragment_to_homeFragment)
                            }
                        }
                }
            }
        }

        binding.btnSkip.setSafeOnClickListener {
            requireContext().analytics("PermissionScreenSkipClick")
            // Skip stores DATA_COLLECTED just like Next, so later launches treat onboarding as
            // done whether or not any permission was granted.
            SharedPref.putBoolean("DATA_COLLECTED", true)
            this.navigate(R.id.action_permissionsRequiredFragment_to_homeFragment)
        }

        // The native ad loads only when the remote flag is set; otherwise binding.nativeAd keeps
        // its layout state.
        if (RemoteConfigConstants.isPermissionScreenNative) {
            AdmobNative.loadNativeAdWithMedia(
                binding.nativeAd,
                getString(R.string.permission_native),
                R.layout.native_layout_with_media,
                NativeAdType.LARGE
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here so the binding's views are no longer referenced once the fragment is
        // destroyed.
        _binding = null
    }
}
