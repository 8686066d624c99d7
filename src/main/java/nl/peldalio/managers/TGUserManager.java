package nl.peldalio.managers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import nl.peldalio.R;
import nl.peldalio.analytics.GAHelper;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.api.TGTokenInterceptor;
import nl.peldalio.apollo.queries.UserSessionQuery;
import nl.peldalio.cache.ITGCacheManager;
import nl.peldalio.consent.TGConsentManager;
import nl.peldalio.extensions.TGUtilExtensionsKt;
import nl.peldalio.models.TGAppSession;
import nl.peldalio.models.TGSession;
import nl.peldalio.models.TGUserState;
import nl.peldalio.managers.user.TGUserPreferences;
import nl.peldalio.models.ThirdParties;
import nl.peldalio.navdrawer.ITGNavigationDrawerNavigator;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.lantabex.nativelogin.nativelogin.MijnMediaSignInOptions;
import nl.lantabex.nativelogin.nativelogin.TripleA;
import nl.lantabex.nativelogin.nativelogin.datamodels.AuthenticatedUserModel;
import nl.lantabex.nativelogin.nativelogin.datamodels.MijnMediaCallback;
import nl.lantabex.nativelogin.nativelogin.datamodels.User;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * Manages user-specific actions.
 * This is a Sharedpreference Wrapper
 */
public class TGUserManager {

    // Fields
    private final ITGCacheManager cacheManager;
    private final OkHttpClient okHttpClient;
    private final ApolloClient apolloClient;
    private final TGSettingsManager settingsManager;
    private final TGArticlesManager articlesManager;
    private final TGUserPreferences userPreferences;
    private final TGConsentManager consentManager;
    private final Context context;
    private final ThirdParties thirdParties;
    private List<String> cachedScopes = null;

    /**
     * Constuctor for the TGUserManager
     *
     * @param _context         A Context for managing resources.
     * @param _cacheManager    A TGCacheManager for clearing the cache
     * @param _okHttpClinet    An OkHttpClient for updating the access token
     * @param _apolloClient    An ApolloClient for calling the api and updating the user session
     * @param _articlesManager A TGArticlesManager for refreshing the articles cache
     */
    @SuppressLint("CheckResult")
    @Inject
    public TGUserManager(Context _context,
                         ITGCacheManager _cacheManager,
                         OkHttpClient _okHttpClinet,
                         ApolloClient _apolloClient,
                         TGArticlesManager _articlesManager,
                         ThirdParties _thirdParties,
                         TGConsentManager _consentManager,
                         TGUserPreferences _userPreferences,
                         TGSettingsManager _settingsManager) {
        context = _context;
        cacheManager = _cacheManager;
        okHttpClient = _okHttpClinet;
        apolloClient = _apolloClient;
        articlesManager = _articlesManager;
        thirdParties = _thirdParties;
        consentManager = _consentManager;
        userPreferences = _userPreferences;
        settingsManager = _settingsManager;

        // Runs before the stored token is read, so a legacy token starts its refresh first. On
        // success that refresh saves the user and applies the new token itself.
        migrateLegacyToken();

        // Apply stored token to interceptors on startup
        String cachedToken = userPreferences.getUserToken(thirdParties.getCrashlytics()).blockingFirst("");
        if (!TextUtils.isEmpty(cachedToken)) {
            applyTokenToInterceptors(cachedToken);
        }
    }

    // Private Methods

    private void migrateLegacyToken() {
        // Legacy tokens sit under the "accessToken" key in the "nl.peldalio" preferences file,
        // which is separate from TGUserPreferences.
        SharedPreferences prefs = context.getSharedPreferences("nl.peldalio", Context.MODE_PRIVATE);
        String accessToken = prefs.getString("accessToken", null);
        if (accessToken != null) {
            // The callback is posted to the main looper because the constructor may run on any
            // thread.
            refreshAccessToken(new Handler(Looper.getMainLooper()), accessToken);
            // The key is removed right after the asynchronous refresh starts, whatever its
            // outcome. A failed refresh is therefore not retried on the next start.
            prefs.edit().remove("accessToken").apply();
        }
    }

