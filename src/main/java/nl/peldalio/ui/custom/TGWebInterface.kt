/*
 * resize is exposed to page JavaScript and runs off the main thread, so the change is posted to
 * the view. E.g. 250 CSS px at density 3.0 gives 750 px.
 */
package nl.peldalio.ui.custom

import android.webkit.JavascriptInterface
import android.webkit.WebView
import kotlin.math.roundToInt

/**
 * The bridge a page in an embed web view reaches as window.Android: the page reports the height of
 * its content (in CSS pixels) and the web view takes that height, so an embed shows without inner
 * scrolling.
 */
class TGWebInterface(private val webView: WebView) {

    @JavascriptInterface
    fun resize(height: Float) {
        webView.post {
            val params = webView.layoutParams ?: return@post
            params.height = (height * webView.resources.displayMetrics.density).roundToInt()
            webView.layoutParams = params
        }
    }
}
