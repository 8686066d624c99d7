/*
 * Gives a TGMyNewsEditViewModel its TGUserTagManager by calling the model's setTagManager setter.
 * The injector keeps a Provider, and each injectMembers call asks that provider for a manager and
 * passes it through injectSetTagManager. That static method can also be called directly with a
 * ready manager.
 */
package nl.peldalio.my.news.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.tags.TGUserTagManager;

public final class TGMyNewsEditViewModel_MembersInjector implements MembersInjector<TGMyNewsEditViewModel> {
  private final Provider<TGUserTagManager> tagManagerProvider;

  public TGMyNewsEditViewModel_MembersInjector(Provider<TGUserTagManager> tagManagerProvider) {
    this.tagManagerProvider = tagManagerProvider;
  }

  public static MembersInjector<TGMyNewsEditViewModel> create(
      Provider<TGUserTagManager> tagManagerProvider) {
    return new TGMyNewsEditViewModel_MembersInjector(tagManagerProvider);
  }

  public static void injectSetTagManager(TGMyNewsEditViewModel instance,
      TGUserTagManager tagManager) {
    instance.setTagManager(tagManager);
  }

  @Override
  public void injectMembers(TGMyNewsEditViewModel instance) {
    injectSetTagManager(instance, tagManagerProvider.get());
  }
}
