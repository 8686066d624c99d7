/*
 * Fills the dependencies of a ReaderActivity that already exists: a ViewModelFactory goes in
 * through the ThemedActivity_MembersInjector helper, then an AnalyticsHelper is written straight
 * into the activity's own field. create wraps the two providers, and injectMembers resolves each
 * once per call, in that order.
 */
package nl.velmevo.newspaper.ui.reader;

import nl.velmevo.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.coreui.base.ThemedActivity_MembersInjector;
import nl.velmevo.domain.repository.tracking.AnalyticsHelper;

@QualifierMetadata
@DaggerGenerated
public final class ReaderActivity_MembersInjector implements MembersInjector<ReaderActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ReaderActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<ReaderActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ReaderActivity_MembersInjector(viewModelFactoryProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(ReaderActivity instance) {
    ThemedActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // If the view model factory provider throws, this line is never reached and analyticsHelper
    // stays unassigned.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * A direct field write, which needs analyticsHelper to be reachable from this class in the same
   * package; the annotation records which field it targets.
   */
  @InjectedFieldSignature("nl.velmevo.newspaper.ui.reader.ReaderActivity.analyticsHelper")
  public static void injectAnalyticsHelper(ReaderActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
