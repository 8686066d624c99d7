/*
 * Dagger-generated injector that fills three fields of a grid item view model after it is
 * constructed: injectMembers pulls one value from each stored Provider and hands it to a matching
 * static method, which assigns the field directly. Fields are written in the order resources,
 * settings manager, analytics repository. The static inject methods can also be called on their
 * own, for example from other generated code, to set a single field without building an injector.
 */
package nl.peldalio.grid2;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.domain.settings.TGSettingsManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class TGArticleGridItemViewModel_MembersInjector implements MembersInjector<TGArticleGridItemViewModel> {
  // Providers are kept rather than values, so each injectMembers call asks them again; whether
  // that yields a shared or a new object depends on how each provider is bound.
  public final Provider<Resources> resourcesProvider;

  public final Provider<TGSettingsManager> settingsManagerProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public TGArticleGridItemViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<TGArticleGridItemViewModel> create(
      Provider<Resources> resourcesProvider, Provider<TGSettingsManager> settingsManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new TGArticleGridItemViewModel_MembersInjector(resourcesProvider, settingsManagerProvider, analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(TGArticleGridItemViewModel instance) {
    injectResources(instance, resourcesProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  // The annotation names the exact field this method writes, and the direct assignment needs that
  // field to be visible from this package.
  @InjectedFieldSignature("nl.peldalio.grid2.TGArticleGridItemViewModel.resources")
  public static void injectResources(TGArticleGridItemViewModel instance, Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("nl.peldalio.grid2.TGArticleGridItemViewModel.settingsManager")
  public static void injectSettingsManager(TGArticleGridItemViewModel instance,
      TGSettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  @InjectedFieldSignature("nl.peldalio.grid2.TGArticleGridItemViewModel.analyticsRepository")
  public static void injectAnalyticsRepository(TGArticleGridItemViewModel instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
