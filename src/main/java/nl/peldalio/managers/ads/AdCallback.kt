/*
 * Receives each ad load step; by default it only logs the step at debug level.
 */
package nl.peldalio.managers.ads

import timber.log.Timber

/**
 * Told about every load step of the banner at list [position].
 */
interface AdCallback {
    fun onAdStateChanged(state: AdState, position: Int?) {
        Timber.d("Ad at position %s: %s", position, state)
    }
}
