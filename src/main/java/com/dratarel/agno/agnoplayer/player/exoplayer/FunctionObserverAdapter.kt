package com.dratarel.agno.agnoplayer.player.exoplayer

import androidx.lifecycle.Observer

/**
 * Adapter class to convert a function to an Observer for adding it to
 * [androidx.lifecycle.LiveData].
 *
 * @property function The function to be converted to an Observer.
 */
internal class FunctionObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserverAdapter && function == other.function
    }

    /**
     * Hashes the wrapped function so that adapters that are equal also hash alike, keeping
     * hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
