package nl.peldalio.mediapager;

import android.content.res.Resources;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.peldalio.api.TGArticlesManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TGMediaDetailViewModel_MembersInjector implements MembersInjector<TGMediaDetailViewModel> {
  private final Provider<TGArticlesManager> mArticlesManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  public TGMediaDetailViewModel_MembersInjector(Provider<TGArticlesManager> mArticlesManagerProvider, Provider<Resources> mResourcesProvider) {
    this.mArticlesManagerProvider = mArticlesManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<TGMediaDetailViewModel> create(Provider<TGArticlesManager> mArticlesManagerProvider, Provider<Resources> mResourcesProvider) {
    return new TGMediaDetailViewModel_MembersInjector(mArticlesManagerProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(TGMediaDetailViewModel instance) {
    injectMArticlesManager(instance, mArticlesManagerProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.mediapager.TGMediaDetailViewModel.mArticlesManager")
  public static void injectMArticlesManager(TGMediaDetailViewModel instance, TGArticlesManager mArticlesManager) {
    instance.mArticlesManager = mArticlesManager;
  }

  @InjectedFieldSignature("nl.peldalio.mediapager.TGMediaDetailViewModel.mResources")
  public static void injectMResources(TGMediaDetailViewModel instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
