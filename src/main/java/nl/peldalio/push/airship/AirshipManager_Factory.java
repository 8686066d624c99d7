/*
 * Dagger factory that builds an AirshipManager from the user service, the application, the Airship
 * remote data source and the user-state use case. get() takes one value from each provider and
 * hands them to newInstance, which calls the constructor; create() wraps providers into a new
 * factory.
 */
package nl.peldalio.push.airship;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.data.remote.push.AirshipRemoteDataSource;
import nl.velmevo.domain.usecase.ObserveUserStateUseCase;
import nl.peldalio.TGApplication;

/**
 * The Singleton scope is only recorded here: get() itself builds a new AirshipManager on every
 * call, so keeping a single instance is up to whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AirshipManager_Factory implements Factory<AirshipManager> {
  public final Provider<UserService> userServiceProvider;

  public final Provider<TGApplication> applicationProvider;

  public final Provider<AirshipRemoteDataSource> remoteDataSourceProvider;

  public final Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider;

  public AirshipManager_Factory(Provider<UserService> userServiceProvider,
      Provider<TGApplication> applicationProvider,
      Provider<AirshipRemoteDataSource> remoteDataSourceProvider,
      Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider) {
    this.userServiceProvider = userServiceProvider;
    this.applicationProvider = applicationProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.observeUserStateUseCaseProvider = observeUserStateUseCaseProvider;
  }

  @Override
  public AirshipManager get() {
    // Arguments are evaluated left to right, so the providers are asked in field order, user
    // service first and user-state use case last.
    return newInstance(userServiceProvider.get(), applicationProvider.get(), remoteDataSourceProvider.get(), observeUserStateUseCaseProvider.get());
  }

  public static AirshipManager_Factory create(Provider<UserService> userServiceProvider,
      Provider<TGApplication> applicationProvider,
      Provider<AirshipRemoteDataSource> remoteDataSourceProvider,
      Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider) {
    return new AirshipManager_Factory(userServiceProvider, applicationProvider, remoteDataSourceProvider, observeUserStateUseCaseProvider);
  }

  public static AirshipManager newInstance(UserService userService, TGApplication application,
      AirshipRemoteDataSource remoteDataSource,
      ObserveUserStateUseCase observeUserStateUseCase) {
    return new AirshipManager(userService, application, remoteDataSource, observeUserStateUseCase);
  }
}
