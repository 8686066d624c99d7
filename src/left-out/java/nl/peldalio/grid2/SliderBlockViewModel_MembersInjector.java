package nl.peldalio.grid2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.velmevo.analytics.AnalyticsRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SliderBlockViewModel_MembersInjector implements MembersInjector<SliderBlockViewModel> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public SliderBlockViewModel_MembersInjector(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<SliderBlockViewModel> create(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new SliderBlockViewModel_MembersInjector(analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(SliderBlockViewModel instance) {
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  public static void injectSetAnalyticsRepository(SliderBlockViewModel instance, AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }
}
