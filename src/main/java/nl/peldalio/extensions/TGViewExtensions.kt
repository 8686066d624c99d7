/*
 * Stateless extensions that each wrap one platform call or check. For example,
 * 16.toPixels(context) on a screen with density 2.0 gives 32f. The embed-host check treats a
 * string with no host, such as plain markup, as false, because a null host does not equal true.
 */
package nl.peldalio.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView

/**
 * Shows the view, or removes it from the layout (GONE).
 */
fun View.setVisible(visible: Boolean) {
    // false gives GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Loads a web address as a page; anything else (an embed's markup) as html data.
 */
fun WebView.loadUrlOrData(urlOrData: String) {
    // http, https, asset and file urls load as pages; any other text, such as an iframe snippet,
    // falls through to be rendered as html.
    if (URLUtil.isNetworkUrl(urlOrData) || URLUtil.isAssetUrl(urlOrData) || URLUtil.isFileUrl(urlOrData)) {
        loadUrl(urlOrData)
    } else {
        loadDataWithBaseURL(null, urlOrData, "text/html", "UTF-8", null)
    }
}

/**
 * Scribble Live live-blog embeds (embed.scribblelive.com) open their links outside the app.
 */
fun String.isScribbleLiveEmbedUrl(): Boolean =
    android.net.Uri.parse(this).host?.let { it == "embed.scribblelive.com" || it.endsWith(".scribblelive.com") } == true

/**
 * This number of density-independent pixels in pixels of the context's screen.
 */
fun Number.toPixels(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)

/**
 * Removes all child views.
 */
fun ViewGroup.clearViews() {
    removeAllViews()
}

/**
 * Underlines the whole text of this TextView.
 */
fun android.widget.TextView.underline() {
    // OR-ing the flag keeps the paint flags already set, and calling it twice changes nothing.
    paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
}
