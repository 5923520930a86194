/*
 * Onboarding screen that asks the user for a display name. It fills the field with the device
 * maker and model, and shows a native ad only when the remote config flag allows it. The start
 * button checks the text, saves the trimmed name in SharedPref, and sends it to Firebase with the
 * stored security key. It then moves on to the security code screen.
 */
package com.example.gpstracker.ui.onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentEnterDisplayNameBinding
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener

class EnterDisplayNameFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; binding is usable only between those two
     * calls.
     */
    private var _binding: FragmentEnterDisplayNameBinding? = null

    /**
     * Reading binding while _binding is null throws because of the !!.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnterDisplayNameBinding.inflate(layoutInflater, container, false)

        // Native ad when enabled by remote config, otherwise hide the container
        if (RemoteConfigConstants.isDisplayNameNative) {
            AdmobNative.loadNativeAdWithMedia(
                binding.bannerAd,
                getString(R.string.enter_name_native),
                R.layout.native_layout_with_media, NativeAdType.LARGE
            )
        }else{
            binding.bannerAd.hide()
        }

        // Default suggestion joins maker and model with one space, e.g. maker "X" and model "Y"
        // give "X Y".
        val userNameTxt = Build.MANUFACTURER + " " + Build.MODEL
        binding.etUserName.setText(userNameTxt)

        binding.ivClearText.setSafeOnClickListener {
            binding.etUserName.setText("")

        }

        binding.btnStartNow.setSafeOnClickListener {
            requireContext().analytics("EnterNameStartNowClick")

            // Null or zero-length text gets the enter_name message; text of only spaces, e.g. "
            // " with length 3, passes this test and is caught by the trim check below.
            if (binding.etUserName.text == null || binding.etUserName.text?.length == 0) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.enter_name),
                    Toast.LENGTH_SHORT
                ).show()

            } else if (binding.etUserName.text.toString().trim().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.name_can_not_be_empty),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Only this branch saves and navigates, and it writes the same trimmed text to
                // SharedPref and to Firebase; the key sent with it is read back from SharedPref.
                SharedPref.putString("USER_NAME", binding.etUserName.text.toString().trim())
                FirebaseUtils.updateUserName(
                    SharedPref.getString("SECURITY_KEY", ""),
                    binding.etUserName.text.toString().trim()
                )
                navigate(R.id.generateSecurityCodeFragment)

            }

        }

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen-view event is logged once the view exists, separate from the button click
        // event.
        requireContext().analytics("DisplayNameScreen")
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
