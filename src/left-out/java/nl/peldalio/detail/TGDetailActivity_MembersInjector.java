package nl.peldalio.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.peldalio.managers.SharedAnalyticsRepository;
import nl.velmevo.domain.settings.TGSettingsManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TGDetailActivity_MembersInjector implements MembersInjector<TGDetailActivity> {
  private final Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider;

  private final Provider<TGSettingsManager> mSettingsManagerProvider;

  public TGDetailActivity_MembersInjector(Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider, Provider<TGSettingsManager> mSettingsManagerProvider) {
    this.sharedAnalyticsRepositoryProvider = sharedAnalyticsRepositoryProvider;
    this.mSettingsManagerProvider = mSettingsManagerProvider;
  }

  public static MembersInjector<TGDetailActivity> create(Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider, Provider<TGSettingsManager> mSettingsManagerProvider) {
    return new TGDetailActivity_MembersInjector(sharedAnalyticsRepositoryProvider, mSettingsManagerProvider);
  }

  @Override
  public void injectMembers(TGDetailActivity instance) {
    injectSharedAnalyticsRepository(instance, sharedAnalyticsRepositoryProvider.get());
    injectSetMSettingsManager(instance, mSettingsManagerProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.detail.TGDetailActivity.sharedAnalyticsRepository")
  public static void injectSharedAnalyticsRepository(TGDetailActivity instance, SharedAnalyticsRepository sharedAnalyticsRepository) {
    instance.sharedAnalyticsRepository = sharedAnalyticsRepository;
  }

  public static void injectSetMSettingsManager(TGDetailActivity instance, TGSettingsManager mSettingsManager) {
    instance.setMSettingsManager(mSettingsManager);
  }
}
