/*
 * Builds the member injector for the splash view model. It keeps providers for a user service, a
 * bootstrap data source and an EEA data source. Each injectMembers call pulls one value from each
 * provider and hands it to the matching setter on the view model, in that order.
 */
package nl.peldalio.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.data.remote.eea.EeaDataSource;

@QualifierMetadata
@DaggerGenerated
public final class TGSplashViewModel_MembersInjector implements MembersInjector<TGSplashViewModel> {
  public final Provider<UserService> userServiceProvider;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public final Provider<EeaDataSource> eeaDataSourceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public TGSplashViewModel_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<EeaDataSource> eeaDataSourceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.eeaDataSourceProvider = eeaDataSourceProvider;
  }

  public static MembersInjector<TGSplashViewModel> create(
      Provider<UserService> userServiceProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<EeaDataSource> eeaDataSourceProvider) {
    return new TGSplashViewModel_MembersInjector(userServiceProvider, bootstrapDataSourceProvider, eeaDataSourceProvider);
  }

  @Override
  public void injectMembers(TGSplashViewModel instance) {
    // The three setters run in this fixed order on every call, and each provider's get() is called
    // exactly once per injection.
    injectSetUserService(instance, userServiceProvider.get());
    injectSetBootstrapDataSource(instance, bootstrapDataSourceProvider.get());
    injectSetEeaDataSource(instance, eeaDataSourceProvider.get());
  }

  /**
   * Static so component code can set one member without an injector instance. It delegates to the
   * view model's setter instead of writing a field.
   */
  public static void injectSetUserService(TGSplashViewModel instance, UserService userService) {
    instance.setUserService(userService);
  }

  public static void injectSetBootstrapDataSource(TGSplashViewModel instance,
      BootstrapDataSource bootstrapDataSource) {
    instance.setBootstrapDataSource(bootstrapDataSource);
  }

  public static void injectSetEeaDataSource(TGSplashViewModel instance,
      EeaDataSource eeaDataSource) {
    instance.setEeaDataSource(eeaDataSource);
  }
}
