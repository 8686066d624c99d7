/*
 * Builds the inbox list from remote-config messages and the cached read ids.
 */
package nl.velmevo.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.data.models.InboxMessage

class GetInboxMessagesUseCase @Inject constructor(
    private val cacheManager: ITGCacheManager,
    private val remoteConfigRepository: RemoteConfigRepository
) {
    /**
     * The remote-config messages, newest first, marked read from the stored read ids; emits again
     * when a message is marked read. Read ids of messages that are gone are dropped.
     */
    operator fun invoke(): Flow<List<InboxMessage>> {
        val messages = remoteConfigRepository.inboxMessages
        // Runs during invoke itself, before any collector subscribes, and uses the messages read
        // once above.
        cacheManager.invalidateReadInboxMessages(messages.map { it.id }.toSet())
        // Example: timestamps 5 and 9 with read ids {9} give the 9 message first, marked read,
        // then the 5 message unread.
        return cacheManager.getReadInboxMessagesIds().map { readIds ->
            messages.sortedByDescending { it.timestamp }.map { it.copy(isRead = it.id in readIds) }
        }
    }
}
