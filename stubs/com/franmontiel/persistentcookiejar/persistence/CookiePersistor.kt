// Stand-in for com.franmontiel:PersistentCookieJar (JitPack only, not served by Maven Central/Google Maven): the members the app calls.
package com.franmontiel.persistentcookiejar.persistence

import okhttp3.Cookie

/** Stores the cookies that outlive the process. */
interface CookiePersistor {
    fun loadAll(): List<Cookie>
    fun saveAll(cookies: MutableCollection<Cookie>?)
    fun removeAll(cookies: MutableCollection<Cookie>?)
    fun clear()
}
