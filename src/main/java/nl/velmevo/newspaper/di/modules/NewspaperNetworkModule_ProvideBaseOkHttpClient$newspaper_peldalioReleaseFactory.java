/*
 * Supplies the base OkHttpClient to the Dagger graph by delegating to NewspaperNetworkModule's
 * provider method with a Context, the UserService and the application settings data source. The
 * constructor or create stores the three providers. Each get() resolves all three in that order
 * and passes them to the static provide method, which can also be called directly with ready
 * objects. The annotations record Singleton scope and a Named qualifier, but this class caches
 * nothing, so every get() calls the module again.
 */
package nl.velmevo.newspaper.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;
import nl.velmevo.data.local.prefs.user.UserService;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNetworkModule_ProvideBaseOkHttpClient$newspaper_peldalioReleaseFactory implements Factory<OkHttpClient> {
  public final Provider<Context> contextProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider;

  public NewspaperNetworkModule_ProvideBaseOkHttpClient$newspaper_peldalioReleaseFactory(
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider,
      Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideBaseOkHttpClient$newspaper_peldalioRelease(contextProvider.get(), userServiceProvider.get(), settingsDataSourceProvider.get());
  }

  public static NewspaperNetworkModule_ProvideBaseOkHttpClient$newspaper_peldalioReleaseFactory create(
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider,
      Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider) {
    return new NewspaperNetworkModule_ProvideBaseOkHttpClient$newspaper_peldalioReleaseFactory(contextProvider, userServiceProvider, settingsDataSourceProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient$newspaper_peldalioRelease(Context context,
      UserService userService, ApplicationSettingsLocalDataSource settingsDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(NewspaperNetworkModule.INSTANCE.provideBaseOkHttpClient$newspaper_peldalioRelease(context, userService, settingsDataSource));
  }
}
