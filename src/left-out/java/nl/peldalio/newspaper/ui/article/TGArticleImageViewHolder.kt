/*
 * Fills one image page: Glide loads the image into the image view, a counter shows the page's
 * position, and the caption loads into a WebView, with forced dark rendering when night mode is on
 * and supported.
 */
package nl.peldalio.newspaper.ui.article

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import nl.peldalio.R
import nl.peldalio.databinding.ItemNewspaperArticleImageItemBinding
import nl.peldalio.newspaper.glide.GlideApp
import nl.peldalio.newspaper.models.content.TGArticleDetailImage

class TGArticleImageViewHolder(private val binding: ItemNewspaperArticleImageItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(isNightModeEnabled: Boolean, articleImage: TGArticleDetailImage, position: Int, itemCount: Int) {
        GlideApp.with(itemView.context).load(articleImage.imageUri).into(binding.articleImageView)

        // The counter appears only when there is more than one image.
        binding.articleImagePhotosContainer.isVisible = itemCount > 1
        // position starts at zero, so the first of three images passes 1 and 3.
        binding.articleImagePhotosText.text = itemView.context.getString(R.string.newspaper_article_photos, position + 1, itemCount)

        // The caption view is hidden when the image has no caption URI.
        binding.imageCaptionWebView.isVisible = articleImage.captionFileUri != null
        binding.imageCaptionWebView.loadUrl(articleImage.captionFileUri.toString())

        if (isNightModeEnabled && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(binding.imageCaptionWebView.settings, WebSettingsCompat.FORCE_DARK_ON)
        }
    }
}
