package nl.peldalio.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.peldalio.managers.TGUserManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGAbstractOnboardingFragmentOld_MembersInjector implements MembersInjector<TGAbstractOnboardingFragmentOld> {
  private final Provider<TGUserManager> userManagerProvider;

  public TGAbstractOnboardingFragmentOld_MembersInjector(Provider<TGUserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TGAbstractOnboardingFragmentOld> create(
      Provider<TGUserManager> userManagerProvider) {
    return new TGAbstractOnboardingFragmentOld_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(TGAbstractOnboardingFragmentOld instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.onboarding.TGAbstractOnboardingFragmentOld.userManager")
  public static void injectUserManager(TGAbstractOnboardingFragmentOld instance,
      TGUserManager userManager) {
    instance.userManager = userManager;
  }
}
