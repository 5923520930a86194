/*
 * Reacts to the two track options on the real-time tracking screen, logging an analytics event
 * before each action. Adding a user shows the fragment's dialog. Tracking oneself requests fine
 * and coarse location through PermissionX. Once every permission is granted, it checks location
 * settings and shows the tracking-code dialog.
 */
package com.example.gpstracker.ui.realtimetracker

import android.Manifest
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.checkLocationSettings
import com.example.gpstracker.utils.onOpenSettings
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope
import com.example.gpstracker.utils.DialogUtils.requireLocationPermission
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs.trackingCodeDialog

class AnalyticsTrackOptionSelected(
     private val fragment: RealTimeTrackerFragment
) : RealTimeTrackingScreenDialogs.TrackOptionSelected {

    override fun addUserToTrack() {
        fragment.requireContext().analytics("RealTimeAddUserToTrackClick")
        // Skipping show while the dialog is already visible keeps a repeated tap from showing it
        // again.
        if (!fragment.dialog.isShowing) {
            fragment.dialog.show()
        }
    }

    override fun trackMe() {
        fragment.requireContext().analytics("RealTimeTrackMeClick")
        PermissionX.init(fragment)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onForwardToSettings { _: ForwardScope, _: List<String> ->
                fragment.requireContext().requireLocationPermission { open: Boolean ->
                    if (open) fragment.requireActivity().onOpenSettings(fragment.goToSettings)
                }
            }
            .request { allGranted: Boolean, _: List<String>, _: List<String> ->
                if (allGranted) {
                    // This runs only when allGranted is true, so granting coarse location alone
                    // ends the flow with no dialog.
                    fragment.requireActivity().checkLocationSettings(fragment.locationSettingsLauncher)
                    fragment.requireContext().trackingCodeDialog().show()
                }
            }
    }
}
