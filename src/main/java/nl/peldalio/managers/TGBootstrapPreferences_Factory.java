/*
 * Dagger factory that builds a new bootstrap preferences object from the provided context on each
 * get call. Its static newInstance builds one directly from a context, without a provider.
 */
package nl.peldalio.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TGBootstrapPreferences_Factory implements Factory<TGBootstrapPreferences> {
  private final Provider<Context> contextProvider;

  public TGBootstrapPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TGBootstrapPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static TGBootstrapPreferences_Factory create(Provider<Context> contextProvider) {
    return new TGBootstrapPreferences_Factory(contextProvider);
  }

  public static TGBootstrapPreferences newInstance(Context context) {
    return new TGBootstrapPreferences(context);
  }
}
