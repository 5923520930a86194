/*
 * Screen for adding a person to track by name, security code and avatar. The code is typed in or
 * filled from the shared companion SCAN_CODE shortly after the UI is built. On add, input is
 * checked, then the view model checks for an existing entry with that code, with the alreadyUser
 * dialog in between when one exists. addNewUser then rejects codes with characters other than
 * letters, digits and spaces, confirms the code through FirebaseUtils.checkUser, and after the
 * saved dialog inserts a TrackingUser and opens the list. The system back button and the toolbar
 * back arrow both end in navigateBack.
 */
package com.example.gpstracker.ui.trackinguserlist.adduser

import android.Manifest
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobBanner
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.databinding.FragmentAddTrackingUserBinding
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.ui.trackinguserlist.UserTrackingViewModel
import com.example.gpstracker.utils.ConstantData
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.onOpenSettings
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.shareApp
import com.example.gpstracker.utils.visible
import com.permissionx.guolindev.PermissionX
import com.example.gpstracker.utils.DialogUtils.requireCameraPermission
import com.example.gpstracker.utils.DialogUtils.savedDialog
import com.example.gpstracker.utils.DialogUtils.selectAvatarDialog
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs.alreadyUser

class AddTrackingUserFragment : Fragment() {
    /**
     * Assigned in onCreateView and set to null in onDestroy; the rest of the class reads it with
     * !!.
     */
    private var binding: FragmentAddTrackingUserBinding? = null
    private val viewModel: UserTrackingViewModel by viewModels()
    private var directory = ""
    private lateinit var backPressedCallback: OnBackPressedCallback

    companion object {
        /**
         * Lives in the companion, so its value is shared by every instance; initUI reads it into
         * the code field and onDestroy empties it.
         */
        var SCAN_CODE = ""

        /**
         * Also companion state, and onDestroy does not reset it, so the last chosen avatar is
         * shown again the next time this screen opens.
         */
        var selectedAvatar = R.drawable.ic_user_pin_1
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. The result is ignored, so returning from settings does not
     * retry the camera request; the user must tap scan again.
     */
    private val goToSettings = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddTrackingUserBinding.inflate(layoutInflater, container, false)

        initUI()

        // Initialize OnBackPressedCallback
        backPressedCallback = object : OnBackPressedCallback(true) {
            // The callback is created enabled and bound to viewLifecycleOwner, so it handles every
            // system back press while the view exists and is removed with the view.
            override fun handleOnBackPressed() {
                Log.e("TrackingUserListFragment ", "handleOnBackPressed : 66 ")
                navigateBack()
            }
        }

        // Add the back press callback to the dispatcher
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        return binding!!.root
    }


    private fun navigateBack() {
        // The ad helper gets an empty callback, and navigateUp runs as soon as this call returns
        // rather than waiting on that callback.
        AdmobInterstitial.checkZeroCounterandLoadAd(requireActivity()) {
        }
        findNavController().navigateUp()
    }

