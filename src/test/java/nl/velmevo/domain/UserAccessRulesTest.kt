/*
 * Checks the rules that turn the user session into access. Premium access is granted when the
 * remote config opens everything or when the signed-in user has premium access. The user state
 * moves between not logged in, not subscribed and subscribed as the session changes.
 * FakeUserService keeps the user in a MutableStateFlow the test writes to, and the use cases read
 * it through UserRepositoryImpl, so each new value is what the next blockingFirst sees.
 */
package nl.velmevo.domain

import android.app.Activity
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.asObservable
import nl.velmevo.data.local.prefs.user.LoginCallbacks
import nl.velmevo.data.local.prefs.user.RegisterCallbacks
import nl.velmevo.data.local.prefs.user.UserData
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.local.prefs.user.hasPremiumAccess
import nl.velmevo.domain.models.UserState
import nl.velmevo.domain.repository.config.RemoteConfigRepositoryImpl
import nl.velmevo.domain.repository.user.UserRepositoryImpl
import nl.velmevo.domain.usecase.ObserveOpenForAllUseCase
import nl.velmevo.domain.usecase.ObservePremiumAccessUseCase
import nl.velmevo.domain.usecase.ObserveUserStateUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserAccessRulesTest {

    /**
     * reader and subscriber differ only in scopes and hasPremiumAccess.
     */
    private val reader = user(premium = false)
    private val subscriber = user(premium = true)

    @Test
    fun premiumAccessComesFromTheUserOrOpenForAll() {
        val session = FakeUserService(null)
        val premium = premiumAccess(session, openForAll = false)

        // take(1).toList checks that the first emission for a signed-out session is a single
        // false, not only that some value arrives.
        assertEquals(listOf(false), premium().take(1).toList().blockingGet())
        session.state.value = reader.toOptional()
        assertFalse(premium().blockingFirst())
        session.state.value = subscriber.toOptional()
        assertTrue(premium().blockingFirst())
        // This is the extension on the Optional user, and it agrees with the use case for the
        // subscriber.
        assertTrue(session.user.hasPremiumAccess)

        // Open for all: everybody reads premium content, signed in or not.
        session.state.value = reader.toOptional()
        // A new use case is built with openforall true; the reader alone gives false, so true can
        // only come from the remote config.
        assertTrue(premiumAccess(session, openForAll = true)().blockingFirst())
    }

    @Test
    fun userStateFollowsTheSession() {
        val session = FakeUserService(reader)
        val states = ObserveUserStateUseCase(UserRepositoryImpl(session))

        // A signed-in user without premium access maps to UserNotSubscribed carrying that user.
        assertEquals(UserState.UserNotSubscribed(reader), states().blockingFirst())
        session.state.value = subscriber.copy(isEmailVerified = false).toOptional()
        // With premium access the state is UserSubscribed even while the email is unverified, and
        // isVerifyEmailSent is expected to be true then.
        assertEquals(UserState.UserSubscribed(subscriber.copy(isEmailVerified = false), isVerifyEmailSent = true), states().blockingFirst())
        session.state.value = None
        // Setting None signs the session out, so the state falls back to UserNotLoggedIn.
        assertEquals(UserState.UserNotLoggedIn, states().blockingFirst())
    }

    /**
     * Resets the shared remote config and sets openforall as a default before wiring
     * ObservePremiumAccessUseCase from the open-for-all and user-state use cases.
     */
    private fun premiumAccess(session: UserService, openForAll: Boolean): ObservePremiumAccessUseCase {
        val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
            reset()
            setDefaultsAsync(mapOf<String, Any>("openforall" to openForAll))
        }
        return ObservePremiumAccessUseCase(
            ObserveOpenForAllUseCase(RemoteConfigRepositoryImpl(remoteConfig)),
            ObserveUserStateUseCase(UserRepositoryImpl(session))
        )
    }

    private fun user(premium: Boolean) = UserData(
        id = "user-1", uid = "user-1", email = "lezer@example.nl", displayName = "Lisa Lezer", avatarUri = null,
        isEmailVerified = true, scopes = if (premium) listOf("peldalio:premium") else emptyList(),
        hasPremiumAccess = premium, hasDigitalPublicationAccess = false
    )

    /** A session whose user the test sets. */
    private class FakeUserService(initial: UserData?) : UserService {
        // toOptional turns a null initial user into None, so a service built with null starts
        // signed out.
        val state = MutableStateFlow(initial.toOptional())
        override val user: Optional<UserData> get() = state.value
        override val userUID: String get() = user.toNullable()?.uid ?: ""
        override val isLoggedIn: Boolean get() = user.toNullable() != null
        override val scopes: List<String> get() = user.toNullable()?.scopes ?: emptyList()
        // A new flow is made on each read from the current user, so it holds a snapshot and does
        // not follow later changes to state.
        override val loggedInState: StateFlow<Boolean> get() = MutableStateFlow(isLoggedIn)
        override fun userAsFlow() = state
        // asObservable bridges the state flow to RxJava and emits the current value on subscribe,
        // which blockingFirst relies on.
        override fun userAsObservable(): Observable<Optional<UserData>> = state.asObservable()
        override fun hasPremiumAccess() = user.hasPremiumAccess
        override suspend fun getAccessToken(): String? = null
        override suspend fun fetchCredentials(): String? = null
        override suspend fun refreshUserInfo() {}
        // Setting None is then reported by the user getter and both flows; logout goes through the
        // same path.
        override fun clearSession() { state.value = None }
        override fun login(activity: Activity, callbacks: LoginCallbacks) {}
        override fun register(activity: Activity, callbacks: RegisterCallbacks) {}
        override suspend fun logout(activity: Activity) = clearSession()
    }
}
