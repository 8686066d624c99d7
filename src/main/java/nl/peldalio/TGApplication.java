/*
 * The process-wide entry point: it builds the dependency graph, injects its own fields, then
 * starts consent, SDKs, analytics, advertising id, push and reader listeners in a fixed order.
 * Feature modules get Dagger subcomponents through the provider interfaces, all made from the
 * current graph, and rebuild() swaps that graph. It also holds small process-lifetime state: the
 * open-push flag, the feedback state and the session variables.
 */
package nl.peldalio;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import javax.inject.Inject;

import nl.velmevo.core.di.RebuildAppComponent;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.coreui.di.CoreUiComponent;
import nl.velmevo.coreui.di.CoreUiComponentProvider;
import nl.velmevo.info.di.InfoComponent;
import nl.velmevo.info.di.InfoComponentProvider;
import nl.velmevo.newspapernew.di.NewspaperNewComponent;
import nl.velmevo.newspapernew.di.NewspaperNewComponentProvider;
import nl.velmevo.newspaper.di.NewspaperComponent;
import nl.velmevo.newspaper.di.NewspaperComponentProvider;
import nl.velmevo.onboarding.di.OnboardingComponent;
import nl.velmevo.onboarding.di.OnboardingComponentProvider;
import nl.velmevo.tags.di.TagComponent;
import nl.velmevo.tags.di.TagComponentProvider;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.velmevo.newspapernew.TwipeManager;
import nl.peldalio.ads.TGAdvertisingIdProvider;
import nl.peldalio.di.DaggerITGDiComponent;
import nl.peldalio.di.ITGDiComponent;
import nl.peldalio.di.modules.TGContextModule;
import nl.peldalio.grid2.TGFeedbackViewModel;
import nl.peldalio.leaks.Leaks;
import nl.peldalio.managers.SharedAnalyticsRepository;
import nl.peldalio.models.Analytics;
import nl.peldalio.models.SessionVariables;
import nl.peldalio.models.ThirdParties;
import nl.peldalio.push.airship.AirshipManager;
import com.google.firebase.FirebaseApp;
import okhttp3.OkHttpClient;
import timber.log.Timber;

/**
 * The application: builds the Dagger graph once, injects itself and starts the SDKs its injected
 * fields stand for. Screens reach the graph through {@link #component(Context)}.
 */
