/*
 * Supplies TGUserPreferences, built by TGUserPreferencesModule from an injected Context. get()
 * resolves the context lazily and calls the static provideUserPreferences, which callers may also
 * invoke directly with their own module and context. The Singleton tag is metadata only.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.peldalio.managers.user.TGUserPreferences;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TGUserPreferencesModule_ProvideUserPreferencesFactory implements Factory<TGUserPreferences> {
  public final TGUserPreferencesModule module;

  public final Provider<Context> contextProvider;

  public TGUserPreferencesModule_ProvideUserPreferencesFactory(TGUserPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TGUserPreferences get() {
    // No instance is cached here; each get() goes through the module with a freshly provided
    // context.
    return provideUserPreferences(module, contextProvider.get());
  }

  public static TGUserPreferencesModule_ProvideUserPreferencesFactory create(
      TGUserPreferencesModule module, Provider<Context> contextProvider) {
    return new TGUserPreferencesModule_ProvideUserPreferencesFactory(module, contextProvider);
  }

  public static TGUserPreferences provideUserPreferences(TGUserPreferencesModule instance,
      Context context) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences(context));
  }
}
