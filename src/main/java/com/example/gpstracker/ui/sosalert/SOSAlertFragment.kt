/*
 * Runs the emergency alert screen: pressing the alert button asks for SMS and location
 * permissions, reads one high-accuracy location fix, and sends the saved SOS text plus a map link
 * to every stored emergency contact. The view model loads contacts when the view is created. The
 * button handler later reads the view model's current contact list, and a pulse animation shows
 * progress. Other cards open the instructions and contact screens, add a contact, or save a new
 * SOS text. That text is stored under the same preference key the send path reads. The FROM_EXIT
 * argument decides whether back goes to home or pops the stack.
 */
package com.example.gpstracker.ui.sosalert

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.data.SOSContact
import com.example.gpstracker.databinding.FragmentSOSAlertBinding
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.SmsSender
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import com.example.gpstracker.utils.DialogUtils.addEmergencyContact
import com.example.gpstracker.utils.DialogUtils.addSOSMessage

class SOSAlertFragment : Fragment() {

    /**
     * Assigned in onCreateView. Any access before that throws, and all click handlers and
     * callbacks read it.
     */
    private lateinit var binding: FragmentSOSAlertBinding
    /**
     * Read by both the system back callback and the top bar arrow, so the two leave the screen the
     * same way.
     */
    private var fromExitScreen: Boolean = false
    /**
     * Scoped to this fragment. The alert handler reads its sosContactList at the moment the
     * location arrives, not at button press.
     */
    val viewModel: SOSContactsViewModel by viewModels()
    /**
     * Re-created every time the view is built, so it always holds the current activity.
     */
    lateinit var smsSender: SmsSender

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSOSAlertBinding.inflate(layoutInflater, container, false)
        // With no arguments or no such key, the screen behaves as a normal pushed screen and back
        // just pops it.
        fromExitScreen = arguments?.getBoolean("FROM_EXIT") ?: false
        // Loading starts here, before any button press. If the list is still null when the alert
        // fires, it is treated as having no contacts.
        viewModel.getAllContacts(requireContext())
        smsSender = SmsSender(requireActivity())
        initUI()

