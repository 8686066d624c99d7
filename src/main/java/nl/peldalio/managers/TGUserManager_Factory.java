/*
 * Supplies TGUserManager instances to Dagger by holding one Provider per constructor dependency
 * and resolving them only when get() is called. create() wraps the providers in a factory, get()
 * asks each provider for a value in constructor order, and newInstance() passes those values
 * straight to the TGUserManager constructor. Because that constructor migrates any legacy token
 * and reads the stored token for the HTTP interceptors, each get() call repeats that startup work
 * for the new instance.
 */
package nl.peldalio.managers;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.cache.ITGCacheManager;
import nl.peldalio.consent.TGConsentManager;
import nl.peldalio.models.ThirdParties;
import nl.peldalio.managers.user.TGUserPreferences;
import nl.velmevo.domain.settings.TGSettingsManager;

import okhttp3.OkHttpClient;

public final class TGUserManager_Factory implements Factory<TGUserManager> {
  /**
   * One provider per TGUserManager constructor parameter, each kept unresolved so no dependency is
   * built before get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ITGCacheManager> cacheManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<TGArticlesManager> articlesManagerProvider;

  private final Provider<ThirdParties> thirdPartiesProvider;

  private final Provider<TGConsentManager> consentManagerProvider;

  private final Provider<TGUserPreferences> userPreferencesProvider;

  private final Provider<TGSettingsManager> settingsManagerProvider;

  public TGUserManager_Factory(Provider<Context> contextProvider,
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<ThirdParties> thirdPartiesProvider,
      Provider<TGConsentManager> consentManagerProvider,
      Provider<TGUserPreferences> userPreferencesProvider,
      Provider<TGSettingsManager> settingsManagerProvider) {
    // Only stores the providers and calls none of them, so building the factory has no side
    // effects.
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.thirdPartiesProvider = thirdPartiesProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public TGUserManager get() {
    // Every provider is asked again on each call, so whether dependencies are shared between
    // instances depends on the providers' own scoping; argument order must match newInstance's
    // parameters.
    return newInstance(contextProvider.get(), cacheManagerProvider.get(), okHttpClientProvider.get(), apolloClientProvider.get(), articlesManagerProvider.get(), thirdPartiesProvider.get(), consentManagerProvider.get(), userPreferencesProvider.get(), settingsManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved here.
   */
  public static TGUserManager_Factory create(Provider<Context> contextProvider,
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<ThirdParties> thirdPartiesProvider,
      Provider<TGConsentManager> consentManagerProvider,
      Provider<TGUserPreferences> userPreferencesProvider,
      Provider<TGSettingsManager> settingsManagerProvider) {
    return new TGUserManager_Factory(contextProvider, cacheManagerProvider, okHttpClientProvider, apolloClientProvider, articlesManagerProvider, thirdPartiesProvider, consentManagerProvider, userPreferencesProvider, settingsManagerProvider);
  }

  public static TGUserManager newInstance(Context _context, ITGCacheManager _cacheManager,
      OkHttpClient _okHttpClinet, ApolloClient _apolloClient,
      TGArticlesManager _articlesManager, ThirdParties _thirdParties,
      TGConsentManager _consentManager, TGUserPreferences _userPreferences,
      TGSettingsManager _settingsManager) {
    // The constructor blocks on blockingFirst while reading the stored user token, so calling this
    // on the main thread waits for that read.
    return new TGUserManager(_context, _cacheManager, _okHttpClinet, _apolloClient, _articlesManager, _thirdParties, _consentManager, _userPreferences, _settingsManager);
  }
}
