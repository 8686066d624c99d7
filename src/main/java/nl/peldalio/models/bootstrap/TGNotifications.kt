/*
 * Notification settings and their TGNotification sections; showUpdateDialog defaults to true and
 * version to zero.
 */
package nl.peldalio.models.bootstrap

data class TGNotifications(
    val newSectionsEnabled: Boolean,
    val batchCollection: String,
    val dialogTitle: String,
    val sections: List<TGNotification>,
    val showUpdateDialog: Boolean = true,
    val version: Int = 0,
)