    private void refreshAccessToken(Handler handler, String accessToken) {
        // The token must be non-null. An empty token skips the network call and only refreshes the
        // analytics dimensions.
        if (accessToken.isEmpty()) {
            GAHelper.setFixedCustomDimensionsForUser(context, this, consentManager);
            return;
        }
        TripleA tripleA = new TripleA(getTripleAToken());
        tripleA.refreshToken(new MijnMediaCallback<AuthenticatedUserModel>(handler) {
            @Override
            public void onResponse(@Nullable AuthenticatedUserModel response) {
                Timber.d("onResponse: refreshToken got a refresh token successfully");
                if (response != null) {
                    TGUserManager.this.saveAuthenticatedUser(response);
                }
            }

            @Override
            public void onFailure(Integer httpCode) {
                Timber.e("onFailure:  refreshToken() failed. httpcode: %s", httpCode);
                // Only HTTP 403 logs the user out. Any other failure, including a null code, keeps
                // the stored user and token.
                if (httpCode != null && httpCode.equals(403)) {
                    TGUserManager.this.logOut();
                }
            }
        }, accessToken);
    }

    private void clearSession() {
        // Resetting the cache makes the next getScopes() re-read the stored user.
        cachedScopes = null;
        userPreferences.setUserSession(TGSession.factory());
    }

    private void saveAuthenticatedUser(AuthenticatedUserModel authenticatedUserModel) {
        // The user is stored first so that getScopes() and the analytics update below see the new
        // state.
        userPreferences.saveUser(authenticatedUserModel);
        if (authenticatedUserModel.getUser() != null) {
            FirebaseCrashlytics crashlytics = thirdParties.getCrashlytics();
            if (crashlytics != null) {
                crashlytics.setCustomKey("loggedIn", true);
                crashlytics.setCustomKey("userUid", authenticatedUserModel.getUser().getUid());
                // The scopes are joined into one key value. For example, ["a", "b"] becomes "a,
                // b".
                crashlytics.setCustomKey("scopes", TextUtils.join(", ", authenticatedUserModel.getScopes()));
            }

            // A new token is applied only when the response carries both a session and a token.
            if (authenticatedUserModel.getSession() != null && authenticatedUserModel.getSession().getToken() != null) {
                handleNewToken(authenticatedUserModel.getSession().getToken());
            }
        } else {
            Timber.e("saveUser called without user object");
        }
        // Cleared after saving even when the user is null, so stale scopes are never returned.
        cachedScopes = null;
        GAHelper.setFixedCustomDimensionsForUser(context, this, consentManager);
    }

    private void updateUserSession(UserSessionQuery.Session session) {
        // A null session or a null premium flag both count as not premium.
        boolean premium = session != null && TGUtilExtensionsKt.safeUnbox(session.premium(), false);
        userPreferences.setUserSession(new TGSession(false, premium));
    }

    /**
     * Applies the returned token to all TGTokenInterceptors so they add the authorization header
     * for future calls.
     *
     * @param token A String with the iid token
     */
    private void applyTokenToInterceptors(String token) {
        // These are the client's application interceptors only. Every TGTokenInterceptor gets the
        // token, and other interceptor types are left alone.
        List<Interceptor> interceptors = okHttpClient.interceptors();
        for (int i = 0; i < interceptors.size(); i++) {
            if (interceptors.get(i) instanceof TGTokenInterceptor) {
                ((TGTokenInterceptor) interceptors.get(i)).setToken(token);
            }
        }
    }

    /**
     * Applies the token and, when it is not empty, refreshes the user session and the user cache.
     *
     * @param token String containing the token to be applied
     */
    private void handleNewToken(String token) {
        // The token is applied before the session fetch and cache refresh, so requests made
        // through this client's interceptors carry the new header.
        applyTokenToInterceptors(token);

        if (token != null && !token.isEmpty()) {
            fetchUserSession();
            articlesManager.refreshUserCache();
        }
    }


    // Public Methods

