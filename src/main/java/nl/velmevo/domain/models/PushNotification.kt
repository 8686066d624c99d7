package nl.velmevo.domain.models

/**
 * One notification topic of the bootstrap as the settings list shows it; allowToggle is false for
 * a section that only groups sub-sections.
 */
data class PushNotification(
    val name: String,
    val key: String,
    val dialog: Boolean,
    val enabled: Boolean,
    val allowToggle: Boolean,
    val isSubsection: Boolean
)

/**
 * The topics in bootstrap order with the version of the bootstrap notification settings.
 */
data class PushNotificationSettings(
    val version: Int,
    val dialogTitle: String,
    val notifications: List<PushNotification>
)

/**
 * A switch of one topic in the settings list: the topic and its new state.
 */
data class Segments(
    val pushNotification: PushNotification,
    val isEnabled: Boolean
)
