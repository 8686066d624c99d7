/*
 * Fills the application's public injected fields from one provider each. It is built with ten
 * providers; injectMembers then calls get() on every provider and assigns each result through a
 * static per-field setter. Other code may also call one of those setters to set a single field.
 * rebuild() makes the new graph run this again, so every field is overwritten with that graph's
 * instances.
 */
package nl.peldalio;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.velmevo.newspapernew.TwipeManager;
import nl.peldalio.ads.TGAdvertisingIdProvider;
import nl.peldalio.managers.SharedAnalyticsRepository;
import nl.peldalio.models.Analytics;
import nl.peldalio.models.ThirdParties;
import nl.peldalio.push.airship.AirshipManager;
import okhttp3.OkHttpClient;

/**
 * Sets the application's ten injected fields directly, in declaration order.
 */
@QualifierMetadata
@DaggerGenerated
public final class TGApplication_MembersInjector implements MembersInjector<TGApplication> {
  /**
   * Whether repeated get() calls return the same instance depends on the binding's scope in the
   * graph, not on this class.
   */
  public final Provider<UserService> userServiceProvider;

  public final Provider<TGSettingsManager> settingsManagerProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<ThirdParties> thirdPartSdksProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AirshipManager> mAirshipManagerProvider;

  public final Provider<ConsentManager> mConsentManagerProvider;

  public final Provider<TGAdvertisingIdProvider> mAdvertisingProviderProvider;

  public final Provider<SharedAnalyticsRepository> mSharedAnalyticsRepositoryProvider;

  public final Provider<TwipeManager> mTwipeManagerProvider;

  /**
   * The argument order must match the field order; every argument has a different Provider type,
   * so swapping two would not type-check.
   */
  public TGApplication_MembersInjector(Provider<UserService> userServiceProvider, Provider<TGSettingsManager> settingsManagerProvider, Provider<Analytics> analyticsProvider, Provider<ThirdParties> thirdPartSdksProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<AirshipManager> mAirshipManagerProvider, Provider<ConsentManager> mConsentManagerProvider, Provider<TGAdvertisingIdProvider> mAdvertisingProviderProvider, Provider<SharedAnalyticsRepository> mSharedAnalyticsRepositoryProvider, Provider<TwipeManager> mTwipeManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.thirdPartSdksProvider = thirdPartSdksProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mAirshipManagerProvider = mAirshipManagerProvider;
    this.mConsentManagerProvider = mConsentManagerProvider;
    this.mAdvertisingProviderProvider = mAdvertisingProviderProvider;
    this.mSharedAnalyticsRepositoryProvider = mSharedAnalyticsRepositoryProvider;
    this.mTwipeManagerProvider = mTwipeManagerProvider;
  }

  public static MembersInjector<TGApplication> create(Provider<UserService> userServiceProvider, Provider<TGSettingsManager> settingsManagerProvider, Provider<Analytics> analyticsProvider, Provider<ThirdParties> thirdPartSdksProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<AirshipManager> mAirshipManagerProvider, Provider<ConsentManager> mConsentManagerProvider, Provider<TGAdvertisingIdProvider> mAdvertisingProviderProvider, Provider<SharedAnalyticsRepository> mSharedAnalyticsRepositoryProvider, Provider<TwipeManager> mTwipeManagerProvider) {
    // A static factory with the same arguments as the constructor.
    return new TGApplication_MembersInjector(userServiceProvider, settingsManagerProvider, analyticsProvider, thirdPartSdksProvider, okHttpClientProvider, mAirshipManagerProvider, mConsentManagerProvider, mAdvertisingProviderProvider, mSharedAnalyticsRepositoryProvider, mTwipeManagerProvider);
  }

  @Override
  public void injectMembers(TGApplication instance) {
    // Each provider is asked once per call, in this order. If one throws, the earlier fields keep
    // their new values and the later ones keep their old values, or stay null on the first
    // injection.
    injectUserService(instance, userServiceProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectThirdPartSdks(instance, thirdPartSdksProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectMAirshipManager(instance, mAirshipManagerProvider.get());
    injectMConsentManager(instance, mConsentManagerProvider.get());
    injectMAdvertisingProvider(instance, mAdvertisingProviderProvider.get());
    injectMSharedAnalyticsRepository(instance, mSharedAnalyticsRepositoryProvider.get());
    injectMTwipeManager(instance, mTwipeManagerProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.TGApplication.userService")
  public static void injectUserService(TGApplication instance, UserService userService) {
    // These are plain field writes, so the injected fields must stay public and non-final.
    instance.userService = userService;
  }

  @InjectedFieldSignature("nl.peldalio.TGApplication.settingsManager")
  public static void injectSettingsManager(TGApplication instance, TGSettingsManager settingsManager) {
    // isNightMode() reads this field during onCreate.
    instance.settingsManager = settingsManager;
  }

  @InjectedFieldSignature("nl.peldalio.TGApplication.analytics")
  public static void injectAnalytics(TGApplication instance, Analytics analytics) {
    // onCreate calls init() on this instance.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("nl.peldalio.TGApplication.thirdPartSdks")
  public static void injectThirdPartSdks(TGApplication instance, ThirdParties thirdPartSdks) {
    // getThirdParties() hands this instance out, and onCreate starts it.
    instance.thirdPartSdks = thirdPartSdks;
  }

  @InjectedFieldSignature("nl.peldalio.TGApplication.okHttpClient")
  public static void injectOkHttpClient(TGApplication instance, OkHttpClient okHttpClient) {
    // Overwritten on every rebuild(), like the other fields.
    instance.okHttpClient = okHttpClient;
  }

  @InjectedFieldSignature("nl.peldalio.TGApplication.mAirshipManager")
  public static void injectMAirshipManager(TGApplication instance, AirshipManager mAirshipManager) {
    // The push step in onCreate calls init() on this instance.
    instance.mAirshipManager = mAirshipManager;
  }

  @InjectedFieldSignature("nl.peldalio.TGApplication.mConsentManager")
  public static void injectMConsentManager(TGApplication instance, ConsentManager mConsentManager) {
    // The first of the services that onCreate initialises.
    instance.mConsentManager = mConsentManager;
  }

  @InjectedFieldSignature("nl.peldalio.TGApplication.mAdvertisingProvider")
  public static void injectMAdvertisingProvider(TGApplication instance, TGAdvertisingIdProvider mAdvertisingProvider) {
    // onCreate initialises it after analytics.
    instance.mAdvertisingProvider = mAdvertisingProvider;
  }

  @InjectedFieldSignature("nl.peldalio.TGApplication.mSharedAnalyticsRepository")
  public static void injectMSharedAnalyticsRepository(TGApplication instance, SharedAnalyticsRepository mSharedAnalyticsRepository) {
    // The foreground and background observer reads this field at each event.
    instance.mSharedAnalyticsRepository = mSharedAnalyticsRepository;
  }

  @InjectedFieldSignature("nl.peldalio.TGApplication.mTwipeManager")
  public static void injectMTwipeManager(TGApplication instance, TwipeManager mTwipeManager) {
    // onCreate calls registerListeners() on it, the last of the injected-service startup steps.
    instance.mTwipeManager = mTwipeManager;
  }
}
