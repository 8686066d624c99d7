/*
 * Plain consent outcomes, unlike the analytics ConsentStatus, which carries strings.
 */
package nl.velmevo.core.managers

/**
 * ACCEPTED: no vendor refused; DENIED: none accepted; CUSTOM: a mix.
 */
enum class ConsentStatus {
    ACCEPTED,
    DENIED,
    CUSTOM
}
