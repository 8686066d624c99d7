/*
 * Supplies NewsstandRepository by resolving a RepositoryProvider and handing it to
 * NewspaperNewRepositoryModule's provideNewsstandRepository via INSTANCE. That module method
 * returns the repository, and a null result fails fast at the null check.
 */
package nl.velmevo.newspapernew.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.repository.NewsstandRepository;
import nl.velmevo.repository.RepositoryProvider;

/**
 * The binding has no qualifier and carries Singleton metadata. This class still calls the module
 * on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNewRepositoryModule_ProvideNewsstandRepositoryFactory implements Factory<NewsstandRepository> {
  // The field is a javax.inject Provider whose value is the project's RepositoryProvider type. The
  // two names are easy to confuse but are different layers.
  public final Provider<RepositoryProvider> repositoryProvider;

  public NewspaperNewRepositoryModule_ProvideNewsstandRepositoryFactory(
      Provider<RepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsstandRepository get() {
    // The RepositoryProvider is resolved at call time, not at construction.
    return provideNewsstandRepository(repositoryProvider.get());
  }

  public static NewspaperNewRepositoryModule_ProvideNewsstandRepositoryFactory create(
      Provider<RepositoryProvider> repositoryProvider) {
    return new NewspaperNewRepositoryModule_ProvideNewsstandRepositoryFactory(repositoryProvider);
  }

  public static NewsstandRepository provideNewsstandRepository(RepositoryProvider repositoryProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NewspaperNewRepositoryModule.INSTANCE.provideNewsstandRepository(repositoryProvider));
  }
}
