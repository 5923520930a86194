/*
 * Shows a grid of place categories and, when one is tapped, gets location permission before
 * sending the chosen category's label to the search screen. A tap runs PermissionX; once every
 * permission is granted, it logs analytics, calls AdmobInterstitial and navigates with the label
 * as the "place" argument. If the user is forwarded to settings, goToSettings rechecks fine
 * location on return and, when granted, starts the location-settings check through
 * locationSettingsLauncher. Toolbar back and system back both go through backPressedCallback,
 * which calls handleAdClick before navigateBack leaves for home or the previous screen.
 */
package com.example.gpstracker.ui.nearbyplaces

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.alarmreciever.TaskReceiver
import com.example.gpstracker.data.NearbyPlace
import com.example.gpstracker.databinding.FragmentNearByPlacesBinding
import com.example.gpstracker.ui.nearbyplaces.adapter.NearbyPlacesAdapter
import com.example.gpstracker.ui.nearbyplaces.adapter.NearbyPlacesCallback
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.checkLocationSettings
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.onOpenSettings
import com.example.gpstracker.utils.setSafeOnClickListener
import com.google.android.material.snackbar.Snackbar
import com.permissionx.guolindev.PermissionX
import com.example.gpstracker.utils.DialogUtils.requireLocationPermission

class NearByPlacesFragment : Fragment(), NearbyPlacesCallback {

    private var _binding: FragmentNearByPlacesBinding? = null
    /**
     * Throws IllegalStateException if read while _binding is null, that is, before onCreateView or
     * after onDestroy clears it.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * True when the fragment was opened with the FROM_EXIT argument; it makes navigateBack go to
     * homeFragment instead of popping once.
     */
    private var fromExitScreen: Boolean = false
    private lateinit var backPressedCallback: OnBackPressedCallback
    /**
     * Receives the outcome of the location-settings request that goToSettings starts through
     * checkLocationSettings.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On success, TaskReceiver's onReceive is called directly with an explicit intent,
                // not delivered as a broadcast.
                TaskReceiver().onReceive(
                    requireContext(),
                    Intent(requireContext(), TaskReceiver::class.java)
                )
            } else {
                // A refusal shows a message and then leaves the screen by the same back path as
                // the toolbar.
                Snackbar.make(
                    binding.root, getString(R.string.enable_location),
                    Snackbar.LENGTH_LONG
                ).show()
                onToolbarBackPressed()
            }
        }
    /**
     * The result code from the settings screen is ignored; only the current fine-location
     * permission decides which branch runs.
     */
    private val goToSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                requireActivity().checkLocationSettings(locationSettingsLauncher)
            } else {
                Snackbar.make(
                    binding.root,
                    getString(R.string.please_allow_location_permission),
                    Snackbar.LENGTH_LONG
                ).show()
                onToolbarBackPressed()
            }

        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initUI, which reads it at once.
        _binding = FragmentNearByPlacesBinding.inflate(layoutInflater, container, false)
        // Both missing arguments and a missing key give false.
        fromExitScreen = arguments?.getBoolean("FROM_EXIT") ?: false
        initUI()
        // Enabled from the start, so every system back press, and every toolbar back through
        // onToolbarBackPressed, passes through handleAdClick; navigateBack runs only in its
        // completion lambda.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.e("TrackingUserListFragment ", "handleOnBackPressed : 66 ", )
                AdmobInterstitial.handleAdClick(
                    requireActivity(),
                    getString(R.string.interstitial_ad_id),
                    false
                ) {
                    navigateBack()

                }
            }
        }
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        AdmobInterstitial.checkFirstClickandLoadAdInner(
            requireActivity()
        ) {
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("NearbyPlacesScreen")
    }

    private fun initUI() {
        binding.topbar.tvTitle.setText(getString(R.string.nearby_places))
        binding.topbar.ivBack.setSafeOnClickListener {
            onToolbarBackPressed()
        }

        // A remote-config value of 2 selects native ads in the list; any other value passes false
        // to insertAdsAtInterval.
        val isNativeAd = RemoteConfigConstants.getNearbyPlaceAd == 2
        val nearbyPlacesAdapter = NearbyPlacesAdapter(this) {
        }
        val layoutManager = GridLayoutManager(context, 3).apply {
            reverseLayout = false
            // With 3 columns, an item of view type 2 takes all three and sits on its own row; the
            // 14 places alone would fill four rows of three and a fifth row of two.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (nearbyPlacesAdapter.getItemViewType(position) == 2) {
                        3 // Full-width for ads
                    } else {
                        1 // Normal width for content items
                    }
                }
            }
        }
        binding.recyclerView.adapter = nearbyPlacesAdapter
        binding.recyclerView.layoutManager = layoutManager
        // The adapter gets the category list with ads already mixed in, so adapter positions do
        // not match indices in NearByPlacesData.list.
        nearbyPlacesAdapter.submitList(
            nearbyPlacesAdapter.insertAdsAtInterval(
                NearByPlacesData.list,
                isNativeAd
            )
        )

    }

    /**
     * FROM_EXIT sends the user to homeFragment; otherwise the back stack is popped once.
     */
    private fun navigateBack() {
        AdmobInterstitial.checkZeroCounterandLoadAd(requireActivity()) {
        }
        if (fromExitScreen) {
            navigate(R.id.homeFragment)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun onToolbarBackPressed() {
        Log.e("TrackingUserListFragment ", "onToolbarBackPressed : 79 ", )
        // The isInitialized check covers calls made before onCreateView assigns the callback; in
        // that case, or when it is disabled, the screen pops directly with no ad step.
        if (this@NearByPlacesFragment::backPressedCallback.isInitialized && backPressedCallback.isEnabled) {
            backPressedCallback.handleOnBackPressed()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Category taps from the adapter arrive here through NearbyPlacesCallback.
     */
    override fun itemClicked(item: NearbyPlace) {

        // Coarse and fine location are requested together; in this code a denial does nothing
        // unless PermissionX forwards the user to settings.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .onForwardToSettings { _, _ ->
                requireContext().requireLocationPermission {
                    // it is the user's answer to the requireLocationPermission prompt: yes opens
                    // app settings through goToSettings, no leaves the screen.
                    if (it) {
                        requireActivity().onOpenSettings(goToSettings)
                    } else {
                        onToolbarBackPressed()
                    }
                }
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    requireContext().analytics("${item.firebaseEvent}_CLICKED")
                    AdmobInterstitial.loadIntersitialAdWithRemoteConfig(
                        requireActivity(),
                        getString(R.string.interstitial_ad_id),
                    ) {
                        // The localized label text, not the upper-case key, is passed as "place"
                        // and becomes the search term on the next screen.
                        val args = bundleOf("place" to requireContext().getString(item.title))

                        navigate(R.id.action_nearByPlacesFragment_to_searchNearbyPlaceFragment, args
                        )
                    }
                }
            }


    }
}
