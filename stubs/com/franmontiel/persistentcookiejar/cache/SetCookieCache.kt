// Stand-in for com.franmontiel:PersistentCookieJar (JitPack only, not served by Maven Central/Google Maven): the members the app calls.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

/** Cookies in memory, one per name, domain and path; a newer cookie replaces the older one. */
open class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    private fun Cookie.key() = "${if (secure) "https" else "http"}://$domain$path|$name"

    @Synchronized
    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[it.key()] = it }
    }

    @Synchronized
    fun clear() = cookies.clear()

    /**
     * This iterates a copy, so remove() here keeps the cookie, while the library's iterator
     * deletes it.
     */
    @Synchronized
    override fun iterator(): MutableIterator<Cookie> = ArrayList(cookies.values).iterator()

    @Synchronized
    internal fun remove(cookie: Cookie) {
        cookies.remove(cookie.key())
    }
}
