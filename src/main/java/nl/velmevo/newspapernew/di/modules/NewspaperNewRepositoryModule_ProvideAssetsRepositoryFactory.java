/*
 * Supplies AssetsRepository from a PublicationStateMachine and a TwipeManager. get() resolves both
 * providers and passes them to NewspaperNewRepositoryModule's provideAssetsRepository through its
 * static INSTANCE. Nothing is kept here, so each get() asks the module again.
 */
package nl.velmevo.newspapernew.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.newspapernew.TwipeManager;
import nl.velmevo.newspapernew.repositories.AssetsRepository;
import nl.velmevo.newspapernew.state.PublicationStateMachine;

/**
 * No qualifier is recorded, so this binding is matched by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNewRepositoryModule_ProvideAssetsRepositoryFactory implements Factory<AssetsRepository> {
  // Providers are stored rather than instances, so both dependencies are looked up only when get()
  // runs, not when the factory is built.
  public final Provider<PublicationStateMachine> stateMachineProvider;

  public final Provider<TwipeManager> twipeManagerProvider;

  public NewspaperNewRepositoryModule_ProvideAssetsRepositoryFactory(
      Provider<PublicationStateMachine> stateMachineProvider,
      Provider<TwipeManager> twipeManagerProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.twipeManagerProvider = twipeManagerProvider;
  }

  @Override
  public AssetsRepository get() {
    // Left-to-right evaluation resolves the state machine before the TwipeManager.
    return provideAssetsRepository(stateMachineProvider.get(), twipeManagerProvider.get());
  }

  public static NewspaperNewRepositoryModule_ProvideAssetsRepositoryFactory create(
      Provider<PublicationStateMachine> stateMachineProvider,
      Provider<TwipeManager> twipeManagerProvider) {
    // Static counterpart of the constructor, with the providers in the same order.
    return new NewspaperNewRepositoryModule_ProvideAssetsRepositoryFactory(stateMachineProvider, twipeManagerProvider);
  }

  public static AssetsRepository provideAssetsRepository(PublicationStateMachine stateMachine,
      TwipeManager twipeManager) {
    // A null repository from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NewspaperNewRepositoryModule.INSTANCE.provideAssetsRepository(stateMachine, twipeManager));
  }
}
