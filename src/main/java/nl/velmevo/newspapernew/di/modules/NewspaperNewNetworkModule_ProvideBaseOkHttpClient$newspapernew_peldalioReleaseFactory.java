/*
 * Supplies the base OkHttpClient. get() pulls a Context and the application settings source from
 * their providers and passes both to NewspaperNewNetworkModule's provide method through its static
 * INSTANCE. The public static helper does the same for callers that already hold the two values.
 * Nothing here keeps the client between calls, so each get() asks the module again.
 */
package nl.velmevo.newspapernew.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;

import okhttp3.OkHttpClient;

/**
 * Scope and qualifier annotations only record metadata for Dagger, and this class stores no built
 * client. A Named qualifier applies to the binding, but its value does not appear in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNewNetworkModule_ProvideBaseOkHttpClient$newspapernew_peldalioReleaseFactory implements Factory<OkHttpClient> {
  // Providers are held instead of values, so nothing is looked up until get() runs.
  public final Provider<Context> contextProvider;

  public final Provider<ApplicationSettingsLocalDataSource> settingsSourceProvider;

  public NewspaperNewNetworkModule_ProvideBaseOkHttpClient$newspapernew_peldalioReleaseFactory(
      Provider<Context> contextProvider,
      Provider<ApplicationSettingsLocalDataSource> settingsSourceProvider) {
    this.contextProvider = contextProvider;
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the settings
    // provider. Both are resolved afresh on every call.
    return provideBaseOkHttpClient$newspapernew_peldalioRelease(contextProvider.get(), settingsSourceProvider.get());
  }

  // Static entry point that does the same as the constructor, with the providers in the same
  // order.
  public static NewspaperNewNetworkModule_ProvideBaseOkHttpClient$newspapernew_peldalioReleaseFactory create(
      Provider<Context> contextProvider,
      Provider<ApplicationSettingsLocalDataSource> settingsSourceProvider) {
    return new NewspaperNewNetworkModule_ProvideBaseOkHttpClient$newspapernew_peldalioReleaseFactory(contextProvider, settingsSourceProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient$newspapernew_peldalioRelease(Context context,
      ApplicationSettingsLocalDataSource settingsSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null client.
    return Preconditions.checkNotNullFromProvides(NewspaperNewNetworkModule.INSTANCE.provideBaseOkHttpClient$newspapernew_peldalioRelease(context, settingsSource));
  }
}
