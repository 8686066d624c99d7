/*
 * A single method that takes a url and returns the url to open.
 */
package nl.peldalio.paywall

/**
 * Flavour-specific last change to a subscription url before it is opened.
 */
interface TGSubscriptionUrlInterceptor {
    fun intercept(url: String): String
}
