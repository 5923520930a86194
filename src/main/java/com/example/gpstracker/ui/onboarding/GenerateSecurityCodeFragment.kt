/*
 * Shows a per-device security code as text and as a QR image, saves it, and registers the device
 * with FirebaseUtils.addUser along with a location. onCreateView inflates the binding and runs
 * initUI. initUI reads or creates the code, draws the QR, and stores it under SECURITY_KEY. It
 * then starts a coroutine that checks location permission and registers either a fetched position
 * or (0,0). Click handlers share or copy the code, share the QR bitmap, open the guide or skip to
 * home, and all read the code back from tvSecurityCode.
 */
package com.example.gpstracker.ui.onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentGenerateSecurityCodeBinding
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.checkLocationPermission
import com.example.gpstracker.utils.copyTextToClipboard
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.shareBitmap
import com.example.gpstracker.utils.shareText
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * Each time the view is created, the stored SECURITY_KEY is reused if present, else a new key is
 * generated; the key is shown, saved and registered.
 */
class GenerateSecurityCodeFragment() : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; binding throws a NullPointerException if used
     * outside that span.
     */
    private var _binding: FragmentGenerateSecurityCodeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before initUI runs, because initUI works entirely through
        // binding.
        _binding = FragmentGenerateSecurityCodeBinding.inflate(layoutInflater, container, false)
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("FirstGenerateSecurityCodeScreen")
    }

    private fun initUI() = binding.run {
        // Show native ad if enabled
        if (RemoteConfigConstants.isShareCodeNative) {
            AdmobNative.loadNativeAdWithMedia(
                nativeAd,
                getString(R.string.native_all),
                R.layout.native_layout_medium,
                NativeAdType.MEDIUM
            )
        }

        // Generate unique code and QR bitmap
        val uniqueCode = SharedPref.getString("SECURITY_KEY", "").ifEmpty { UUID.randomUUID().toString() }
        val barcodeEncoder = BarcodeEncoder()
        // The QR encodes the hyphen-free code as a 512 by 512 bitmap, so it matches the text shown
        // and saved.
        val bitmap = barcodeEncoder.encodeBitmap(uniqueCode.replace("-",""), BarcodeFormat.QR_CODE, 512, 512)
        ivQr.setImageBitmap(bitmap)
        tvSecurityCode.text = uniqueCode.replace("-","")

        // Save to SharedPref
        SharedPref.putString("SECURITY_KEY", tvSecurityCode.text.toString().trim())

        // Coroutine-based location handling
        lifecycleScope.launch {
            // The callback's boolean picks the path. When it is true, a nested coroutine fetches a
            // location before registering. When it is false, the device is registered at once with
            // (0,0).
            requireContext().checkLocationPermission { intenetPermission ->
                    if (intenetPermission) {
                        lifecycleScope.launch {
                            val latLong = getLatLong()
                            val deviceName = Build.MANUFACTURER + " " + Build.MODEL
                            // If getLatLong finds neither a current nor a last known location, the
                            // device is still registered at (0,0).
                            if (latLong != null) {
                                // The security code is read from the text view when the callback
                                // runs, which is the value saved to SharedPref above.
                                FirebaseUtils.addUser(
                                    securityCode = tvSecurityCode.text.toString().trim(),
                                    userName = deviceName,
                                    userIcon = SharedPref.getString("USER_ICON", "ic_user_pin_1"),
                                    userActive = SharedPref.getBoolean("ALLOW_MY_TRACKING", true),
                                    latLng = latLong,
                                    null
                                )
                            } else {
                                FirebaseUtils.addUser(
                                    securityCode = tvSecurityCode.text.toString().trim(),
                                    userName = deviceName,
                                    userIcon = SharedPref.getString("USER_ICON", "ic_user_pin_1"),
                                    userActive = SharedPref.getBoolean("ALLOW_MY_TRACKING", true),
                                    latLng = LatLng(0.0, 0.0),
                                    null
                                )
                            }
                        }
                    } else {
                        val deviceName = Build.MANUFACTURER + " " + Build.MODEL
                        FirebaseUtils.addUser(
                            securityCode = tvSecurityCode.text.toString().trim(),
                            userName = deviceName,
                            userIcon = SharedPref.getString("USER_ICON", "ic_user_pin_1"),
                            userActive = SharedPref.getBoolean("ALLOW_MY_TRACKING", true),
                            latLng = LatLng(0.0, 0.0),
                            null
                        )
                    }
                }
        }

        ivHowTo.setSafeOnClickListener {
            navigate(R.id.guideOptionFragment)
        }

        btnSkip.setSafeOnClickListener {
            requireContext().analytics("SecurityCodeSkipClick")
            // Skipping marks DATA_COLLECTED true before leaving for the home screen.
            SharedPref.putBoolean("DATA_COLLECTED",true)
            navigate(R.id.homeFragment)
        }
        // share code as text
        btnShareText.setSafeOnClickListener {
            requireContext().shareText(tvSecurityCode.text.toString().trim())
        }
        // copy text
        ivCopy.setSafeOnClickListener {
            requireContext().copyTextToClipboard(tvSecurityCode.text.toString().trimIndent())
        }
        btnShareQrCode.setSafeOnClickListener {
            // Shares the same bitmap object that initUI encoded, captured by this lambda.
            requireContext().shareBitmap(bitmap)
        }
    }

    /**
     * Runs on the IO dispatcher and suspends on each Play services Task through await. It returns
     * null only when both the current and the last known location are null.
     */
    private suspend fun getLatLong(): LatLng? = withContext(Dispatchers.IO) {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // Try to get a fresh high-accuracy location first
        val cancellationTokenSource = CancellationTokenSource()
        // Asks for a fresh fix at high accuracy. A null result falls through to the cached
        // location below.
        val currentLocation = fusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            cancellationTokenSource.token
        ).await()

        if (currentLocation != null) {
            return@withContext LatLng(currentLocation.latitude, currentLocation.longitude)
        }

        // Fallback to last known location
        val lastLocation = fusedLocationClient.lastLocation.await()
        return@withContext lastLocation?.let { LatLng(it.latitude, it.longitude) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding so the fragment no longer holds the view hierarchy.
        _binding=null
    }
}
