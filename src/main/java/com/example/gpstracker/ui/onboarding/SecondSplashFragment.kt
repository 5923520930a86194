/*
 * Shows a splash screen that types a title one character at a time and, 4 seconds after the typing
 * callback fires, navigates based on stored onboarding state. If DATA_COLLECTED is true, the
 * remote flag isLangScrForEachSession chooses between the languages screen and home; otherwise the
 * languages screen follows. The typing animation and the delayed navigation both post to the main
 * looper, and navigation runs only while the fragment still has an activity.
 */
package com.example.gpstracker.ui.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.gpstracker.R
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.databinding.FragmentSecondSplashBinding
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.navigate
import com.google.android.material.textview.MaterialTextView

class SecondSplashFragment : Fragment() {
    private var _binding: FragmentSecondSplashBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSecondSplashBinding.inflate(layoutInflater, container, false)
        Log.e("SecondSplashFragment ", "onCreateView : 29: ")
        // Read once before the animation starts, so the value stored when the view is created
        // decides the destination, even if it changes during the delay.
        val isDataCollected = SharedPref.getBoolean("DATA_COLLECTED")
        binding.tvTitle.animateTextView(getString(R.string.track_your)) {
            Handler(Looper.getMainLooper()).postDelayed({
                Log.e("SecondSplashFragment ", "onCreateView : 35: ")
                if (isDataCollected) {
                    // activity?.let skips navigation when the fragment is no longer attached by
                    // the time the 4000 ms delay ends.
                    activity?.let {
                        if (RemoteConfigConstants.isLangScrForEachSession) {
                            navigate(R.id.languagesFragment)
                        } else {
                            navigate(R.id.homeFragment)
                        }
                    }

                } else {
                    activity?.let {
                        navigate(R.id.languagesFragment)
                    }
                }
            }, 4000)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("SecondSplash")
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    /**
     * Each run appends the next character and reposts itself after delay milliseconds (100 by
     * default), so the text takes about length × delay to type; a 10-character string takes
     * roughly one second.
     */
    private fun MaterialTextView.animateTextView(
        text: String,
        delay: Long = 100,
        completed: () -> Unit,
    ) {
        val handler = Handler(Looper.getMainLooper())
        // Cleared first so append builds the title from nothing instead of adding to earlier text.
        this.text = ""
        var index = 0

        handler.post(object : Runnable {
            override fun run() {
                if (index < text.length) {
                    append(text[index].toString())
                    index++
                    handler.postDelayed(this, delay)
                    if (index == text.length - 1) {
                        completed()
                    }
                }
            }
        })
    }

}
