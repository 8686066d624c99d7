/*
 * Provides the CiamRepository binding by handing a RepositoryProvider to
 * SharedSdkModule.provideCiamRepository. get() resolves the RepositoryProvider on every call and
 * delegates to the static provideCiamRepository, which rejects a null module result.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.repository.CiamRepository;
import nl.velmevo.repository.RepositoryProvider;

/**
 * Records the Singleton scope; the factory itself holds no CiamRepository, so each get() call goes
 * through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SharedSdkModule_ProvideCiamRepositoryFactory implements Factory<CiamRepository> {
  public final SharedSdkModule module;

  // Holds a Provider of RepositoryProvider, the type
  // SharedSdkModule_ProvideRepositoryProviderFactory produces, so obtaining a CiamRepository first
  // needs a RepositoryProvider.
  public final Provider<RepositoryProvider> repositoryProvider;

  public SharedSdkModule_ProvideCiamRepositoryFactory(SharedSdkModule module,
      Provider<RepositoryProvider> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CiamRepository get() {
    // If the RepositoryProvider's get() throws, the module method is never called and no
    // repository is returned.
    return provideCiamRepository(module, repositoryProvider.get());
  }

  public static SharedSdkModule_ProvideCiamRepositoryFactory create(SharedSdkModule module,
      Provider<RepositoryProvider> repositoryProvider) {
    return new SharedSdkModule_ProvideCiamRepositoryFactory(module, repositoryProvider);
  }

  public static CiamRepository provideCiamRepository(SharedSdkModule module,
      RepositoryProvider repositoryProvider) {
    // Throws NullPointerException when provideCiamRepository returns null instead of passing null
    // on to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideCiamRepository(repositoryProvider));
  }
}
