/*
 * Sets the viewModelFactory field of a ServiceFragment from a Provider. injectMembers calls get()
 * on every run and hands the result to the static setter. That setter writes the field directly,
 * so the fragment must keep the field visible to this package.
 */
package nl.velmevo.info.ui.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.core.utils.ViewModelFactory;

/**
 * Sets the view model factory of ServiceFragment.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ServiceFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServiceFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ServiceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ServiceFragment instance) {
    // This must happen before the fragment's lazy viewModel is first read, because that lazy uses
    // this factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("nl.velmevo.info.ui.service.ServiceFragment.viewModelFactory")
  public static void injectViewModelFactory(ServiceFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
