/*
 * Shows the first onboarding page as a layout with no logic beyond inflating it.
 */
package com.example.gpstracker.ui.onboarding.pagerfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.gpstracker.databinding.FragmentFirstOnBoardingBinding

class FirstOnBoardingFragment : Fragment() {

    private var _binding: FragmentFirstOnBoardingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy, while _binding is null.
     */
    private val binding: FragmentFirstOnBoardingBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFirstOnBoardingBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference lets the inflated views be collected once the fragment is gone.
        _binding = null
    }

}
