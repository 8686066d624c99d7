/*
 * The platform hooks the shared code needs: random ids, the current time and the advertising id.
 */
package nl.velmevo.shared.core

interface PlatformUtils {
    fun getRandomUUID(): String
    fun currentTimeMillis(): Long
    /**
     * The advertising id, or null when it is unavailable or ad tracking is limited.
     */
    fun getAdvertisementId(): String?
}
