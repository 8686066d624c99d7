/*
 * Offers the session in several shapes: the current Optional user and values derived from it, the
 * login state as a StateFlow, the user as a Flow or an Observable, and suspend calls for tokens
 * and profile reloads. Login, registration and logout each take an Activity.
 */
package nl.velmevo.data.local.prefs.user

import android.app.Activity
import com.gojuno.koptional.Optional
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user and the session behind it. [user] is None while nobody is signed in.
 */
interface UserService {

    val user: Optional<UserData>

    /**
     * The user's uid, or an empty string when nobody is signed in.
     */
    val userUID: String

    val isLoggedIn: Boolean

    /**
     * The subscribed accesses of the user; empty when nobody is signed in.
     */
    val scopes: List<String>

    /**
     * Emits the current state first, then every change.
     */
    val loggedInState: StateFlow<Boolean>

    /**
     * The user as a coroutine Flow; userAsObservable offers the same kind of value to RxJava
     * callers.
     */
    fun userAsFlow(): Flow<Optional<UserData>>

    fun userAsObservable(): Observable<Optional<UserData>>

    fun hasPremiumAccess(): Boolean

    /**
     * A valid access token (renewed when expired), or null when nobody is signed in or renewal fails.
     */
    suspend fun getAccessToken(): String?

    /**
     * Renews the stored credentials when needed and refreshes the user from them; returns the access
     * token, or null (and signs out locally) when the credentials can no longer be renewed.
     */
    suspend fun fetchCredentials(): String?

    /**
     * Reads the user's profile and accesses again, e.g. after the e-mail address was verified.
     */
    suspend fun refreshUserInfo()

    /**
     * Forgets the credentials and the user on this device.
     */
    fun clearSession()

    /**
     * Returns at once; the outcome arrives through the callbacks, not as a return value.
     */
    fun login(activity: Activity, callbacks: LoginCallbacks)

    /**
     * Like login, reports its outcome through its own callback type.
     */
    fun register(activity: Activity, callbacks: RegisterCallbacks)

    /**
     * Ends the session at the sign-in service too, then clears it here.
     */
    suspend fun logout(activity: Activity)
}
