/*
 * Returns every subscription url unchanged, so the url that is opened is the one that was passed
 * in.
 */
package nl.peldalio.paywall

/**
 * Google flavour: the utm campaign chosen by the subscribe route (phone or tablet) stays as it is;
 * only the Huawei flavour rewrites it.
 */
object DefaultSubscriptionUrlInterceptor : TGSubscriptionUrlInterceptor {
    override fun intercept(url: String): String = url
}
