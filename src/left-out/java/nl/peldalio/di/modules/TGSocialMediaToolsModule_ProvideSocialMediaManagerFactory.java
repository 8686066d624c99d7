/*
 * Builds TGSocialMediaManager instances through TGSocialMediaToolsModule from a Context and an
 * OkHttpClient taken from two providers. get() resolves both on each call and routes them through
 * the static provideSocialMediaManager, which stops a null result.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.managers.TGSocialMediaManager;

import okhttp3.OkHttpClient;

public final class TGSocialMediaToolsModule_ProvideSocialMediaManagerFactory implements Factory<TGSocialMediaManager> {
  private final TGSocialMediaToolsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public TGSocialMediaToolsModule_ProvideSocialMediaManagerFactory(
      TGSocialMediaToolsModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TGSocialMediaManager get() {
    // Both providers are asked again on every call, Context first and then OkHttpClient, so this
    // class holds no client of its own.
    return provideSocialMediaManager(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static TGSocialMediaToolsModule_ProvideSocialMediaManagerFactory create(
      TGSocialMediaToolsModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new TGSocialMediaToolsModule_ProvideSocialMediaManagerFactory(module, contextProvider, okHttpClientProvider);
  }

  public static TGSocialMediaManager provideSocialMediaManager(TGSocialMediaToolsModule instance,
      Context context, OkHttpClient okHttpClient) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideSocialMediaManager(context, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
