/*
 * Supplies the AnalyticsHelper binding by passing a TMGAnalyticsHelper to
 * AnalyticsHelperModule.provideAnalyticsHelper. get() fetches the helper from its provider and
 * delegates to the static provideAnalyticsHelper, which rejects a null result from the module.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.repository.tracking.AnalyticsHelper;
import nl.peldalio.analytics.TMGAnalyticsHelper;

/**
 * Records the binding's Singleton scope. The factory itself keeps no instance, so each get() call
 * runs the module method again.
 */
@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsHelperModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  public final AnalyticsHelperModule module;

  public final Provider<TMGAnalyticsHelper> tmgAnalyticsHelperProvider;

  public AnalyticsHelperModule_ProvideAnalyticsHelperFactory(AnalyticsHelperModule module,
      Provider<TMGAnalyticsHelper> tmgAnalyticsHelperProvider) {
    this.module = module;
    this.tmgAnalyticsHelperProvider = tmgAnalyticsHelperProvider;
  }

  @Override
  public AnalyticsHelper get() {
    return provideAnalyticsHelper(module, tmgAnalyticsHelperProvider.get());
  }

  public static AnalyticsHelperModule_ProvideAnalyticsHelperFactory create(
      AnalyticsHelperModule module, Provider<TMGAnalyticsHelper> tmgAnalyticsHelperProvider) {
    return new AnalyticsHelperModule_ProvideAnalyticsHelperFactory(module, tmgAnalyticsHelperProvider);
  }

  public static AnalyticsHelper provideAnalyticsHelper(AnalyticsHelperModule module,
      TMGAnalyticsHelper tmgAnalyticsHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsHelper(tmgAnalyticsHelper));
  }
}
