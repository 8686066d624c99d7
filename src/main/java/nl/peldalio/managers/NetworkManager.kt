/*
 * Exposes connectivity as a carrier name plus a status subject that hands new subscribers the
 * latest status.
 */
package nl.peldalio.managers

import io.reactivex.subjects.BehaviorSubject

/**
 * Connectivity of the device: the mobile [carrier] name and the current [status], which emits on
 * every change.
 */
interface NetworkManager {
    val carrier: String
    val status: BehaviorSubject<NetworkStatus>
}
