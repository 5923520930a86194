/*
 * Builds and shows the app's modal dialogs and one bottom sheet as extension functions on Context,
 * Activity and Fragment. Each builder inflates a view binding, wraps it in a Dialog, sizes the
 * window to a fraction of the screen width with a transparent background, wires button clicks to
 * caller lambdas, and usually calls show() itself. Results go back only through those lambdas,
 * often as a Boolean that tells which of two buttons was pressed. The add-user sheet and the
 * avatar picker share state through the object-level nameField and
 * AddTrackingUserFragment.selectedAvatar, so the sheet can restore a half-filled form when it is
 * shown again.
 */
package com.example.gpstracker.utils

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.data.UserPins
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.AddUserBottomSheetBinding
import com.example.gpstracker.databinding.AllPermissionMainScreenBinding
import com.example.gpstracker.databinding.BackgroundUsageInformationDailogBinding
import com.example.gpstracker.databinding.ChooseAvatarBinding
import com.example.gpstracker.databinding.DeleteConfirmationDialogBinding
import com.example.gpstracker.databinding.EmergencyContactDialogBinding
import com.example.gpstracker.databinding.ExitDialogBinding
import com.example.gpstracker.databinding.GroupDeleteByAdminInfoBinding
import com.example.gpstracker.databinding.GroupDeleteConfirmationBinding
import com.example.gpstracker.databinding.NoInternetConnectionDialogBinding
import com.example.gpstracker.databinding.NoUsersFoundBinding
import com.example.gpstracker.databinding.PermissionInfoDailogBinding
import com.example.gpstracker.databinding.RateUsBinding
import com.example.gpstracker.databinding.RequestAllowPermissionToUserTrackBinding
import com.example.gpstracker.databinding.RequestLocationPermissionDialogBinding
import com.example.gpstracker.databinding.RequireAllPermissionBinding
import com.example.gpstracker.databinding.RequiredCameraPermissionBinding
import com.example.gpstracker.databinding.RequiredLocationPermissionBinding
import com.example.gpstracker.databinding.RequiredNotificationPermissionBinding
import com.example.gpstracker.databinding.SaveZoneDailogBinding
import com.example.gpstracker.databinding.SavedDialogBinding
import com.example.gpstracker.databinding.SosMessageDialogBinding
import com.example.gpstracker.databinding.SubscriptionDetailDialogBinding
import com.example.gpstracker.ui.trackinguserlist.adduser.AddTrackingUserFragment
import com.example.gpstracker.utils.avataradapter.AvatarAdapter
import com.example.gpstracker.utils.avataradapter.AvatarItemCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.permissionx.guolindev.PermissionX

/**
 * A singleton, so nameField is one value for the whole process, shared by every dialog built here.
 */
object DialogUtils {

    /**
     * Last text typed into the add-user sheet's name field. The sheet writes it on each edit and
     * puts it back on show, and it is cleared only after a successful add.
     */
    var nameField = ""

