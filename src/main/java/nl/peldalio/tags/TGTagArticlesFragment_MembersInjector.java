/*
 * Dagger members injector for TGTagArticlesFragment. It holds a provider of the articles manager,
 * and injectMembers takes one instance from it and passes it to the fragment's setMArticlesManager
 * setter. The static create builds the injector, and injectSetMArticlesManager sets the manager on
 * one given instance directly.
 */
package nl.peldalio.tags;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.api.TGArticlesManager;

public final class TGTagArticlesFragment_MembersInjector implements MembersInjector<TGTagArticlesFragment> {
  private final Provider<TGArticlesManager> articlesManagerProvider;

  public TGTagArticlesFragment_MembersInjector(
      Provider<TGArticlesManager> articlesManagerProvider) {
    this.articlesManagerProvider = articlesManagerProvider;
  }

  public static MembersInjector<TGTagArticlesFragment> create(
      Provider<TGArticlesManager> articlesManagerProvider) {
    return new TGTagArticlesFragment_MembersInjector(articlesManagerProvider);
  }

  public static void injectSetMArticlesManager(TGTagArticlesFragment instance,
      TGArticlesManager articlesManager) {
    instance.setMArticlesManager(articlesManager);
  }

  @Override
  public void injectMembers(TGTagArticlesFragment instance) {
    injectSetMArticlesManager(instance, articlesManagerProvider.get());
  }
}
