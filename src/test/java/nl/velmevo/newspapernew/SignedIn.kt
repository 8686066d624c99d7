/*
 * A UserService for tests whose user, or nobody, is fixed when it is built. The user sits in a
 * MutableStateFlow that userAsFlow and userAsObservable expose directly, and every other property
 * is derived from its current value. Nothing here changes the flow after construction, and
 * sign-in, sign-out, token and refresh calls do nothing or return null.
 */
package nl.velmevo.newspapernew

import android.app.Activity
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.asObservable
import nl.velmevo.data.local.prefs.user.LoginCallbacks
import nl.velmevo.data.local.prefs.user.RegisterCallbacks
import nl.velmevo.data.local.prefs.user.UserData
import nl.velmevo.data.local.prefs.user.UserService

/**
 * A session holding the given user, or nobody.
 */
internal class SignedIn(signedIn: UserData?) : UserService {
    private val state = MutableStateFlow(signedIn.toOptional())
    override val user: Optional<UserData> get() = state.value
    /**
     * With nobody signed in, the uid is an empty string.
     */
    override val userUID: String get() = user.toNullable()?.uid ?: ""
    override val isLoggedIn: Boolean get() = user.toNullable() != null
    override val scopes: List<String> get() = user.toNullable()?.scopes ?: emptyList()
    /**
     * Each read makes a new flow holding the current isLoggedIn, which later changes do not
     * update.
     */
    override val loggedInState get() = MutableStateFlow(isLoggedIn)
    override fun userAsFlow() = state
    override fun userAsObservable() = state.asObservable()
    /**
     * Premium access is always false, so any access in a test has to come from somewhere else.
     */
    override fun hasPremiumAccess() = false
    override suspend fun getAccessToken(): String? = null
    override suspend fun fetchCredentials(): String? = null
    override suspend fun refreshUserInfo() {}
    override fun clearSession() {}
    override fun login(activity: Activity, callbacks: LoginCallbacks) {}
    override fun register(activity: Activity, callbacks: RegisterCallbacks) {}
    override suspend fun logout(activity: Activity) {}
}
