/*
 * After 5000 ms, switches to the main thread and sets the distance card's alpha to 0; cancelling
 * during the delay leaves it visible.
 */
package com.example.gpstracker.ui.realtimetracker

import com.example.gpstracker.databinding.FragmentRealTimeTrackerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun fadeDistanceAfterDelay(binding: FragmentRealTimeTrackerBinding) {
    delay(5000)
    withContext(Dispatchers.Main) {
        binding.cvDistance.alpha = 0f
    }
}
