package com.example.gpstracker.ui.realtimetracker

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a lambda into a LiveData Observer.
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Passes every emitted value straight to the wrapped function, including null.
     */
    override fun onChanged(value: Any?) = function(value)

    // Observers wrapping the same function compare equal, so they can be removed again.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Kept consistent with equals by hashing the wrapped function.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
