/*
 * Keeps the app's signed-in user over Auth0, with Auth0's web sign-in for sign-in and sign-up. A
 * successful flow saves the credentials, builds a UserData from the profile and the CIAM accesses,
 * and passes it to setUser. setUser is the only writer of the two state flows, and it also stores
 * the user as JSON. The getters, the Flow and the Observable all read those flows.
 * fetchCredentials and refreshUserInfo rebuild the user from the current credentials, while
 * clearSession and logout wipe both the credentials and the stored user.
 */
package nl.velmevo.data.local.prefs.user.auth0

import android.app.Activity
import android.content.Context
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.github.michaelbull.result.get
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.withContext
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.data.local.prefs.user.LoginCallbacks
import nl.velmevo.data.local.prefs.user.RegisterCallbacks
import nl.velmevo.data.local.prefs.user.UserData
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.local.prefs.user.hasPremiumAccess
import nl.velmevo.repository.CiamRepository
import timber.log.Timber

/**
 * UserService over Auth0: web sign-in and sign-up, credentials kept by the SDK's CredentialsManager,
 * the user built from the profile and the CIAM accesses and kept in preferences so it is known at
 * once on the next start.
 */
class Auth0UserServiceImpl(
    private val context: Context,
    private val auth0Config: Auth0Config,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val ciamRepository: CiamRepository
) : UserService {

    /**
     * Holds only the serialized user; the credentials live in the separate CREDENTIALS_PREFS_NAME
     * file.
     */
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val userAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(UserData::class.java)
    /**
     * SupervisorJob keeps one failed buildUser launch from cancelling the scope for later
     * sign-ins; IO suits buildUser's network calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Read synchronously at construction, so a missing or unparsable stored user starts as None.
     */
    private val userState = MutableStateFlow(loadStoredUser().toOptional())
    /**
     * Must be declared after userState, since it reads userState.value at construction.
     */
    private val loggedIn = MutableStateFlow(userState.value != None)

    /**
     * A new CredentialsManager on every access; instances share state only through the same named
     * SharedPreferencesStorage.
     */
    private val credentialsManager: CredentialsManager
        get() = CredentialsManager(
            AuthenticationAPIClient(auth0Config.createAuth0()),
            SharedPreferencesStorage(context, CREDENTIALS_PREFS_NAME)
        )

    override val user: Optional<UserData>
        get() = userState.value

    override val userUID: String
        get() = user.toNullable()?.uid ?: ""

    /**
     * Based on the stored user, not on credentials, so it can be true before fetchCredentials has
     * checked them.
     */
    override val isLoggedIn: Boolean
        get() = user != None

    override val scopes: List<String>
        get() = user.toNullable()?.scopes ?: emptyList()

    override val loggedInState: StateFlow<Boolean> = loggedIn.asStateFlow()

    override fun userAsFlow(): Flow<Optional<UserData>> = userState.asStateFlow()

    override fun userAsObservable(): Observable<Optional<UserData>> = userState.asObservable()

    override fun hasPremiumAccess(): Boolean = user.hasPremiumAccess

    /**
     * Null when Auth0 is not configured or credentials cannot be obtained; the user state is left
     * untouched.
     */
    override suspend fun getAccessToken(): String? = awaitCredentials()?.accessToken

    override suspend fun fetchCredentials(): String? {
        // Clears only when a user is recorded, so a signed-out start writes and emits nothing.
        if (!auth0Config.isConfigured || !credentialsManager.hasValidCredentials()) {
            if (isLoggedIn) clearSession()
            return null
        }
        // May still fail after the validity check (for example on a refresh error), which also
        // ends the session.
        val credentials = awaitCredentials()
        if (credentials == null) {
            clearSession()
            return null
        }
        // A successful fetch rebuilds and re-stores the user, so profile and access changes are
        // picked up.
        setUser(buildUser(credentials))
        return credentials.accessToken
    }

    override suspend fun refreshUserInfo() {
        // A no-op without credentials; unlike fetchCredentials, it never clears the session.
        awaitCredentials()?.let { setUser(buildUser(it)) }
    }

    override fun clearSession() {
        if (auth0Config.isConfigured) credentialsManager.clearCredentials()
        // Wiped directly as well, so stored credentials are removed even when Auth0 is not
        // configured.
        context.getSharedPreferences(CREDENTIALS_PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply()
        setUser(null)
    }

    override fun login(activity: Activity, callbacks: LoginCallbacks) {
        startWebAuth(activity, signUp = false, onSubmitPressed = callbacks.onSubmitPressed, onFailure = callbacks.onFailure) {
            callbacks.onSuccess?.invoke(it)
        }
    }

    override fun register(activity: Activity, callbacks: RegisterCallbacks) {
        startWebAuth(activity, signUp = true, onSubmitPressed = callbacks.onSubmitPressed, onFailure = callbacks.onFailure) {
            callbacks.onSuccess?.invoke()
        }
    }

    /**
     * A failed web sign-out is only logged; the local session is cleared either way.
     */
    override suspend fun logout(activity: Activity) {
        runCatching { WebAuthProvider.logout(auth0Config.createAuth0()).withScheme(auth0Config.callbackScheme).await(activity) }
            .onFailure { Timber.w(it, "Sign-out at the sign-in service failed") }
        clearSession()
    }

    private fun startWebAuth(
        activity: Activity,
        signUp: Boolean,
        onSubmitPressed: (() -> Unit)?,
        onFailure: ((String) -> Unit)?,
        onSuccess: (UserData) -> Unit
    ) {
        // A failing createAuth0 is reported through onFailure with its message, or an empty
        // string, and no web flow starts.
        val auth0 = runCatching { auth0Config.createAuth0() }.getOrElse {
            onFailure?.invoke(it.message ?: "")
            return
        }
        // offline_access asks for a refresh token; the audience is added only when configured, and
        // sign-up adds screen_hint=signup.
        WebAuthProvider.login(auth0)
            .withScheme(auth0Config.callbackScheme)
            .withScope(SCOPE)
            .apply { auth0Config.audience?.let { withAudience(it) } }
            .apply { if (signUp) withParameters(mapOf("screen_hint" to "signup")) }
            .start(activity, object : Callback<Credentials, AuthenticationException> {
                override fun onSuccess(result: Credentials) {
                    // Runs only after the browser returns credentials, before the user is built.
                    onSubmitPressed?.invoke()
                    // Saved before buildUser, so credential lookups made while the user is built
                    // or shown already find them.
                    credentialsManager.saveCredentials(result)
                    scope.launch {
                        val user = buildUser(result)
                        // The user state's observers (the main sections' subscribe flag) take it on the main thread.
                        withContext(Dispatchers.Main) {
                            setUser(user)
                            onSuccess(user)
                        }
                    }
                }

                override fun onFailure(error: AuthenticationException) {
                    onFailure?.invoke(error.getDescription())
                }
            })
    }

    /**
     * Any exception from the manager, such as no stored or refreshable credentials, is logged and
     * becomes null.
     */
    private suspend fun awaitCredentials(): Credentials? {
        if (!auth0Config.isConfigured) return null
        return runCatching { credentialsManager.awaitCredentials() }
            .onFailure { Timber.w(it, "No valid credentials") }
            .getOrNull()
    }

    /**
     * The profile comes from the user-info endpoint when remote config asks for it, else from the ID
     * token. The accesses come from the CIAM claims of the access token; when those cannot be read,
     * from the subscriptions the profile lists (values like "premium" or "peldalio:publication").
     */
    private suspend fun buildUser(credentials: Credentials): UserData {
        val profile: UserProfile = if (remoteConfigRepository.auth0CFetchUserInfoEnabled) {
            runCatching {
                AuthenticationAPIClient(auth0Config.createAuth0()).userInfo(credentials.accessToken).await()
            }.getOrElse { credentials.user }
        } else {
            credentials.user
        }
        // get() gives null for an error result, which sends the scopes and flags to the profile's
        // subscriptions.
        val access = ciamRepository.getUserAccess(credentials.accessToken).get()
        val subscriptions = (profile.getExtraInfo()["subscriptions"] as? List<*>)?.map { it.toString() }
        // CIAM claims win whenever access is present, even as an empty list; a non-list
        // subscriptions value counts as absent.
        val scopes = access?.claims ?: subscriptions ?: emptyList()
        // Keeps the part after the last colon: "peldalio:publication" becomes "publication", and
        // "premium" stays "premium".
        val accesses = scopes.map { it.substringAfterLast(':') }
        return UserData(
            id = profile.getId() ?: "",
            uid = profile.getExtraInfo()["uid"]?.toString() ?: profile.getId(),
            email = profile.email,
            displayName = profile.name,
            avatarUri = profile.pictureURL,
            isEmailVerified = profile.isEmailVerified ?: false,
            scopes = scopes,
            hasPremiumAccess = access?.hasPremium ?: accesses.contains(ACCESS_PREMIUM),
            hasDigitalPublicationAccess = access?.hasPublication ?: accesses.contains(ACCESS_PUBLICATION)
        )
    }

    private fun setUser(user: UserData?) {
        // The write goes out asynchronously via apply(); the flows change right after, user first,
        // then the logged-in flag.
        prefs.edit().apply {
            if (user == null) remove(KEY_USER) else putString(KEY_USER, userAdapter.toJson(user))
        }.apply()
        userState.value = user.toOptional()
        loggedIn.value = user != null
    }

    private fun loadStoredUser(): UserData? =
        prefs.getString(KEY_USER, null)?.let { runCatching { userAdapter.fromJson(it) }.getOrNull() }

    private companion object {
        const val PREFS_NAME = "Auth0UserService"
        const val CREDENTIALS_PREFS_NAME = "Auth0UserService:credentials"
        const val KEY_USER = "Auth0UserService:user"
        const val SCOPE = "openid profile email offline_access"
        /**
         * Compared with the scope suffixes after the last colon, not with the full scope strings.
         */
        const val ACCESS_PREMIUM = "premium"
        const val ACCESS_PUBLICATION = "publication"
    }
}
