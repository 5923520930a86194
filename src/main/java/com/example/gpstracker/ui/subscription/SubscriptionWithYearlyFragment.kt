/*
 * Shows a paywall with two subscription cards, records analytics for each user action, and starts
 * the purchase of the highlighted product. The two Boolean fields hold the current choice: the
 * card listeners set them and the subscribe button reads them. Card prices and the purchase both
 * index into the shared InAppPurchaseManager.productDetailsList, so a card and its purchase match
 * only while that list keeps its order. A three-second timer reveals the close and
 * continue-with-ad controls, and billing results arrive through the SubscribedListener callbacks.
 */
package com.example.gpstracker.ui.subscription

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.inapp.InAppPurchaseManager
import com.example.gpstracker.ads.inapp.SubscribedListener
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.privacyPolicy
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import com.example.gpstracker.utils.DialogUtils.subscriptionDetailDialog

class SubscriptionWithYearlyFragment : Fragment(), SubscribedListener {

    private var yearlySubscription: Boolean = false
    /**
     * Starting as true means pressing subscribe before touching either card buys
     * productDetailsList[0].
     */
    private var monthlySubscription: Boolean = true
    private lateinit var binding: com.example.gpstracker.databinding.FragmentSubscriptionWithYearlyBinding
    private var timer: CountDownTimer? = null

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // Binding is built before initUI runs, because every listener and the timer reach views
        // through it.
        binding = com.example.gpstracker.databinding.FragmentSubscriptionWithYearlyBinding.inflate(
            layoutInflater, container, false
        )

        initUI()
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each flag is reset only when set, so both read false once the screen is shown.
        requireContext().analytics("YearlySubscriptionScreen")
        if (AdmobInterstitial.isBackFromPremiumScreen) {
            AdmobInterstitial.isBackFromPremiumScreen = false
        }
        if (RemoteConfigConstants.is_app_open_shown) {
            RemoteConfigConstants.is_app_open_shown = false
        }
    }

    private fun initUI() {
        SharedPref.getBoolean("DATA_COLLECTED")

        // Runs for 3000 ms with 1000 ms ticks; only onFinish acts, revealing the two ways to leave
        // after about three seconds.
        timer = object : CountDownTimer(3000, 1000) {

            // This method is called on every tick
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.ivCross.visible()
                binding.tvContinueWithAd.visible()
            }
        }
        timer?.start()
        // Selecting this card sets monthlySubscription to false, so subscribe takes the else
        // branch and buys productDetailsList[1], the product whose price fills tvMonthlyPrice.
        binding.cvMonthly.setSafeOnClickListener {
            binding.cvMonthly.strokeColor = Color.WHITE
            binding.cvMonthly.strokeWidth = 2
            binding.cardBgMonthly.setBackgroundResource(R.drawable.in_app_product_selected_bg)
            binding.cvWeekly.strokeWidth = 0
            binding.cardBgWeekly.setBackgroundResource(R.drawable.in_app_product_unselected_bg)
            monthlySubscription = false
            yearlySubscription = true
        }
        // Selecting this card sets monthlySubscription to true, so subscribe buys
        // productDetailsList[0], the same product whose price fills tvWeeklyPrice.
        binding.cvWeekly.setSafeOnClickListener {
            binding.cvWeekly.strokeWidth = 2
            binding.cvWeekly.strokeColor = Color.WHITE
            binding.cardBgWeekly.setBackgroundResource(R.drawable.in_app_product_selected_bg)
            binding.cvMonthly.strokeWidth = 0
            binding.cardBgMonthly.setBackgroundResource(R.drawable.in_app_product_unselected_bg)
            yearlySubscription = false
            monthlySubscription = true
        }
        // Each price is the formattedPrice of the first pricing phase of the first offer; if any
        // link in the null-safe chain is null, the TextView gets null text.
        if (InAppPurchaseManager.productDetailsList.isNotEmpty()) {
            binding.tvMonthlyPrice.text = InAppPurchaseManager.productDetailsList[1].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                0
            )?.formattedPrice?.trimIndent()
            binding.tvWeeklyPrice.text = InAppPurchaseManager.productDetailsList[0].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                0
            )?.formattedPrice?.trimIndent()
        }

        binding.btnSubscribe.setSafeOnClickListener {
            requireContext().analytics("SUBSCRIBE_NOW_CLICKED")
            // With an empty product list the tap is only logged and nothing is launched.
            if (InAppPurchaseManager.productDetailsList.isNotEmpty()) {
                if (monthlySubscription) {
                    InAppPurchaseManager.launchSubscription(requireActivity(), InAppPurchaseManager.productDetailsList[0])
                }else{
                    InAppPurchaseManager.launchSubscription(requireActivity(), InAppPurchaseManager.productDetailsList[1])
                }
            }
        }
        // The close icon and the continue-with-ad text log different events but both navigate up
        // the same way.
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
            requireContext().subscriptionDetailDialog(getString(R.string.subs_detail_yearky))
        }
    }

    /**
     * Navigation happens only while the fragment is attached, and any exception it throws is
     * caught and dropped so the callback cannot crash the app.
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
        // The billing error code is embedded in the event name, so each code is logged as its own
        // event.
        requireContext().analytics("BILLING_CODE_${error}")
    }
}
