/*
 * Shows the SOS instructions screen: it inflates the layout binding, puts the SOS alert string
 * into the shared top bar's title, and makes the back icon navigate up.
 */
package com.example.gpstracker.ui.sosalert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.databinding.FragmentSOSInstructionsBinding
import com.example.gpstracker.utils.setSafeOnClickListener

class SOSInstructionsFragment : Fragment() {

        /**
         * Assigned in onCreateView, so reading it before that throws.
         */
        private lateinit var binding: FragmentSOSInstructionsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The fragment's layoutInflater property is used here, not the inflater argument.
        binding = FragmentSOSInstructionsBinding.inflate(layoutInflater, container, false)

        binding.topBar.tvTitle.text = getString(R.string.sos_alert)

        binding.topBar.ivBack.setSafeOnClickListener {

            findNavController().navigateUp()
        }

        return binding.root
    }

}