    /**
     * Converts a Token to a valid authorization token
     *
     * @param token A String containing the current token
     * @return A Single emitting the converted token
     */
    public Single<String> convertToken(String token) {
        // The TripleA conversion runs once per subscription, not when this method is called.
        // TokenConversionCallback settles the emitter.
        return Single.create(emitter -> {
            TripleA tripleA = new TripleA(getTripleAToken());
            tripleA.convertToken(new TokenConversionCallback(TGUserManager.this, token, emitter), token);
        });
    }

    /**
     * Gets the current page count in the app session
     *
     * @return the page count
     */
    public int currentPageCount() {
        return userPreferences.currentPageCount();
    }

    /**
     * Queries the api and saves the user session to a preference
     *
     * @return Disposable of the above
     */
    public Disposable fetchUserSession() {
        // The query starts immediately. Any error, including more or fewer than one response or a
        // missing data payload, is dropped, and the stored session stays as it was.
        return Rx2Apollo.from(apolloClient.query(UserSessionQuery.builder().build()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .singleOrError()
                .map(data -> data.data())
                .subscribe(data -> updateUserSession(data.session()), (e) -> {});
    }

    /**
     * Getter for the session id
     *
     * @return String containing the app session id
     */
    public String getAppSessionId() {
        return userPreferences.getAppSessionId();
    }

    /**
     * Gets the guid
     *
     * @return Returns the guid
     */
    public String getGuid() {
        return userPreferences.getGuid();
    }

    /**
     * Returns the last view id
     *
     * @return The last view id
     */
    public String getLastViewId() {
        return userPreferences.getLastViewId();
    }

    /**
     * Return logged in state
     */
    public BehaviorSubject<Boolean> getLoggedInState() {
        return userPreferences.getLoggedInState();
    }

    public MijnMediaSignInOptions getMijnMediaSingInOptions() {
        return new MijnMediaSignInOptions(MijnMediaSignInOptions.SocialLoginViewPosition.ONTOP, true, false, false, null, null, MijnMediaSignInOptions.ToneOfVoice.FORMAL, context.getString(R.string.triplea_branding), context.getString(R.string.triplea_redirect_url));
    }

    /**
     * Returns the scopes of the authenticated user
     *
     * @return The scopes
     */
    @Nullable
    public List<String> getScopes() {
        // The scopes are loaded lazily. null means not loaded yet; an empty list means not logged
        // in. clearSession() and saveAuthenticatedUser() reset the cache.
        if (cachedScopes == null) {
            // Blocks the calling thread until the stored user emits.
            TGUserState userState = userPreferences.getUser().blockingFirst();
            if (userState.isLoggedIn() && userState.getUserModel() != null) {
                cachedScopes = userState.getUserModel().getScopes();
            } else {
                cachedScopes = Collections.emptyList();
            }
        }
        return cachedScopes;
    }

    /**
     * Getter for the tripleA token
     *
     * @return String containing the TripleA token
     */
    public String getTripleAToken() {
        // The token depends on the active flavor from the settings manager.
        return settingsManager.getFlavor().getTripleAToken();
    }

    /**
     * Gets the uuid
     *
     * @return Returns the uuid
     */
    public String getUUID() {
        return userPreferences.getUUID();
    }

    /**
     * Gets the user
     *
     * @return the user
     */
    public Observable<TGUserState> getUser() {
        return userPreferences.getUser();
    }

    /**
     * Getter for the user image
     *
     * @return Observable emitting the user image url
     */
    public Observable<String> getUserImageUrl() {
        return userPreferences.getUser().map(tgUserState -> {
            if (!tgUserState.isLoggedIn()) {
                return "";
            } else {
                // This assumes that a logged-in state always carries a user model.
                User user = tgUserState.getUserModel().getUser();
                String avatarUri = user != null ? user.getAvatarUri() : null;
                return avatarUri != null ? "https:" + avatarUri : "";
            }
        });
    }

    public Observable<String> getUserName() {
        return userPreferences.getUser().map(tgUserState -> {
            if (!tgUserState.isLoggedIn()) {
                return "";
            } else {
                User user = tgUserState.getUserModel().getUser();
                String displayName = user != null ? user.getDisplayname() : null;
                String email = user != null ? user.getEmail() : null;
                // The display name is preferred, and the email is the fallback.
                return displayName != null ? displayName : (email != null ? email : "");
            }
        });
    }

    /**
     * Getter for the user session
     *
     * @return BehaviorSubject holding the user session
     */
    public BehaviorSubject<TGSession> getUserSession() {
        return userPreferences.getUserSession();
    }

    /**
     * Getter for the user token
     *
     * @return Observable emitting the user token
     */
    public Observable<String> getUserToken() {
        return userPreferences.getUserToken(thirdParties.getCrashlytics());
    }

    /**
     * Gets the uid
     *
     * @return Returns the uid
     */
    public String getUserUID() {
        return userPreferences.getUserUID();
    }

    /**
     * Increases the page count in the app session by 1
     *
     * @return the page count
     */
    public int incrementPageCount() {
        // The session object is changed in memory, so the increment persists only when it is
        // written back below.
        TGAppSession appSession = userPreferences.getAppSessionPreference().get();
        int pageCount = appSession.incrementPageCount();
        userPreferences.getAppSessionPreference().set(appSession);
        return pageCount;
    }

    /**
     * Emits whether the user is logged in
     *
     * @return a boolean [true | false]
     * @deprecated Please use {@link #getLoggedInState()} instead
     */
    @kotlin.Deprecated(message = "Please use getLoggedInState() instead")
    public Observable<Boolean> isLoggedIn() {
        // distinctUntilChanged stops repeated user emissions with the same login state from
        // re-emitting.
        return userPreferences.getUser().map(TGUserState::isLoggedIn).distinctUntilChanged();
    }

    /**
     * @return logged in state.
     */
    public boolean isLoggedInImmediate() {
        Boolean isLoggedIn = getLoggedInState().getValue();
        // Before the subject holds a value, the user counts as logged out.
        return isLoggedIn != null ? isLoggedIn : false;
    }

    /**
     * Logs out the user
     */
    public void logOut() {
        FirebaseCrashlytics crashlytics = thirdParties.getCrashlytics();
        if (crashlytics != null) {
            // The crash report is marked logged out before the stored state is cleared.
            crashlytics.setCustomKey("loggedIn", false);
        }

        // Clear cache
        userPreferences.logOut();
        // Preferences, the cache and the session are cleared before the analytics update, so the
        // dimensions reflect the logged-out state.
        cacheManager.clearCache();
        clearSession();

        GAHelper.setFixedCustomDimensionsForUser(context, this, consentManager);
    }

    /**
     * Starts the login activity
     *
     * @param navigator The Navigator that will start the activity
     */
    public void loginUser(ITGNavigationDrawerNavigator navigator) {
        navigator.onStartLoginActivity();
    }

    /**
     * Refreshes the TripleA token
     *
     * @param handler A handler for recieving the callback
     */
    public void refreshToken(Handler handler) {
        String existingTripleAToken = null;
        try {
            // blockingFirst throws when the observable completes empty. The exception is swallowed
            // and no refresh happens.
            existingTripleAToken = userPreferences.getUserToken(thirdParties.getCrashlytics()).blockingFirst();
        } catch (Exception ex) {
        }
        if (existingTripleAToken != null) {
            // An empty stored token reaches refreshAccessToken, which then only updates the
            // analytics dimensions.
            refreshAccessToken(handler, existingTripleAToken);
        }
    }

    /**
     * Starts the registration activity
     *
     * @param navigator The navigator that will start the activtiy
     */
    public void registerUser(ITGNavigationDrawerNavigator navigator) {
        navigator.onStartRegisterActivity();
    }

    /**
     * Resets the app session
     */
    public void resetAppSession() {
        userPreferences.resetAppSession();
    }

    /**
     * Saves the authenticated user
     *
     * @param authenticatedUserModel The authenticated user which was returned after signing in
     */
    public void setUser(AuthenticatedUserModel authenticatedUserModel) {
        saveAuthenticatedUser(authenticatedUserModel);
    }
}
