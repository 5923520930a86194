/*
 * Shows a paywall offering a monthly and a weekly subscription, with weekly selected at the start.
 * onCreateView runs initUI, which wires the click handlers, fills the two prices from
 * InAppPurchaseManager.productDetailsList and starts a timer that reveals the close controls. Then
 * the fragment registers itself as the purchase listener. Subscribe buys the selected product,
 * which is index 0 when monthly is chosen and index 1 otherwise. The billing callbacks either
 * navigate home or log an analytics event.
 */
package com.example.gpstracker.ui.subscription

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.inapp.InAppPurchaseManager
import com.example.gpstracker.ads.inapp.SubscribedListener
import com.example.gpstracker.databinding.FragmentSubscriptionBinding
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.privacyPolicy
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import com.example.gpstracker.utils.DialogUtils.subscriptionDetailDialog

class SubscriptionFragment : Fragment(), SubscribedListener {
    private var _binding: FragmentSubscriptionBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private var timer: CountDownTimer? = null
    /**
     * The two flags are always flipped together. The subscribe handler reads only
     * monthlySubscription, so weekly is bought whenever it is false.
     */
    private var monthlySubscription = false
    private var weeklySubscription = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubscriptionBinding.inflate(layoutInflater, container, false)
        initUI()
        // Registered after initUI, so billing results are routed to this fragment's callbacks.
        InAppPurchaseManager.setSubscribeListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("WeeklySubscriptionScreen")
        // Clears these shared flags every time this screen is shown, so later code sees them as
        // false.
        if (AdmobInterstitial.isBackFromPremiumScreen) AdmobInterstitial.isBackFromPremiumScreen = false
        if (RemoteConfigConstants.is_app_open_shown) RemoteConfigConstants.is_app_open_shown = false
    }

    private fun initUI() {
        SharedPref.getBoolean("DATA_COLLECTED")


        // Close options appear only after a short delay
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                binding.ivCross.visible()
                binding.tvContinueWithAd.visible()
            }
        }.start()

        // Selecting a card gives it a 2 px white stroke and the selected background, and strips
        // the other card's stroke.
        binding.cvMonthly.setSafeOnClickListener {
            binding.cvMonthly.strokeColor = Color.WHITE
            binding.cvMonthly.strokeWidth = 2
            binding.cardBgMonthly.setBackgroundResource(R.drawable.in_app_product_selected_bg)
            binding.cvWeekly.strokeWidth = 0
            binding.cardBgWeekly.setBackgroundResource(R.drawable.in_app_product_unselected_bg)
            monthlySubscription = true
            weeklySubscription = false
        }

        binding.cvWeekly.setSafeOnClickListener {
            binding.cvWeekly.strokeWidth = 2
            binding.cvWeekly.strokeColor = Color.WHITE
            binding.cardBgWeekly.setBackgroundResource(R.drawable.in_app_product_selected_bg)
            binding.cvMonthly.strokeWidth = 0
            binding.cardBgMonthly.setBackgroundResource(R.drawable.in_app_product_unselected_bg)
            weeklySubscription = true
            monthlySubscription = false
        }

        // Each price comes from the first pricing phase of the first offer. Any null step in the
        // chain leaves the text null. trimIndent removes shared leading whitespace.
        if (InAppPurchaseManager.productDetailsList.size > 0) {
            binding.tvMonthlyPrice.text = InAppPurchaseManager.productDetailsList[0].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice?.trimIndent()
            binding.tvWeeklyPrice.text = InAppPurchaseManager.productDetailsList[1].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice?.trimIndent()
        }

        binding.btnSubscribe.setSafeOnClickListener {
            requireContext().analytics("SUBSCRIBE_NOW_CLICKED")
            // With no loaded products, a tap only logs the analytics event.
            if (InAppPurchaseManager.productDetailsList.size > 0) {
                if (monthlySubscription) {
                    InAppPurchaseManager.launchSubscription(requireActivity(), InAppPurchaseManager.productDetailsList[0])
                } else {
                    InAppPurchaseManager.launchSubscription(requireActivity(), InAppPurchaseManager.productDetailsList[1])
                }
            }

        }



        // Both close controls navigate up in the same way and differ only in the logged event
        // name.
        binding.ivCross.setSafeOnClickListener {
            requireContext().analytics("PREMIUM_CROSS_CLICKED")
            findNavController().navigateUp()
        }

        binding.tvContinueWithAd.setSafeOnClickListener {
            requireContext().analytics("CONTINUE_WITH_AD_CLICKED")
            findNavController().navigateUp()
        }

        binding.tvPrivacyPolicy.setSafeOnClickListener {
            requireActivity().privacyPolicy()
        }

        binding.tvSubscriptionDetail.setSafeOnClickListener {
            requireContext().subscriptionDetailDialog(getString(R.string.subs_detail))
        }


    }

    /**
     * The purchase can finish after the fragment is detached, hence the isAdded check. Navigation
     * exceptions are swallowed so a failed navigate cannot crash the app.
     */
    override fun onSubscribed() {
        if (isAdded && activity != null) {
            try {
                findNavController().navigate(R.id.homeFragment)
            } catch (e: Exception) {
            }
        }
    }

    override fun onCanceled() {
        requireContext().analytics("BILLING_CANCEL")
    }

    override fun onBillingError(error: Int) {
        // The code is embedded in the event name, so error 3 logs "BILLING_CODE_3".
        requireContext().analytics("BILLING_CODE_$error")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from touching the binding after the fragment is destroyed.
        timer?.cancel()
    }

}
