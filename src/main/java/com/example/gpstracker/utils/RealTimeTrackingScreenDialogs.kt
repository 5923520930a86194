/*
 * Builds the dialogs and bottom sheets of the real-time tracking screen as extension functions on
 * Context or Fragment. Each one inflates its own view binding, styles the window and wires click
 * listeners. The choice dialogs dismiss themselves before calling the caller-supplied interface or
 * lambda. trackingCodeDialog and addUserInGroup return their dialog unshown, so the caller decides
 * when to show it; the other functions show theirs at once. The add-user sheet shares state
 * through AddTrackingUserFragment.selectedAvatar and DialogUtils.nameField, which it writes during
 * editing and reads back each time it is shown.
 */
package com.example.gpstracker.utils

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import com.example.gpstracker.R
import com.example.gpstracker.databinding.AddUserInGroupBottomSheetBinding
import com.example.gpstracker.databinding.AlreadyUserBinding
import com.example.gpstracker.databinding.GroupOptionSelectionDialogBinding
import com.example.gpstracker.databinding.JoinGroupDialogBinding
import com.example.gpstracker.databinding.ShareGroupSecurityCodeDialogBinding
import com.example.gpstracker.databinding.TrackingCodeDialogBinding
import com.example.gpstracker.databinding.TrackingOptionSelectionDialogBinding
import com.example.gpstracker.ui.trackinguserlist.adduser.AddTrackingUserFragment
import com.example.gpstracker.utils.DialogUtils.nameField
import com.example.gpstracker.utils.DialogUtils.requireCameraPermission
import com.example.gpstracker.utils.DialogUtils.selectAvatarDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.google.zxing.BarcodeFormat
import com.permissionx.guolindev.PermissionX

/**
 * Holds no state of its own; every call inflates a fresh binding and builds a new dialog.
 */
object RealTimeTrackingScreenDialogs {

    /**
     * Callback for trackingOptionSelection; each tap on an option calls exactly one of these
     * methods, after the dialog is dismissed.
     */
    interface TrackOptionSelected {
        fun addUserToTrack()
        fun trackMe()
    }

    /**
     * Shows a plain Dialog 90% of the screen wide, pinned to the bottom and raised by a fixed
     * offset; for example, a screen 1080 pixels wide gives a width of 972 pixels.
     */
    fun Context.trackingOptionSelection(trackOptionSelected: TrackOptionSelected) {
        val binding = TrackingOptionSelectionDialogBinding
            .inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        val dialog = Dialog(this).apply {
            setContentView(binding.root)
        }
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        val params = dialog.window?.attributes
        // With bottom gravity, y raises the window this many pixels above the bottom edge; the
        // attributes must be assigned back on the next line for the change to take effect.
        params?.y = 100
        dialog.window?.attributes = params
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Dismissing first means the callback can open another dialog or navigate while this one
        // is no longer on screen.
        binding.clAddUserToTrack.setSafeOnClickListener {
            dialog.dismiss()
            trackOptionSelected.addUserToTrack()
        }

        binding.clTrackMe.setSafeOnClickListener {
            dialog.dismiss()
            trackOptionSelected.trackMe()
        }
        dialog.show()
    }

    interface GroupOptionSelected {
        fun createGroup()
        fun joinGroup()
    }

    /**
     * Same layout and flow as trackingOptionSelection, but the bottom offset is 65 pixels and the
     * callbacks are createGroup and joinGroup.
     */
    fun Context.groupOptionDialog(groupOptionSelected: GroupOptionSelected) {

        val binding = GroupOptionSelectionDialogBinding
            .inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        val dialog = Dialog(this).apply {
            setContentView(binding.root)
        }
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        val params = dialog.window?.attributes
        params?.y = 65
        dialog.window?.attributes = params
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.clCreateGroup.setSafeOnClickListener {
            dialog.dismiss()
            groupOptionSelected.createGroup()
        }

        binding.clJoinGroup.setSafeOnClickListener {
            dialog.dismiss()
            groupOptionSelected.joinGroup()
        }
        dialog.show()
    }

