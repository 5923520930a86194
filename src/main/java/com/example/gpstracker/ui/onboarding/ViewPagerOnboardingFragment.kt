/*
 * Runs a three-page onboarding pager with a native ad strip and Next/Skip buttons, then leaves
 * onboarding for either a subscription screen or home. All wiring happens in onCreateView: the
 * fragment registers itself as FullScreenNativeFragment's static listener, optionally preloads an
 * interstitial, builds the adapter and attaches a page callback that swaps the ad for a spacer and
 * relabels and recolors the Next button. Finishing and skipping are steered by remote-config
 * flags: with isOnboardingSkipInters on, navigation runs inside an interstitial's completion
 * callback, otherwise at once. DATA_COLLECTED is written only on the paths that go home.
 */
package com.example.gpstracker.ui.onboarding

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants.isEnableOnboardingNative
import com.example.gpstracker.ads.RemoteConfigConstants.isOnboardingSkipInters
import com.example.gpstracker.ads.RemoteConfigConstants.isPremiumScrInFirstSession
import com.example.gpstracker.ads.RemoteConfigConstants.languageCtaColor
import com.example.gpstracker.ads.RemoteConfigConstantsNewKeys.preloadSkipOnboardingInter
import com.example.gpstracker.databinding.FragmentViewPagerOnboardingBinding
import com.example.gpstracker.ui.onboarding.adapter.viewpager.ViewPagerAdapter
import com.example.gpstracker.ui.onboarding.pagerfragments.FirstOnBoardingFragment
import com.example.gpstracker.ui.onboarding.pagerfragments.SecondOnBoardingFragment
import com.example.gpstracker.ui.onboarding.pagerfragments.ThirdOnBoardingFragment
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible

