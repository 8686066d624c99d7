/*
 * Implements TGAdvertisingIdProvider with no real ID: getAdvertisingId emits an empty string,
 * getCurrentAdvertisingId returns null and init does nothing.
 */
package nl.peldalio.ads

import io.reactivex.Single

internal object NoAdvertisingIdProvider : TGAdvertisingIdProvider {

    private val emptyAdvertisingId: Single<String> = Single.just(
        ""
    )

    override fun getAdvertisingId(): Single<String> {
        return emptyAdvertisingId
    }

    override fun getCurrentAdvertisingId(): String? {
        return null
    }

    override fun init() { /* empty */ }
}
