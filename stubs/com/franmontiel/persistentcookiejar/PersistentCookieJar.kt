// Stand-in for com.franmontiel:PersistentCookieJar (JitPack only, not served by Maven Central/Google Maven): the members the app calls.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * A cookie jar that keeps cookies in [cache] and hands the persistent ones (those with an expiry)
 * to [persistor]; expired cookies are dropped when a request asks for its cookies.
 */
class PersistentCookieJar(private val cache: SetCookieCache, private val persistor: CookiePersistor) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent }.toMutableList())
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = cache.filter { it.expiresAt < now }
        expired.forEach { cache.remove(it) }
        persistor.removeAll(expired.toMutableList())
        return cache.filter { it.matches(url) }
    }
}
