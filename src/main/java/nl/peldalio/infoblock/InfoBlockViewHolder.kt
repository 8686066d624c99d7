/*
 * Shows one Article.Info as a title plus an optional HTML body that HtmlCompat renders in legacy
 * mode.
 */
package nl.peldalio.infoblock

import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.databinding.InfoBlockItemBinding

class InfoBlockViewHolder(val binding: InfoBlockItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(info: Article.Info) {
        binding.infoBlockTitle.text = info.title
        // A null text leaves the text view empty.
        binding.infoBlockText.text = null
        // Holders are reused, so the clear above stops an earlier item's text showing when this
        // item has none.
        info.text?.let {
            binding.infoBlockText.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Lets taps on links in the parsed HTML be handled.
            binding.infoBlockText.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
