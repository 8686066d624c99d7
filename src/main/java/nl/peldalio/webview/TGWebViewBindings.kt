/*
 * Data-binding adapters that set up WebViews from layout attributes. setProgressBar installs a
 * chrome client that drives a progress bar, and three small adapters toggle WebView settings.
 * setContent builds a WebViewClient that hands article links to a listener and can open other
 * links in the external browser. That client also shows a bundled no-connection page on one error
 * code and runs a JavaScript command after each page load. It then loads either a URL or HTML, and
 * loadHtml adjusts the HTML for night mode before loading it.
 */
package nl.peldalio.webview

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import nl.velmevo.core.R
import nl.peldalio.TGApplication
import nl.peldalio.detail.OnArticleClickedListener
import nl.peldalio.extensions.isScribbleLiveEmbedUrl
import nl.peldalio.extensions.loadUrlOrData
import nl.peldalio.extensions.setVisible
import nl.peldalio.ui.custom.TGWebInterface
import nl.peldalio.utils.TGUtils

@BindingAdapter(
    *arrayOf("setProgressBar")
)
/**
 * This replaces any WebChromeClient already on the view. For example, progress 40 makes a gone bar
 * visible and sets it to 40, and progress 100 sets 100 and then hides the bar.
 */
fun setProgressBar(webView: WebView, progressBar: ProgressBar) {
    webView.webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
            // Only a GONE bar is re-shown, so a bar in another hidden state is left as it is.
            if (progress < 100 && progressBar.visibility == View.GONE) {
                progressBar.setVisible(true)
            }
            progressBar.progress = progress
            if (progress == 100) {
                progressBar.setVisible(false)
            }
        }
    }
}

@BindingAdapter(
    *arrayOf("setJavaScriptEnabled")
)
fun setJavaScriptEnabled(webView: WebView, enabled: Boolean) {
    webView.settings.javaScriptEnabled = enabled
}

@BindingAdapter(
    *arrayOf("setDomStorageEnabled")
)
fun setDomStorageEnabled(webView: WebView, domStorageEnabled: Boolean) {
    webView.settings.domStorageEnabled = domStorageEnabled
}

@BindingAdapter(
    *arrayOf("setLoadWithOverviewMode")
)
fun setLoadWithOverviewMode(webView: WebView, loadWithOverviewMode: Boolean) {
    webView.settings.loadWithOverviewMode = loadWithOverviewMode
}

@BindingAdapter(
    *arrayOf(
        "url",
        "html",
        "openClicksInExternalBrowser",
        "jsInterfaceCmd",
        "articleClicked"
    ), requireAll = false
)
fun setContent(
    webView: WebView,
    url: String?,
    html: String?,
    openClicksExternally: Boolean = false,
    jsInterfaceCmd: String? = null,
    articleListener: OnArticleClickedListener? = null
) {
    // Because && binds tighter than ||, this is true when the URL is non-null and is an embed URL,
    // or whenever openClicksExternally is set, regardless of url.
    val openExternally =
        url != null && url.isScribbleLiveEmbedUrl() || openClicksExternally
    val webViewClient =

        object : WebViewClient() {
            private fun showNoConnectionPage(errorCode: Int, view: WebView) {
                // Only error code -2 swaps in the bundled page, and other error codes leave the
                // failed page as it is.
                if (errorCode == -2) {
                    view.loadUrl("file:///android_asset/html/no_connection.html")
                }
            }

            // Returns true only when an id other than -1 is parsed, the context is an Activity and
            // a listener was bound; otherwise the caller continues its own handling.
            private fun handleArticleClick(context: Context, requestUrl: String): Boolean {
                val articleId = TGUtils.getIdentifierFromPeldalioUrl(requestUrl)
                if (articleId != -1 && context is Activity && articleListener != null) {
                    articleListener.articleClicked(articleId)
                    return true
                }
                return false
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, requestUrl: String): Boolean {
                // Returning false for an empty URL lets the WebView load it itself.
                if (TextUtils.isEmpty(requestUrl)) return false
                // a Peldalio article link is handed to the article listener.
                if (handleArticleClick(view.context, requestUrl)) return true

                if (openExternally) {
                    val uri = Uri.parse(requestUrl)
                    TGUtils.openUrlInBrowser(view.context, uri)
                }
                // True tells the WebView not to navigate because the browser has taken the link,
                // and false keeps the link inside the WebView.
                return openExternally
            }

            // This is the older error callback, and it reports every error without a main-frame
            // check, unlike the request-based overload below.
            @Suppress("DEPRECATION")
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                showNoConnectionPage(errorCode, view)
            }

            // This runs after every finished page, including the no-connection page. The command
            // text is appended as it stands to the "Android" object, so it must form a valid call
            // on that object.
            override fun onPageFinished(view: WebView, url: String) {
                if (!TextUtils.isEmpty(jsInterfaceCmd)) {
                    webView.loadUrl("javascript:Android." + jsInterfaceCmd)
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Subresource failures such as images or scripts are ignored, so only a failed
                // main page is replaced.
                if (request.isForMainFrame) {
                    showNoConnectionPage(error.errorCode, view)
                }
            }

            // This follows the same order as the string overload: empty check, then article link,
            // then external opening.
            @TargetApi(Build.VERSION_CODES.M)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val uri = request.url
                if (TextUtils.isEmpty(uri.toString())) return false
                // a Peldalio article link is handed to the article listener.
                if (handleArticleClick(view.context, uri.toString())) return true

                if (openExternally) {
                    TGUtils.openUrlInBrowser(view.context, uri)
                }
                return openExternally
            }
        }
    // The interface is registered under the same condition that onPageFinished checks, so the
    // "Android" object exists whenever the command runs.
    if (!TextUtils.isEmpty(jsInterfaceCmd)) {
        // webInterface could interact with webview content.
        val mWebInterface = TGWebInterface(webView)
        webView.addJavascriptInterface(mWebInterface, "Android")
    }
    // The client is set before loading, so the very first navigation already goes through it.
    webView.webViewClient = webViewClient
    // a url takes priority over html.
    if (url != null) {
        webView.loadUrlOrData(url)
    } else if (html != null) {
        loadHtml(webView, html)
    }
}


/**
 * JavaScript is forced on here even if setJavaScriptEnabled set it off. The background is made
 * transparent so the page shows the app's own colours.
 */
private fun loadHtml(webView: WebView, html: String) {
    webView.settings.javaScriptEnabled = true
    webView.setBackgroundColor(Color.TRANSPARENT)
    // This cast assumes the application object is a TGApplication and throws otherwise.
    val application = webView.context.applicationContext as TGApplication
    val mode = if (application.isNightMode) "dark" else "light"
    var htmlPage = html

    if (mode == "dark")
        // Only this exact self-closing attribute text is rewritten, and any other spelling stays
        // light.
        htmlPage = htmlPage.replace("colorScheme=\"light\" />", "colorScheme=\"dark\" />")

    // The resource string is formatted with the mode for both placeholders and appended after the
    // whole page.
    val darkModeFix = webView.context.getString(R.string.twitter_darkmode_script, mode, mode)
    htmlPage += darkModeFix

    // Relative links in the HTML resolve against the base URL from resources, and the encoding and
    // history URL are left null.
    webView.loadDataWithBaseURL(
        webView.context.getString(R.string.base_url),
        htmlPage,
        "text/html",
        null,
        null
    )
}
