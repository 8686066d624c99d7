/*
 * Contract for handling a back press, reporting the outcome as a Boolean.
 */
package nl.peldalio

interface ITGOnBackPressedListener {

    fun onBackPressed(): Boolean
}
