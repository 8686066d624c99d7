/*
 * Fills the three manager fields of a TGRelatedArticlesAdapter from Dagger providers. The
 * providers are captured once, through the constructor or create(). Each injectMembers call then
 * fetches one value per provider and passes it to a static setter that assigns the matching field
 * directly. The setters can also be called on their own to set a single field.
 */
package nl.peldalio.detail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.peldalio.managers.TGBootstrapManager;
import nl.peldalio.managers.TGUserManager;
import nl.velmevo.domain.settings.TGSettingsManager;

public final class TGRelatedArticlesAdapter_MembersInjector implements MembersInjector<TGRelatedArticlesAdapter> {
  private final Provider<TGBootstrapManager> bootstrapManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<TGSettingsManager> settingsManagerProvider;

  /**
   * Only the providers are stored here; no value is fetched until injectMembers runs, so building
   * the injector never creates a manager.
   */
  public TGRelatedArticlesAdapter_MembersInjector(Provider<TGBootstrapManager> bootstrapManagerProvider,
      Provider<TGUserManager> userManagerProvider, Provider<TGSettingsManager> settingsManagerProvider) {
    this.bootstrapManagerProvider = bootstrapManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order:
   * bootstrap, user, settings.
   */
  public static MembersInjector<TGRelatedArticlesAdapter> create(
      Provider<TGBootstrapManager> bootstrapManagerProvider, Provider<TGUserManager> userManagerProvider,
      Provider<TGSettingsManager> settingsManagerProvider) {
    return new TGRelatedArticlesAdapter_MembersInjector(bootstrapManagerProvider, userManagerProvider, settingsManagerProvider);
  }

  /**
   * Fields are filled in order: bootstrap, then user, then settings. If a provider's get throws,
   * the fields after it keep their previous values, which are null on a new adapter.
   */
  @Override
  public void injectMembers(TGRelatedArticlesAdapter instance) {
    // Each call takes one value from every provider. Whether repeated calls return a shared
    // instance depends on how each provider is bound.
    injectMBootstrapManager(instance, bootstrapManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMSettingsManager(instance, settingsManagerProvider.get());
  }

  /**
   * These static setters write the package-private fields directly. They assign whatever is passed
   * in, including null.
   */
  @InjectedFieldSignature("nl.peldalio.detail.TGRelatedArticlesAdapter.mBootstrapManager")
  public static void injectMBootstrapManager(TGRelatedArticlesAdapter instance,
      TGBootstrapManager mBootstrapManager) {
    instance.bootstrapManager = mBootstrapManager;
  }

  @InjectedFieldSignature("nl.peldalio.detail.TGRelatedArticlesAdapter.mUserManager")
  public static void injectMUserManager(TGRelatedArticlesAdapter instance,
      TGUserManager mUserManager) {
    instance.userManager = mUserManager;
  }

  /**
   * settingsManager is the one field the adapter reads when binding list rows, so leaving it null
   * breaks onBindViewHolder.
   */
  @InjectedFieldSignature("nl.peldalio.detail.TGRelatedArticlesAdapter.mSettingsManager")
  public static void injectMSettingsManager(TGRelatedArticlesAdapter instance,
      TGSettingsManager mSettingsManager) {
    instance.settingsManager = mSettingsManager;
  }
}