    /**
     * Builds the dialog but does not show it, so the caller must call show() on the returned
     * Dialog. The lambda gets true for the add button and false for the cross. Back or an outside
     * tap closes it without a callback, because it stays cancelable.
     */
    fun Context.noUsersFound(
        event: (user: Boolean) -> Unit
    ): Dialog {
        // The binding is inflated with no parent, so the root's own layout params are dropped and
        // the window size set below applies instead.
        val binding = NoUsersFoundBinding.inflate(getSystemService(LayoutInflater::class.java))

        // Uses the platform ThemeOverlay style rather than the default dialog theme. When the
        // native-ad flag is on, the window keeps whatever size that theme gives, because the
        // resize below is skipped.
        val dialog = Dialog(this, android.R.style.ThemeOverlay)
        dialog.setContentView(binding.root)
        // Without the ad, the card is narrowed to 95% of the screen width, for example 1080 px
        // becomes 1026 px, and the window background is made transparent so only the layout's own
        // shape shows.
        if (!RemoteConfigConstants.isNativeOnAdUserDialog) {
            val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The same flag is checked again to pick between loading a large native ad with media into
        // binding.nativeAd and calling hide() on that view.
        if (RemoteConfigConstants.isNativeOnAdUserDialog) {
            AdmobNative.loadNativeAdWithMedia(
                binding.nativeAd,
                getString(R.string.native_all),
                R.layout.native_layout_with_media,
                NativeAdType.LARGE
            )
        } else {
            binding.nativeAd.hide()
        }
        // Both buttons dismiss before they call the lambda, so the caller's code runs with this
        // dialog already closing.
        binding.btnAddUser.setSafeOnClickListener {
            dialog.dismiss()
            event(true)
        }
        binding.ivCross.setSafeOnClickListener {
            dialog.dismiss()
            event(false)
        }
        // It is returned unshown, so the caller decides when and whether it appears.
        return dialog
    }

    /**
     * A single info prompt. allow() runs only from the allow button, and the cross closes the
     * dialog with no callback.
     */
    fun Context.permissionInfoDialog(
        allow: () -> Unit
    ) {
        val binding = PermissionInfoDailogBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this)
        // Not cancelable, so back and outside taps are ignored. The allow button and the cross are
        // the only ways out.
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // allow() runs before dismiss(), so any dialog or screen it opens starts while this one is
        // still showing.
        binding.btnAllow.setSafeOnClickListener {
            allow()
            dialog.dismiss()
        }
        binding.ivCross.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Exit confirmation. exit() and onNotNow() each run after their button dismisses the dialog,
     * and because the dialog is not cancelable the user must pick one of them.
     */
    fun Context.exitDialog(
        exit: () -> Unit,
        onNotNow: () -> Unit
    ) {
        val binding = ExitDialogBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The ad is loaded only when the remote flag is set. Otherwise the nativeAd view is left
        // as the layout declares it and is not hidden here.
        if (RemoteConfigConstants.isExitNative) {
            AdmobNative.loadNativeAdWithMedia(
                binding.nativeAd,
                getString(R.string.native_all),
                R.layout.native_layout_with_media,
                NativeAdType.LARGE
            )
        }

        // dismiss() comes first so the dialog is closing before exit() runs.
        binding.btnExit.setSafeOnClickListener {
            dialog.dismiss()
            exit()
        }
        binding.btnNotNow.setSafeOnClickListener {
            dialog.dismiss()
            onNotNow()
        }
        dialog.show()
    }

    /**
     * Rating prompt that sends high ratings to the store and low ones to feedback(). Pressing rate
     * always stores RATE_US = true, whatever the rating.
     */
    fun Activity.rateUs() {
        val binding = RateUsBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        // Card width is 90% of the screen, for example 1080 px becomes 972 px.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Starts at 1, so pressing rate without touching the bar takes the low-rating path.
        var ratingValue = 1f
        binding.btnRemindMeLater.setSafeOnClickListener {
            dialog.dismiss()
        }
        // The analytics event and the RATE_US flag are written before the branch, so both paths
        // record them.
        binding.btnRateUs.setSafeOnClickListener {
            analytics("RateUsBtnClick")
            SharedPref.putBoolean("RATE_US", true)
            // A rating of 3 or less counts as low. For example 3.0 shows the toast and calls
            // feedback(), while 3.5 goes to the store. This path leaves the dialog showing.
            if (ratingValue <= 3) {
                Toast.makeText(this, "Thanks for your feedback", Toast.LENGTH_SHORT).show()
                feedback()
            } else {
                // First tries the store app's market: scheme for this app's own packageName.
                try {
                    dialog.dismiss()
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
                } catch (e: ActivityNotFoundException) {
                    dialog.dismiss()
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.phonetracker.gps.tracker")))
                }
            }
        }

        // Updates ratingValue on every change, so the rate button reads the latest value when it
        // is clicked.
        binding.simpleRatingBar.setOnRatingChangeListener { _, rating, _ ->
            ratingValue = rating
        }
        dialog.show()
    }

    /**
     * Full-screen, non-cancelable success animation. completed() is the only result, and it runs
     * when the animation ends.
     */
    fun Context.savedDialog(
        completed: () -> Unit
    ) {
        val binding = SavedDialogBinding.inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        // Both dimensions are MATCH_PARENT, so this dialog covers the whole screen, unlike the 90%
        // cards.
        val width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.setLayout(width, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //Play animation & dismiss dialog after completed animation
        binding.animation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                // Animation started
            }

            // Only a normal end closes the dialog and then runs completed(). Since the dialog is
            // not cancelable, this is its only way out.
            override fun onAnimationEnd(animation: Animator?) {
                dialog.dismiss()
                // Perform actions after animation ends
                completed()
            }

            // A cancelled animation neither dismisses the dialog nor calls completed().
            override fun onAnimationCancel(animation: Animator?) {
                // Animation was canceled
            }

            override fun onAnimationRepeat(animation: Animator?) {
                // Animation is repeating
            }
        })
        dialog.show()
    }

    /**
     * Info card with one allow button that dismisses and then calls allow().
     */
    fun Context.backgroundUsageInfo(
        allow: () -> Unit
    ) {
        val binding = BackgroundUsageInformationDailogBinding.inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        // This dialog keeps the default cancelable setting, so back or an outside tap closes it
        // without calling allow().
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnAllow.setSafeOnClickListener {
            dialog.dismiss()
            allow()
        }
        dialog.show()
    }

    /**
     * Same flow as savedDialog, but sized to 90% width with wrapped height: the dialog closes and
     * completed() runs only when the animation ends normally.
     */
    fun Context.saveZoneDialog(
        completed: () -> Unit
    ) {
        val binding = SaveZoneDailogBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //Play animation & dismiss dialog after completed animation
        binding.animation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                // Animation started
            }

            // Unlike savedDialog, this comment comes before the calls, but the order is the same:
            // dismiss first, then completed().
            override fun onAnimationEnd(animation: Animator?) {
                // Perform actions after animation ends
                dialog.dismiss()
                completed()
            }

            override fun onAnimationCancel(animation: Animator?) {
                // Animation was canceled
            }

            override fun onAnimationRepeat(animation: Animator?) {
                // Animation is repeating
            }
        })
        dialog.show()
    }

    /**
     * Generic delete confirmation. message must be a string resource id, and getString throws
     * Resources.NotFoundException for an id that does not exist.
     */
    fun Context.deleteConfirmation(
        message: Int,
        delete: () -> Unit
    ) {
        val binding = DeleteConfirmationDialogBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The text comes from the caller, so one layout serves any kind of delete.
        binding.textView.text = getString(message)
        binding.btnCancel.setSafeOnClickListener {
            dialog.dismiss()
        }
        // delete() runs before dismiss(). Cancel only dismisses, with no callback.
        binding.btnDelete.setSafeOnClickListener {
            delete()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Group-delete confirmation with fixed text. Delete calls delete() and then dismisses, and
     * Cancel only dismisses.
     */
    fun Context.groupDeleteConfirmation(
        delete: () -> Unit
    ) {
        val binding = GroupDeleteConfirmationBinding.inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnDelete.setSafeOnClickListener {
            delete()
            dialog.dismiss()
        }
        binding.btnCancel.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Non-cancelable notice with one button. The only way to close it runs delete().
     */
    fun Context.groupDeletedByAdminInfo(
        delete: () -> Unit
    ) {
        val binding = GroupDeleteByAdminInfoBinding.inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // delete() runs before dismiss(), so the caller's work starts while the dialog is still
        // up.
        binding.btnDelete.setSafeOnClickListener {
            delete()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows the dialog and also returns it, so the caller holds a handle to a dialog that is
     * already visible.
     */
    fun Context.noInternetConnection(
        wifi: (Boolean) -> Unit
    ): Dialog {
        val binding = NoInternetConnectionDialogBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // true means the Wi-Fi button and false the mobile-data button. Both dismiss before
        // calling wifi.
        binding.btnTurnOnWifi.setSafeOnClickListener {
            dialog.dismiss()
            wifi(true)
        }
        binding.btnTurnOnMobileData.setSafeOnClickListener {
            dialog.dismiss()
            wifi(false)
        }
        dialog.show()
        // The dialog is already showing at this point, so calling show() again on it is not
        // needed.
        return dialog
    }

    /**
     * Location permission prompt. true means allow and false means don't allow, and the dialog is
     * dismissed before the lambda runs in both cases.
     */
    fun Context.requestLocationPermission(
        event: (status: Boolean) -> Unit
    ) {
        val binding = RequestLocationPermissionDialogBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnAllow.setSafeOnClickListener {
            dialog.dismiss()
            event(true)
        }
        binding.btnDontAllow.setSafeOnClickListener {
            dialog.dismiss()
            event(false)
        }
        dialog.show()
    }

    // Same dialog, with the allow button labelled for going to settings
    fun Context.requestLocationPermissionSettings(
        event: (status: Boolean) -> Unit
    ) {
        val binding = RequestLocationPermissionDialogBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only the label changes. The click results still mean true for the allow button and false
        // for don't allow.
        binding.btnAllow.text = getString(R.string.go_to_settings)
        binding.btnAllow.setSafeOnClickListener {
            dialog.dismiss()
            event(true)
        }
        binding.btnDontAllow.setSafeOnClickListener {
            dialog.dismiss()
            event(false)
        }
        dialog.show()
    }

    /**
     * Settings prompt for location. true comes from the open-settings button and false from not
     * now, and the dialog is not cancelable, so one of the two always fires.
     */
    fun Context.requireLocationPermission(event: (permission: Boolean) -> Unit) {

        val binding = RequiredLocationPermissionBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnOpenSettings.setSafeOnClickListener {
            dialog.dismiss()
            event(true)
        }
        binding.btnNotNow.setSafeOnClickListener {
            dialog.dismiss()
            event(false)
        }
        dialog.show()
    }

    /**
     * Same two-button contract as requireLocationPermission: true for open settings, false for not
     * now.
     */
    fun Context.requireNotificationPermission(event: (permission: Boolean) -> Unit) {

        val binding = RequiredNotificationPermissionBinding.inflate(getSystemService(LayoutInflater::class.java))
        // setCancelable(false) is not called here, so back or an outside tap closes this dialog
        // without calling event.
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnOpenSettings.setSafeOnClickListener {
            dialog.dismiss()
            event(true)
        }
        binding.btnNotNow.setSafeOnClickListener {
            dialog.dismiss()
            event(false)
        }
        dialog.show()
    }

    /**
     * true comes from the open-settings button and false from the cross. The dialog is not
     * cancelable, so event always receives one of them.
     */
    fun Context.requireAllPermissions(
        event: (permission: Boolean) -> Unit
    ) {
        val binding = RequireAllPermissionBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnOpenSettings.setSafeOnClickListener {
            dialog.dismiss()
            event(true)
        }
        binding.ivCross.setSafeOnClickListener {
            dialog.dismiss()
            event(false)
        }
        dialog.show()
    }

    /**
     * Same contract as requireAllPermissions: true for open settings, false for the cross, with a
     * different layout.
     */
    fun Context.allPermissionsMainScreen(
        event: (permission: Boolean) -> Unit
    ) {
        val binding = AllPermissionMainScreenBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnOpenSettings.setSafeOnClickListener {
            dialog.dismiss()
            event(true)
        }
        binding.ivCross.setSafeOnClickListener {
            dialog.dismiss()
            event(false)
        }
        dialog.show()
    }

    /**
     * Camera settings prompt. The add-user sheet uses it when the camera permission has to be
     * granted from settings.
     */
    fun Context.requireCameraPermission(
        event: (permission: Boolean) -> Unit
    ) {
        val binding = RequiredCameraPermissionBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnOpenSettings.setSafeOnClickListener {
            dialog.dismiss()
            event(true)
        }
        binding.btnNotNow.setSafeOnClickListener {
            dialog.dismiss()
            event(false)
        }
        dialog.show()
    }

    /**
     * Permission prompt with allow (true) and don't allow (false). Each button dismisses before
     * calling event, and the dialog is not cancelable.
     */
    fun Context.requestAllowPermissionToUserTrack(
        event: (permission: Boolean) -> Unit
    ) {
        val binding = RequestAllowPermissionToUserTrackBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnAllow.setSafeOnClickListener {
            dialog.dismiss()
            event(true)
        }
        binding.btnDontAllow.setSafeOnClickListener {
            dialog.dismiss()
            event(false)
        }
        dialog.show()
    }

    //Add tracking user bottom sheet
    fun Fragment.addUserBottomSheet(
        scanCode: String,
        bottomSheetAdUser: BottomSheetAdUser,
        goToSettings: ActivityResultLauncher<Intent>
    ): Dialog {
        // Inflated with the fragment's context, so requireContext() throws if the fragment is not
        // attached when this runs. Like noUsersFound, the sheet is returned without being shown.
        val binding = AddUserBottomSheetBinding.inflate(requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        // A Material bottom sheet rather than a centred Dialog, so its width is left to the sheet
        // and only the background is cleared.
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The picker's result is stored in the shared selectedAvatar before it is shown, so the
        // show listener below can put it back on reopen.
        binding.ivAvatar.setSafeOnClickListener {
            requireContext().selectAvatarDialog {
                AddTrackingUserFragment.selectedAvatar = it
                binding.ivAvatar.setImageResource(AddTrackingUserFragment.selectedAvatar)
            }
        }
        // Mirrors every edit into nameField, so a name typed before the sheet is dismissed
        // survives into the next show.
        binding.etUserName.doOnTextChanged { text, _, _, _ ->
            nameField = text.toString()
        }
        // Pre-fills the code passed in by the caller, for example one read by the QR scanner.
        binding.etSecurityCode.setText(scanCode)
        binding.btnAddUser.setSafeOnClickListener {
            // Rejects both an empty name and a name made only of spaces. For example "   " trims
            // to empty and shows the toast.
            if (binding.etUserName.text.isNullOrEmpty() || binding.etUserName.text!!.trim().isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.name_can_not_be_empty), Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }
            // The code field is checked only for being null or empty, without trimming.
            if (binding.etSecurityCode.text.isNullOrEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.security_code_required), Toast.LENGTH_SHORT).show()
            } else {
                // The code is trimmed before it is passed on, while the name is passed exactly as
                // typed.
                bottomSheetAdUser.addUser(binding.etSecurityCode.text.toString().trim(), binding.etUserName.text.toString())
                binding.etSecurityCode.setText("")
                binding.etUserName.setText("")
                nameField = ""
                // After a successful add, both fields and nameField are cleared and the avatar
                // image is reset before the sheet closes.
                binding.ivAvatar.setImageResource(R.drawable.ic_user_pin_1)
                dialog.dismiss()
            }
        }

        // Requests the camera permission through PermissionX before going to the scanner.
        binding.ivScanQrCode.setSafeOnClickListener {
            PermissionX.init(this).permissions(Manifest.permission.CAMERA)
                .onForwardToSettings { _, _ ->
                    requireContext().requireCameraPermission { goSettings ->
                        if (goSettings) {
                            // Runs only when the user agrees on the settings prompt.
                            // onOpenSettings is given the caller's launcher, so the result comes
                            // back to the fragment that owns it.
                            requireActivity().onOpenSettings(goToSettings)
                        }
                    }
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // Navigation happens only when every requested permission was granted,
                        // which here means only CAMERA.
                        navigate(R.id.action_global_scanQRFragment)
                    }
                }
        }

        // Runs on every show, restoring the shared avatar and, if one exists, the saved name. A
        // returned sheet shown again therefore reappears with its earlier input.
        dialog.setOnShowListener {
            binding.ivAvatar.setImageResource(AddTrackingUserFragment.selectedAvatar)
            if (nameField.isNotEmpty()) {
                binding.etUserName.setText(nameField)
            }
        }
        return dialog
    }

    /**
     * Avatar grid picker. The save button passes the chosen drawable id to selected and then
     * closes the picker.
     */
    fun Context.selectAvatarDialog(
        selected: (avatarId: Int) -> Unit
    ) {
        val binding = ChooseAvatarBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // If nothing is tapped before save, this default is returned, even if another avatar was
        // chosen earlier.
        var selectedPin = R.drawable.ic_user_pin_1
        var pins = ConstantData.usersPins
        // lateinit is needed because the click callback refers to the adapter, while the adapter
        // can only be built from that callback.
        lateinit var adapter: AvatarAdapter
        val callBack = object : AvatarItemCallback {
            override fun onItemClick(avatar: UserPins) {
                // The tapped item carries its drawable id; only it is marked selected.
                selectedPin = avatar.drawable
                // Compares by identity (===), so only the tapped object is flagged, even if two
                // items are equal by value. The flags are set on the objects in this list.
                pins.forEach { it.isSelected = it === avatar }
                // The items changed in place rather than the list being replaced, so every row is
                // rebound to show the new selection.
                adapter.notifyDataSetChanged()
            }
        }
        adapter = AvatarAdapter(callBack)
        adapter.submitList(pins)
        binding.recyclerView.adapter = adapter
        // Four columns filled row by row. For example 12 pins make 3 rows.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)

        // selected() runs before dismiss(), with the last tapped id or the default.
        binding.btnSave.setSafeOnClickListener {
            selected(selectedPin)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Read-only detail card. The text is shown as given, and OK only dismisses.
     */
    fun Context.subscriptionDetailDialog(
        detail: String
    ) {
        val binding = SubscriptionDetailDialogBinding.inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Plain text assignment with no formatting, so the caller's string appears exactly as
        // passed.
        binding.tvSubsDetail.text = detail
        binding.btnOk.setSafeOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Emergency contact form. save receives the trimmed name and number only when both are
     * non-empty.
     */
    fun Context.addEmergencyContact(
        save: (name: String, number: String) -> Unit
    ) {
        val binding = EmergencyContactDialogBinding.inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // setupPhoneNumberInput is applied to the number field before any input is read.
        binding.etNumber.setupPhoneNumberInput()
        binding.btnSave.setSafeOnClickListener {
            // Both fields are trimmed before the check. If both are empty, the name branch wins
            // and "Enter name" is shown.
            if (binding.etName.text?.trim().toString().isNotEmpty() && binding.etNumber.text?.trim().toString().isNotEmpty()) {
                dialog.dismiss()
                save(binding.etName.text?.trim().toString(), binding.etNumber.text?.trim().toString())
            } else if (binding.etName.text?.trim().toString().isEmpty()) {
                Toast.makeText(this, "Enter name", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Enter number", Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    // Emergency Message Dialog
    fun Context.addSOSMessage(save: (message: String) -> Unit) {
        // SOS message editor. It preloads the stored SOS_MESSAGE, or a default text when none is
        // stored, and saves the trimmed text.
        val binding = SosMessageDialogBinding.inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The field starts with the stored text, so saving without edits passes that same text to
        // save.
        binding.etMessage.setText(SharedPref.getString("SOS_MESSAGE", "Please Help me. It's an emergency.\n Here is my location"))
        binding.btnSave.setSafeOnClickListener {
            // A message made only of spaces trims to empty and gets the "Enter message" toast
            // instead of being saved.
            if (binding.etMessage.text?.trim().toString().isNotEmpty()) {
                save(binding.etMessage.text?.trim().toString())
                dialog.dismiss()
            } else {
                Toast.makeText(this, "Enter message", Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    /**
     * The callback the add-user sheet calls on a valid submit, with the trimmed security code and
     * the name as typed.
     */
    interface BottomSheetAdUser {
        fun addUser(
            securityCode: String,
            name: String
        )
    }
}
