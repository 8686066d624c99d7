/*
 * Builds FirebaseTracker instances for Dagger from four providers: Firebase Analytics, the user
 * service, the application's local preferences and the Didomi consent SDK. The component obtains a
 * factory through create. Every get() then resolves each provider afresh and hands the four values
 * to newInstance, which calls the tracker's constructor. The factory keeps no tracker of its own,
 * so each get() returns a new one.
 */
package nl.velmevo.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.didomi.sdk.Didomi;
import javax.inject.Provider;
import nl.velmevo.data.local.prefs.application.ApplicationLocalDataSource;
import nl.velmevo.data.local.prefs.user.UserService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseTracker_Factory implements Factory<FirebaseTracker> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ApplicationLocalDataSource> appLocalDataSourceProvider;

  private final Provider<Didomi> didomiProvider;

  public FirebaseTracker_Factory(Provider<FirebaseAnalytics> analyticsProvider, Provider<UserService> userServiceProvider, Provider<ApplicationLocalDataSource> appLocalDataSourceProvider, Provider<Didomi> didomiProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userServiceProvider = userServiceProvider;
    this.appLocalDataSourceProvider = appLocalDataSourceProvider;
    this.didomiProvider = didomiProvider;
  }

  @Override
  public FirebaseTracker get() {
    // Providers are resolved in constructor order on every call; a provider that throws aborts the
    // build before any tracker exists.
    return newInstance(analyticsProvider.get(), userServiceProvider.get(), appLocalDataSourceProvider.get(), didomiProvider.get());
  }

  public static FirebaseTracker_Factory create(Provider<FirebaseAnalytics> analyticsProvider, Provider<UserService> userServiceProvider, Provider<ApplicationLocalDataSource> appLocalDataSourceProvider, Provider<Didomi> didomiProvider) {
    return new FirebaseTracker_Factory(analyticsProvider, userServiceProvider, appLocalDataSourceProvider, didomiProvider);
  }

  public static FirebaseTracker newInstance(FirebaseAnalytics analytics, UserService userService, ApplicationLocalDataSource appLocalDataSource, Didomi didomi) {
    return new FirebaseTracker(analytics, userService, appLocalDataSource, didomi);
  }
}
