/*
 * ViewModel behind the article detail pager, which pages DetailItems from a single-article source
 * or an app-page source depending on Params. It also tracks the pager position for data binding.
 * It drives read-speaker audio through the injected MediaPlayerManager and turns the player's
 * state changes into ReaderStarted and ReaderCompleted analytics events for currentArticle.
 * Separately, it polls user info for e-mail verification under the limits set by
 * VerifyEmailConfig. The init block and the verifyEmailConfig initializer both read lateinit
 * injected fields, so injection must be complete before they run.
 */
package nl.peldalio.detail

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.models.MediaInteraction
import nl.velmevo.analytics.models.toMediaTrackingData
import nl.velmevo.core.livedata.Event
import nl.velmevo.core.models.Section
import nl.velmevo.core.utils.MediaPlayerManager
import nl.velmevo.data.local.prefs.config.VerifyEmailConfig
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.usecase.GetVerifyEmailContentUseCase
import nl.velmevo.navigation.DetailRouteContract
import nl.peldalio.BR
import nl.peldalio.TGApplication
import nl.peldalio.api.TGApiManager
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.architecture.datasource.TGDataSource
import nl.peldalio.architecture.viewmodel.BasePagedViewModel

/**
 * The [TGArticleDetailViewModel] class holds the UI data of the article detail pages.
 */
