package nl.peldalio.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.peldalio.analytics.TMGAnalyticsHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TGDetailAdapter_MembersInjector implements MembersInjector<TGDetailAdapter> {
  private final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  public TGDetailAdapter_MembersInjector(Provider<TMGAnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<TGDetailAdapter> create(Provider<TMGAnalyticsHelper> analyticsHelperProvider) {
    return new TGDetailAdapter_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(TGDetailAdapter instance) {
    injectSetAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectSetAnalyticsHelper(TGDetailAdapter instance, TMGAnalyticsHelper analyticsHelper) {
    instance.setAnalyticsHelper(analyticsHelper);
  }
}
