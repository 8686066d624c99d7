/*
 * Supplies a String to the dependency graph by handing ProvidesModule a Context taken from
 * contextProvider. get() resolves that Context and delegates to the static provideVersionName,
 * which rejects a null result.
 */
package nl.velmevo.info.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvidesModule_ProvideVersionNameFactory implements Factory<String> {
  public final ProvidesModule module;

  public final Provider<Context> contextProvider;

  public ProvidesModule_ProvideVersionNameFactory(ProvidesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is fetched on every call and not stored, so each get() runs the module method
    // again and may return a new String.
    return provideVersionName(module, contextProvider.get());
  }

  public static ProvidesModule_ProvideVersionNameFactory create(ProvidesModule module,
      Provider<Context> contextProvider) {
    return new ProvidesModule_ProvideVersionNameFactory(module, contextProvider);
  }

  public static String provideVersionName(ProvidesModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionName(context));
  }
}
