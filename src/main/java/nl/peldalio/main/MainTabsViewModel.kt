/*
 * Turns use cases, the bootstrap and repositories into what the main tabs activity observes or
 * reads. The inbox flows become lifecycle-aware LiveData that is collected only while observed.
 * The newsstand flag and the sections are getters that ask their sources again on each read, and
 * the push question methods pass straight through to the repository.
 */
package nl.peldalio.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import nl.velmevo.core.models.Section
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.models.InboxMessage
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.repository.push.PushNotificationRepository
import nl.velmevo.domain.usecase.GetInboxMessagesUseCase
import nl.velmevo.domain.usecase.GetTwipeEnabledUseCase

/**
 * State of the main screen with the bottom tabs: the sections of the news tab (from the bootstrap),
 * whether the newsstand tab is on (remote config), the inbox with its unread count, the one-time
 * push notification question and the sign-in state for the toolbar.
 */
class MainTabsViewModel @Inject constructor(
    inboxMessagesUseCase: GetInboxMessagesUseCase,
    private val twipeEnabledUseCase: GetTwipeEnabledUseCase,
    private val bootstrapDataSource: BootstrapDataSource,
    private val pushNotificationRepository: PushNotificationRepository,
    private val cacheManager: ITGCacheManager,
    userService: UserService,
) : ViewModel() {

    /**
     * Newest first; emits again when a message is marked read.
     */
    val inboxMessages: LiveData<List<InboxMessage>> = inboxMessagesUseCase().asLiveData()

    /**
     * Counts the messages whose isRead is false, from a second call to the use case; for three
     * messages of which one is read, this emits 2.
     */
    val unreadInboxMessageCount: LiveData<Int> =
        inboxMessagesUseCase().map { messages -> messages.count { !it.isRead } }.asLiveData()

    val isLoggedIn: LiveData<Boolean> = userService.loggedInState.asLiveData()

    /**
     * The newsstand tab is shown only while the Twipe reader is enabled in remote config.
     */
    val isNewsstandEnabled: Boolean
        get() = twipeEnabledUseCase()

    /**
     * A missing bootstrap yields an empty list instead of null.
     */
    val sections: List<Section>
        get() = bootstrapDataSource.getBootstrap()?.sections.orEmpty()

    /**
     * Only writes the read mark to the cache; the unread count changes through the inbox flow, not
     * through this call.
     */
    fun markInboxMessageRead(message: InboxMessage) {
        cacheManager.setInboxMessageRead(message.id)
    }

    /**
     * True until the reader has answered the push notification question once.
     */
    fun shouldAskForNotifications(): Boolean = pushNotificationRepository.shouldShowDialogNotifications()

    /**
     * Records that the question was seen; the activity calls this right after it shows the dialog.
     */
    fun notificationQuestionAnswered() {
        pushNotificationRepository.notificationSettingsSeen()
    }
}
