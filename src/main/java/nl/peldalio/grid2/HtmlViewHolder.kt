/*
 * Binds raw HTML into the cell's WebView and remembers the last bound markup in shownHtml.
 */
package nl.peldalio.grid2

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import nl.peldalio.databinding.TeaserHtmlBinding

/**
 * Shows an HTML cell of the grid in its WebView.
 */
class HtmlViewHolder(private val binding: TeaserHtmlBinding) : RecyclerView.ViewHolder(binding.root) {

    private var shownHtml: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun bind(html: String) {
        // A recycled holder with the same content keeps its page instead of reloading it.
        if (html == shownHtml) {
            return
        }
        shownHtml = html
        // JavaScript is switched on before loading, so scripts in the HTML run when the page
        // loads.
        binding.webview.settings.javaScriptEnabled = true
        // With no base URL and no history URL, the string itself is loaded as text/html in UTF-8.
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
