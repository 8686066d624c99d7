/*
 * Hands the graph FirebaseAnalytics. get() takes a Context from its provider and passes it, with
 * the module, to the static provide method. That method calls the module's internal
 * provideFirebaseAnalytics, which returns FirebaseAnalytics.getInstance(context), and throws if
 * the result is null.
 */
package nl.velmevo.analytics.di;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideFirebaseAnalytics$analytics_peldalioReleaseFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  // The Context is fetched on each get() rather than at construction, so the context binding is
  // resolved only when get() runs.
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideFirebaseAnalytics$analytics_peldalioReleaseFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics$analytics_peldalioRelease(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalytics$analytics_peldalioReleaseFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalytics$analytics_peldalioReleaseFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics$analytics_peldalioRelease(AnalyticsModule instance, Context context) {
    // The static form lets a caller invoke the provide method without building a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics$analytics_peldalioRelease(context));
  }
}
