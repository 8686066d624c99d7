/*
 * Binds an ArticleItem to one recycled row: bind first rearranges the constraints for the item's
 * layout type, then sets the title, summary, thumbnail, badges, timestamp and checkbox, and wires
 * the click handlers. Selection lives in the item's isSelected field. Long press, the checkbox
 * listener and a click in selection mode all change it, and only the checkbox listener reports it
 * through onArticleSelected. Rows are reused, so each bind sets every view's visibility, text and
 * listeners again rather than relying on what the previous item left.
 */
package nl.velmevo.coreui.articleAdapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.core.R
import nl.velmevo.core.enums.ArticleType
import nl.velmevo.core.enums.TimeFormat
import nl.velmevo.core.extensions.getDisplaySize
import nl.velmevo.core.extensions.getFont
import nl.velmevo.core.models.Font
import nl.velmevo.core.utils.TGFlavorUtils
import nl.velmevo.coreui.databinding.ItemArticleBinding
import nl.velmevo.coreui.extensions.loadThumb
import nl.velmevo.data.extensions.commentsEnabled
import nl.velmevo.data.extensions.formatDate
import nl.velmevo.data.extensions.getTeaserTitle
import nl.velmevo.data.extensions.isPartnerContent
import nl.velmevo.data.extensions.isVideoArticle
import nl.velmevo.data.extensions.thumbnails

/**
 * Callbacks are invoked with ?.invoke, so any of them may be left null and that action is simply
 * not reported.
 */
