/*
 * Dagger members injector that fills OnboardingActivity's @Inject field. injectMembers takes a
 * ViewModelFactory from its provider and assigns it through the static injectViewModelFactory,
 * which a component can also call directly. create wraps a provider in a new injector.
 */
package nl.velmevo.onboarding.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.core.utils.ViewModelFactory;

/**
 * Sets the view model factory of the onboarding activity.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OnboardingActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The provider is queried on each injection, so whether the activity shares its factory with
    // others depends on that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("nl.velmevo.onboarding.ui.OnboardingActivity.viewModelFactory")
  public static void injectViewModelFactory(OnboardingActivity instance, ViewModelFactory viewModelFactory) {
    // This writes the lateinit field directly, so it has to run before the activity's lazy view
    // model is first read.
    instance.viewModelFactory = viewModelFactory;
  }
}
