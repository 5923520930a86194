/*
 * Shows a language picker, saves the chosen language code to SharedPref under "SELECTED_LANG" when
 * apply is tapped, and moves on to the next screen. onCreateView reads the stored code and calls
 * initUI, which fills the list and wires the back and apply buttons. onViewCreated then reveals
 * the list and apply button, either at once or when the native ad load callback runs. itemClicked
 * updates the highlighted row, selectedLang and selectedLangTitle, which applyLang later uses. The
 * "DATA_COLLECTED" flag separates a first run, which sets the locale and routes to onboarding,
 * subscription or home, from a later visit, which goes home and recreates the activity.
 */
package com.example.gpstracker.ui.languages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentLanguagesBinding
import com.example.gpstracker.ui.languages.adapter.LanguageItemCallback
import com.example.gpstracker.ui.languages.adapter.LanguagesAdapter
import com.example.gpstracker.ui.languages.model.LanguageItem
import com.example.gpstracker.ui.languages.model.Languages
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.inVisible
import com.example.gpstracker.utils.setLocale
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.isInternetAvailable
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible

class LanguagesFragment : Fragment(), LanguageItemCallback {
    private var _binding: FragmentLanguagesBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: FragmentLanguagesBinding
        get() = _binding!!
    /**
     * Overwritten from SharedPref before the list is built and changed by itemClicked; the title
     * is only used in the apply analytics event, so applying without tapping a row logs
     * "LangApplyClickEnglish".
     */
    private var selectedLang = "en"
    private var selectedLangTitle = "English"

    private val languagesAdapter: LanguagesAdapter = LanguagesAdapter(this)

    companion object {
        // Companion flag shared by all instances; initUI shows the back arrow when it is true and
        // makes it invisible otherwise.
        var isFromSetting = false
    }

    /**
     * Keeps itemClicked from loading the second native ad more than once per fragment instance.
     */
    private var secondAdShow = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLanguagesBinding.inflate(layoutInflater, container, false)
        selectedLang = SharedPref.getString("SELECTED_LANG", "en")
        // init all ui
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("LanguageScreen")
        val dataCollected = SharedPref.getBoolean("DATA_COLLECTED")
        // Premium users and users without internet see the list and apply button right away.
        if (SharedPref.getBoolean("IS_PREMIUM")) {
            // premium users get the list without waiting for the ad
            binding.loadingView.root.hide()
            binding.recyclerView.visible()
            binding.topbar.ivApply.visible()
        }
        if (!requireContext().isInternetAvailable()) {
            binding.loadingView.root.hide()
            binding.recyclerView.visible()
            binding.topbar.ivApply.visible()
        }

        // With the language native ad enabled, the loading view stays up until the ad load
        // callback runs; otherwise the list is shown and the ad container hidden.
        if (RemoteConfigConstants.isLangNative) {
            AdmobNative.loadNativeAdWithMedia(
                binding.nativeAd,
                getString(R.string.language_native),
                R.layout.native_ad_loading,
                NativeAdType.LARGE
            ) {
                binding.loadingView.root.hide()
                binding.recyclerView.visible()
                binding.topbar.ivApply.visible()
            }
        } else {
            binding.loadingView.root.hide()
            binding.recyclerView.visible()
            binding.topbar.ivApply.visible()
            binding.nativeAd.hide()
        }
    }

    private fun initUI() {
        val isDataCollected = SharedPref.getBoolean("DATA_COLLECTED")
        // Starts preloading the onboarding native ad while the user picks a language, only on a
        // first run with onboarding enabled.
        if (isDataCollected.not() && RemoteConfigConstants.showOnboardingScreen) {
            AdmobNative.preloadNativeOne(
                requireContext(),
                getString(R.string.onboarding_native)
            )
        }
        binding.apply {
            topbar.tvTitle.text = getString(R.string.languages)
            topbar.ivBack.setSafeOnClickListener {
                findNavController().navigateUp()
            }

            if (isFromSetting) {
                topbar.ivBack.visible()
            } else {
                topbar.ivBack.inVisible()
            }

            selectedLang = com.example.gpstracker.utils.SharedPref.getString(
                "SELECTED_LANG",
                "en"
            )
            recyclerView.adapter = languagesAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Marks only the row whose code matches the stored one; with "fr" stored, only the fr
            // item has isSelected true.
            val selectedType = Languages.getLanguages().map { item ->
                if (item.languageCode == com.example.gpstracker.utils.SharedPref.getString(
                        "SELECTED_LANG", "en"
                    )
                )
                    item.copy(isSelected = true)
                else item.copy(isSelected = false)
            }

            languagesAdapter.submitList(Languages.getLanguages())

            // On a first run the list is submitted as Languages.getLanguages() returns it, without
            // applying the stored code.
            if (isDataCollected) {
                languagesAdapter.submitList(selectedType)
            } else {
                languagesAdapter.submitList(Languages.getLanguages())
            }

            topbar.ivApply.setSafeOnClickListener {
                requireContext().analytics("LangApplyClick$selectedLangTitle")
                applyLang(isDataCollected)
            }
        }
    }

    private fun applyLang(isDataCollected: Boolean) {
        // Returning user: saves the code, goes to home, sets Constants.recreated and recreates the
        // activity.
        if (isDataCollected) {
            SharedPref.putString("SELECTED_LANG", selectedLang)
            findNavController().navigate(R.id.homeFragment)
            Constants.recreated = true
            requireActivity().recreate()
        } else {
            // First run: saves the code and applies it with setLocale at once, then picks the next
            // screen; "DATA_COLLECTED" is set true only on the paths that go straight to home.
            SharedPref.putString("SELECTED_LANG", selectedLang)
            requireActivity().setLocale(SharedPref.getString("SELECTED_LANG", "en"))
            if (RemoteConfigConstants.showOnboardingScreen) {
                navigate(R.id.action_global_viewPagerOnboardingFragment)
            } else if (RemoteConfigConstants.isPremiumScrInFirstSession
                && SharedPref.getBoolean("IS_PREMIUM").not()
            ) {
                // Without internet the subscription screen is skipped and the user goes home.
                if (requireContext().isInternetAvailable()) {
                    navigate(R.id.action_global_subscriptionLifetimeFragment)
                } else {
                    SharedPref.putBoolean("DATA_COLLECTED", true)
                    navigate(R.id.action_global_homeFragment)
                }
            } else {
                SharedPref.putBoolean("DATA_COLLECTED", true)
                navigate(R.id.action_global_homeFragment)
            }
        }
    }

    override fun itemClicked(item: LanguageItem) {
        // Builds the list afresh from Languages.getLanguages(), marking only the tapped code as
        // selected.
        val selectedType = Languages.getLanguages().map { comparedItem ->
            if (comparedItem.languageCode == item.languageCode) comparedItem.copy(isSelected = true)
            else comparedItem.copy(isSelected = false)
        }
        selectedLang = item.languageCode
        selectedLangTitle = item.title
        languagesAdapter.submitList(selectedType)

        // Only on a first run, and only for the first tap, is the second native ad loaded into the
        // same container.
        if (SharedPref.getBoolean("DATA_COLLECTED").not()
            && secondAdShow.not()
        ) {
            if (RemoteConfigConstants.isLangNative) {
                AdmobNative.loadNativeAdWithMedia(
                    binding.nativeAd,
                    getString(R.string.language_native),
                    R.layout.native_layout_with_media,
                    NativeAdType.LARGE,
                    true
                )
            }
            secondAdShow = true
        }
    }
}
