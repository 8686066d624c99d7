/*
 * Fills one article image row: it loads the image with Glide, shows a photo counter only when the
 * list holds more than one image, and shows the caption web view only when a caption URI exists.
 */
package nl.velmevo.newspaper.ui.article

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.core.R
import nl.velmevo.core.extensions.setDarkModeCompat
import nl.velmevo.newspaper.databinding.ItemNewspaperArticleImageItemBinding
import nl.velmevo.newspaper.glide.GlideApp
import nl.velmevo.newspaper.models.content.ArticleDetailImage

internal class ArticleImageViewHolder(val binding: ItemNewspaperArticleImageItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(isNightModeEnabled: Boolean, articleImage: ArticleDetailImage, position: Int, itemCount: Int) {
        GlideApp.with(itemView.context)
            .load(articleImage.imageUri)
            .into(binding.articleImageView)

        binding.articleImagePhotosContainer.isVisible = itemCount > 1
        // Position is zero-based, so the second of three images is formatted with 2 and 3.
        binding.articleImagePhotosText.text = itemView.context.getString(
            R.string.newspaper_article_photos,
            position + 1,
            itemCount
        )

        if (articleImage.captionFileUri != null) {
            binding.scrollCaptionWebView.isVisible = true
            binding.imageCaptionWebView.settings.allowFileAccess = true
            binding.imageCaptionWebView.loadUrl(articleImage.captionFileUri.toString())
        } else {
            binding.scrollCaptionWebView.isVisible = false
        }

        // Applied on every bind, even when the caption is hidden, so a recycled row always takes
        // the adapter's night-mode flag.
        binding.imageCaptionWebView.setDarkModeCompat(isNightModeEnabled)
    }
}
