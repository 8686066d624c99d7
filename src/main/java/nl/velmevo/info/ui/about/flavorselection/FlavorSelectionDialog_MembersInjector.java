/*
 * Sets the viewModelFactory field of a FlavorSelectionDialog from a Provider. injectMembers calls
 * get() each time it runs and hands the result to the static setter. That setter writes the field
 * directly, so the dialog must keep the field reachable from this package.
 */
package nl.velmevo.info.ui.about.flavorselection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.core.utils.ViewModelFactory;

/**
 * Sets the view model factory of FlavorSelectionDialog.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlavorSelectionDialog_MembersInjector implements MembersInjector<FlavorSelectionDialog> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FlavorSelectionDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Does the same as the constructor, typed as the MembersInjector interface.
  public static MembersInjector<FlavorSelectionDialog> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FlavorSelectionDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlavorSelectionDialog instance) {
    // This must run before the dialog's lazy viewModel is first read, because that lazy builds its
    // ViewModelProvider from this factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("nl.velmevo.info.ui.about.flavorselection.FlavorSelectionDialog.viewModelFactory")
  public static void injectViewModelFactory(FlavorSelectionDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
