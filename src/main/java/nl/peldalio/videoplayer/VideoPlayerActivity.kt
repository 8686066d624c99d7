/*
 * Shows one video article full screen. The view model loads the article and works out whether the
 * viewer may watch it, and this screen reacts to its LiveData. The article observer fills the
 * header, share bar and comments link, and the canWatch observer toggles the paywall; both end in
 * maybePlay, which starts playback only when both are known, and only once per article uid.
 * Paywall taps go to the view model, which answers with videoEvent values that this screen turns
 * into login, register, subscription or customer-number routes. The injected videoPlayer follows
 * the lifecycle: it is initialised in bindLayout, paused in onPause and stopped in onDestroy.
 */
package nl.peldalio.videoplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.velmevo.core.enums.ShareLayoutPosition
import nl.velmevo.core.enums.ShareProvider
import nl.velmevo.core.enums.TimeFormat
import nl.velmevo.core.utils.BaseNavigator
import nl.velmevo.data.extensions.formatDate
import nl.peldalio.BR
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.comment.CommentsActivity
import nl.peldalio.databinding.ActivityBaseBinding
import nl.peldalio.databinding.ActivityVideoPlayerBinding
import nl.peldalio.detail.ArticleDetailEvent
import nl.peldalio.detail.TGArticleDetailCustomBindings
import nl.peldalio.detail.share.SocialLayoutView
import nl.peldalio.utils.VideoPlayer

/**
 * Plays a video article; a premium video shows the paywall instead for viewers without access.
 */
class VideoPlayerActivity : TGBaseActivity() {

    @set:Inject
    lateinit var videoPlayer: VideoPlayer

    /**
     * Created on first use and kept by ViewModelProvider across configuration changes. The factory
     * passes the uid from the start intent, or -1 when the extra is missing.
     */
    private val videoViewModel: VideoPlayerViewModel by lazy {
        ViewModelProvider(this, VideoPlayerViewModel.Factory(intent.getIntExtra(EXTRA_UID, -1)))[VideoPlayerViewModel::class.java]
    }

    /**
     * Kept after bindLayout so the callbacks and maybePlay can reach the views. It is null before
     * binding, and they then do nothing.
     */
    private var binding: ActivityVideoPlayerBinding? = null
    /**
     * Uid of the article already handed to the player, so repeated article or canWatch updates
     * don't reload the same video.
     */
    private var loadedUid: Int? = null

    /**
     * Share events need no handling on this screen; the listener only satisfies the social bar's
     * bind call.
     */
    private val shareListener = object : SocialLayoutView.SocialShareListener {
        override fun onShared(provider: ShareProvider, position: ShareLayoutPosition) = Unit
    }

    override fun getLayoutResId(): Int = R.layout.activity_video_player

    override fun getViewModel(): TGBaseArchViewModel = videoViewModel

    override fun createNavigator(): BaseNavigator? = null

