/*
 * Produces a TrackGlitrScreensUseCase from a GlitrRepository that its provider supplies on each
 * get(). The static provide method calls UseCaseModule with that repository and refuses a null
 * result, and nothing created is kept between calls.
 */
package nl.velmevo.info.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.repository.tracking.GlitrRepository;
import nl.velmevo.domain.usecase.TrackGlitrScreensUseCase;

@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideTrackGlitrScreensUseCase$info_peldalioReleaseFactory implements Factory<TrackGlitrScreensUseCase> {
  public final UseCaseModule module;

  // Deferred until get(), so building this factory does not create a GlitrRepository.
  public final Provider<GlitrRepository> glitrRepositoryProvider;

  public UseCaseModule_ProvideTrackGlitrScreensUseCase$info_peldalioReleaseFactory(
      UseCaseModule module, Provider<GlitrRepository> glitrRepositoryProvider) {
    this.module = module;
    this.glitrRepositoryProvider = glitrRepositoryProvider;
  }

  @Override
  public TrackGlitrScreensUseCase get() {
    // Each call yields whatever the module returns for the current repository, which could be a
    // new use case every time.
    return provideTrackGlitrScreensUseCase$info_peldalioRelease(module, glitrRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideTrackGlitrScreensUseCase$info_peldalioReleaseFactory create(
      UseCaseModule module, Provider<GlitrRepository> glitrRepositoryProvider) {
    return new UseCaseModule_ProvideTrackGlitrScreensUseCase$info_peldalioReleaseFactory(module, glitrRepositoryProvider);
  }

  public static TrackGlitrScreensUseCase provideTrackGlitrScreensUseCase$info_peldalioRelease(
      UseCaseModule instance, GlitrRepository glitrRepository) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so consumers
    // always get a usable object.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackGlitrScreensUseCase$info_peldalioRelease(glitrRepository));
  }
}
