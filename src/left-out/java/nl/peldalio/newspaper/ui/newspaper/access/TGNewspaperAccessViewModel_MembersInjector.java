/*
 * Gives TGNewspaperAccessViewModel its newspaper product repository through a setter. The single
 * Provider is kept at construction and read once per injectMembers call, and the value is passed
 * through the static injectSetNewspaperProductRepository.
 */
package nl.peldalio.newspaper.ui.newspaper.access;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.newspaper.repositories.TGNewspaperProductRepository;

public final class TGNewspaperAccessViewModel_MembersInjector implements MembersInjector<TGNewspaperAccessViewModel> {
  private final Provider<TGNewspaperProductRepository> newspaperProductRepositoryProvider;

  public TGNewspaperAccessViewModel_MembersInjector(
      Provider<TGNewspaperProductRepository> newspaperProductRepositoryProvider) {
    this.newspaperProductRepositoryProvider = newspaperProductRepositoryProvider;
  }

  public static MembersInjector<TGNewspaperAccessViewModel> create(
      Provider<TGNewspaperProductRepository> newspaperProductRepositoryProvider) {
    return new TGNewspaperAccessViewModel_MembersInjector(newspaperProductRepositoryProvider);
  }

  @Override
  public void injectMembers(TGNewspaperAccessViewModel instance) {
    // A fresh get on each call; whether two view models share a repository depends on the
    // Provider's own scope.
    injectSetNewspaperProductRepository(instance, newspaperProductRepositoryProvider.get());
  }

  /**
   * Static helper that calls the setter directly, usable with a repository obtained some other
   * way.
   */
  public static void injectSetNewspaperProductRepository(
      TGNewspaperAccessViewModel instance,
      TGNewspaperProductRepository newspaperProductRepository) {
    instance.setNewspaperProductRepository(newspaperProductRepository);
  }
}
