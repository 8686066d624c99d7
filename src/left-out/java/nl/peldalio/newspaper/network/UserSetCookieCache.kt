package nl.peldalio.newspaper.network

import com.franmontiel.persistentcookiejar.cache.SetCookieCache

import io.reactivex.disposables.CompositeDisposable

import nl.peldalio.managers.TGUserPreferences

/**
 * We use this cache when we want the cookies to be stored in memory and to be wiped whenever the logged-in state
 * emits
 */
class UserSetCookieCache(userPreferences: TGUserPreferences) : SetCookieCache() {
    private val disposables = CompositeDisposable()

    init {
        // Every emission wipes the cache, whatever the emitted value.
        disposables.add(userPreferences.loggedInState.subscribe{
            clear()
        })
    }
}
