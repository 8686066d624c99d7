package nl.peldalio.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nl.velmevo.core.models.Section
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.repository.push.PushNotificationRepository
import nl.velmevo.domain.usecase.GetInboxMessagesUseCase
import nl.velmevo.domain.usecase.GetTwipeEnabledUseCase

/**
 * State of the bottom tabs: whether the newsstand tab shows, the unread inbox count, whether the
 * notification choice is still to be asked, and the bootstrap's sections.
 */
class MainTabsViewModel @Inject constructor(
    private val inboxMessagesUseCase: GetInboxMessagesUseCase,
    private val twipeEnabledUseCase: GetTwipeEnabledUseCase,
    private val bootstrapDataSource: BootstrapDataSource,
    private val pushNotificationRepository: PushNotificationRepository,
    private val cacheManager: ITGCacheManager,
    private val userService: UserService
) : ViewModel() {

    val isNewsstandEnabled: Boolean
        get() = twipeEnabledUseCase()

    val unreadInboxMessages: LiveData<Int> =
        inboxMessagesUseCase().map { messages -> messages.count { !it.isRead } }.asLiveData()

    val sections: List<Section>
        get() = bootstrapDataSource.getBootstrap().sections

    val selectedRegionName: String?
        get() = cacheManager.getSelectedRegion()?.name

    fun shouldShowNotificationSettings(): Boolean =
        pushNotificationRepository.shouldShowDialogNotifications()

    fun refreshUser() {
        viewModelScope.launch { userService.refreshUserInfo() }
    }
}
