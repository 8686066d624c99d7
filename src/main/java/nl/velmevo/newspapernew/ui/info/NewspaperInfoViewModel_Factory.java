/*
 * Builds NewspaperInfoViewModel instances from a NewspaperInfoRepository and a
 * GetNightModeEnabledUseCase. Both providers are stored at construction. get() resolves them,
 * repository first, and passes the two values to newInstance, which calls the view model's
 * constructor. Each get() call therefore yields a distinct view model. Whether the repository and
 * use case are shared between view models depends on how their providers are bound.
 */
package nl.velmevo.newspapernew.ui.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.usecase.GetNightModeEnabledUseCase;
import nl.velmevo.newspapernew.repositories.NewspaperInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewspaperInfoViewModel_Factory implements Factory<NewspaperInfoViewModel> {
  public final Provider<NewspaperInfoRepository> newspaperInfoRepositoryProvider;

  public final Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider;

  public NewspaperInfoViewModel_Factory(
      Provider<NewspaperInfoRepository> newspaperInfoRepositoryProvider,
      Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider) {
    this.newspaperInfoRepositoryProvider = newspaperInfoRepositoryProvider;
    this.getNightModeEnabledUseCaseProvider = getNightModeEnabledUseCaseProvider;
  }

  @Override
  public NewspaperInfoViewModel get() {
    return newInstance(newspaperInfoRepositoryProvider.get(), getNightModeEnabledUseCaseProvider.get());
  }

  public static NewspaperInfoViewModel_Factory create(
      Provider<NewspaperInfoRepository> newspaperInfoRepositoryProvider,
      Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider) {
    return new NewspaperInfoViewModel_Factory(newspaperInfoRepositoryProvider, getNightModeEnabledUseCaseProvider);
  }

  /**
   * Usable without providers when both dependencies already exist. Neither is null-checked before
   * the constructor receives it.
   */
  public static NewspaperInfoViewModel newInstance(
      NewspaperInfoRepository newspaperInfoRepository,
      GetNightModeEnabledUseCase getNightModeEnabledUseCase) {
    return new NewspaperInfoViewModel(newspaperInfoRepository, getNightModeEnabledUseCase);
  }
}
