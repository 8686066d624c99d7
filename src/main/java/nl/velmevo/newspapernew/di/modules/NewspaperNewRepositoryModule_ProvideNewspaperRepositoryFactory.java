/*
 * Supplies NewspaperRepository, the factory here with the most inputs. Seven providers, covering
 * receipts, publication state, newsstand data, user, TwipeManager, cache and remote config, are
 * stored at construction. get() resolves all seven in declaration order and passes them to
 * NewspaperNewRepositoryModule's provideNewspaperRepository through INSTANCE, then null-checks the
 * result. create() and the static helper take the same seven in the same order.
 */
package nl.velmevo.newspapernew.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.cache.ITGCacheManager;
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.newspapernew.TwipeManager;
import nl.velmevo.newspapernew.network.ReceiptApi;
import nl.velmevo.newspapernew.repositories.NewspaperRepository;
import nl.velmevo.newspapernew.state.PublicationStateMachine;
import nl.velmevo.repository.NewsstandRepository;

/**
 * No qualifier is recorded, so the repository is bound by type alone. The Singleton scope is
 * metadata only, and the class itself holds no repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNewRepositoryModule_ProvideNewspaperRepositoryFactory implements Factory<NewspaperRepository> {
  // These fields follow the module method's parameter order. The constructor, create(), get() and
  // the static helper all repeat that order, so adding a dependency means changing all four
  // consistently.
  public final Provider<ReceiptApi> receiptApiProvider;

  public final Provider<PublicationStateMachine> stateMachineProvider;

  // NewsstandRepository is itself supplied by the newsstand factory in this package, through
  // whatever binding feeds this provider.
  public final Provider<NewsstandRepository> newsstandRepositoryProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<TwipeManager> twipeManagerProvider;

  public final Provider<ITGCacheManager> cacheManagerProvider;

  // The field is named remoteConfigProvider, while the static helper calls the same value
  // remoteConfigRepository.
  public final Provider<RemoteConfigRepository> remoteConfigProvider;

  public NewspaperNewRepositoryModule_ProvideNewspaperRepositoryFactory(
      Provider<ReceiptApi> receiptApiProvider,
      Provider<PublicationStateMachine> stateMachineProvider,
      Provider<NewsstandRepository> newsstandRepositoryProvider,
      Provider<UserService> userServiceProvider, Provider<TwipeManager> twipeManagerProvider,
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    // Only references are stored. No provider is called here, so building this factory resolves
    // none of the seven dependencies.
    this.receiptApiProvider = receiptApiProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.newsstandRepositoryProvider = newsstandRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.twipeManagerProvider = twipeManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NewspaperRepository get() {
    // Arguments resolve left to right, so receiptApiProvider.get() runs first and
    // remoteConfigProvider.get() last. If one throws, the later ones are not requested and no
    // repository is built.
    return provideNewspaperRepository(receiptApiProvider.get(), stateMachineProvider.get(), newsstandRepositoryProvider.get(), userServiceProvider.get(), twipeManagerProvider.get(), cacheManagerProvider.get(), remoteConfigProvider.get());
  }

  public static NewspaperNewRepositoryModule_ProvideNewspaperRepositoryFactory create(
      Provider<ReceiptApi> receiptApiProvider,
      Provider<PublicationStateMachine> stateMachineProvider,
      Provider<NewsstandRepository> newsstandRepositoryProvider,
      Provider<UserService> userServiceProvider, Provider<TwipeManager> twipeManagerProvider,
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    // Static counterpart of the constructor, with the providers in the same seven-slot order.
    return new NewspaperNewRepositoryModule_ProvideNewspaperRepositoryFactory(receiptApiProvider, stateMachineProvider, newsstandRepositoryProvider, userServiceProvider, twipeManagerProvider, cacheManagerProvider, remoteConfigProvider);
  }

  public static NewspaperRepository provideNewspaperRepository(ReceiptApi receiptApi,
      PublicationStateMachine stateMachine, NewsstandRepository newsstandRepository,
      UserService userService, TwipeManager twipeManager, ITGCacheManager cacheManager,
      RemoteConfigRepository remoteConfigRepository) {
    // A null repository from the module raises a NullPointerException here, after all seven inputs
    // have already been resolved.
    return Preconditions.checkNotNullFromProvides(NewspaperNewRepositoryModule.INSTANCE.provideNewspaperRepository(receiptApi, stateMachine, newsstandRepository, userService, twipeManager, cacheManager, remoteConfigRepository));
  }
}
