/*
 * Dagger members injector for TGTagArticlesViewModel. It keeps providers for the articles manager
 * and Resources, and injectMembers takes one value from each and writes it into the public fields
 * mArticlesManager and then mResources. The static create builds the injector, and the two static
 * inject methods each set a single field on a given instance.
 */
package nl.peldalio.tags;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.peldalio.api.TGArticlesManager;

public final class TGTagArticlesViewModel_MembersInjector implements MembersInjector<TGTagArticlesViewModel> {
  private final Provider<TGArticlesManager> articlesManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public TGTagArticlesViewModel_MembersInjector(
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.articlesManagerProvider = articlesManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<TGTagArticlesViewModel> create(
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new TGTagArticlesViewModel_MembersInjector(articlesManagerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(TGTagArticlesViewModel instance) {
    // Each call to injectMembers asks both providers again, so injecting a second time replaces
    // both fields.
    injectMArticlesManager(instance, articlesManagerProvider.get());
    injectMResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.tags.TGTagArticlesViewModel.mArticlesManager")
  public static void injectMArticlesManager(TGTagArticlesViewModel instance,
      TGArticlesManager mArticlesManager) {
    instance.mArticlesManager = mArticlesManager;
  }

  @InjectedFieldSignature("nl.peldalio.tags.TGTagArticlesViewModel.mResources")
  public static void injectMResources(TGTagArticlesViewModel instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
