/*
 * States the consent manager records while waiting for the consent SDK.
 */
package nl.peldalio.consent

enum class ConsentState {
    NotReady,
    Ready,
    Error
}
