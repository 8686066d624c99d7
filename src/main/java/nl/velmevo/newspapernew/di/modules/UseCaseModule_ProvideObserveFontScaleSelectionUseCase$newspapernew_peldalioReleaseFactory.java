/*
 * Supplies ObserveFontScaleSelectionUseCase from an ApplicationRepository, using the same pattern
 * as the article audio factory. A UseCaseModule is held from construction, and the repository is
 * resolved on each get(). Both are passed to the static helper, which calls the module method and
 * rejects a null result.
 */
package nl.velmevo.newspapernew.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.coreui.font.ObserveFontScaleSelectionUseCase;
import nl.velmevo.domain.repository.application.ApplicationRepository;

/**
 * ActivityScope and an empty qualifier list are recorded as metadata. This class itself keeps no
 * use case between calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideObserveFontScaleSelectionUseCase$newspapernew_peldalioReleaseFactory implements Factory<ObserveFontScaleSelectionUseCase> {
  // The module is a direct reference that never changes after construction. Only the repository
  // below is resolved lazily.
  public final UseCaseModule module;

  // Each get() asks this provider again, so the module receives whatever repository the binding
  // yields at that moment.
  public final Provider<ApplicationRepository> repositoryProvider;

  public UseCaseModule_ProvideObserveFontScaleSelectionUseCase$newspapernew_peldalioReleaseFactory(
      UseCaseModule module, Provider<ApplicationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveFontScaleSelectionUseCase get() {
    // The module goes first and the repository second, the same order the static helper declares.
    return provideObserveFontScaleSelectionUseCase$newspapernew_peldalioRelease(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideObserveFontScaleSelectionUseCase$newspapernew_peldalioReleaseFactory create(
      UseCaseModule module, Provider<ApplicationRepository> repositoryProvider) {
    // Static counterpart of the constructor, with the module and provider in the same order.
    return new UseCaseModule_ProvideObserveFontScaleSelectionUseCase$newspapernew_peldalioReleaseFactory(module, repositoryProvider);
  }

  public static ObserveFontScaleSelectionUseCase provideObserveFontScaleSelectionUseCase$newspapernew_peldalioRelease(
      UseCaseModule instance, ApplicationRepository repository) {
    // The instance method on the passed module builds the use case. checkNotNullFromProvides
    // throws a NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveFontScaleSelectionUseCase$newspapernew_peldalioRelease(repository));
  }
}