class ViewPagerOnboardingFragment : Fragment(),
    FullScreenNativeFragment.OnCrossClickListener {
    /**
     * Holds a value only from onCreateView until onDestroy; reading binding outside that window
     * throws on the !! in the getter.
     */
    private var _binding: FragmentViewPagerOnboardingBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentViewPagerOnboardingBinding.inflate(layoutInflater, container, false)
        // Static hook, so taps in FullScreenNativeFragment reach onChildClick below and advance
        // the pager.
        FullScreenNativeFragment.listener = this
        // The same flag later decides whether Skip shows this preloaded ad, so preloading and
        // showing stay paired.
        if (preloadSkipOnboardingInter) {
            AdmobInterstitial.isForSkipOnboarding()
            AdmobInterstitial.preLoadAd(requireActivity(), getString(R.string.onboarding_interstitial))
        }

        if (isEnableOnboardingNative){
            // The ad is placed once here, and the page callback afterwards only toggles the
            // visibility of its container.
            AdmobNative.showFirstPreloadNative(binding.viewPagerNativeAd, R.layout.native_layout_without_media)
        }

        // Insertion order fixes page indices: index 1 is the page that hides the ad, and index 2
        // is the last page, which turns Next into Finish.
        val listOfFragments = mutableListOf<Fragment>()
        listOfFragments.apply {
            add(FirstOnBoardingFragment())
            add(SecondOnBoardingFragment())
            add(ThirdOnBoardingFragment())
        }

        val adapter = ViewPagerAdapter(
            listOfFragments,
            childFragmentManager,
            lifecycle
        )
        binding.viewPager.adapter = adapter
        binding.dots.attachTo(binding.viewPager)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The second page shows a spacer instead of the native ad
                if (position == 1){
                    binding.viewPagerNativeAd.hide()
                    binding.spacer.visible()
                }
                else{
                    binding.viewPagerNativeAd.visible()
                    binding.spacer.hide()
                }
                // With three pages, only position 2 passes this check. An empty remote color falls
                // back to green. An unparseable one makes parseColor throw, which is caught and
                // logged, so the tint from the previous page stays.
                if (position >=  listOfFragments.size -1) {
                    try {
                        if (languageCtaColor.isEmpty())
                            languageCtaColor = "#008000"
                        binding.btnNext.backgroundTintList = ColorStateList.valueOf(Color.parseColor(languageCtaColor))
                    }catch (e:Exception){
                        Log.d("checkCurrentValue", "inflateNativeAd: ", e)
                    }
                    binding.viewPagerNativeAd.visible()
                    binding.btnNext.text = getString(R.string.finish)
                }
                else {
                    binding.btnNext.text = getString(R.string.next)
                    // Resetting the tint here undoes the remote color when the user swipes back
                    // from the last page.
                    binding.btnNext.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.medium_blue))
                }
                }
        })

        binding.btnNext.setSafeOnClickListener {
            requireContext().analytics("OnBoardingNextClick")
            // Advances while currentItem < itemCount - 1. With three pages, page 1 gives 1 < 2 and
            // moves on, while page 2 falls through to finish. A null adapter gives -1, so every
            // tap finishes.
            if (binding.viewPager.currentItem < (binding.viewPager.adapter?.itemCount ?: 0) - 1) {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            }
            else {
                if (isOnboardingSkipInters) {
                    // Navigation and the finish analytics event wait for the interstitial
                    // callback, so neither happens until that callback runs.
                    AdmobInterstitial.showInterstitialOnboarding(
                        requireActivity(), getString(R.string.onboarding_interstitial)
                    ) {
                        requireContext().analytics( "OnBoardingFinishClick")

                        // Goes to the subscription screen when the first-session flag is on and
                        // IS_PREMIUM is not stored as true. Otherwise it marks DATA_COLLECTED and
                        // goes home.
                        if (isPremiumScrInFirstSession && !SharedPref.getBoolean(
                                "IS_PREMIUM"
                            )
                        ){
                            navigate(R.id.action_global_subscriptionLifetimeFragment)
                        }
                        else {
                            SharedPref.putBoolean("DATA_COLLECTED",true)
                            navigate(R.id.homeFragment)
                        }
                    }
                } else {
                    requireContext().analytics( "OnBoardingFinishClick")
                    if (isPremiumScrInFirstSession && !SharedPref.getBoolean("IS_PREMIUM")){
                        navigate(R.id.action_global_subscriptionLifetimeFragment)
                    }
                    else {
                        SharedPref.putBoolean("DATA_COLLECTED",true)
                        navigate(R.id.homeFragment)
                    }
                }
            }
        }

        binding.btnSkip.setSafeOnClickListener {
            requireContext().analytics( "OnBoardingSkipClick")
            if (isOnboardingSkipInters) {
                // Shows the ad preloaded in onCreateView. Without preloading, the other branch
                // passes the ad unit id to showInterstitialOnboarding instead.
                if (preloadSkipOnboardingInter){
                    Log.d("checkCurrentValue", "onCreateView: ")
                    AdmobInterstitial.showPreLoadAd(requireActivity()){
                        if (isPremiumScrInFirstSession && !SharedPref.getBoolean(
                                "IS_PREMIUM"
                            )
                        ){
                            navigate(R.id.action_global_subscriptionLifetimeFragment)
                        }
                        else {
                            SharedPref.putBoolean("DATA_COLLECTED",true)
                            navigate(R.id.homeFragment)
                        }
                    }
                }else{
                    AdmobInterstitial.showInterstitialOnboarding(
                        requireActivity(), getString(R.string.onboarding_interstitial)
                    ) {
                        if (isPremiumScrInFirstSession && !SharedPref.getBoolean(
                                "IS_PREMIUM"
                            )
                        ){
                            navigate(R.id.action_global_subscriptionLifetimeFragment)
                        }
                        else {
                            SharedPref.putBoolean("DATA_COLLECTED",true)
                            navigate(R.id.homeFragment)
                        }
                    }
                }

            } else {
                // With skip interstitials off, Skip always goes to the subscription screen,
                // without checking IS_PREMIUM or setting DATA_COLLECTED.
                navigate(R.id.action_global_subscriptionLifetimeFragment)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged after the view exists, once per view creation.
        requireContext().analytics("OnboardingScreen")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here, so any callback that runs after this and touches binding
        // will throw.
        _binding = null
    }

    override fun onChildClick() {
        // Uses the same advance rule as Next but has no finish branch, so a cross click on the
        // last page does nothing.
        if (binding.viewPager.currentItem < (binding.viewPager.adapter?.itemCount ?: 0) - 1) {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
    }
}
