/*
 * Data-binding adapter for the "twitter" attribute that renders the bound HTML in a WebView with
 * JavaScript enabled and a transparent background, appending a script resource formatted with
 * "dark" or "light" from the app's night-mode flag.
 */
package nl.peldalio.custombinding

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebView
import androidx.databinding.BindingAdapter
import nl.peldalio.R
import nl.peldalio.TGApplication

object TwitterCustomBindings {
    @JvmStatic
    @BindingAdapter("twitter")
    @SuppressLint("SetJavaScriptEnabled")
    fun loadTweet(webView: WebView, html: String): WebView {
        with(webView.settings) {
            javaScriptEnabled = true
        }
        webView.setBackgroundColor(Color.TRANSPARENT)
        val webViewContext = webView.context.applicationContext as TGApplication
        // The replace runs over the combined HTML and script, so every '#' in either part gets
        // encoded.
        webView.loadDataWithBaseURL(
            "https://www.news.example",
            // '#' has to be percent-encoded inside the loaded data
            (html + webView.context.getString(
                R.string.twitter_darkmode_script,
                if (webViewContext.isNightMode()) "dark" else "light"
            )).replace("#", "%23"),
            "text/html",
            null,
            null
        )
        return webView
    }
}
