package nl.peldalio.newspaper.network

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor

import okhttp3.Cookie

/**
 * This persistor is used when no cookies should be kept across app sessions
 */
class TGEmptyCookiePersistor : CookiePersistor {
    /**
     * Nothing is ever stored, so each session starts without cookies, and saves and removals are
     * ignored.
     */
    override fun loadAll(): List<Cookie> = emptyList()
    override fun removeAll(cookies: MutableCollection<Cookie>?) {}
    override fun saveAll(cookies: MutableCollection<Cookie>?) {}
    override fun clear() {}
}
