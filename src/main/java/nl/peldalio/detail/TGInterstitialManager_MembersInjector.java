/*
 * Injects a BootstrapDataSource and an Android Context into a TGInterstitialManager through its
 * setters, in the Dagger members-injection style. Both providers are stored at construction. Each
 * injectMembers call resolves them, data source first and context second, and passes each value
 * through a public static helper.
 */
package nl.peldalio.detail;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.data.remote.datasource.BootstrapDataSource;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TGInterstitialManager_MembersInjector implements MembersInjector<TGInterstitialManager> {
  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public final Provider<Context> contextProvider;

  public TGInterstitialManager_MembersInjector(
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<Context> contextProvider) {
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TGInterstitialManager> create(
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<Context> contextProvider) {
    return new TGInterstitialManager_MembersInjector(bootstrapDataSourceProvider, contextProvider);
  }

  @Override
  public void injectMembers(TGInterstitialManager instance) {
    injectSetBootstrapDataSource(instance, bootstrapDataSourceProvider.get());
    // Runs only after the data source provider has resolved and its setter has returned; if that
    // step throws, the context is never set.
    injectSetContext(instance, contextProvider.get());
  }

  public static void injectSetBootstrapDataSource(TGInterstitialManager instance,
      BootstrapDataSource bootstrapDataSource) {
    instance.setBootstrapDataSource(bootstrapDataSource);
  }

  // Public and static, so a caller that already holds a Context can set it directly; the value is
  // passed on without checks.
  public static void injectSetContext(TGInterstitialManager instance, Context context) {
    instance.setContext(context);
  }
}
