/*
 * Marks one inbox message as read in the cache manager, using the message's id string.
 */
package nl.velmevo.domain.usecase

import javax.inject.Inject
import nl.velmevo.data.local.prefs.cache.ITGCacheManager

class SetInboxMessageReadCase @Inject constructor(
    private val cacheManager: ITGCacheManager
) {
    operator fun invoke(messageId: String) {
        cacheManager.setInboxMessageRead(messageId)
    }
}
