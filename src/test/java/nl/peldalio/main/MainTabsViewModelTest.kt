/*
 * Checks that MainTabsViewModel, built from real use cases over the Robolectric application's
 * preferences cache and from reflection proxies for the remote config, user service and push
 * repository, lists inbox messages newest first, lowers its unread count when one is read, and
 * takes the newsstand flag from remote config. LiveData observers collect what is emitted. The
 * main looper is idled after each step so that posted values arrive before the assertions read
 * them.
 */
package nl.peldalio.main

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSourceImpl
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSourceImpl
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.models.InboxMessage
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.repository.push.PushNotificationRepository
import nl.velmevo.domain.usecase.GetInboxMessagesUseCase
import nl.velmevo.domain.usecase.GetTwipeEnabledUseCase
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainTabsViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a java.lang.reflect.Proxy for interface T whose every method returns
     * answer(methodName), ignoring the arguments. T must be an interface. A method with a
     * primitive return type that is answered with null throws a NullPointerException when called.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun readingAMessageLowersTheUnreadCountAndTheNewsstandFollowsRemoteConfig() {
        val remoteConfig = fake<RemoteConfigRepository> {
            // Only these two methods answer; every other call on the remote config returns null.
            // The two messages are built with 1L and 2L as their last value.
            when (it) {
                "getInboxMessages" -> listOf(InboxMessage("a", "Welkom", "", 1L), InboxMessage("b", "Nieuw", "", 2L))
                "getTwipeEnabled" -> true
                else -> null
            }
        }
        val cache = TGSharedPreferencesCache(app)
        // getLoggedInState yields a flow fixed at false, so the view model always sees a
        // signed-out user.
        val userService = fake<UserService> { if (it == "getLoggedInState") MutableStateFlow(false) else null }
        val viewModel = MainTabsViewModel(
            GetInboxMessagesUseCase(cache, remoteConfig),
            GetTwipeEnabledUseCase(remoteConfig),
            BootstrapDataSource(app, OkHttpClient(), BootstrapLocalDataSourceImpl(app), ApplicationSettingsLocalDataSourceImpl(app)),
            fake<PushNotificationRepository> { null },
            cache,
            userService,
        )
        val counts = mutableListOf<Int>()
        // Every emission is appended in order, so the later check covers the whole sequence and
        // not just the final value.
        viewModel.unreadInboxMessageCount.observeForever { counts.add(it) }
        ShadowLooper.idleMainLooper()
        var messages: List<InboxMessage> = emptyList()
        viewModel.inboxMessages.observeForever { messages = it }
        ShadowLooper.idleMainLooper()

        // "b", built with 2L, comes before "a", built with 1L, so messages are ordered by that
        // value, largest first.
        assertEquals(listOf("b", "a"), messages.map { it.id })
        viewModel.markInboxMessageRead(messages.first())
        ShadowLooper.idleMainLooper()

        // Exactly two emissions: 2 while both messages are unread, then 1 once "b" has been read.
        assertEquals(listOf(2, 1), counts)
        // Follows from the proxy answering getTwipeEnabled with true.
        assertTrue(viewModel.isNewsstandEnabled)
    }
}
