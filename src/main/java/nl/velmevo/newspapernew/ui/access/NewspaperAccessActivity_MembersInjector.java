/*
 * Injects a NewspaperAccessActivity with a view model factory and an analytics helper. The view
 * model factory is written through ThemedActivity_MembersInjector's static setter rather than one
 * defined here, so the ThemedActivity injector handles that field. The analytics helper is
 * assigned directly to the activity's own field, which therefore cannot be private.
 */
package nl.velmevo.newspapernew.ui.access;

import nl.velmevo.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.coreui.base.ThemedActivity_MembersInjector;
import nl.velmevo.domain.repository.tracking.AnalyticsHelper;

@DaggerGenerated
@QualifierMetadata
public final class NewspaperAccessActivity_MembersInjector implements MembersInjector<NewspaperAccessActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public NewspaperAccessActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<NewspaperAccessActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new NewspaperAccessActivity_MembersInjector(viewModelFactoryProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(NewspaperAccessActivity instance) {
    // The ThemedActivity field is filled before the activity's own field, so both are set once
    // injectMembers returns. Values fetched here are not null-checked.
    ThemedActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("nl.velmevo.newspapernew.ui.access.NewspaperAccessActivity.analyticsHelper")
  public static void injectAnalyticsHelper(NewspaperAccessActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
