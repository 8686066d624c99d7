/*
 * Dagger factory that builds TrackGlitrScreensUseCase from a GlitrRepository provider. Each get()
 * resolves the repository and constructs a new use case through newInstance. create wraps a
 * provider, and newInstance is for callers that already hold a repository.
 */
package nl.velmevo.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.domain.repository.tracking.GlitrRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackGlitrScreensUseCase_Factory implements Factory<TrackGlitrScreensUseCase> {
  private final Provider<GlitrRepository> glitrRepositoryProvider;

  public TrackGlitrScreensUseCase_Factory(Provider<GlitrRepository> glitrRepositoryProvider) {
    this.glitrRepositoryProvider = glitrRepositoryProvider;
  }

  @Override
  public TrackGlitrScreensUseCase get() {
    // Nothing is kept between calls, so each get() returns a distinct use case instance.
    return newInstance(glitrRepositoryProvider.get());
  }

  public static TrackGlitrScreensUseCase_Factory create(Provider<GlitrRepository> glitrRepositoryProvider) {
    return new TrackGlitrScreensUseCase_Factory(glitrRepositoryProvider);
  }

  public static TrackGlitrScreensUseCase newInstance(GlitrRepository glitrRepository) {
    return new TrackGlitrScreensUseCase(glitrRepository);
  }
}