class ArticleViewHolder(private val binding: ItemArticleBinding, private val callbacks: ArticlesCallbacks = ArticlesCallbacks()) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The position is captured by the click closure as it was at bind time and is not read again
     * when the click happens.
     */
    fun bind(item: ArticleItem, position: Int) {
        binding.apply {
            val article = item.article
            val type = item.type
            val stack = type == ArticleItemType.STACK
            val resources = root.resources
            // Runs first so that the views are placed for this item's type before their content
            // and visibility are set.
            updateConstraints(item)

            separator.visibility = if (item.showSeparator) VISIBLE else INVISIBLE
            // The listener is cleared before isChecked is set, so that a listener left over from
            // the previous item does not fire for the new item's initial state.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = item.isSelected
            if (item.isSelectionMode) {
                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    if (item.isSelected != isChecked) {
                        item.isSelected = isChecked
                        callbacks.onArticleSelected?.invoke(item)
                    }
                }
            } else {
                checkbox.setOnCheckedChangeListener(null)
            }

            checkbox.visibility = if (item.isSelectionMode) VISIBLE else GONE

            articleTitle.apply {
                text = article.getTeaserTitle()
                // The text icon is used only without a thumbnail, because with a thumbnail the
                // play and podcast overlays below show the type. It must come after the text is
                // set, since addTypeIcon prepends the icon to the current text.
                if (!item.showThumbnail) {
                    addTypeIcon(this, item.getArticleType())
                }

                typeface = getTypeface(context, article.isPartnerContent())
                // The unit is pixels because getDimension already converts the resource to pixels.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(item.getTitleSizeRes()))
            }

            teaserSummary.apply {
                // Only STACK rows show the summary, so the HTML is parsed only for them.
                visibility = if (stack) VISIBLE else GONE
                binding.teaserSummary.text = if (stack) item.getSummary() else null
            }

            articleThumb.apply {
                if (item.showThumbnail) {
                    visibility = VISIBLE
                    // The params are assigned back so that the view applies the new width. For
                    // example, STACK fills the row while other types use the thumbnail width
                    // dimension.
                    layoutParams = layoutParams.apply {
                        width = if (stack) {
                            MATCH_PARENT
                        } else {
                            resources.getDimension(item.getThumbSizeRes()).toInt()
                        }
                    }

                    setAspectRatio(item.getThumbAspectRatio())
                    // Only STACK passes the display width to loadThumb, and it is null when there
                    // is no context.
                    val width = if (stack) context?.getDisplaySize()?.width else null
                    loadThumb(article.thumbnails(), width)
                } else {
                    visibility = GONE
                }
            }

            playImageView.visibility = if (article.isVideoArticle() && item.showThumbnail) VISIBLE else GONE
            podcastImageView.visibility = if (article.podcastEpisode != null && item.showThumbnail) VISIBLE else GONE
            // TGFlavorUtils returns the visibility value itself. A null premium flag counts as not
            // premium.
            peldalioPremiumRegionals.visibility = TGFlavorUtils.showPremiumRegionals(article.premium ?: false)
            peldalioPremium.visibility = TGFlavorUtils.showPremiumPeldalio(article.premium ?: false)
            timestamp.apply {
                visibility = TGFlavorUtils.showTimestamp()
                // The section name is passed only when showSectionName is set, otherwise null.
                setFormat(
                    article.formatDate(TimeFormat.MEDIUM),
                    if (item.showSectionName) article.mainSection?.name else null,
                    article.commentsEnabled()
                )
            }

            binding.root.setOnLongClickListener {
                item.isSelected = !item.isSelected
                binding.checkbox.isChecked = item.isSelected
                callbacks.onArticleLongPressed?.invoke(item)
                // Returning true consumes the long press, so the click listener does not also fire
                // for the same touch.
                true
            }

            binding.root.setOnClickListener {
                if (item.isSelectionMode) {
                    // In selection mode the click only flips the checkbox, and the checkbox
                    // listener updates the item and reports the change.
                    binding.checkbox.isChecked = !item.isSelected
                } else {
                    callbacks.onArticlePressed?.invoke(item, position)
                }
            }
        }
    }

    /**
     * Clones the root's current constraints, changes the anchors for the item's type, and writes
     * them back. Anchors that a type does not reconnect keep whatever the previous bind of this
     * view applied.
     */
    private fun updateConstraints(item: ArticleItem) {
        val resources = binding.root.resources
        val imageFrame = binding.imageFrame.id
        val articleTitle = binding.articleTitle.id
        val peldalioPremium = binding.peldalioPremium.id
        val timestamp = binding.timestamp.id
        val checkbox = binding.checkbox.id
        val separator = binding.separator.id
        val contentBarrier = binding.contentBarrier.id
        val teaserSummary = binding.teaserSummary.id

        val spacing8 = resources.getDimension(R.dimen.spacing_8).toInt()
        val spacing12 = resources.getDimension(R.dimen.spacing_12).toInt()
        // With 8 dp in selection mode and 0 otherwise, the title and badges sit flush to the start
        // when the checkbox is GONE.
        val selectionModeSpacing = if (item.isSelectionMode) resources.getDimension(R.dimen.spacing_8).toInt() else 0

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)

        // Any other item type leaves the cloned constraints as they are.
        when (item.type) {
            ArticleItemType.LEFT_SIDE_ROW -> {
                // END is cleared first so the image hangs from the checkbox alone instead of
                // stretching between both sides.
                constraintSet.clear(imageFrame, ConstraintSet.END)
                constraintSet.connect(imageFrame, ConstraintSet.START, checkbox, ConstraintSet.END)
                constraintSet.connect(articleTitle, START, imageFrame, ConstraintSet.END)
                constraintSet.connect(articleTitle, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, spacing8)
                constraintSet.connect(peldalioPremium, ConstraintSet.START, imageFrame, ConstraintSet.END)
                constraintSet.connect(timestamp, START, peldalioPremium, ConstraintSet.END, spacing8)
                constraintSet.connect(separator, ConstraintSet.TOP, contentBarrier, ConstraintSet.BOTTOM)
                constraintSet.connect(timestamp, ConstraintSet.TOP, imageFrame, ConstraintSet.TOP)
            }
            ArticleItemType.RIGHT_SIDE_ROW -> {
                // START is cleared so the image is held only by the parent's end edge.
                constraintSet.clear(imageFrame, START)
                constraintSet.connect(imageFrame, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.connect(articleTitle, ConstraintSet.END, imageFrame, START, spacing12)
                constraintSet.connect(articleTitle, START, checkbox, ConstraintSet.END, selectionModeSpacing)

                constraintSet.connect(peldalioPremium, ConstraintSet.START, checkbox, ConstraintSet.END, selectionModeSpacing)

                constraintSet.connect(timestamp, START, peldalioPremium, ConstraintSet.END, spacing8)
                constraintSet.connect(timestamp, ConstraintSet.TOP, imageFrame, ConstraintSet.TOP)
                constraintSet.connect(separator, ConstraintSet.TOP, contentBarrier, ConstraintSet.BOTTOM)
                // When peldalioPremium is GONE, the timestamp uses this margin instead of
                // spacing8.
                constraintSet.setGoneMargin(timestamp, START, selectionModeSpacing)
            }
            ArticleItemType.STACK -> {
                val spacing12Int = resources.getDimension(R.dimen.spacing_12).toInt()
                // MATCH_CONSTRAINT with both sides tied to the parent makes the image span the
                // row, placed below the title.
                constraintSet.constrainWidth(imageFrame, ConstraintSet.MATCH_CONSTRAINT)
                constraintSet.connect(imageFrame, START, PARENT_ID, START)
                constraintSet.connect(imageFrame, END, PARENT_ID, END)
                constraintSet.connect(imageFrame, TOP, articleTitle, ConstraintSet.BOTTOM)
                constraintSet.connect(articleTitle, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, spacing12)
                constraintSet.connect(articleTitle, START, checkbox, ConstraintSet.END, selectionModeSpacing)
                constraintSet.connect(peldalioPremium, ConstraintSet.START, checkbox, ConstraintSet.END, selectionModeSpacing)
                constraintSet.connect(timestamp, START, peldalioPremium, ConstraintSet.END, spacing8)
                // The timestamp is pinned to the parent top here because in this layout the image
                // sits below the title, not beside it.
                constraintSet.connect(timestamp, TOP, PARENT_ID, TOP, spacing12Int)
                // The separator follows the summary, which is visible only in STACK, rather than
                // the content barrier used by the row types.
                constraintSet.connect(separator, TOP, teaserSummary, ConstraintSet.BOTTOM, spacing8)
                constraintSet.setGoneMargin(timestamp, START, selectionModeSpacing)
            }
            else -> {}
        }

        // Writes the edited set back to the root layout so the new positions take effect.
        constraintSet.applyTo(binding.root)
    }

    private fun getTypeface(context: Context, isPartnerContent: Boolean): Typeface? {
        // Partner content gets the light font, and every other article gets the black weight.
        return if (isPartnerContent) context.getFont(Font.Light) else context.getFont(Font.Black)
    }


    private fun addTypeIcon(textView: TextView, articleType: ArticleType) {
        // Only Video and Podcast have an icon. For any other type the method returns and leaves
        // the text unchanged.
        val startIconName = when (articleType) {
            ArticleType.Video -> "video_icon_small"
            ArticleType.Podcast -> "podcast_icon"
            else -> null
        } ?: return

        // Leading spaces leave room for the icon span
        val typefaceImage = SpannableString("   " + textView.text)
        val resources = textView.context.resources
        // The drawable is looked up by name at runtime.
        val resourceId = resources.getIdentifier(startIconName, "drawable", textView.context.packageName)

        // If no drawable comes back, the text is left as it was.
        ResourcesCompat.getDrawable(resources, resourceId, null)?.let {
            // The icon is a square as tall as one line of the title.
            it.setBounds(0, 0, textView.lineHeight, textView.lineHeight)

            // The span covers only the first of the three spaces, so the icon replaces that
            // character and the other two leave a gap before the title.
            typefaceImage.setSpan(ImageSpan(it, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = typefaceImage
        }
    }
}
