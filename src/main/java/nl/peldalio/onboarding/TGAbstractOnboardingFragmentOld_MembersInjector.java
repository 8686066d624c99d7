/*
 * Sets the userManager field of a TGAbstractOnboardingFragmentOld directly, reading the user
 * manager provider once per injectMembers call.
 */
package nl.peldalio.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.peldalio.managers.TGUserManager;

public final class TGAbstractOnboardingFragmentOld_MembersInjector implements MembersInjector<TGAbstractOnboardingFragmentOld> {
  private final Provider<TGUserManager> userManagerProvider;

  public TGAbstractOnboardingFragmentOld_MembersInjector(Provider<TGUserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TGAbstractOnboardingFragmentOld> create(
      Provider<TGUserManager> userManagerProvider) {
    return new TGAbstractOnboardingFragmentOld_MembersInjector(userManagerProvider);
  }

  /**
   * Assigns the field directly. This works only because the field is package-private and this
   * class shares its package; being static, the setter can also be reused by other injectors.
   */
  @InjectedFieldSignature("nl.peldalio.onboarding.TGAbstractOnboardingFragmentOld.userManager")
  public static void injectUserManager(TGAbstractOnboardingFragmentOld instance,
      TGUserManager userManager) {
    instance.userManager = userManager;
  }

  @Override
  public void injectMembers(TGAbstractOnboardingFragmentOld instance) {
    injectUserManager(instance, userManagerProvider.get());
  }
}
