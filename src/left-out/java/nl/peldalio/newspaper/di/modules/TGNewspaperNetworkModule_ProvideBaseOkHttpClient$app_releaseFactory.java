/*
 * Supplies an OkHttpClient by resolving a Context, TGUserPreferences and TGSettingsManager from
 * their providers and passing them to
 * TGNewspaperNetworkModule.INSTANCE.provideBaseOkHttpClient$app_release. The constructor and
 * create() only store the three providers, so nothing is resolved until get() runs. This class
 * holds no client of its own, so each get() call resolves all three again and asks the module for
 * a client.
 */
package nl.peldalio.newspaper.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.managers.TGUserPreferences;
import nl.peldalio.settings.TGSettingsManager;

import okhttp3.OkHttpClient;

public final class TGNewspaperNetworkModule_ProvideBaseOkHttpClient$app_releaseFactory implements Factory<OkHttpClient> {
  /**
   * Providers are kept instead of values, so nothing is resolved at construction time and the
   * three are read only inside get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<TGUserPreferences> userPreferencesProvider;

  private final Provider<TGSettingsManager> settingsManagerProvider;

  public TGNewspaperNetworkModule_ProvideBaseOkHttpClient$app_releaseFactory(
      Provider<Context> contextProvider, Provider<TGUserPreferences> userPreferencesProvider,
      Provider<TGSettingsManager> settingsManagerProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static TGNewspaperNetworkModule_ProvideBaseOkHttpClient$app_releaseFactory create(
      Provider<Context> contextProvider, Provider<TGUserPreferences> userPreferencesProvider,
      Provider<TGSettingsManager> settingsManagerProvider) {
    return new TGNewspaperNetworkModule_ProvideBaseOkHttpClient$app_releaseFactory(
        contextProvider, userPreferencesProvider, settingsManagerProvider);
  }

  /**
   * If the module method returns null, this throws a NullPointerException with the message below,
   * so callers of get() never receive a null client.
   */
  public static OkHttpClient provideBaseOkHttpClient$app_release(Context context,
      TGUserPreferences userPreferences, TGSettingsManager settingsManager) {
    return Preconditions.checkNotNull(TGNewspaperNetworkModule.INSTANCE.provideBaseOkHttpClient$app_release(context, userPreferences, settingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideBaseOkHttpClient$app_release(contextProvider.get(), userPreferencesProvider.get(), settingsManagerProvider.get());
  }
}
