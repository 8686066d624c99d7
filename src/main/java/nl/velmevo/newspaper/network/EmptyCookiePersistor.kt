/*
 * A cookie persistor that stores nothing. loadAll always returns an empty list, and saving,
 * removing and clearing do nothing.
 */
package nl.velmevo.newspaper.network

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie

class EmptyCookiePersistor : CookiePersistor {

    override fun loadAll(): List<Cookie> {
        return emptyList()
    }

    override fun clear() {
    }

    override fun removeAll(cookies: MutableCollection<Cookie>?) {
    }

    override fun saveAll(cookies: MutableCollection<Cookie>?) {
    }

}