        // Registered with enabled set to true and tied to the view lifecycle. It handles every
        // back press while the view exists and is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The lambda passed is empty, so navigation below runs at once and does not
                    // wait for any ad step.
                    AdmobInterstitial.checkZeroCounterandLoadAd(requireActivity()) {}
                    if (fromExitScreen) {
                        navigate(R.id.homeFragment)
                    } else {
                        findNavController().navigateUp()
                    }
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("SOSAlertScreen")

    }

    private fun initUI() {
        binding.topBar.apply {
            tvTitle.text = getString(R.string.sos_alert)
            ivBack.setSafeOnClickListener {
                if (fromExitScreen) {
                    navigate(R.id.homeFragment)
                } else {
                    findNavController().navigateUp()
                }
            }
        }
        // Order per press: the button bounces, the pulse starts, then permissions are asked. The
        // pulse keeps running until one of the branches below cancels it.
        binding.btnSosAlert.setSafeOnClickListener {
            applyBounceEffect(it)
            binding.pulseAnimation.playAnimation()
                // allGranted is true only when all three permissions are granted. Any denial skips
                // the whole send path.
                PermissionX.init(this)
                    .permissions(
                        listOf(
                            Manifest.permission.SEND_SMS,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            // A coroutine lets await suspend on the location task without blocking
                            // the main thread. It is cancelled when the fragment is destroyed.
                            lifecycleScope.launch {


                                val fusedLocationClient =
                                    LocationServices.getFusedLocationProviderClient(
                                        requireContext()
                                    )
                                // Asks for a fresh fix rather than the last cached one. The result
                                // can be null even when the task succeeds.
                                val currentLoc =
                                    fusedLocationClient.getCurrentLocation(
                                        Priority.PRIORITY_HIGH_ACCURACY,
                                        CancellationTokenSource().token
                                    )
                                        .await()
                                // A null location, possible even with permission granted, ends the
                                // flow: no SMS goes out, the pulse stops and a message is shown.
                                if (currentLoc == null) {
                                    binding.pulseAnimation.cancelAnimation()
                                    Toast.makeText(
                                        requireContext(),
                                        "Unable to get current location",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    return@launch
                                }
                                // Checked only after the location is known, so a missing location
                                // is reported before missing contacts.
                                if (viewModel.sosContactList.value.isNullOrEmpty()) {
                                    binding.pulseAnimation.cancelAnimation()
                                    Toast.makeText(
                                        requireContext(),
                                        "No emergency contacts saved",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    return@launch
                                }
                                currentLoc?.let {
                                    val lastLoc = LatLng(it.latitude, it.longitude)
                                    // For latitude 51.5 and longitude -0.12 the query part becomes
                                    // q=51.5,-0.12.
                                    val lastLocation =
                                        "https://www.google.com/maps?q=${lastLoc.latitude},${lastLoc.longitude}"
                                    viewModel.sosContactList.value?.let { contactsList ->
                                        if (contactsList.isNotEmpty()) {
                                            // The text is the saved SOS message, or the built-in
                                            // default if none was saved, followed by a space, a
                                            // newline and the map link.
                                            smsSender.sendSmsToContacts(
                                                contacts = contactsList,
                                                message = SharedPref.getString(
                                                    "SOS_MESSAGE",
                                                    "Please Help me. It's an emergency.\n Reach on location below"
                                                ) + " \n $lastLocation",
                                                callback = { success, msg ->
                                                    // Stop the pulse once its current run finishes
                                                    binding.pulseAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                                                        override fun onAnimationStart(animation: Animator) {}

                                                        // The pulse is cancelled when its current run ends,
                                                        // not at once. The listener is added on every callback
                                                        // and lets go of itself first, as the cancel reports
                                                        // the end again to every listener.
                                                        override fun onAnimationEnd(animation: Animator) {
                                                            binding.pulseAnimation.removeAnimatorListener(this)
                                                            binding.pulseAnimation.cancelAnimation()
                                                        }

                                                        override fun onAnimationCancel(animation: Animator) {}

                                                        override fun onAnimationRepeat(animation: Animator) {}
                                                    })
                                                    if (success) {
                                                        // The sender supplies the text. A success shows it
                                                        // briefly, while a failure keeps it on screen
                                                        // longer.
                                                        Toast.makeText(
                                                            requireContext(),
                                                            msg,
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    } else {
                                                        Toast.makeText(
                                                            requireContext(),
                                                            msg,
                                                            Toast.LENGTH_LONG
                                                        ).show()
                                                    }
                                                }
                                            )
                                        }
                                    }

                                }

                            }
                        }
                    }
        }

        binding.cvInstruction.setSafeOnClickListener {
            navigate(R.id.action_SOSAlertFragment_to_SOSInstructionsFragment)
        }

        binding.cvEmergencyContactList.setSafeOnClickListener {
            navigate(R.id.action_SOSAlertFragment_to_emergencyContactsListFragment)
        }

        // The dialog hands back a name and number, which go straight into the view model as a new
        // contact.
        binding.cvAddEmergencyContact.setSafeOnClickListener {
            requireContext().addEmergencyContact { name, number ->
                viewModel.insertSosContact(
                    requireContext(),
                    SOSContact(name = name, number = number)
                )
            }
        }

        binding.cvEditSosMessage.setSafeOnClickListener {
            requireContext().addSOSMessage { sosMessage ->
                SharedPref.putString("SOS_MESSAGE", sosMessage)
                Toast.makeText(requireContext(), "Message saved", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Both axes shrink to 0.9 together over 100 ms, then return to 1 together over another 100 ms,
     * about 200 ms in all. Each animator starts from the view's current scale.
     */
    private fun applyBounceEffect(view: View) {
        val scaleXDown = ObjectAnimator.ofFloat(view, "scaleX", 0.9f).apply { duration = 100 }
        val scaleYDown = ObjectAnimator.ofFloat(view, "scaleY", 0.9f).apply { duration = 100 }
        val scaleXUp = ObjectAnimator.ofFloat(view, "scaleX", 1f).apply { duration = 100 }
        val scaleYUp = ObjectAnimator.ofFloat(view, "scaleY", 1f).apply { duration = 100 }

        val animatorSet = AnimatorSet()
        animatorSet.play(scaleXDown).with(scaleYDown)
        // after(scaleXDown) makes the scale-up pair wait for the scale-down pair. Without it, all
        // four animators would start together and fight over the same properties.
        animatorSet.play(scaleXUp).with(scaleYUp).after(scaleXDown)
        animatorSet.start()
    }
}
