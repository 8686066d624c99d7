/*
 * Dagger members injector for ThemedActivity. injectMembers resolves the factory provider and
 * stores the result through the static injectViewModelFactory, which assigns the field directly.
 */
package nl.velmevo.coreui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.core.utils.ViewModelFactory;

/**
 * Sets the view model factory of a themed activity.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemedActivity_MembersInjector implements MembersInjector<ThemedActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ThemedActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ThemedActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ThemedActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedActivity instance) {
    // Resolved on each injection, so every activity gets whatever the provider yields at that
    // moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("nl.velmevo.coreui.base.ThemedActivity.viewModelFactory")
  public static void injectViewModelFactory(ThemedActivity instance, ViewModelFactory viewModelFactory) {
    // Overwrites any factory already in the field; ThemedActivity saves its own factory before
    // this runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
