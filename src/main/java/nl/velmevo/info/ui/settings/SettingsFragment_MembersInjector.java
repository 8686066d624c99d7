/*
 * Sets SettingsFragment's viewModelFactory field from a provider when Dagger injects the fragment.
 * create wraps the provider, and injectMembers takes one factory from it on each call. It hands
 * that factory to the static injectViewModelFactory, which other injectors can also call with a
 * factory they already hold.
 */
package nl.velmevo.info.ui.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.core.utils.ViewModelFactory;

/**
 * Sets the view model factory of SettingsFragment.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A fresh get() runs for every injected fragment; whether it returns a shared factory depends
    // on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("nl.velmevo.info.ui.settings.SettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(SettingsFragment instance, ViewModelFactory viewModelFactory) {
    // Plain field assignment, so the field on SettingsFragment must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
