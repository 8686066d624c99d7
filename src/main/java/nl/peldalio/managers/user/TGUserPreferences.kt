/*
 * Keeps the logged-in user, the user session, the app session and two device identifiers in a
 * single private SharedPreferences file. The user, user session and app session are each held in a
 * CachingPreference. For the user and user session, change listeners push every set value into a
 * BehaviorSubject for observers. loggedInSubject is derived from userSubject and emits only when
 * the logged-in flag flips. The init block must create the subjects before the init* methods run,
 * because the listeners and the loggedIn subscription capture them. appSessionPreference must
 * exist before resetAppSession or currentPageCount are called.
 */
package nl.peldalio.managers.user

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import nl.peldalio.models.TGAppSession
import nl.peldalio.models.TGSession
import nl.peldalio.models.TGUserState
import nl.peldalio.utils.CachingPreference
import nl.peldalio.utils.PreferenceChangeListener
import nl.peldalio.utils.PreferenceConverter
import nl.lantabex.nativelogin.nativelogin.datamodels.AuthenticatedUserModel
import timber.log.Timber

@Singleton
class TGUserPreferences @Inject constructor(context: Context) {
    private val loggedUserPreferences: SharedPreferences
    private var userSessionTimeout: Long
    lateinit var appSessionPreference: CachingPreference<TGAppSession>
        private set
    private lateinit var userPreference: CachingPreference<TGUserState>
    private lateinit var userSessionPreference: CachingPreference<TGSession>

    private val userSubject: BehaviorSubject<TGUserState>

    private val userSessionSubject: BehaviorSubject<TGSession>

    private val loggedInSubject: BehaviorSubject<Boolean>

    /**
     * Emits the session token for each user state, or an empty string when logged out or when the
     * session or token is null. If crashlytics is given, the loggedIn key is recorded on every
     * emission.
     */
    fun getUserToken(crashlytics: FirebaseCrashlytics? = null): Observable<String> {
        return userSubject.map { value ->
            crashlytics?.setCustomKey("loggedIn", value.isLoggedIn)
            if (value.isLoggedIn) {
                return@map value.userModel!!.session?.token ?: ""
            } else {
                return@map ""
            }
        }
    }

    /**
     * Reads the second component of the stored TGAppSession, the slot resetAppSession fills with
     * the page count.
     */
    fun currentPageCount(): Int {
        return appSessionPreference.get().component2()
    }

    val appSessionId: String
        get() = appSessionPreference.get().sid

    private fun initAppSessionPreference() {
        appSessionPreference = CachingPreference<TGAppSession>(
            loggedUserPreferences, APP_SESSION_KEY,
            TGAppSession.factory(),
            object : PreferenceConverter<TGAppSession> {
                override fun deserialize(value: String): TGAppSession {
                    return TGAppSession.create(value)
                }

                override fun serialize(value: TGAppSession): String {
                    return value.toString()
                }
            })
    }

    /**
     * Writes a random GUID only when none exists, so it stays fixed once created.
     */
    private fun ensureGuid() {
        if (!loggedUserPreferences.contains(GUID_KEY)) {
            loggedUserPreferences.edit().putString(GUID_KEY, UUID.randomUUID().toString()).apply()
        }
    }

    @SuppressLint("CheckResult")
    private fun initUserPreference() {
        userPreference = CachingPreference<TGUserState>(
            loggedUserPreferences,
            LOGGEDUSER_KEY,
            TGUserState.NO_USER,
            object : PreferenceConverter<TGUserState> {
                // A missing user model is stored as an empty string, which deserialize maps back
                // to NO_USER, keeping the round trip consistent.
                override fun serialize(value: TGUserState): String {
                    return value.userModel?.toString() ?: ""
                }

                override fun deserialize(value: String): TGUserState {
                    return if (value.isEmpty()) TGUserState.NO_USER else TGUserState.create(
                        AuthenticatedUserModel.Build(value)
                    )
                }
            }
        ).setOnChangeListener(object : PreferenceChangeListener<TGUserState> {
            // Every value set on userPreference is forwarded to userSubject, which in turn drives
            // getUserToken, userUID and loggedInSubject.
            override fun onChange(value: TGUserState) { // update de BehaviorSubject
                userSubject.onNext(value)
            }
        })
        // distinctUntilChanged means loggedInSubject sees only transitions, e.g. true, true, false
        // emits true then false. The Disposable is dropped, so this subscription lasts as long as
        // this singleton.
        userSubject.map { value -> value.isLoggedIn }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { limit -> loggedInSubject.onNext(limit) }
    }

