/*
 * Sets the viewModelFactory field on NewspaperEditionsSelectionDialog instances for Dagger.
 * injectMembers takes a factory from the provider and hands it to the static
 * injectViewModelFactory. That method can also be called directly with a factory already in hand.
 */
package nl.velmevo.newspapernew.models.ui.editions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the single viewModelFactory field into an existing NewspaperEditionsSelectionDialog, which must be
 * created elsewhere before this runs.
 */
@DaggerGenerated
@QualifierMetadata
public final class NewspaperEditionsSelectionDialog_MembersInjector implements MembersInjector<NewspaperEditionsSelectionDialog> {
  /**
   * Holding the provider instead of a factory delays resolution until each injectMembers call.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewspaperEditionsSelectionDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers need only the interface.
   */
  public static MembersInjector<NewspaperEditionsSelectionDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewspaperEditionsSelectionDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewspaperEditionsSelectionDialog instance) {
    // Does a fresh provider lookup per call, so re-injecting replaces the factory the dialog
    // already holds.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Records the target field's fully qualified name as metadata.
   */
  @InjectedFieldSignature("nl.velmevo.newspapernew.models.ui.editions.NewspaperEditionsSelectionDialog.viewModelFactory")
  public static void injectViewModelFactory(NewspaperEditionsSelectionDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct write, so the field must stay non-private for package-level access.
    instance.viewModelFactory = viewModelFactory;
  }
}
