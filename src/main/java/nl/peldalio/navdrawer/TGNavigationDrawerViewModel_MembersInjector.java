/*
 * Fills the four @Inject fields of TGNavigationDrawerViewModel. The injector keeps one Provider
 * per dependency, and injectMembers asks each provider for a value and hands it to a static method
 * that writes the matching public field directly. Each static method can also be called alone to
 * set a single field.
 */
package nl.peldalio.navdrawer;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.peldalio.managers.TGBootstrapManager;
import nl.peldalio.managers.TGUserManager;
import nl.velmevo.domain.settings.TGSettingsManager;

public final class TGNavigationDrawerViewModel_MembersInjector implements MembersInjector<TGNavigationDrawerViewModel> {
  private final Provider<TGBootstrapManager> bootstrapManagerProvider;

  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Stores the providers without calling them; no dependency is obtained until injectMembers runs.
   */
  public TGNavigationDrawerViewModel_MembersInjector(
      Provider<TGBootstrapManager> bootstrapManagerProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGUserManager> userManagerProvider, Provider<Resources> resourcesProvider) {
    this.bootstrapManagerProvider = bootstrapManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TGNavigationDrawerViewModel> create(
      Provider<TGBootstrapManager> bootstrapManagerProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGUserManager> userManagerProvider, Provider<Resources> resourcesProvider) {
    return new TGNavigationDrawerViewModel_MembersInjector(bootstrapManagerProvider, settingsManagerProvider, userManagerProvider, resourcesProvider);
  }

  /**
   * The annotation names, in fully qualified form, the field this method writes.
   */
  @InjectedFieldSignature("nl.peldalio.navdrawer.TGNavigationDrawerViewModel.mBootstrapManager")
  public static void injectMBootstrapManager(TGNavigationDrawerViewModel instance,
      TGBootstrapManager mBootstrapManager) {
    instance.mBootstrapManager = mBootstrapManager;
  }

  @InjectedFieldSignature("nl.peldalio.navdrawer.TGNavigationDrawerViewModel.mSettingsManager")
  public static void injectMSettingsManager(TGNavigationDrawerViewModel instance,
      TGSettingsManager mSettingsManager) {
    instance.mSettingsManager = mSettingsManager;
  }

  @InjectedFieldSignature("nl.peldalio.navdrawer.TGNavigationDrawerViewModel.mUserManager")
  public static void injectMUserManager(TGNavigationDrawerViewModel instance,
      TGUserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("nl.peldalio.navdrawer.TGNavigationDrawerViewModel.mResources")
  public static void injectMResources(TGNavigationDrawerViewModel instance, Resources mResources) {
    instance.mResources = mResources;
  }

  @Override
  public void injectMembers(TGNavigationDrawerViewModel instance) {
    // Each call asks its provider again, so whether a manager is shared depends on how that
    // provider is bound. Fields are set in the order bootstrap, settings, user, resources, and a
    // provider that throws leaves the later fields unset.
    injectMBootstrapManager(instance, bootstrapManagerProvider.get());
    injectMSettingsManager(instance, settingsManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMResources(instance, resourcesProvider.get());
  }
}
