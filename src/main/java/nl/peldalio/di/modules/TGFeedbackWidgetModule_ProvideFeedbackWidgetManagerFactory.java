/*
 * Builds the TGFeedbackWidgetManager binding from a Context and a BootstrapDataSource via
 * TGFeedbackWidgetModule.provideFeedbackWidgetManager. Nothing is resolved at construction. get()
 * asks both providers, context first, and the static helper forwards to the module and throws if
 * it returns null.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.peldalio.managers.TGFeedbackWidgetManager;

/**
 * The Singleton scope is recorded but not applied inside this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGFeedbackWidgetModule_ProvideFeedbackWidgetManagerFactory implements Factory<TGFeedbackWidgetManager> {
  public final TGFeedbackWidgetModule module;

  public final Provider<Context> contextProvider;

  // Resolved only when get() runs, so any work needed to build the data source happens at that
  // point rather than at construction.
  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public TGFeedbackWidgetModule_ProvideFeedbackWidgetManagerFactory(TGFeedbackWidgetModule module,
      Provider<Context> contextProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
  }

  @Override
  public TGFeedbackWidgetManager get() {
    return provideFeedbackWidgetManager(module, contextProvider.get(), bootstrapDataSourceProvider.get());
  }

  public static TGFeedbackWidgetModule_ProvideFeedbackWidgetManagerFactory create(
      TGFeedbackWidgetModule module, Provider<Context> contextProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    return new TGFeedbackWidgetModule_ProvideFeedbackWidgetManagerFactory(module, contextProvider, bootstrapDataSourceProvider);
  }

  // NullPointerException replaces a null module result.
  public static TGFeedbackWidgetManager provideFeedbackWidgetManager(TGFeedbackWidgetModule module,
      Context context, BootstrapDataSource bootstrapDataSource) {
    return Preconditions.checkNotNullFromProvides(module.provideFeedbackWidgetManager(context, bootstrapDataSource));
  }
}
