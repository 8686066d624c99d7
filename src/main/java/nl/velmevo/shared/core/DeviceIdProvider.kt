/*
 * A single method that gives a stable id for each install.
 */
package nl.velmevo.shared.core

interface DeviceIdProvider {
    /**
     * A random id made once per install and kept afterwards.
     */
    fun getId(): String
}
