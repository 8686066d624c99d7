/*
 * Sets the one injectable field of a NewspaperInfoDialog, its ViewModelProvider.Factory, from a
 * provider given at construction. injectMembers fetches a value on every call and writes it
 * through the static injectViewModelFactory. That setter assigns the dialog's field directly, so
 * the field cannot be private.
 */
package nl.velmevo.newspapernew.ui.info;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NewspaperInfoDialog_MembersInjector implements MembersInjector<NewspaperInfoDialog> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewspaperInfoDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewspaperInfoDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewspaperInfoDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewspaperInfoDialog instance) {
    // Calling this again fetches from the provider again and overwrites the factory stored
    // earlier.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("nl.velmevo.newspapernew.ui.info.NewspaperInfoDialog.viewModelFactory")
  public static void injectViewModelFactory(NewspaperInfoDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