    /**
     * An article that can't be loaded ends the spinner, shows no paywall and answers with the error snackbar.
     */
    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Property changes that arrive before the layout is bound are ignored.
                val videoBinding = binding ?: return
                // Hiding the paywall views as well keeps a failed load from leaving the paywall
                // over the error message.
                if (propertyId == BR.errorMessage && videoViewModel.getErrorMessage() != null) {
                    videoBinding.videoPlayerLoader.visibility = View.GONE
                    videoBinding.paywallLayout.visibility = View.GONE
                    videoBinding.paywallBackground.visibility = View.GONE
                    TGArticleDetailCustomBindings.showMessageIfError(videoBinding.root, videoViewModel.getErrorMessage(), videoViewModel.getErrorCode())
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit videoPlayer is already set when
        // creation code uses it; reading it unset throws UninitializedPropertyAccessException.
        TGApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun bindLayout(baseBinding: ActivityBaseBinding, inflatedView: View) {
        // DataBindingUtil.bind returns null when the view has no binding for this layout; then
        // nothing is wired up and binding stays null.
        val videoBinding = DataBindingUtil.bind<ActivityVideoPlayerBinding>(inflatedView) ?: return
        binding = videoBinding
        videoBinding.lifecycleOwner = this
        videoBinding.viewModel = videoViewModel
        videoBinding.videoPlayerExitImb.setOnClickListener { finish() }
        // Attaches the player to the full and mini player views under the SESSION name; this must
        // happen before any load from maybePlay.
        videoPlayer.initialize(this, SESSION, videoBinding.agnoPlayerView, videoBinding.agnoMiniPlayer)

        // Each paywall button passes its tapped text on; the view model tracks the tap and replies
        // with a videoEvent.
        videoBinding.paywallLayout.setLoginCallback { videoViewModel.onLoginClicked(it) }
        videoBinding.paywallLayout.setRegisterCallback { videoViewModel.onRegisterClicked(it) }
        videoBinding.paywallLayout.setSubscribeCallback { videoViewModel.onSubscribeClicked(it) }
        videoBinding.paywallLayout.setCustomerNumberCallback { videoViewModel.onCustomerNumberLinkClicked(it) }

        // Each article emission refreshes the header and share bar and then tries to play.
        videoViewModel.article.observe(this, Observer { article ->
            videoBinding.videoPlayerHeaderTitle.text = article.title
            videoBinding.videoPlayerHeaderTimestamp.text = article.formatDate(TimeFormat.MEDIUM)
            videoBinding.videoPlayerSocial.bind(article, shareListener, object : SocialLayoutView.CommentsListener {
                override fun onClicked() {
                    // The comments screen opens only when the article has both a uid and a
                    // comments address.
                    val uid = article.uid ?: return
                    article.comments?.url?.let { startActivity(CommentsActivity.newIntent(this@VideoPlayerActivity, uid, it)) }
                }
            })
            maybePlay(article)
        })
        // The paywall views are shown exactly when watching is not allowed. An article already
        // loaded is retried here, because access may only arrive after the article.
        videoViewModel.canWatch.observe(this, Observer { watchable ->
            videoBinding.paywallLayout.visibility = if (watchable) View.GONE else View.VISIBLE
            videoBinding.paywallBackground.visibility = if (watchable) View.GONE else View.VISIBLE
            videoViewModel.article.value?.let { maybePlay(it) }
        })
        videoViewModel.paywallUiModel.observe(this, Observer { model ->
            videoBinding.paywallLayout.setModel(model, isArticle = false)
        })
        // Only the four navigation events are handled; a null consumed value or any other event
        // kind does nothing.
        videoViewModel.videoEvent.observe(this, Observer { event ->
            when (val videoEvent = event.consume()?.data) {
                is ArticleDetailEvent.OpenLogin -> videoEvent.loginRoute.present(this, videoEvent.paywallMethod)
                is ArticleDetailEvent.OpenRegister -> videoEvent.registerRoute.present(this, videoEvent.paywallMethod)
                is ArticleDetailEvent.OpenSubscription -> videoEvent.subscribeRoute.present(this, videoEvent.paywallMethod, true, videoEvent.url)
                is ArticleDetailEvent.OpenCustomerNumber -> videoEvent.paywallRoute.present(this, videoEvent.text, videoEvent.customerNumberUrl, videoEvent.article)
                else -> Unit
            }
        })
    }

    /**
     * Starts the video once the article is known and the viewer may watch it.
     */
    private fun maybePlay(article: Article) {
        // Plays only when access is known to be true (null while unknown counts as no) and this
        // uid isn't loaded yet. Example: article 5 arrives while canWatch is null, so it returns;
        // canWatch turns true, so 5 loads; a later canWatch true returns because loadedUid is 5.
        if (videoViewModel.canWatch.value != true || loadedUid == article.uid) {
            return
        }
        // The uid is recorded before the asynchronous load starts, so a second call made while
        // loading returns early.
        loadedUid = article.uid
        val videoBinding = binding ?: return
        // The load runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            videoPlayer.load(
                article,
                hasPremium = true,
                onPreLoad = { videoBinding.videoPlayerLoader.visibility = View.VISIBLE },
                onLoad = { playerItem ->
                    videoBinding.videoPlayerLoader.visibility = View.GONE
                    if (playerItem != null) {
                        // A play is tracked only when the player returned an item; a null item
                        // just hides the spinner.
                        videoViewModel.trackVideoPlayed()
                    }
                }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the screen leaves the foreground.
        videoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped when the activity is destroyed.
        videoPlayer.stop()
    }

    companion object {
        /**
         * Intent extra key written by newIntent and read when the view model factory is built.
         */
        private const val EXTRA_UID = "article_uid"
        /**
         * Session name passed to videoPlayer.initialize.
         */
        private const val SESSION = "video_article"

        /**
         * Builds the start intent carrying the uid that the view model loads.
         */
        @JvmStatic
        fun newIntent(context: Context, articleUid: Int): Intent =
            Intent(context, VideoPlayerActivity::class.java).putExtra(EXTRA_UID, articleUid)

        @JvmStatic
        fun start(activity: Activity, articleUid: Int) {
            activity.startActivity(newIntent(activity, articleUid))
        }

        @JvmStatic
        fun start(activity: Activity, article: Article) {
            // An article without a uid starts nothing.
            article.uid?.let { start(activity, it) }
        }
    }
}
