/*
 * Supplies the user id and the on/off switch for fetching recommendations.
 */
package nl.velmevo.repository

interface RecommendationsConfig {
    val userId: String
    val isEnabled: Boolean
}
