package nl.peldalio.managers.ads

/**
 * Key of a banner slot: the list position of the banner, or a negative fixed key for the special
 * slots (partner content, group deal).
 */
data class AdPosition(val position: Int)
