/*
 * Provides the shared date parser and the subscription url interceptor. The date pattern is a
 * public constant, so code outside the graph can build an equal formatter.
 */
package nl.peldalio.di.modules

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Singleton

import nl.peldalio.paywall.DefaultSubscriptionUrlInterceptor
import nl.peldalio.paywall.TGSubscriptionUrlInterceptor

@Module
@StabilityInferred(parameters = 1)
class TGUtilModule {
    /**
     * Parses the ISO 8601 dates of the content API, e.g. "2024-05-01T12:30:00+02:00".
     */
    @Provides
    @Singleton
    fun provideSimpleDateFormat(): SimpleDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)

    /**
     * Unscoped, yet every request yields the same DefaultSubscriptionUrlInterceptor object,
     * whatever context is passed.
     */
    @Provides
    fun provideSubscriptionUrlInterceptor(context: Context): TGSubscriptionUrlInterceptor =
        DefaultSubscriptionUrlInterceptor

    companion object {
        /**
         * XXX parses an ISO 8601 offset written with a colon, or Z for UTC. Locale.US keeps the
         * digits independent of the device locale.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"
    }
}
