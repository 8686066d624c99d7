/*
 * Produces a ReaderViewModel by resolving a NewspaperRepository, a MetaDataRepository and an
 * AnalyticsRepository and passing all three to its constructor. Unlike the newsstand view model
 * factory, it injects nothing after construction, so get adds nothing beyond what newInstance
 * does. create stores the providers and get resolves them again for each view model.
 */
package nl.velmevo.newspaper.ui.reader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.newspaper.repositories.MetaDataRepository;
import nl.velmevo.newspaper.repositories.NewspaperRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReaderViewModel_Factory implements Factory<ReaderViewModel> {
  public final Provider<NewspaperRepository> newspaperRepositoryProvider;

  public final Provider<MetaDataRepository> metaDataRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ReaderViewModel_Factory(Provider<NewspaperRepository> newspaperRepositoryProvider,
      Provider<MetaDataRepository> metaDataRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.newspaperRepositoryProvider = newspaperRepositoryProvider;
    this.metaDataRepositoryProvider = metaDataRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ReaderViewModel get() {
    // Providers are asked left to right; each call resolves them again, so two view models share a
    // repository only if the provider returns the same object.
    return newInstance(newspaperRepositoryProvider.get(), metaDataRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static ReaderViewModel_Factory create(
      Provider<NewspaperRepository> newspaperRepositoryProvider,
      Provider<MetaDataRepository> metaDataRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ReaderViewModel_Factory(newspaperRepositoryProvider, metaDataRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Takes resolved values, so a caller can build the view model without any providers, for example
   * with its own repository instances.
   */
  public static ReaderViewModel newInstance(NewspaperRepository newspaperRepository,
      MetaDataRepository metaDataRepository, AnalyticsRepository analyticsRepository) {
    return new ReaderViewModel(newspaperRepository, metaDataRepository, analyticsRepository);
  }
}
