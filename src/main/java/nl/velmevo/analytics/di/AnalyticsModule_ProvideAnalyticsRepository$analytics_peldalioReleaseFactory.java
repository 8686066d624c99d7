/*
 * Lets the graph obtain the AnalyticsRepository from AnalyticsModule. get() takes a
 * FirebaseTracker from its provider and passes it, with the module, to the static provide method.
 * That method calls the module's internal provideAnalyticsRepository under the JVM name Kotlin
 * gives internal members, and rejects a null result.
 */
package nl.velmevo.analytics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.analytics.firebase.FirebaseTracker;

/**
 * The scope metadata marks the binding as Singleton; this class keeps no instance itself, and each
 * get() builds a new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAnalyticsRepository$analytics_peldalioReleaseFactory implements Factory<AnalyticsRepository> {
  private final AnalyticsModule module;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public AnalyticsModule_ProvideAnalyticsRepository$analytics_peldalioReleaseFactory(AnalyticsModule module, Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.module = module;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return provideAnalyticsRepository$analytics_peldalioRelease(module, firebaseTrackerProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsRepository$analytics_peldalioReleaseFactory create(AnalyticsModule module, Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new AnalyticsModule_ProvideAnalyticsRepository$analytics_peldalioReleaseFactory(module, firebaseTrackerProvider);
  }

  public static AnalyticsRepository provideAnalyticsRepository$analytics_peldalioRelease(AnalyticsModule instance, FirebaseTracker firebaseTracker) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // since a @Provides method that is not marked @Nullable may not return null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository$analytics_peldalioRelease(firebaseTracker));
  }
}
