/*
 * Builds the form for creating or editing a location reminder. Coordinates, an edit flag and a
 * reminder id come from the fragment arguments, and the view model is asked for that reminder. The
 * observer copies a found reminder back into the widgets and fields. The widget listeners keep the
 * distance, volume and checkbox fields in step with the UI. On save, location (and on newer
 * systems notification) permissions are requested again; once they are granted and a name is
 * present, the form becomes a LocationReminder that is handed to the view model, the reminder
 * service is started and the app navigates to the dashboard.
 */
package com.example.gpstracker.ui.locationreminder.addreminder

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.data.LocationReminder
import com.example.gpstracker.databinding.FragmentAddLocationReminderBinding
import com.example.gpstracker.ui.locationreminder.LocationReminderViewModel
import com.example.gpstracker.ui.locationreminder.locationservice.LocationReminderService
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.inVisible
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.onOpenSettings
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import com.permissionx.guolindev.PermissionX
import com.example.gpstracker.utils.DialogUtils.backgroundUsageInfo
import com.example.gpstracker.utils.DialogUtils.requireLocationPermission
import com.example.gpstracker.utils.DialogUtils.savedDialog

class AddLocationReminderFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; reading binding while this is null throws from
     * the !! in the getter.
     */
    private var _binding: FragmentAddLocationReminderBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays 0 when the argument is absent; it is used for the lookup, for the edited reminder and
     * for delete.
     */
    private var reminderId: Int = 0
    private var isEditReminder = false
    private val viewModel: LocationReminderViewModel by viewModels()

    /**
     * Start from the arguments, but the observer overwrites them with the stored reminder's
     * coordinates when one is loaded.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Trigger distance in km, always progress / 10 once the distance bar moves; 0.4 is the value
     * shown before any change.
     */
    private var parameter: Double = 0.4
    /**
     * Mirrors sbVolume's raw progress value, with no scaling.
     */
    private var volumeLevel: Int = 4

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddLocationReminderBinding.inflate(layoutInflater, container, false)

        // Each key falls back to its default when missing, and nothing is read when there are no
        // arguments.
        arguments?.let { bundle ->
            latitude = bundle.getDouble("LATITUDE", 0.0)
            longitude = bundle.getDouble("LONGITUDE", 0.0)
            isEditReminder = bundle.getBoolean("IS_LOC_REMINDER_EDIT", false)
            reminderId = bundle.getInt("GET_REMINDER_ID", 0)
        }

        AdmobInterstitial.fillCounterResetValuesandLoadAd(requireActivity())
        iniUI()
        // The result arrives through selectedReminder, which observer() registers just after this
        // call.
        viewModel.getReminder(requireContext(), reminderId)
        observer()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("AddLocationReminderScreen")
    }

    private fun iniUI() {

        // From API 29 background location must be asked for as its own permission; below that only
        // the two foreground permissions are listed.
        val permissionsList: MutableList<String> = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            mutableListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            mutableListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        // Notification permission is only a runtime permission from API 33, so it is added only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) permissionsList.add(Manifest.permission.POST_NOTIFICATIONS)

        // The prompt at open only appears when at least one permission is missing; its result is
        // ignored, because the save button asks again and acts on the outcome.
        if (!checkAllPermissions(requireContext(), permissionsList)) {
            requireContext().backgroundUsageInfo {
                PermissionX.init(this)
                    .permissions(permissionsList)
                    .onForwardToSettings { _, _ ->
                        requireContext().requireLocationPermission { isOk ->
                            if (isOk) {
                                requireActivity().onOpenSettings(goToSettings)
                            }
                        }
                    }
                    .request { _, _, _ ->

                    }
            }
        }

        binding.apply {
            topBar.tvTitle.text = getString(R.string.location_based_reminder)
            topBar.ivBack.setSafeOnClickListener {
                findNavController().navigateUp()
            }

            // The delete row is only shown when an existing reminder is being edited.
            if (isEditReminder) llDelete.visible() else llDelete.inVisible()

            // Labels show the field defaults until a slider moves or the observer loads a
            // reminder.
            tvDistance.text = "${parameter}km"
            tvVolume.text = "$volumeLevel"

            etReminderName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Keeps the heading preview equal to the trimmed name while the user types.
                    tvReminderTitle.text = etReminderName.text?.trim().toString()
                }

                override fun afterTextChanged(s: Editable?) {}
            })


            // This pair of listeners keeps at least one trigger checked: with leaving already
            // unchecked, unchecking entering checks leaving again.
            checkboxOnEntering.addOnCheckedStateChangedListener { check, _ ->
                if (!checkboxOnLeaving.isChecked && !check.isChecked) {
                    checkboxOnLeaving.isChecked = true
                }
            }

            checkboxOnLeaving.addOnCheckedStateChangedListener { check, _ ->
                if (!checkboxOnEntering.isChecked && !check.isChecked) {
                    checkboxOnEntering.isChecked = true
                }
            }

            // Done and Next both just hide the keyboard and consume the action; any other action
            // returns false so default handling runs.
            etReminderName.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        dismissKeyboard(etReminderName)
                        true
                    }

                    EditorInfo.IME_ACTION_NEXT -> {
                        dismissKeyboard(etReminderName)
                        true
                    }

                    else -> false
                }
            }

            sbDistance.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Integer progress becomes tenths of a km, e.g. progress 25 gives 2.5 and
                    // label "2.5km", and progress 10 gives "1.0km".
                    parameter = progress.toDouble() / 10
                    tvDistance.text = "${parameter}km"
                }
                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}

            })

            sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    volumeLevel = progress
                    tvVolume.text = "$volumeLevel"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })

            // This pair of listeners makes ring and vibrate exclusive: checking ring sets vibrate
            // false, whose listener sets ring to true, which it already is, so the chain stops
            // with exactly one checked.
            checkboxRing.addOnCheckedStateChangedListener { check, _ ->
                checkboxVibrate.isChecked = !check.isChecked
            }

            checkboxVibrate.addOnCheckedStateChangedListener { check, _ ->
                checkboxRing.isChecked = !check.isChecked
            }

            // Permissions are requested on every save, and saving goes ahead only if all of them
            // are granted and the trimmed name is not empty.
            btnSetReminder.setSafeOnClickListener {
                requireContext().analytics("SetLocationReminderClicked")
                PermissionX.init(this@AddLocationReminderFragment)
                    .permissions(permissionsList)
                    .onForwardToSettings { _, _ ->
                        requireContext().requireLocationPermission { isOk ->
                            if (isOk) {
                                requireActivity().onOpenSettings(goToSettings)
                            }
                        }
                    }.request { allGranted, _, _ ->
                        if (allGranted) {
                            if (etReminderName.text?.trim().toString().isNotEmpty()) {
                                // The reminder is written only from the confirmation dialog's
                                // callback.
                                requireContext().savedDialog {
                                    // Editing passes the existing reminderId so the same reminder
                                    // is targeted; a new reminder leaves reminderId to
                                    // LocationReminder's default.
                                    if (isEditReminder) {
                                        viewModel.insertReminder(
                                            requireContext(),
                                            LocationReminder(
                                                reminderId = reminderId,
                                                reminderName = etReminderName.text?.trim().toString(),
                                                parameter = parameter,
                                                latitude = latitude,
                                                longitude = longitude,
                                                onEntering = checkboxOnEntering.isChecked,
                                                onLeaving = checkboxOnLeaving.isChecked,
                                                volumeLevel = volumeLevel,
                                                ring = checkboxRing.isChecked,
                                                vibrate = checkboxVibrate.isChecked,
                                                notes = etNotes.text?.trim().toString(),
                                                isReminderOn = true
                                            )
                                        )
                                    } else {
                                        viewModel.insertReminder(
                                            requireContext(),
                                            LocationReminder(
                                                reminderName = etReminderName.text?.trim().toString(),
                                                parameter = parameter,
                                                latitude = latitude,
                                                longitude = longitude,
                                                onEntering = checkboxOnEntering.isChecked,
                                                onLeaving = checkboxOnLeaving.isChecked,
                                                volumeLevel = volumeLevel,
                                                ring = checkboxRing.isChecked,
                                                vibrate = checkboxVibrate.isChecked,
                                                notes = etNotes.text?.trim().toString(),
                                                isReminderOn = true
                                            )
                                        )
                                    }
                                    // The service is started after each save, then the dashboard
                                    // is opened.
                                    startLocationService()
                                    navigate(R.id.locationReminderDashboardFragment)
                                }
                            } else {
                                Toast.makeText(requireContext(), "Name should not be empty", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
            }

            llDelete.setSafeOnClickListener {
                // Deletes by the id from the arguments, then pops back to the dashboard, which
                // stays on the stack because inclusive is false.
                viewModel.deleteReminder(requireContext(), reminderId)
                findNavController().popBackStack(R.id.locationReminderDashboardFragment, false)
            }
        }
    }

    /**
     * A null value is ignored, so a new reminder keeps the defaults set in iniUI. Setting slider
     * progress and checkbox states here fires the listeners above, so parameter, volumeLevel and
     * the pairing rules update through them. Setting the name fires the text watcher too.
     */
    private fun observer() {
        viewModel.selectedReminder.observe(viewLifecycleOwner) {
            if (null != it) {
                binding.apply {
                    tvHeadingAlert.text = it.reminderName
                    etReminderName.setText(it.reminderName)
                    // Turns km back into slider steps, the inverse of progress / 10, e.g. 2.5
                    // becomes progress 25.
                    sbDistance.progress = (it.parameter * 10).toInt()
                    sbVolume.progress = it.volumeLevel
                    checkboxOnEntering.isChecked = it.onEntering
                    checkboxOnLeaving.isChecked = it.onLeaving
                    checkboxRing.isChecked = it.ring
                    checkboxVibrate.isChecked = it.vibrate
                    // Editing keeps the stored coordinates rather than the ones passed in the
                    // arguments.
                    latitude = it.latitude
                    longitude = it.longitude
                    etNotes.setText(it.notes)
                }
            }
        }
    }

    private fun startLocationService() {
        val serviceIntent = Intent(requireContext(), LocationReminderService::class.java)
        // From API 26 a background service start must use startForegroundService, and the service
        // then has to call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(requireContext(), serviceIntent)
        } else {
            requireActivity().startService(serviceIntent)
        }
    }

    private fun dismissKeyboard(et: AppCompatEditText) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et.windowToken, 0)
    }

    /**
     * Returns false at the first permission not granted; an empty list gives true.
     */
    private fun checkAllPermissions(context: Context, permissions: List<String>): Boolean {
        for (permission in permissions) {
            val result = ContextCompat.checkSelfPermission(context, permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Registered as a field initializer so it exists before the fragment starts, as
     * registerForActivityResult requires. The result is ignored because permissions are checked
     * again on the next save.
     */
    private val goToSettings = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding reference when the fragment is destroyed.
        _binding = null
    }
}
