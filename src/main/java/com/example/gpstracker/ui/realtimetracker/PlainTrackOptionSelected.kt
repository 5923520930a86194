/*
 * Reacts to the two track options on the real-time tracking screen without logging anything.
 * Adding a user shows the fragment's dialog unless it is already visible. Tracking oneself
 * requests fine and coarse location through PermissionX and offers a route to system settings for
 * permissions that must be granted there.
 */
package com.example.gpstracker.ui.realtimetracker

import android.Manifest
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs
import com.example.gpstracker.utils.checkLocationSettings
import com.example.gpstracker.utils.onOpenSettings
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope
import com.example.gpstracker.utils.DialogUtils.requireLocationPermission
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs.trackingCodeDialog

class PlainTrackOptionSelected(
    private val fragment: RealTimeTrackerFragment
) : RealTimeTrackingScreenDialogs.TrackOptionSelected {
    override fun addUserToTrack() {
        if (!fragment.dialog.isShowing) fragment.dialog.show()
    }

    override fun trackMe() {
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
                    // Location settings are checked through the fragment's launcher, and the
                    // tracking-code dialog appears, only when both permissions are granted; any
                    // denial ends the flow silently.
                    fragment.requireActivity().checkLocationSettings(fragment.locationSettingsLauncher)
                    fragment.requireContext().trackingCodeDialog().show()
                }
            }
    }
}
