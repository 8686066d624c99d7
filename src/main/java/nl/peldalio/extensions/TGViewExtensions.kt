package nl.peldalio.extensions

import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView

/**
 * Shows the view, or removes it from the layout (GONE).
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Loads a web address as a page; anything else (an embed's markup) as html data.
 */
fun WebView.loadUrlOrData(urlOrData: String) {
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
