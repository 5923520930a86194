/*
 * Screen that takes a phone number, checks it locally, asks the activity-scoped view model to
 * locate it and opens the map screen when the lookup succeeds. onCreateView creates the binding
 * before initUI wires the clicks and observer starts mirroring the view model's selected country
 * into the country row. Both the system back press and the top-bar arrow go through the
 * interstitial ad helper, which navigates up from its callback.
 */
package com.example.gpstracker.ui.numberlocator

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.databinding.FragmentNumberLocatorBinding
import com.example.gpstracker.ui.numberlocator.selectregion.SelectRegionFragment
import com.example.gpstracker.utils.inVisible
import com.example.gpstracker.utils.isInternetAvailable
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import kotlinx.coroutines.launch

class NumberLocatorFragment : Fragment() {

    private var _binding: FragmentNumberLocatorBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it, so async
     * callbacks must check _binding or attachment first.
     */
    internal val binding get() = _binding!!
    private val viewModel: NumberLocatorViewModel by activityViewModels()

    // Rejects numbers made of one repeated digit and plain ascending sequences
    val invalidPattern =
        "^(\\d)\\1{9,}\$|1234567890|0123456789".toRegex()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNumberLocatorBinding.inflate(layoutInflater, container, false)
        initUI()
        observer()
        // Tied to viewLifecycleOwner, so the callback goes away with the view; created enabled, it
        // replaces default back handling with the ad helper, whose completion block does the
        // navigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.e("TrackingUserListFragment ", "handleOnBackPressed : 66 ")
                    AdmobInterstitial.handleAdClick(
                        requireActivity(),
                        getString(com.example.gpstracker.R.string.interstitial_ad_id),
                        false
                    ) {
                        findNavController().navigateUp()
                    }

            }
        })
        return binding.root
    }

    private fun initUI() {
        // One dialog instance per initUI call, shown again on every tap of the country row.
        val dialog = SelectRegionFragment()
        binding.topBar.tvTitle.text = getString(com.example.gpstracker.R.string.number_locator)
        binding.topBar.ivBack.setSafeOnClickListener {
                // The ad is skipped only when both remote flags are false; if either is true,
                // navigation waits for the remote-config ad loader's callback.
                if (!RemoteConfigConstants.allowOnBackInter && !RemoteConfigConstants.isInterstitialFirstClick) {

                    findNavController().navigateUp()
                    return@setSafeOnClickListener
                } else {
                    AdmobInterstitial.loadIntersitialAdWithRemoteConfig(
                        requireActivity(),
                        getString(com.example.gpstracker.R.string.interstitial_ad_id)
                    ) {
                        findNavController().navigateUp()
                    }
                }

        }

        binding.llCountryCodeChange.setSafeOnClickListener {
            dialog.show(parentFragmentManager, "countries")
        }

        binding.btnSearch.setSafeOnClickListener {
            // Rejects, in order, empty text, fewer than 10 trimmed characters, or a full match of
            // invalidPattern; since matches needs the whole text to fit, "1111111111" is rejected
            // but "91234567890" passes because the sequence alternatives match only those exact
            // ten characters.
            if (binding.etPhoneNumber.text.isNullOrEmpty() || binding.etPhoneNumber.text.toString().trim().length < 10 || binding.etPhoneNumber.text.toString().trim().matches(invalidPattern)) {
                Toast.makeText(requireContext(),"Enter valid phone number",Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }
            if (!requireContext().isInternetAvailable()) {
                Toast.makeText(requireContext(),getString(com.example.gpstracker.R.string.no_internet_connection),Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }

            // Locks the button before the request so repeat taps cannot start a second lookup; it
            // is unlocked again only on failure.
            disableButton(binding)

            viewModel.locateNumber { success ->
                if (success) {
                    // The callback can arrive after the fragment is detached, so navigation is
                    // skipped then; on success the button stays disabled.
                    if (!isAdded || activity == null) return@locateNumber
                    navigate(com.example.gpstracker.R.id.action_global_numberLocatorMapFragment)
                } else {
                    // The button is restored on every failure while the fragment is attached, but
                    // a message is shown only when the connection is gone. Other failures show
                    // nothing.
                    if (!isAdded || activity == null || _binding == null) return@locateNumber
                    enableButton(binding)
                    if (!requireContext().isInternetAvailable()) {
                        Toast.makeText(requireContext(), getString(com.example.gpstracker.R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
                        return@locateNumber
                    }
                }
            }
        }
    }

    private fun disableButton(binding: FragmentNumberLocatorBinding) {
        // Clearing the label leaves room for the progress bar shown over the button.
        binding.btnSearch.isEnabled = false
        binding.btnSearch.text = ""
        binding.progressBar.visible()
    }


    private fun enableButton(binding: FragmentNumberLocatorBinding) {
        binding.btnSearch.isEnabled = true
        // Reverses disableButton, restoring the search label and hiding the progress bar.
        binding.btnSearch.text = getString(com.example.gpstracker.R.string.search)
        binding.progressBar.inVisible()
    }

    private fun observer() {
        // Runs in the fragment's lifecycleScope, not the view's, and every emission writes through
        // binding, so it relies on _binding being set while it collects.
        lifecycleScope.launch {
            viewModel.selectedCountry.collect { country ->
                binding.tvCountryTitle.text = country.countryName
                binding.ivFlag.setImageResource(country.drawable)
                // Shows the code as "(countryImg) countryCode", e.g. "(X) +1" for a country with
                // countryImg "X" and code "+1".
                binding.tvCountryCode.text = "(${country.countryImg}) ${country.countryCode}"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy rather than onDestroyView, so binding still points at the old views
        // between those two calls.
        _binding = null
    }

}
