/*
 * Hands the graph the Didomi instance. get() calls the static provide method, which asks the
 * module's internal provideDidomiInstance for Didomi.getInstance() and throws if that returns
 * null. No other dependencies are needed, so the module is all it holds.
 */
package nl.velmevo.analytics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.didomi.sdk.Didomi;

/**
 * Marked Singleton; this class keeps no instance, so any sharing happens in the component that
 * uses it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideDidomiInstance$analytics_peldalioReleaseFactory implements Factory<Didomi> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideDidomiInstance$analytics_peldalioReleaseFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Didomi get() {
    return provideDidomiInstance$analytics_peldalioRelease(module);
  }

  public static AnalyticsModule_ProvideDidomiInstance$analytics_peldalioReleaseFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideDidomiInstance$analytics_peldalioReleaseFactory(module);
  }

  public static Didomi provideDidomiInstance$analytics_peldalioRelease(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDidomiInstance$analytics_peldalioRelease());
  }
}
