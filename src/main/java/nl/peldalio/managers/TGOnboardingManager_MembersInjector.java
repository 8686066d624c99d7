/*
 * Dagger members injector that sets the onboarding manager's bootstrap manager and then its user
 * manager by writing their package-visible fields directly. Each provider's get is called once per
 * injectMembers call, and create only stores the providers.
 */
package nl.peldalio.managers;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TGOnboardingManager_MembersInjector implements MembersInjector<TGOnboardingManager> {
  private final Provider<TGBootstrapManager> bootstrapManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  public TGOnboardingManager_MembersInjector(
      Provider<TGBootstrapManager> bootstrapManagerProvider,
      Provider<TGUserManager> userManagerProvider) {
    this.bootstrapManagerProvider = bootstrapManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TGOnboardingManager> create(
      Provider<TGBootstrapManager> bootstrapManagerProvider,
      Provider<TGUserManager> userManagerProvider) {
    return new TGOnboardingManager_MembersInjector(bootstrapManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(TGOnboardingManager instance) {
    // Both fields need to be set before shouldPresentOnboarding runs, because it calls them
    // without null checks.
    injectMBootstrapManager(instance, bootstrapManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.managers.TGOnboardingManager.mBootstrapManager")
  public static void injectMBootstrapManager(TGOnboardingManager instance,
      TGBootstrapManager mBootstrapManager) {
    instance.bootstrapManager = mBootstrapManager;
  }

  @InjectedFieldSignature("nl.peldalio.managers.TGOnboardingManager.mUserManager")
  public static void injectMUserManager(TGOnboardingManager instance, TGUserManager mUserManager) {
    instance.userManager = mUserManager;
  }
}
