/*
 * Builds the settings screen: onCreateView inflates the binding and runs initUI, which sets the
 * switches from runtime permission state and SharedPref and attaches click handlers. Most handlers
 * log an analytics event first and then navigate or call an extension helper on the context or
 * activity. The binding sits in a nullable field read through a non-null getter, so initUI has to
 * run after inflation and before onDestroy clears the field.
 */
package com.example.gpstracker.ui.settings

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.databinding.FragmentSettingsBinding
import com.example.gpstracker.ui.languages.LanguagesFragment
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.isInternetAvailable
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.privacyPolicy
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.shareApp
import com.example.gpstracker.utils.DialogUtils.rateUs

class SettingsFragment : Fragment() {

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read while _binding is null, which is the case before onCreateView and after
     * onDestroy.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)

        // Runs after the assignment above, because every step in initUI reads the binding.
        initUI()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireContext().analytics("SettingsScreen")

    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    private fun initUI() {
        binding.topbar.ivBack.setSafeOnClickListener {
            requireContext().analytics("SettingsBackClick")
            findNavController().navigateUp()
        }

        binding.topbar.tvTitle.text = getString(R.string.settings)


        // A missing IS_PREMIUM entry reads as not premium here, so the banner stays visible unless
        // the flag is stored as true.
        if (SharedPref.getBoolean("IS_PREMIUM")) {

            binding.clPremiumBanner.hide()
        }

        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The switch mirrors the current grant each time the view is built, so a change made
            // in system settings shows up on the next visit.
            binding.switchBoxNotification.isChecked = true
        } else {
            binding.switchBoxNotification.isChecked = false

        }

        // Either location grant counts, so approximate-only access also checks the switch;
        // otherwise the switch keeps the state set by the layout.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        ) {

            binding.switchBoxLocation.isChecked = true
        }
        binding.tvAppVerion.text = "1.3.2"

        // Tracking is treated as allowed when no value has been stored yet.
        binding.switchAllowTracking.isChecked = SharedPref.getBoolean("ALLOW_MY_TRACKING", true)
        // The listener is attached after the initial isChecked assignment, so restoring the stored
        // value does not write it back.
        binding.switchAllowTracking.setOnCheckedChangeListener { _, isChecked ->
            SharedPref.putBoolean("ALLOW_MY_TRACKING", isChecked)
        }

        binding.clLanguage.setSafeOnClickListener {
            requireContext().analytics("SettingsLanguageClick")
            // This shared flag on LanguagesFragment is set before the navigation call, so it
            // already holds true when the languages screen is created.
            LanguagesFragment.isFromSetting=true
            navigate(R.id.action_settingsFragment_to_languagesFragment)

        }

        binding.clRateUs.setSafeOnClickListener {
            requireContext().analytics("SettingsRateUsClick")
            requireActivity().rateUs()

        }
        binding.clPrivacyPolicy.setSafeOnClickListener {
            requireContext().analytics("SettingsPrivacyPolicyClick")
            requireActivity().privacyPolicy()

        }
        binding.clShareApp.setSafeOnClickListener {
            requireContext().analytics("SettingsShareAppClick")
            requireContext().shareApp()

        }
        binding.clHowToUse.setSafeOnClickListener {
            requireContext().analytics("SettingsHowToUseClick")
            navigate(R.id.guideOptionFragment)

        }



        binding.btnBuyNow.setSafeOnClickListener {
            // Opens the subscription screen only while a connection is available and otherwise
            // shows a short toast, so no analytics event is logged when offline.
            if (requireContext().isInternetAvailable()) {

                requireContext().analytics("SettingsPremiumClick")
                val bundle = Bundle()
                // The destination receives FROM_SETTINGS as true in its arguments.
                bundle.putBoolean("FROM_SETTINGS", true)
                navigate(R.id.action_global_subscriptionLifetimeFragment, bundle
                )
            } else Toast.makeText(
                requireContext(),
                getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field means any later binding access throws.
        _binding = null
    }
}