    /**
     * Returns the sheet without showing it. The security key is read once, when the sheet is
     * built, so a key saved later only appears in a newly built sheet.
     */
    fun Context.trackingCodeDialog(): Dialog {
        val binding = TrackingCodeDialogBinding
            .inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        val dialog = BottomSheetDialog(this).apply {
            setContentView(binding.root)
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val securityCode = SharedPref.getString("SECURITY_KEY", "")
        // Each character fills one box below; for example, a key of "AB12CD34" puts 'A' in tvOne
        // and '4' in tvEight.
        val listOfChars = securityCode.toList()
        val barcodeEncoder = BarcodeEncoder()
        // An empty key skips encoding, so ivQr keeps whatever image its layout gives it; a
        // non-empty key becomes a 512-by-512 pixel QR bitmap.
        if (securityCode.isNotEmpty()) {
            val bitmap = barcodeEncoder.encodeBitmap(securityCode, BarcodeFormat.QR_CODE, 512, 512)
            binding.ivQr.setImageBitmap(bitmap)
        }
        // Boxes past the end of a shorter or empty stored key are left blank, and characters past
        // the eighth are not shown in the boxes.
        binding.tvOne.text = listOfChars.getOrNull(0)?.toString().orEmpty()
        binding.tvTwo.text = listOfChars.getOrNull(1)?.toString().orEmpty()
        binding.tvThree.text = listOfChars.getOrNull(2)?.toString().orEmpty()
        binding.tvFour.text = listOfChars.getOrNull(3)?.toString().orEmpty()
        binding.tvFive.text = listOfChars.getOrNull(4)?.toString().orEmpty()
        binding.tvSix.text = listOfChars.getOrNull(5)?.toString().orEmpty()
        binding.tvSeven.text = listOfChars.getOrNull(6)?.toString().orEmpty()
        binding.tvEight.text = listOfChars.getOrNull(7)?.toString().orEmpty()

        // Sharing and copying both use the whole stored key, not just the eight characters shown
        // in the boxes, and neither action closes the sheet.
        binding.btnShareMyCode.setSafeOnClickListener {
            shareText(securityCode.trim())
        }
        binding.llCodeView.setSafeOnClickListener {
            copyTextToClipboard(securityCode.trimIndent())
        }
        return dialog
    }

    /**
     * The parameter named groupId is a lambda that receives the entered user name first and the
     * group ID second.
     */
    fun Context.joinGroupDialog(groupId: (userName: String, groupId: String) -> Unit) {
        val binding = JoinGroupDialogBinding
            .inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        val dialog = BottomSheetDialog(this).apply {
            setContentView(binding.root)
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Device maker and model, for example "Google Pixel 7", passed as the default when
        // USER_NAME is read.
        val defaultName = "${Build.MANUFACTURER} ${Build.MODEL}"
        binding.etNameOfUser.setText(SharedPref.getString("USER_NAME", defaultName))
        binding.btnJoinGroup.setSafeOnClickListener {
            // The name is trimmed, but the group ID is passed as typed; the sheet closes only
            // after the callback returns.
            val name = binding.etNameOfUser.text.toString().trimIndent()
            groupId(name, binding.tfGroupId.editText?.text.toString())
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Expects securityCode to have at least eight characters, because the boxes read indexes 0 to
     * 7 directly and a shorter code throws IndexOutOfBoundsException. Characters after the eighth
     * appear only in the shared and copied text.
     */
    fun Context.shareGroupCodeDialog(securityCode: String) {
        val binding = ShareGroupSecurityCodeDialogBinding
            .inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val dialog = Dialog(this).apply {
            setContentView(binding.root)
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val listOfChars = securityCode.toList()
        binding.tvOne.text = listOfChars[0].toString()
        binding.tvTwo.text = listOfChars[1].toString()
        binding.tvThree.text = listOfChars[2].toString()
        binding.tvFour.text = listOfChars[3].toString()
        binding.tvFive.text = listOfChars[4].toString()
        binding.tvSix.text = listOfChars[5].toString()
        binding.tvSeven.text = listOfChars[6].toString()
        binding.tvEight.text = listOfChars[7].toString()

        // Sharing closes the dialog first; copying leaves the dialog open.
        binding.btnShareMyCode.setSafeOnClickListener {
            dialog.dismiss()
            shareText(securityCode.trim())
        }
        binding.llCodeView.setSafeOnClickListener {
            copyTextToClipboard(securityCode.trimIndent())
        }
        dialog.show()
    }


    /**
     * Callbacks for addUserInGroup: addUser receives the trimmed code and the name as typed, and
     * addFromExisting runs after the sheet has closed.
     */
    interface BottomSheetAdUserForGroup {
        fun addUser(securityCode: String, name: String)
        fun addFromExisting()
    }

    /**
     * Returns the sheet unshown. scanCode prefills the security code field, and goToSettings is
     * passed to onOpenSettings when camera permission has to be granted from system settings.
     */
    fun Fragment.addUserInGroup(
        scanCode: String,
        bottomSheetAdUserForGroup: BottomSheetAdUserForGroup,
        goToSettings:ActivityResultLauncher<Intent>
    ): Dialog {

        val binding = AddUserInGroupBottomSheetBinding
            .inflate(requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        val dialog = BottomSheetDialog(requireContext()).apply {
            setContentView(binding.root)
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.ivAvatar.setSafeOnClickListener {
            requireContext().selectAvatarDialog {
                // The choice is stored in the fragment's shared field rather than locally, so the
                // show listener below can apply it again on a later showing.
                AddTrackingUserFragment.selectedAvatar = it
                binding.ivAvatar.setImageResource(AddTrackingUserFragment.selectedAvatar)
            }
        }
        // Keeps the typed name so it can be restored when the sheet is shown again
        binding.etUserName.doOnTextChanged { text, _, _, _ ->
            nameField = text.toString()
        }

        binding.etSecurityCode.setText(scanCode)
        binding.btnAddUser.setSafeOnClickListener {
            // A name that is empty or all whitespace is rejected.
            if (binding.etUserName.text.isNullOrEmpty() || binding.etUserName.text!!.trim().isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.name_can_not_be_empty), Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }
            if (binding.etSecurityCode.text.isNullOrEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.security_code_required), Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }
            // Both fields have already passed the checks above; the code is trimmed, but the name
            // is passed untrimmed.
            bottomSheetAdUserForGroup.addUser(
                binding.etSecurityCode.text.toString().trim(),
                binding.etUserName.text.toString()
            )
            // Clears both fields and nameField so a later showing of the same returned sheet
            // starts empty; clearing the name field also fires the text listener above.
            binding.etSecurityCode.setText("")
            binding.etUserName.setText("")
            DialogUtils.nameField = ""
            binding.ivAvatar.setImageResource(R.drawable.ic_user_pin_1)
            dialog.dismiss()
        }

        binding.btnAddFromExisting.setSafeOnClickListener {
            dialog.dismiss()
            bottomSheetAdUserForGroup.addFromExisting()
        }

        binding.ivScanQrCode.setSafeOnClickListener {
            // PermissionX requests the camera permission. If it has to be granted from settings,
            // requireCameraPermission passes a boolean to its lambda, and only true opens settings
            // through goToSettings. The scanner screen opens only once every requested permission
            // is granted.
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onForwardToSettings { _, _ ->
                    requireContext().requireCameraPermission {
                        if (it) {
                            requireActivity().onOpenSettings(goToSettings)
                        }
                    }
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        navigate(R.id.action_global_scanQRFragment)
                    }
                }
        }

        // Runs on every showing of the returned sheet: it applies the shared avatar and restores a
        // kept name, and an empty nameField leaves the name field as it is.
        dialog.setOnShowListener {
            binding.ivAvatar.setImageResource(AddTrackingUserFragment.selectedAvatar)
            if (nameField.isNotEmpty() && nameField.length > 0) {
                binding.etUserName.setText(nameField)
            }
        }
        return dialog
    }

    /**
     * Shows a 90%-wide two-button dialog: cancel only closes it, while rename closes it and then
     * calls the rename lambda.
     */
    fun Context.alreadyUser(
        rename: () -> Unit
    ) {
        val binding = AlreadyUserBinding
            .inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()

        val dialog = Dialog(this).apply {
            setContentView(binding.root)
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnCancel.setSafeOnClickListener {
            dialog.dismiss()
        }

        binding.btnRename.setSafeOnClickListener {
            dialog.dismiss()
            rename()
        }

        dialog.show()
    }
}
