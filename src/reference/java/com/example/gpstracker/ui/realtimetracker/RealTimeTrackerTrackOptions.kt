// First-commit code kept out of the build: RealTimeTrackerFragment's two private classes, which
// implement btnSelectFromHistory, btnScan and btnPast, members that
// RealTimeTrackingScreenDialogs.TrackOptionSelected does not have. The tracker uses
// PlainTrackOptionSelected and AnalyticsTrackOptionSelected, which fit the interface.
package com.example.gpstracker.ui.realtimetracker

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import com.example.gpstracker.R
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs
import com.example.gpstracker.utils.isInternetAvailable
import com.example.gpstracker.utils.navigate

    /**
     * Handlers for the three choices of the tracking options dialog. Each one dismisses the dialog
     * it is given before acting, so nothing opens on top of it.
     */
    private class InitUiAddNewUserOption(private val fragment: RealTimeTrackerFragment) :
        RealTimeTrackingScreenDialogs.TrackOptionSelected {
        override val btnSelectFromHistory: (Dialog) -> Unit = {
            it.dismiss()
            fragment.navigate(R.id.trackingUserListFragment)
        }

        override val btnScan: (Dialog) -> Unit = {
            it.dismiss()
            fragment.navigate(R.id.qrScanningFragment)
        }
        /**
         * Labelled it@ so the no-internet branch can return from this lambda alone, because the
         * inner callback already uses the implicit it.
         */
        override val btnPast: (Dialog) -> Unit = it@{ dialog ->
            dialog.dismiss()
            if (!isInternetAvailable(fragment.requireContext())) {
                // The callback's Boolean picks the settings screen: true opens Wi-Fi settings,
                // false opens data roaming settings.
                DialogUtils.noInternetConnection(fragment.requireContext()) {
                    if (it) {
                        fragment.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    } else {
                        // setAction replaces ACTION_MAIN at once, so the intent ends up carrying
                        // only ACTION_DATA_ROAMING_SETTINGS.
                        val internet = Intent(Intent.ACTION_MAIN)
                        internet.action = Settings.ACTION_DATA_ROAMING_SETTINGS
                        fragment.startActivity(internet)
                    }
                }
                // Leaves without showing the sheet. The options dialog is already dismissed, so
                // the user must open it again once online.
                return@it
            }
            // The add-user sheet opens only with internet; otherwise the no-internet dialog offers
            // Wi-Fi or data settings.
            fragment.dialog.show()
        }
    }

    /**
     * Same three handlers as InitUiAddNewUserOption, statement for statement.
     */
    private class InitUiAddUserOption(private val fragment: RealTimeTrackerFragment) :
        RealTimeTrackingScreenDialogs.TrackOptionSelected {
        override val btnSelectFromHistory: (Dialog) -> Unit = {
            it.dismiss()
            fragment.navigate(R.id.trackingUserListFragment)
        }

        override val btnScan: (Dialog) -> Unit = {
            it.dismiss()
            fragment.navigate(R.id.qrScanningFragment)
        }
        /**
         * Same it@ label as above, for the same early return.
         */
        override val btnPast: (Dialog) -> Unit = it@{ dialog ->
            dialog.dismiss()
            if (!isInternetAvailable(fragment.requireContext())) {
                DialogUtils.noInternetConnection(fragment.requireContext()) {
                    if (it) {
                        fragment.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    } else {
                        val internet = Intent(Intent.ACTION_MAIN)
                        internet.action = Settings.ACTION_DATA_ROAMING_SETTINGS
                        fragment.startActivity(internet)
                    }
                }
                return@it
            }
            // Reached only after the internet check has passed.
            fragment.dialog.show()
        }

    }
