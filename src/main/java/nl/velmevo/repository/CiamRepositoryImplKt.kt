/*
 * Holds the claim key that CiamRepositoryImpl reads to find a user's subscribed accesses.
 */
package nl.velmevo.repository

internal const val CLAIM_SUBSCRIBED_ACCESSES = "https://velmevo.com/subscribed-accesses"