    private fun onToolbarBackPressed() {
        Log.e("TrackingUserListFragment ", "onToolbarBackPressed : 79 ")
        // Routes the toolbar arrow through the same path as the system back button. A plain
        // navigateUp is the fallback only when the callback is not yet assigned or has been
        // disabled.
        if (::backPressedCallback.isInitialized && backPressedCallback.isEnabled) {
            backPressedCallback.handleOnBackPressed()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("AddTrackingUserScreen")
    }

    private fun initUI() {
        binding!!.apply {
            // Ads load only when the remote flag is on. A value of 1 loads a collapsible banner
            // and 2 a medium native ad; any other value loads nothing.
            if (RemoteConfigConstants.isAddUserNative) {
                when (RemoteConfigConstants.getALlScreensAd) {
                    1L -> AdmobBanner.loadCollapsibleBannerAd(requireActivity(), bannerAd, getString(R.string.home_screen_banner_id))
                    2L -> AdmobNative.loadNativeAdWithMedia(nativeAd, getString(R.string.native_all), R.layout.native_layout_medium, NativeAdType.MEDIUM)
                }
            }

            topbar.tvTitle.text = getString(R.string.tracking_users_list)


            val fullText = getString(R.string.user_must_have_this_app)
            val spannableString = SpannableString(fullText)

            val boldText = getString(R.string.invite_user)
            // The invite_user text must occur inside user_must_have_this_app. For example, with
            // full text "Get it. Invite" and "Invite", startIndex is 8 and endIndex is 14.
            // Characters 8 to 13 get underline, bold and blue, and characters 0 to 7 are gray.
            val startIndex = fullText.indexOf(boldText)
            val endIndex = startIndex + getString(R.string.invite_user).length

            spannableString.setSpan(UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val boldBlueColor = Color.parseColor("#007AFF")
            spannableString.setSpan(ForegroundColorSpan(boldBlueColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val grayColor = Color.parseColor("#A9A9A9")
            spannableString.setSpan(ForegroundColorSpan(grayColor), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            tvShareApp.text = spannableString

            topbar.ivBack.setSafeOnClickListener { onToolbarBackPressed() }


            ivScanQrCode.setSafeOnClickListener {
                requireContext().analytics("ScanQRCodeClick")
                // If camera permission can only be granted in settings, requireCameraPermission
                // shows its dialog, and a true answer opens settings through goToSettings. The
                // scanner opens only when the request reports every permission granted.
                PermissionX.init(this@AddTrackingUserFragment).permissions(Manifest.permission.CAMERA).onForwardToSettings { _, _ ->
                    requireContext().requireCameraPermission {
                        if (it) {
                            requireActivity().onOpenSettings(goToSettings)
                        }
                    }
                }.request { allGranted, _, _ ->
                    if (allGranted) {
                        navigate(R.id.action_addTrackingUserFragment_to_scanQRFragment)
                    }
                }
            }


            tvHowtoUse.setSafeOnClickListener {
                requireActivity().analytics("HOW_TO_USE_CLICKED")
                navigate(R.id.action_global_howToUserRealTimeTrackerFragment)
            }

            // Fill in the code handed back by the QR scanner
            val handler = Handler(Looper.getMainLooper())
            // Runs 200 ms later on the main thread and replaces whatever the field holds with
            // SCAN_CODE. That value is empty unless it was set after this class's last onDestroy.
            handler.postDelayed({
                etSecurityCode.setText(SCAN_CODE)
            }, 200)


            val countryCodes: List<String> = ConstantData.countries.map { it.countryImg + " " + it.countryCode }
            // Takes the first entry of the country list, each built as the country image text, a
            // space and the code.
            directory = countryCodes[0]
            ivAvatar.setImageResource(selectedAvatar)

            ivAvatar.setSafeOnClickListener {
                // The dialog returns a drawable id, which is stored in the companion and shown
                // right away.
                requireContext().selectAvatarDialog {
                    selectedAvatar = it
                    ivAvatar.setImageResource(selectedAvatar)
                }
            }

            tvShareApp.setSafeOnClickListener {
                requireActivity().analytics("INVITE_USER_CLICKED")
                requireContext().shareApp()
            }

            // The spinner is shown first and hidden on each failed check. Checks run in order:
            // empty name, whitespace-only name (for example "  " passes the first test but fails
            // this one), then empty code.
            btnAddUser.setSafeOnClickListener {
                progressCircular.visible()
                if (etUserName.text.isNullOrEmpty()) {
                    progressCircular.hide()
                    Toast.makeText(requireContext(), getString(R.string.name_can_not_be_empty), Toast.LENGTH_SHORT).show()
                } else if (etUserName.text?.trim()?.isEmpty() == true) {
                    progressCircular.hide()
                    Toast.makeText(requireContext(), getString(R.string.name_can_not_be_empty), Toast.LENGTH_SHORT).show()
                } else if (etSecurityCode.text.isNullOrEmpty()) {
                    progressCircular.hide()
                    Toast.makeText(requireContext(), getString(R.string.security_code_required), Toast.LENGTH_SHORT).show()
                } else {
                    // The code is trimmed before the lookup. When a match exists, addNewUser runs
                    // only from the alreadyUser dialog's callback; otherwise it runs directly.
                    viewModel.checkIfUserExitInDatabase(requireContext(), etSecurityCode.text.toString().trim()) {
                        if (it) {
                            requireContext().alreadyUser {
                                addNewUser()
                            }
                        } else {
                            addNewUser()
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns true if the input has any character other than ASCII letters, digits or a space. For
     * example, "AB12 cd" gives false and "AB-12" gives true.
     */
    private fun containsSpecialCharacter(input: String): Boolean {
        val regex = Regex("[^a-zA-Z0-9 ]")
        return regex.containsMatchIn(input)
    }


    private fun FragmentAddTrackingUserBinding.addNewUser() {

        // The spinner stays visible through the remote check and is hidden in both of its
        // outcomes, and also in this method's own rejection branch.
        if (!containsSpecialCharacter(etSecurityCode.text.toString().trim())) {

            requireContext().analytics("AddUserClick")
            FirebaseUtils.checkUser(etSecurityCode.text.toString().trim()) { isMatched ->
                if (activity != null && isAdded) {
                    if (isMatched) {
                        progressCircular.hide()
                        requireContext().savedDialog {
                            // The two empty strings and the flags are fixed for new entries; the
                            // resource entry name is stored beside the drawable id so the avatar
                            // can be resolved by name.
                            val trackingUserEntity = TrackingUser(
                                etSecurityCode.text.toString().trim(),
                                etUserName.text.toString(),
                                "",
                                "",
                                selectedAvatar,
                                requireContext().resources.getResourceEntryName(selectedAvatar),
                                allowTracking = true,
                                isSelected = true
                            )
                            // The navigation to the list runs from the insert callback, so it
                            // happens only after insertUser hands control back.
                            viewModel.insertUser(requireContext(), trackingUserEntity) {
                                navigate(R.id.action_global_trackingUserListFragment)
                            }
                        }
                    } else {
                        progressCircular.hide()
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.invalid_security_code),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } else {
            progressCircular.hide()
            Toast.makeText(
                requireContext(),
                getString(R.string.invalid_security_code),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Clearing SCAN_CODE here means the next instance starts with an empty code unless something
     * sets it again. Nulling binding drops the reference to the destroyed views.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
        SCAN_CODE = ""
    }


}
