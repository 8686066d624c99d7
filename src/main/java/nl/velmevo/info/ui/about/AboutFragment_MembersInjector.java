/*
 * Fills the consentManager, viewModelFactory and analyticsRepository fields of an AboutFragment.
 * The constructor or create takes one Provider per field. injectMembers calls get() on each
 * Provider and passes the result to a static setter, in the order consent manager, view model
 * factory, analytics repository. The static setters assign the field directly, so AboutFragment
 * must keep these fields visible to this package. Each setter can also be called alone to set a
 * single field.
 */
package nl.velmevo.info.ui.about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.core.utils.ViewModelFactory;

/**
 * Sets the consent manager, view model factory and analytics repository of the about screen.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  // Each Provider is read only when injectMembers runs, not when this object is built.
  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public AboutFragment_MembersInjector(Provider<ConsentManager> consentManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.consentManagerProvider = consentManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  // Does the same as the constructor, but returns the injector typed as the MembersInjector
  // interface.
  public static MembersInjector<AboutFragment> create(Provider<ConsentManager> consentManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new AboutFragment_MembersInjector(consentManagerProvider, viewModelFactoryProvider, analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // Every injectMembers call asks each Provider again, so injecting two fragments makes three
    // get() calls per fragment.
    injectConsentManager(instance, consentManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  @InjectedFieldSignature("nl.velmevo.info.ui.about.AboutFragment.consentManager")
  public static void injectConsentManager(AboutFragment instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  @InjectedFieldSignature("nl.velmevo.info.ui.about.AboutFragment.viewModelFactory")
  public static void injectViewModelFactory(AboutFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("nl.velmevo.info.ui.about.AboutFragment.analyticsRepository")
  public static void injectAnalyticsRepository(AboutFragment instance, AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
