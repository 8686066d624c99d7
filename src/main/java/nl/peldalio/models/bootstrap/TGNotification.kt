package nl.peldalio.models.bootstrap

/**
 * Represents a single notification section.
 */
data class TGNotification(
    val key: String,
    val name: String,
    val dialog: Boolean,
)
