/*
 * A cookie cache that clears itself each time the user observable emits. The subscription is made
 * in init, so clearing starts once the cache exists.
 */
package nl.velmevo.newspaper.network

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import io.reactivex.disposables.CompositeDisposable
import nl.velmevo.data.local.prefs.user.UserService

class UserSetCookieCache(userService: UserService) : SetCookieCache() {

    private val disposables = CompositeDisposable()

    init {
        // Drop cached cookies whenever the user changes
        disposables.add(
                userService.userAsObservable()
                        .subscribe { clear() }
        )
    }
}