    private fun initUserSessionPreference() {
        userSessionPreference = CachingPreference(loggedUserPreferences,
            USERSESSION_KEY,
            TGSession.factory(),
            object : PreferenceConverter<TGSession> {
                override fun deserialize(value: String): TGSession {
                    return TGSession.create(value)
                }

                override fun serialize(value: TGSession): String {
                    return value.toString()
                }
            }).setOnChangeListener(object : PreferenceChangeListener<TGSession> {
            override fun onChange(value: TGSession) {
                userSessionSubject.onNext(value)
            }
        })
    }

    val guid: String?
        get() = loggedUserPreferences.getString(GUID_KEY, "")

    val lastViewId: String?
        get() = appSessionPreference.get().lastViewId

    val loggedInState: BehaviorSubject<Boolean>
        get() = loggedInSubject

    @get:JvmName("getUUID")
    val uuid: String
        get() {
            // Unlike the GUID, the UUID is created lazily on first read and then persisted.
            var mUUID = loggedUserPreferences.getString(UUID_KEY, "")!!
            if (mUUID.isEmpty()) {
                mUUID = UUID.randomUUID().toString()
                loggedUserPreferences.edit().putString(UUID_KEY, mUUID).apply()
            }
            return mUUID
        }

    // ---------------- ACCESS METHODS ------------------------///
    val user: BehaviorSubject<TGUserState>
        get() = userSubject
    val userSession: BehaviorSubject<TGSession>
        get() = userSessionSubject

    fun logOut() {
        userPreference.delete()
    }

    fun resetAppSession() {
        Timber.d("Session ID: Current %s", appSessionId)
        val session: TGAppSession
        // userSessionTimeout changes only here on expiry and in init, so the 30-minute window
        // counts from that stamp. With the stamp at 0, a call at 1,900,000 ms starts a fresh
        // session and re-stamps; a call at 1,000,000 ms keeps the current id and page count.
        if (System.currentTimeMillis() - userSessionTimeout > MAX_USERSESSION_INACTIVE_LENGTH) {
            Timber.d("Session ID: Session expired")
            userSessionTimeout = System.currentTimeMillis()
            loggedUserPreferences.edit().putLong(USERSESSION_TIMEOUT_KEY, userSessionTimeout)
                .apply()
            session = TGAppSession()
        } else {
            Timber.d("Session ID: Session is NOT expired")
            session = TGAppSession(appSessionId, currentPageCount())
        }
        appSessionPreference.set(session)
        Timber.d("Session ID: New %s", appSessionId)
    }

    fun saveUser(user: AuthenticatedUserModel) {
        userPreference.set(TGUserState.create(user))
    }

    fun setUserSession(session: TGSession) {
        userSessionPreference.set(session)
    }

    val userUID: String?
        get() {
            // Returns an empty string when no state has been emitted, the user is logged out,
            // there is no user object, or the uid is null.
            if (userSubject.hasValue()) {
                val value: TGUserState = userSubject.value!!
                if (value.isLoggedIn && value.userModel?.user != null) {
                    val uid: String? = value.userModel!!.user!!.uid
                    return uid ?: ""
                }
            }
            return ""
        }

    companion object {
        private const val APP_SESSION_KEY = "APP_SESSION_KEY"

        private const val LOGGEDUSER_KEY = "LOGGEDUSER_KEY"
        private const val USERSESSION_KEY = "USERSESSION_KEY"
        private const val USERSESSION_TIMEOUT_KEY = "USERSESSION_TIMEOUT_KEY"
        private const val UUID_KEY = "UUID_KEY"
        private const val GUID_KEY = "GUID_KEY"

        // SharedPreferences
        private const val PREF_FILE_KEY = "LOGGEDUSER_PREF_FILE"

        // 30 minutes in milliseconds
        private const val MAX_USERSESSION_INACTIVE_LENGTH = 1800000L
    }

    init {
        loggedUserPreferences = context.getSharedPreferences(
            PREF_FILE_KEY,
            Context.MODE_PRIVATE
        )
        // With no stored stamp, the window starts now, and the value is written back so it
        // persists across restarts.
        userSessionTimeout = loggedUserPreferences.getLong(
            USERSESSION_TIMEOUT_KEY,
            System.currentTimeMillis()
        )
        try {
            loggedUserPreferences.edit()
                .putLong(USERSESSION_TIMEOUT_KEY, userSessionTimeout).apply()
        } catch (e: Exception) {
        }

        // The subjects are created before the init* calls because those calls register listeners
        // and a subscription that use them.
        userSubject = BehaviorSubject.create()
        userSessionSubject = BehaviorSubject.create()
        loggedInSubject = BehaviorSubject.create()
        initUserPreference()
        initUserSessionPreference()
        initAppSessionPreference()
        ensureGuid()
    }
}
