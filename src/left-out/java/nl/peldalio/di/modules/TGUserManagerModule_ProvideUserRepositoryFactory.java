/*
 * Supplies a UserSessionHandler by taking a UserManager from its provider and passing it to the
 * module's provideUserRepository, so the handler is built from whatever UserManager the graph
 * binds. create builds the factory, get resolves one handler per call, and the static method works
 * without a factory.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.repository.UserSessionHandler;
import nl.peldalio.managers.user.UserManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TGUserManagerModule_ProvideUserRepositoryFactory implements Factory<UserSessionHandler> {
  public final TGUserManagerModule module;

  public final Provider<UserManager> userManagerProvider;

  public TGUserManagerModule_ProvideUserRepositoryFactory(TGUserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserSessionHandler get() {
    return provideUserRepository(module, userManagerProvider.get());
  }

  public static TGUserManagerModule_ProvideUserRepositoryFactory create(TGUserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new TGUserManagerModule_ProvideUserRepositoryFactory(module, userManagerProvider);
  }

  public static UserSessionHandler provideUserRepository(TGUserManagerModule instance,
      UserManager userManager) {
    // A null result from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userManager));
  }
}
