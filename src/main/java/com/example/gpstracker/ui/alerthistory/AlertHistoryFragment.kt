/*
 * Shows the stored alert history as a vertical list. It inflates the view binding, asks the view
 * model to load the alerts, and observes the resulting LiveData. When a list arrives, it hides the
 * empty placeholder and submits the items to the adapter. With two or more items, it also loads a
 * banner or native ad chosen by remote config values. Both the toolbar back icon and the system
 * back button navigate up.
 */
package com.example.gpstracker.ui.alerthistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobBanner
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentAlertHistoryBinding
import com.example.gpstracker.ui.alerthistory.adapter.AlertItemAdapter
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible

class AlertHistoryFragment : Fragment() {


    private var _binding: FragmentAlertHistoryBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView assigns it or after
     * onDestroy clears it.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the view model and its loaded list survive configuration
     * changes.
     */
    private val viewModel: AlertsViewModel by viewModels()
    private val adapter: AlertItemAdapter = AlertItemAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAlertHistoryBinding.inflate(layoutInflater, container, false)
        // The load starts before observer() subscribes; LiveData hands its latest value to a new
        // observer, so a result posted early is still delivered.
        viewModel.getAllAlertsHistory(requireContext())
        initUI()

        observer()

        // Registered with viewLifecycleOwner, so the callback is removed with the view; being
        // enabled, it intercepts every system back press on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AdmobInterstitial.checkZeroCounterandLoadAd(requireActivity()) {

                }
                    // Navigation runs right after the ad call returns, not inside its empty
                    // callback.
                    findNavController().navigateUp()
            }

        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("AlertHistoryScreen")
    }

    private fun initUI() {

        binding.topbar.tvTitle.text = getString(R.string.alerts_history)
        binding.topbar.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observer() {

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched afterwards.
        viewModel.allAlerts.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // An ad is requested only for two or more alerts: a list of 1 shows none, a list
                // of 3 triggers one.
                if (it.size >= 2) {
                    showNativeAd()
                }
                binding.clEmptyBox.hide()
                adapter.submitList(it)
            } else binding.clEmptyBox.visible()
        }

    }

    private fun showNativeAd() {
        if (RemoteConfigConstants.isAlertHistoryNative) {
            // Remote config picks the format: 1 loads a collapsible banner into bannerAd, 2 loads
            // a medium native ad into nativeAd, and any other value shows no ad.
            when (RemoteConfigConstants.getALlScreensAd) {
                // banner
                1L -> {
                    AdmobBanner.loadCollapsibleBannerAd(
                        requireActivity(),
                        binding.bannerAd,
                        getString(R.string.home_screen_banner_id)
                    )
                }

                // native
                2L -> {
                    AdmobNative.loadNativeAdWithMedia(
                        binding.nativeAd,
                        getString(R.string.native_all),
                        R.layout.native_layout_medium,
                        NativeAdType.MEDIUM
                    )
                }

            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference, so binding must not be read after this point.
        _binding = null
    }
}
