/*
 * Builds the ApplicationRepository binding by taking an ApplicationSettingsLocalDataSource from
 * its provider and passing it to DomainRepositoryModule.provideApplicationRepository. The
 * Singleton scope is only recorded as annotation metadata. get() itself keeps no instance and
 * builds a fresh repository on every call.
 */
package nl.velmevo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;
import nl.velmevo.domain.repository.application.ApplicationRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomainRepositoryModule_ProvideApplicationRepositoryFactory implements Factory<ApplicationRepository> {
  /**
   * Module instance whose provider method does the actual construction; both get() and the static
   * helper route through it.
   */
  public final DomainRepositoryModule module;

  public final Provider<ApplicationSettingsLocalDataSource> applicationSettingsLocalDataSourceProvider;

  public DomainRepositoryModule_ProvideApplicationRepositoryFactory(DomainRepositoryModule module,
      Provider<ApplicationSettingsLocalDataSource> applicationSettingsLocalDataSourceProvider) {
    this.module = module;
    this.applicationSettingsLocalDataSourceProvider = applicationSettingsLocalDataSourceProvider;
  }

  @Override
  public ApplicationRepository get() {
    // The settings source is resolved at call time rather than at construction, so its provider is
    // only asked when a repository is needed.
    return provideApplicationRepository(module, applicationSettingsLocalDataSourceProvider.get());
  }

  public static DomainRepositoryModule_ProvideApplicationRepositoryFactory create(
      DomainRepositoryModule module,
      Provider<ApplicationSettingsLocalDataSource> applicationSettingsLocalDataSourceProvider) {
    return new DomainRepositoryModule_ProvideApplicationRepositoryFactory(module, applicationSettingsLocalDataSourceProvider);
  }

  public static ApplicationRepository provideApplicationRepository(DomainRepositoryModule instance,
      ApplicationSettingsLocalDataSource applicationSettingsLocalDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationRepository(applicationSettingsLocalDataSource));
  }
}
