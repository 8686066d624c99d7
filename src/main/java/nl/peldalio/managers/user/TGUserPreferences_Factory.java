/*
 * Supplies TGUserPreferences to a Dagger graph: it stores a Context provider and calls it only
 * when get() runs, then hands the context to newInstance.
 */
package nl.peldalio.managers.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() resolves the context and builds a new TGUserPreferences from it.
 */
public final class TGUserPreferences_Factory implements Factory<TGUserPreferences> {
  /**
   * Queried once per get() call, never at construction.
   */
  private final Provider<Context> contextProvider;

  public TGUserPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TGUserPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static TGUserPreferences_Factory create(Provider<Context> contextProvider) {
    return new TGUserPreferences_Factory(contextProvider);
  }

  /**
   * Builds from an already resolved context with no provider involved; get() delegates here.
   */
  public static TGUserPreferences newInstance(Context _context) {
    return new TGUserPreferences(_context);
  }
}
