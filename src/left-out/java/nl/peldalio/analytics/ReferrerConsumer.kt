/*
 * After a successful submit, stores the first event's page path as the session page referrer, or
 * an empty string if it is missing.
 */
package nl.peldalio.analytics

import io.reactivex.functions.Consumer
import nl.peldalio.TGApplication
import retrofit2.Response

class ReferrerConsumer(private val wrapper: DataApiWrapper): Consumer<Response<Any?>?> {
    override fun accept(pageAddResult: Response<Any?>?) {
        TGApplication.getInstance().sessionVars.pageReferrer = wrapper.events.first().page?.path ?: ""
    }
}
