/*
 * Pairs an optional result with an optional error; either may be null.
 */
package nl.peldalio.architecture.livedata

data class Resource<out T, out E>(val data: T? = null, val error: E? = null)