public class TGApplication extends Application implements RebuildAppComponent, CoreUiComponentProvider,
    InfoComponentProvider, OnboardingComponentProvider, TagComponentProvider, NewspaperNewComponentProvider,
    NewspaperComponentProvider {

    /**
     * Set in onCreate and null before that, so the static helpers must not run earlier.
     */
    private static TGApplication sInstance;

    /**
     * rebuild() replaces this component as a whole; anything that still holds the old component
     * keeps the old singletons.
     */
    private ITGDiComponent mComponent;
    /**
     * The cached reader component; rebuild() clears it so that the next request uses the new
     * graph.
     */
    private NewspaperComponent mNewspaperComponent;
    private boolean mOpenPush;
    /**
     * Like the open-push flag, this is kept in memory only and lost when the process dies.
     */
    private TGFeedbackViewModel.FeedbackState mFeedbackState = TGFeedbackViewModel.FeedbackState.DEFAULT;
    /**
     * Final and outside the graph, so it survives rebuild().
     */
    private final SessionVariables mSessionVars = new SessionVariables();

    @Inject
    public UserService userService;
    @Inject
    public TGSettingsManager settingsManager;
    @Inject
    public Analytics analytics;
    @Inject
    public ThirdParties thirdPartSdks;
    @Inject
    public OkHttpClient okHttpClient;
    @Inject
    public AirshipManager mAirshipManager;
    @Inject
    public ConsentManager mConsentManager;
    @Inject
    public TGAdvertisingIdProvider mAdvertisingProvider;
    @Inject
    public SharedAnalyticsRepository mSharedAnalyticsRepository;
    @Inject
    public TwipeManager mTwipeManager;

    public static TGApplication getInstance() {
        return sInstance;
    }

    public static ITGDiComponent component(Context context) {
        // Casts the application context, so any context of this app works. It throws if the
        // Application is another class, and it returns null before onCreate has built the graph.
        return ((TGApplication) context.getApplicationContext()).mComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Timber.plant(new Timber.DebugTree());
        FirebaseApp.initializeApp(this);

        // Must run before the calls below: the injected fields they use are null until
        // inject(this).
        rebuild();

        // These calls run once; a later rebuild() re-injects the fields but does not call init
        // again.
        mConsentManager.init();
        thirdPartSdks.init();
        analytics.init();
        mAdvertisingProvider.init();
        mAirshipManager.init();
        mTwipeManager.registerListeners();

        // The observer reads mSharedAnalyticsRepository on each call, so after rebuild() it
        // reports to the newly injected instance. ProcessLifecycleOwner starts with the first
        // visible activity and stops after the last one leaves.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                mSharedAnalyticsRepository.appForegrounded();
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                mSharedAnalyticsRepository.appBackgrounded();
            }
        });

        // Reads the setting through the injected settings manager, so this step also needs
        // rebuild() to have run first.
        AppCompatDelegate.setDefaultNightMode(isNightMode()
            ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);

        registerActivityLifecycleCallbacks(new TGReferrerActivityLifecycleCallbacks());
        Leaks.clearTextLineCacheOnDestroy(this);
    }

    /**
     * Builds the Dagger graph anew and injects this application, so singletons made for an
     * earlier flavour are dropped.
     */
    @Override
    public void rebuild() {
        mComponent = DaggerITGDiComponent.builder().tGContextModule(new TGContextModule(this)).build();
        mNewspaperComponent = null;
        // Injects after the reset, so the fields and the cached reader component come from the
        // same graph.
        mComponent.inject(this);
    }

    @NonNull
    @Override
    public CoreUiComponent provideCoreUiComponent() {
        // Each call creates a fresh subcomponent; only the reader component below is cached.
        return mComponent.coreUiComponent().create();
    }

    @NonNull
    @Override
    public InfoComponent provideInfoComponent() {
        return mComponent.infoComponent().create();
    }

    @NonNull
    @Override
    public OnboardingComponent provideOnboardingComponent() {
        return mComponent.onboardingComponent().create();
    }

    @NonNull
    @Override
    public TagComponent provideTagComponent() {
        return mComponent.tagComponent().create();
    }

    @NonNull
    @Override
    public NewspaperNewComponent provideNewspaperNewComponent() {
        return mComponent.newspaperNewComponent().create();
    }

    /**
     * One reader component for the graph, so its screens share the issue state machine and repositories.
     */
    @NonNull
    @Override
    public synchronized NewspaperComponent provideNewspaperComponent() {
        // Synchronized so that concurrent first calls create only one instance.
        if (mNewspaperComponent == null) {
            mNewspaperComponent = mComponent.newspaperComponent().create();
        }
        return mNewspaperComponent;
    }

    public static boolean isTablet() {
        // Relies on sInstance, so it fails if called before onCreate.
        return sInstance.getResources().getBoolean(nl.velmevo.core.R.bool.isTablet);
    }

    public ThirdParties getThirdParties() {
        return thirdPartSdks;
    }

    public SessionVariables getSessionVars() {
        return mSessionVars;
    }

    public boolean isNightMode() {
        return settingsManager.isNightModeEnabled();
    }

    public boolean isOpenPush() {
        return mOpenPush;
    }

    public void setOpenPush(boolean openPush) {
        mOpenPush = openPush;
    }

    public TGFeedbackViewModel.FeedbackState getFeedbackState() {
        return mFeedbackState;
    }

    public void setFeedbackState(TGFeedbackViewModel.FeedbackState feedbackState) {
        mFeedbackState = feedbackState;
    }
}
