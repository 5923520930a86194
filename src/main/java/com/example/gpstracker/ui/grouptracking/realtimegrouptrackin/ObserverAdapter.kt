/*
 * Wraps a plain lambda as a LiveData Observer that passes each value to it.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)

    // two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * The hash follows the wrapped function, as equals does, so two adapters around one lambda
     * hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
