/*
 * Shows a one-time lifetime purchase screen. It takes the first product from InAppPurchaseManager
 * for both the price label and the purchase launch, reveals a close icon after a two-second timer,
 * and pulses the subscribe button. The fragment registers itself as the purchase listener, so
 * success, cancellation and billing errors come back here as navigation or analytics events. Back
 * press and the close icon both read the DATA_COLLECTED preference: the first exit sets it and
 * goes home, and later exits go up or home.
 */
package com.example.gpstracker.ui.subscription

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.inapp.InAppPurchaseManager
import com.example.gpstracker.ads.inapp.SubscribedListener
import com.example.gpstracker.databinding.FragmentSubscriptionLifetimeBinding
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.privacyPolicy
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible

class SubscriptionLifetimeFragment : Fragment(), SubscribedListener {

    private lateinit var binding: FragmentSubscriptionLifetimeBinding
    private var timer: CountDownTimer? = null
    private var fromSettingsScreen = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionLifetimeBinding.inflate(layoutInflater, container, false)

        // The listener is set here and is not cleared in this fragment, which is why onSubscribed
        // checks attachment before navigating.
        InAppPurchaseManager.setSubscribeListener(this)
        // A missing bundle or key gives false, so the close icon then routes to home instead of
        // navigating up.
        fromSettingsScreen = arguments?.getBoolean("FROM_SETTINGS") ?: false
        initUI()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // On first exit the flag is false, so it is set and the user goes home. After
                    // that, back always navigates up and, unlike the close icon, ignores
                    // fromSettingsScreen.
                    val dataCollected = SharedPref.getBoolean("DATA_COLLECTED")
                    if (!dataCollected) {
                        SharedPref.putBoolean("DATA_COLLECTED", true)
                        this@SubscriptionLifetimeFragment.navigate(R.id.homeFragment)
                    } else {
                        findNavController().navigateUp()
                    }
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("PremiumScreen")

        RemoteConfigConstants.isPremiumShownInSession = true
    }

    private fun initUI() {
        // Read once when the UI is built. The close-icon lambda captures this value, so a flag set
        // later by back press is not seen by that lambda for this view.
        val dataCollected = SharedPref.getBoolean("DATA_COLLECTED")

        // With 2000 ms total and a 1000 ms interval, onTick fires but does nothing. Only onFinish
        // matters, and it reveals the close icon about two seconds after the view is created.
        timer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                binding.ivCross.visible()
            }
        }
        timer?.start()

        // With an empty product list the layout's own price text stays. Only index 0 is used, and
        // a null offer or price sets the text to null.
        if (InAppPurchaseManager.productDetailsList.size > 0) {
            binding.tvForLifePrice.text =
                InAppPurchaseManager.productDetailsList[0].oneTimePurchaseOfferDetails?.formattedPrice
                    ?.trimIndent()
        }

        binding.tvPrivacyPolicy.setSafeOnClickListener {
            requireActivity().privacyPolicy()
        }

        binding.ivCross.setSafeOnClickListener {
            // Every branch clears is_app_open_shown before leaving. Only the not-yet-collected
            // branch also sets the flag.
            if (dataCollected) {
                requireContext().analytics("PREMIUM_CROSS_CLICKED")
                if (fromSettingsScreen) {
                    RemoteConfigConstants.is_app_open_shown = false
                    findNavController().navigateUp()
                } else {
                    RemoteConfigConstants.is_app_open_shown = false
                    navigate(R.id.homeFragment)
                }
            } else {
                RemoteConfigConstants.is_app_open_shown = false
                SharedPref.putBoolean("DATA_COLLECTED", true)
                navigate(R.id.homeFragment)
            }
        }


        binding.btnSubscribe.setSafeOnClickListener {
            requireContext().analytics("SUBSCRIBE_NOW_CLICKED")
            // With no product loaded, a tap only logs SUBSCRIBE_NOW_CLICKED and nothing is
            // launched.
            if (InAppPurchaseManager.productDetailsList.size > 0) {
                InAppPurchaseManager.launchOneTimePurchase(
                    requireActivity(),
                    InAppPurchaseManager.productDetailsList[0]
                )
                requireContext().analytics("OT_SUBSCRIPTION_FLOW_LAUNCHED")
            }
        }
        animateSubscribeButton()
    }

    private var buttonAnimator: ValueAnimator? = null

    private fun animateSubscribeButton() {
        val minScale = 1f
        val maxScale = 1.09f

        // Scales from 1.0 to 1.09 over 1000 ms and then back, repeating without end, so one full
        // pulse takes 2 seconds.
        buttonAnimator = ValueAnimator.ofFloat(minScale, maxScale).apply {
            duration = 1000
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                binding.btnSubscribe.scaleX = scale
                binding.btnSubscribe.scaleY = scale
            }
            start()
        }
    }

    /**
     * With true, the window draws behind the system bars and the root is padded by their top and
     * bottom insets. With false, fitting and the status bar color are restored and the content
     * view's padding is zeroed.
     */
    fun transparentStatusBar(transparent: Boolean) {
        if (transparent) {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            requireActivity().window.statusBarColor = Color.TRANSPARENT

            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(0, systemInsets.top, 0, systemInsets.bottom)
                insets
            }
        } else {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
            requireActivity().window.statusBarColor =
                requireContext().getColor(R.color.clear_sky_blue)
            val rootView = requireActivity().findViewById<View>(android.R.id.content)
            rootView.setPadding(0, 0, 0, 0)
        }
    }

    override fun onSubscribed() {
        if (isAdded && activity != null) { // ensures fragment is still attached
            try {
                // Any exception from navigation is swallowed, so a failed jump leaves the user on
                // this screen.
                findNavController().navigate(R.id.homeFragment)
            } catch (_: Exception) {
            }
        }
    }

    override fun onCanceled() {
        requireContext().analytics("BILLING_CANCEL")
    }

    override fun onBillingError(error: Int) {
        // The error code becomes part of the event name; for example, code 7 logs BILLING_CODE_7.
        requireContext().analytics("BILLING_CODE_$error")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending onFinish from running after the fragment is destroyed.
        timer?.cancel()
    }

}