class TGArticleDetailViewModel(
    application: Application,
    private val params: Params
) : BasePagedViewModel<DetailItem, TGDataSource.Factory<DetailItem>>(application) {

    companion object {
        /**
         * Tick period in milliseconds for the reader timer; the ticks are only used to send
         * ReaderStarted once per playback.
         */
        private const val EVENT_TICK_INTERVAL = 1000L
    }

    data class Params(
        internal val articleUid: Int,
        internal val articleWebcmsId: String? = null,
        internal val appPageIdentifier: AppPageIdentifier?,
        internal val encodedQuery: String? = null
    ) {
        /**
         * Without a page identifier the screen shows one article, which changes both the data
         * source factory and the paging sizes.
         */
        val isSingleArticleMode: Boolean
            get() = appPageIdentifier == null
    }

    class Factory(
        private val params: Params
    ) : ViewModelProvider.Factory {
        /**
         * Creation goes through reflection, so the requested class needs a public (Application,
         * Params) constructor or getConstructor throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                Application::class.java,
                Params::class.java
            ).newInstance(TGApplication.getInstance(), params)
        }
    }

    var section: Section? = null
        private set
    var currentPosition: Int = 0
        @Bindable get
        set(value) {
            // Only a real change is recorded, so moving from 3 to 5 sets oldPosition to 3, and
            // setting 5 again keeps it at 3 and sends no binding notification.
            if (value != field) {
                oldPosition = field
                field = value
                notifyPropertyChanged(BR.currentPosition)
            }
        }
    var oldPosition: Int = 0

    // Dagger injected

    @set:Inject
    lateinit var bootstrapDataSource: BootstrapDataSource

    @set:Inject
    lateinit var mediaPlayer: MediaPlayerManager

    @set:Inject
    lateinit var apiManager: TGApiManager

    @set:Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @set:Inject
    lateinit var userService: UserService

    @set:Inject
    lateinit var detailRoute: DetailRouteContract

    @set:Inject
    lateinit var resources: Resources

    @set:Inject
    lateinit var getVerifyEmailContentUseCase: GetVerifyEmailContentUseCase

    /**
     * Set by a read-speaker click or by setArticleForEeaBillingTracking, and used for the uid in
     * state events and for analytics payloads.
     */
    private var currentArticle: Article? = null
    private var trackingTimer: CountDownTimer? = null
    /**
     * Makes sure ReaderStarted is sent only once until trackReaderCompleted or
     * resetReadSpeakerState clears it.
     */
    private var readerStartTracked: Boolean = false
    private val mutableArticleDetailEvent = MutableLiveData<Event<ArticleDetailEvent>>()
    val articleDetailEvent: LiveData<Event<ArticleDetailEvent>> = mutableArticleDetailEvent

    private var isPlaying: Boolean = false
    private val mutableReadSpeakerStateEvent =
        MutableLiveData<Event<Pair<MediaPlayerManager.State, Int?>>>()
    val readSpeakerStateEvent: LiveData<Event<Pair<MediaPlayerManager.State, Int?>>> =
        mutableReadSpeakerStateEvent
    private var isLoaded: Boolean = false

    /**
     * Copies the player's current state, so if audio is already playing when the screen opens, the
     * first read-speaker click pauses it.
     */
    init {
        isPlaying = mediaPlayer.isPlaying
        isLoaded = mediaPlayer.isLoaded
    }

    /**
     * Property initializers and init blocks run in declaration order, so this use case is called
     * once, after the init block.
     */
    private val verifyEmailConfig: VerifyEmailConfig = getVerifyEmailContentUseCase()

    private fun isReadSpeakerEnabled(): Boolean =
        bootstrapDataSource.getBootstrap().settings.features.isReadSpeakerEnabled

    fun articleClicked(articleUid: Int, type: String) {
        mutableArticleDetailEvent.value =
            Event(ArticleDetailEvent.OpenDetail(detailRoute, articleUid, type))
    }

    fun checkIfEmailVerified() {

        // Returns at once when there is no user, because the elvis operator returns before
        // anything else runs.
        var isVerified = userService.user.toNullable()?.isEmailVerified ?: return
        val configVm = verifyEmailConfig
        val configInner = configVm
        val maxRetryCount = configInner.verifyEmailSendAgainRetryCount
        val alreadyVerified = isVerified
        // A retry only happens after a verification mail was sent, the app has gone to the
        // background, the address is still unverified and attempts remain.
        val shouldRetry =
            !alreadyVerified && movedToBackground && emailVerificationSent && retryCount < maxRetryCount
        if (!shouldRetry) {
            return
        }
        // A new polling loop starts only when none is running, so repeated calls while one runs
        // are ignored.
        if (retryJob?.isCompleted == true || retryJob == null) {
            // The configured delay is in seconds, so a value of 5 becomes 5000 ms between
            // refreshes.
            val retryInterval = verifyEmailConfig.verifyEmailSendAgainRetryDelay * 1000L

            retryJob?.cancel()
            retryJob = viewModelScope.launch {
                // Refresh the user until the e-mail is verified or the retries run out
                while (retryCount < maxRetryCount) {
                    // A missing user counts as verified here, which ends the loop.
                    isVerified = userService.user.toNullable()?.isEmailVerified ?: true
                    if (isVerified) {
                        break
                    }

                    userService.refreshUserInfo()
                    retryCount++
                    delay(retryInterval)
                }
                // Clearing the job lets a later call start a new loop; retryCount is not reset, so
                // the cap applies across all loops.
                retryJob = null
            }
        }
    }

    private var retryJob: Job? = null

    private var retryCount = 0

    private var emailVerificationSent: Boolean = false

    private var movedToBackground: Boolean = false

    fun setEmailVerificationSent(sent: Boolean) {
        emailVerificationSent = sent
    }

    fun setMovedToBackground(inBackground: Boolean) {
        movedToBackground = inBackground
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any polling loop that is still running when the ViewModel goes away.
        retryJob?.cancel()
        retryJob = null
    }

    override fun onCreateDataSourceFactory(): TGDataSource.Factory<DetailItem> {
        return if (params.isSingleArticleMode) {
            TGArticleDataSource.Factory(
                apiManager = apiManager,
                articleUid = params.articleUid,
                articleWebcmsId = params.articleWebcmsId
            )
        } else {
            // This branch runs only when appPageIdentifier is non-null, so the !! cannot throw
            // here.
            TGDetailDataSource.Factory(
                TGDetailDataSource.Params(
                    apiManager = apiManager,
                    resources = resources,
                    appPageIdentifier = params.appPageIdentifier!!
                )
            )
        }
    }

    /**
     * A fresh config is built on each access: one item per page for a single article, otherwise
     * pages of 20 with a prefetch distance of 2.
     */
    override val pagedListConfig: PagedList.Config get() = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .apply {
            if (params.isSingleArticleMode) {
                setInitialLoadSizeHint(1)
                setPageSize(1)
            } else {
                setInitialLoadSizeHint(20)
                setPageSize(20)
                setPrefetchDistance(2)
            }
        }
        .build()

    /**
     * Dependency injected by Dagger
     */
    override fun injectDagger() {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    fun handleReadSpeakerClick(context: Context, article: Article) {
        if (!isReadSpeakerEnabled()) return
        currentArticle = article
        // When playing, the click pauses; when loaded but paused, it resumes; otherwise it starts
        // reading from the start.
        when {
            isPlaying -> mediaPlayer.pause()
            isLoaded -> mediaPlayer.resume()
            else -> {
                // isLoaded is set before the player reports a state, so a second quick click
                // resumes instead of starting another read.
                isLoaded = true
                if (!mediaPlayer.hasSubscribers()) {
                    registerForReadSpeakerEvents()
                }
                // The read-speaker URL is the bootstrap base URL with the article uid appended.
                val readSpeakerLink =
                    bootstrapDataSource.getBootstrap().settings.urls.readSpeakUrl + article.uid
                mediaPlayer.readArticle(context, readSpeakerLink)
            }
        }
    }

    private fun processMediaPlayerState(state: MediaPlayerManager.State) {
        // isLoaded stays true only for PLAYING or PAUSED, so after ENDED or INITIAL the next click
        // reads the article again from the start.
        isPlaying = state == MediaPlayerManager.State.PLAYING
        isLoaded = isPlaying || state == MediaPlayerManager.State.PAUSED
        dispatchPlayerState(state)
        mutableReadSpeakerStateEvent.value = Event(Pair(state, currentArticle?.uid))
    }

    fun setArticleForEeaBillingTracking(article: Article) {
        currentArticle = article
    }

    private fun startReaderTimer() {
        // With Long.MAX_VALUE as the duration the timer never finishes in practice, and only its
        // first tick has an effect.
        trackingTimer = object : CountDownTimer(Long.MAX_VALUE, EVENT_TICK_INTERVAL) {
            override fun onFinish() = Unit

            override fun onTick(time: Long) {
                if (!readerStartTracked) {
                    readerStartTracked = true
                    currentArticle?.let { article ->
                        analyticsRepository.trackEvent(
                            AnalyticsEvent.MediaEvent(
                                MediaInteraction.ReaderStarted,
                                article.toMediaTrackingData()
                            )
                        )
                    }
                }
            }
        }.also(CountDownTimer::start)
    }

    private fun cancelReaderTimer() {
        trackingTimer?.cancel()
        trackingTimer = null
    }

    fun pauseReadSpeakerState() {
        if (!isReadSpeakerEnabled()) return
        mediaPlayer.pause()
    }

    private fun trackReaderCompleted() {
        // Stops the timer, sends ReaderCompleted if an article is known, then clears the flag so
        // the next playback sends ReaderStarted again.
        cancelReaderTimer()
        currentArticle?.let { article ->
            analyticsRepository.trackEvent(
                AnalyticsEvent.MediaEvent(
                    MediaInteraction.ReaderCompleted,
                    article.toMediaTrackingData()
                )
            )
        }
        readerStartTracked = false
    }

    private fun dispatchPlayerState(state: MediaPlayerManager.State) {
        when (state) {
            // INITIAL counts as completion only when a start was already tracked, so resets
            // without playback send nothing.
            MediaPlayerManager.State.INITIAL -> {
                if (readerStartTracked) {
                    trackReaderCompleted()
                }
            }

            MediaPlayerManager.State.PLAYING -> {
                // Any old timer is cancelled first, so only one timer runs across repeated PLAYING
                // states.
                cancelReaderTimer()
                startReaderTimer()
            }

            MediaPlayerManager.State.PAUSED -> cancelReaderTimer()
            MediaPlayerManager.State.ENDED -> trackReaderCompleted()
            else -> Unit
        }
    }

    fun registerForReadSpeakerEvents() {
        if (!isReadSpeakerEnabled()) return
        mediaPlayer.addStateListener(this::processMediaPlayerState, true)
        // The current state is replayed at once, so the flags and observers match the player
        // without waiting for its next change.
        processMediaPlayerState(mediaPlayer.currentState)
    }

    fun releaseReadSpeaker() {
        if (!isReadSpeakerEnabled()) return
        mediaPlayer.release()
    }

    fun resetReadSpeakerState() {
        if (isReadSpeakerEnabled()) {
            mediaPlayer.removeStateListener(this::processMediaPlayerState)
            mediaPlayer.reset()
        }
        // The local flags and the timer are reset even when read speaker is disabled.
        isLoaded = false
        isPlaying = false
        cancelReaderTimer()
        readerStartTracked = false
    }

    /**
     * This overload opens the detail page from an article object instead of a uid and type.
     */
    fun articleClicked(article: Article) {
        mutableArticleDetailEvent.value =
            Event(ArticleDetailEvent.OpenDetail(detailRoute, article = article))
    }

    /**
     * Returns the article last set by a read-speaker click or setArticleForEeaBillingTracking, or
     * null when neither has been called.
     */
    fun getCurrentArticleForTracking(): Article? = currentArticle

}
