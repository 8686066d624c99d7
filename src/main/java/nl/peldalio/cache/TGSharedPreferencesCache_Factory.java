/*
 * Builds TGSharedPreferencesCache instances from a Context provider. get fetches a Context and
 * constructs a new cache on every call, while create and newInstance are static shortcuts to the
 * factory and to the constructor.
 */
package nl.peldalio.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for TGSharedPreferencesCache: Calls the constructor with arguments.
 */
public final class TGSharedPreferencesCache_Factory
        implements Factory<TGSharedPreferencesCache> {
    private final Provider<Context> contextProvider;

    public TGSharedPreferencesCache_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TGSharedPreferencesCache get() {
        // The context is resolved at each call, and this class keeps no instance between calls.
        return newInstance(contextProvider.get());
    }

    public static TGSharedPreferencesCache_Factory create(Provider<Context> contextProvider) {
        return new TGSharedPreferencesCache_Factory(contextProvider);
    }

    public static TGSharedPreferencesCache newInstance(Context context) {
        return new TGSharedPreferencesCache(context);
    }
}
