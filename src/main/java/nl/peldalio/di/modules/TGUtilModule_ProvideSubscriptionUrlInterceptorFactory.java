/*
 * Supplies a TGSubscriptionUrlInterceptor, which TGUtilModule constructs from an injected Context.
 * get() resolves the context and forwards to the static provideSubscriptionUrlInterceptor. The
 * create method builds the factory from the module and context provider.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.peldalio.paywall.TGSubscriptionUrlInterceptor;

/**
 * The empty scope metadata records no scope for this binding.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TGUtilModule_ProvideSubscriptionUrlInterceptorFactory implements Factory<TGSubscriptionUrlInterceptor> {
  public final TGUtilModule module;

  public final Provider<Context> contextProvider;

  public TGUtilModule_ProvideSubscriptionUrlInterceptorFactory(TGUtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TGSubscriptionUrlInterceptor get() {
    return provideSubscriptionUrlInterceptor(module, contextProvider.get());
  }

  public static TGUtilModule_ProvideSubscriptionUrlInterceptorFactory create(TGUtilModule module,
      Provider<Context> contextProvider) {
    return new TGUtilModule_ProvideSubscriptionUrlInterceptorFactory(module, contextProvider);
  }

  public static TGSubscriptionUrlInterceptor provideSubscriptionUrlInterceptor(TGUtilModule instance,
      Context context) {
    // A null interceptor from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionUrlInterceptor(context));
  }
}
