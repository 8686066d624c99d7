/*
 * Sets the userManager field of a TGOnboardingViewModel from a Provider. create wraps the
 * provider, and injectMembers fetches a TGUserManager on each call and assigns it through
 * injectMUserManager. The assignment is direct, so it needs the field's package visibility.
 */
package nl.peldalio.onboarding_new;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.peldalio.managers.TGUserManager;

public final class TGOnboardingViewModel_MembersInjector implements MembersInjector<TGOnboardingViewModel> {
  private final Provider<TGUserManager> userManagerProvider;

  public TGOnboardingViewModel_MembersInjector(Provider<TGUserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TGOnboardingViewModel> create(
      Provider<TGUserManager> userManagerProvider) {
    return new TGOnboardingViewModel_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(TGOnboardingViewModel instance) {
    // get is called on every injection, so each instance receives whatever the provider returns at
    // that moment.
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.onboarding_new.TGOnboardingViewModel.mUserManager")
  public static void injectMUserManager(TGOnboardingViewModel instance,
      TGUserManager mUserManager) {
    instance.userManager = mUserManager;
  }
}
