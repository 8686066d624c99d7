/*
 * Shows a row of share buttons and a comments button for an article or a puzzle. Either bind
 * stores the share listener and builds a ShareInfo only when both a title and a url exist. It then
 * attaches click handlers that report the provider and this view's layout position to the listener
 * before handing off to ShareUtils. Without a title or url the whole view is hidden. Separator
 * visibility and layout position come from XML attributes read once at construction, so they stay
 * fixed for the view's life, and the buttons do nothing until a bind has attached their handlers.
 */
package nl.peldalio.detail.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import nl.velmevo.core.R
import nl.velmevo.core.enums.ShareLayoutPosition
import nl.velmevo.core.enums.ShareProvider
import nl.velmevo.data.extensions.commentsEnabled
import nl.velmevo.data.utils.ShareUtils
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Puzzle
import nl.peldalio.databinding.LayoutSocialBinding

class SocialLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutSocialBinding

    /**
     * Set at the start of each bind, before any click handler exists, so the share handlers can
     * read it without a check.
     */
    private lateinit var socialShareListener: SocialShareListener
    /**
     * Set only when the article bind gets a non-null listener. A later bind with null keeps the
     * earlier listener, and onCommentsClicked skips the call if it was never set.
     */
    private lateinit var commentsListener: CommentsListener
    private val layoutPosition: ShareLayoutPosition

    init {
        binding = LayoutSocialBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        context.theme.obtainStyledAttributes(attrs, R.styleable.social_layout_view, 0, 0)
            .apply {
                // Separators show unless the layout sets the attribute to false.
                val showSeparators =
                    getBoolean(R.styleable.social_layout_view_showSeparators, true)
                val position = getInt(R.styleable.social_layout_view_position, 0)
                // The position attribute is used as an ordinal, so 0 (the default) picks the first
                // ShareLayoutPosition constant, and a value past the last constant throws while
                // the view is being inflated.
                layoutPosition = ShareLayoutPosition.values()[position]
                binding.separatorTop.isVisible = showSeparators
                binding.separatorBottom.isVisible = showSeparators
                recycle()
            }
    }

    companion object {
        private fun onFacebookClicked(
            view: SocialLayoutView,
            shareInfo: ShareInfo,
            v: View?
        ) {
            // The listener is told first, so the share is reported even if the ShareUtils call
            // that follows fails.
            view.socialShareListener.onShared(ShareProvider.FACEBOOK, view.layoutPosition)
            ShareUtils.shareWithFacebook(
                view.context,
                shareInfo.title,
                shareInfo.url
            )
        }

        private fun onTwitterClicked(
            view: SocialLayoutView,
            shareInfo: ShareInfo,
            v: View?
        ) {
            view.socialShareListener.onShared(ShareProvider.TWITTER, view.layoutPosition)
            // Twitter is the only channel that is passed the premium flag.
            ShareUtils.shareWithTwitter(
                view.context,
                shareInfo.title,
                shareInfo.url,
                shareInfo.isPremium
            )
        }

        private fun onEmailClicked(
            view: SocialLayoutView,
            shareInfo: ShareInfo,
            v: View?
        ) {
            view.socialShareListener.onShared(ShareProvider.EMAIL, view.layoutPosition)
            // Email is the only channel that sends the summary lines, folded with the url into the
            // body; for a puzzle that list is empty.
            ShareUtils.shareWithEmail(
                view.context,
                shareInfo.title,
                ShareUtils.getShareSummary(
                    view.context,
                    shareInfo.summaryDescriptionItems,
                    shareInfo.url
                )
            )
        }

        private fun onWhatsappClicked(
            view: SocialLayoutView,
            shareInfo: ShareInfo,
            v: View?
        ) {
            view.socialShareListener.onShared(ShareProvider.WHATSAPP, view.layoutPosition)
            ShareUtils.shareWithWhatsapp(view.context, shareInfo.url)
        }

        private fun onMoreClicked(
            view: SocialLayoutView,
            shareInfo: ShareInfo,
            v: View?
        ) {
            view.socialShareListener.onShared(ShareProvider.MORE, view.layoutPosition)
            ShareUtils.shareWithGeneral(view.context, shareInfo.title, shareInfo.url)
        }

        private fun onCommentsClicked(view: SocialLayoutView, v: View?) {
            if (view::commentsListener.isInitialized) view.commentsListener.onClicked()
        }
    }

    interface CommentsListener {
        fun onClicked()
    }

    interface SocialShareListener {
        fun onShared(provider: ShareProvider, position: ShareLayoutPosition)
    }

    /**
     * Each call replaces the handlers from an earlier bind, and each handler captures this
     * shareInfo, so after a rebind taps share the new content.
     */
    private fun setClickListeners(shareInfo: ShareInfo) {
        with(binding) {
            // facebook
            this.socialFacebook.setOnClickListener {
                onFacebookClicked(this@SocialLayoutView, shareInfo, it)
            }

            // twitter
            socialTwitter.setOnClickListener {
                onTwitterClicked(this@SocialLayoutView, shareInfo, it)
            }

            // mail
            socialEmail.setOnClickListener {
                onEmailClicked(this@SocialLayoutView, shareInfo, it)
            }

            // whatsapp
            socialWhatsapp.setOnClickListener {
                onWhatsappClicked(this@SocialLayoutView, shareInfo, it)
            }

            // more
            socialMore.setOnClickListener { onMoreClicked(this@SocialLayoutView, shareInfo, it) }

            //comments
            socialComments.setOnClickListener {
                onCommentsClicked(this@SocialLayoutView, it)
            }
        }
    }

    private fun setupSharingInfo(optionalShareInfo: Optional<ShareInfo>) {
        // None hides the whole view, the comments button included.
        when (optionalShareInfo) {
            is Some -> setClickListeners(optionalShareInfo.value)
            is None -> this.isVisible = false
        }
    }

    fun bind(
        article: Article,
        listener: SocialShareListener,
        commentsListener: CommentsListener? = null
    ) {
        this.socialShareListener = listener

        commentsListener?.let {
            this.commentsListener = commentsListener
        }

        // The comments button and its separator are shown or hidden together on every article
        // bind.
        val commentsEnabled = article.commentsEnabled()
        binding.socialSeparator.isVisible = commentsEnabled
        binding.socialComments.isVisible = commentsEnabled

        val title = article.teaser?.fragments?.teaser?.title
        // The article's url is its path on the site; the shared link is the site's address with it.
        val url = article.url?.let { context.getString(R.string.base_url).trimEnd('/') + it }
        // A missing premium flag counts as not premium.
        val premium = article.premium ?: false

        val optionalShareInfo: Optional<ShareInfo> =
            if (title != null && url != null) {
                // A null summary from getSummaryFromArticle becomes an empty list.
                val summaryDescriptionItems = ShareUtils.getSummaryFromArticle(article)
                val shareInfo = ShareInfo(
                    title,
                    url,
                    premium,
                    summaryDescriptionItems.orEmpty()
                )
                Some(shareInfo)
            } else {
                None
            }
        setupSharingInfo(optionalShareInfo)
    }

    /**
     * The puzzle bind leaves the comments button and its separator as they were and shares no
     * summary lines.
     */
    fun bind(
        puzzle: Puzzle,
        shareListener: SocialShareListener
    ) {
        this.socialShareListener = shareListener

        val title = puzzle.title
        // Unlike the article bind, the puzzle url is shared as it is, without the base address in
        // front.
        val url = puzzle.url
        val premium = puzzle.premium ?: false

        val optionalShareInfo: Optional<ShareInfo> =
            if (title != null && url != null) {
                Some(
                    ShareInfo(
                        title,
                        url,
                        premium,
                        emptyList()
                    )
                )
            } else {
                None
            }
        setupSharingInfo(optionalShareInfo)
    }
}
