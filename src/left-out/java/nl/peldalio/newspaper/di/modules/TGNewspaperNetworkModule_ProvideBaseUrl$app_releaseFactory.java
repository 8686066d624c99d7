/*
 * Supplies the base URL string: on each get() call it resolves a TGSettingsManager and passes it
 * to TGNewspaperNetworkModule.INSTANCE.provideBaseUrl$app_release.
 */
package nl.peldalio.newspaper.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.settings.TGSettingsManager;

public final class TGNewspaperNetworkModule_ProvideBaseUrl$app_releaseFactory implements Factory<String> {
  private final Provider<TGSettingsManager> settingsManagerProvider;

  public TGNewspaperNetworkModule_ProvideBaseUrl$app_releaseFactory(
      Provider<TGSettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static TGNewspaperNetworkModule_ProvideBaseUrl$app_releaseFactory create(
      Provider<TGSettingsManager> settingsManagerProvider) {
    return new TGNewspaperNetworkModule_ProvideBaseUrl$app_releaseFactory(settingsManagerProvider);
  }

  /**
   * No URL is cached here, so every get() asks the module again; a null result throws a
   * NullPointerException with the message below.
   */
  public static String provideBaseUrl$app_release(TGSettingsManager settingsManager) {
    return Preconditions.checkNotNull(TGNewspaperNetworkModule.INSTANCE.provideBaseUrl$app_release(settingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideBaseUrl$app_release(settingsManagerProvider.get());
  }
}
