/*
 * Shows a camera barcode scanner that accepts QR and Code 39. It hands the first decoded text to
 * AddTrackingUserFragment through its static SCAN_CODE field and then navigates back. The scanner
 * is configured in onCreateView, then started in onResume and stopped in onPause.
 * RealTimeTrackerFragment.isFromScanningScreen is set to true before returning.
 */
package com.example.gpstracker.ui.trackinguserlist.scanqr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.databinding.FragmentScanQRBinding
import com.example.gpstracker.ui.realtimetracker.RealTimeTrackerFragment
import com.example.gpstracker.ui.trackinguserlist.adduser.AddTrackingUserFragment
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.setSafeOnClickListener
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.DefaultDecoderFactory

class ScanQRFragment : Fragment() {


    private var _binding : FragmentScanQRBinding? = null
    /**
     * Non-null only between onCreateView and onDestroy, and reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentScanQRBinding.inflate(layoutInflater, container, false)

        binding.btnCancel.setSafeOnClickListener {
            findNavController().navigateUp()
        }

        scannerLogic()

        return binding.root
    }

    private fun scannerLogic() {
        val formatsList = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)

        binding.barCode.decoderFactory = DefaultDecoderFactory(formatsList)

        // decodeSingle delivers one result and then stops decoding, so this callback runs once per
        // scan.
        binding.barCode.decodeSingle { result ->
            // Handle where code has been scanned
            AddTrackingUserFragment.SCAN_CODE = result.text
            // The result can arrive after the fragment is detached. In that case the code is still
            // stored, but the flag and the navigation are skipped.
            if (activity != null && isAdded) {
                RealTimeTrackerFragment.isFromScanningScreen = true
                findNavController().navigateUp()
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("ScanQRCodeScreen")
    }

    override fun onResume() {
        super.onResume()
        binding.barCode.resume()
    }

    override fun onPause() {
        binding.barCode.pause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
