/*
 * Two backends the shared SDK can target; nothing here maps them to addresses.
 */
package nl.velmevo.shared.core

/**
 * The backend environment of the shared SDK.
 */
enum class Environment {
    PRODUCTION,
    ACCEPTANCE
}
