/*
 * Builds GetVersionNameUseCase objects for Dagger: get() takes a version-name string from its
 * provider and passes it to the UseCaseModule provides method, whose result must not be null.
 */
package nl.velmevo.info.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.info.data.usecase.GetVersionNameUseCase;

/**
 * No instance is cached here, so each get() calls the module again; any reuse within the recorded
 * activity scope has to come from whatever wraps this factory.
 */
@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideVersionNameUseCase$info_peldalioReleaseFactory implements Factory<GetVersionNameUseCase> {
  public final UseCaseModule module;

  public final Provider<String> versionNameProvider;

  public UseCaseModule_ProvideVersionNameUseCase$info_peldalioReleaseFactory(UseCaseModule module,
      Provider<String> versionNameProvider) {
    this.module = module;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public GetVersionNameUseCase get() {
    return provideVersionNameUseCase$info_peldalioRelease(module, versionNameProvider.get());
  }

  public static UseCaseModule_ProvideVersionNameUseCase$info_peldalioReleaseFactory create(
      UseCaseModule module, Provider<String> versionNameProvider) {
    return new UseCaseModule_ProvideVersionNameUseCase$info_peldalioReleaseFactory(module, versionNameProvider);
  }

  public static GetVersionNameUseCase provideVersionNameUseCase$info_peldalioRelease(
      UseCaseModule instance, String versionName) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // failure shows up here rather than at an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionNameUseCase$info_peldalioRelease(versionName));
  }
}
