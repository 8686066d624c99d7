/*
 * Drives the article pager: it holds the issue's article list, the selected position and the
 * font-scale selection, and runs read-aloud playback through the media player. readArticle loads
 * the audio or toggles it, and the player reports each state back through processMediaPlayerState.
 * That method starts or stops a one-second timer and republishes the state as a one-shot event.
 * The timer sends a read start once per session and resets the player after it reports playback
 * while the device is silent. Analytics events for read start and completion, text size changes
 * and swipes each use the article found at a given position.
 */
package nl.velmevo.newspaper.ui.article

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.models.MediaInteraction
import nl.velmevo.core.livedata.Event
import nl.velmevo.core.models.FontScale
import nl.velmevo.core.ui.BaseViewModel
import nl.velmevo.core.utils.MediaPlayerManager
import nl.velmevo.coreui.font.FontScaleSelection
import nl.velmevo.coreui.font.ObserveFontScaleSelectionUseCase
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.usecase.GetArticleAudioSourceUrlUseCase
import nl.velmevo.domain.usecase.SetFontScaleUseCase
import nl.velmevo.newspaper.extensions.toMediaTrackingData
import nl.velmevo.newspaper.extensions.toNewspaperArticleTrackingData
import nl.velmevo.newspaper.models.content.ArticleTarget
import nl.velmevo.newspaper.repositories.MetaDataRepository
import timber.log.Timber

class ArticlePagerViewModel @Inject constructor(
    private val mediaPlayer: MediaPlayerManager,
    private val audioManager: AudioManager,
    private val metaDataRepository: MetaDataRepository,
    private val setFontScaleUseCase: SetFontScaleUseCase,
    private val analyticsRepository: AnalyticsRepository,
    private val bootstrapDataSource: BootstrapDataSource,
    private val getArticleAudioSourceUrlUseCase: GetArticleAudioSourceUrlUseCase,
    observeFontScaleSelectionUseCase: ObserveFontScaleSelectionUseCase
) : BaseViewModel() {

    /**
     * Index into the article list, set by articleSelected and read by getArticleAt and
     * currentArticle; it is not checked against the list size here.
     */
    private var selectedPosition: Int = 0
    private val articlesData = MutableLiveData<List<ArticleTarget>>()
    private val fontScaleSelectionData = MutableLiveData<FontScaleSelection>()
    private val readSpeakerPressedData = MutableLiveData<Event<String>>()
    private val readSpeakerStateData = MutableLiveData<Event<MediaPlayerManager.State>>()
    /**
     * At most one timer exists at a time: processMediaPlayerState cancels the old one before
     * starting a new one, and stopReadingTimer clears the reference.
     */
    private var countDownTimer: CountDownTimer? = null
    private var playingIndex: Int = -1

    /**
     * Set on the first timer tick of a read session so ReaderStarted is sent once; pausing keeps
     * it set, while ENDED or resetReadSpeaker clears it.
     */
    private var readStarted: Boolean = false
    /** ticks in which the player reports playback while no music is active */
    private var playbackSeconds = 0

    internal val articles: LiveData<List<ArticleTarget>>
        get() = articlesData

    internal val fontScaleSelection: LiveData<FontScaleSelection>
        get() = fontScaleSelectionData

    internal val readSpeakerPressed: LiveData<Event<String>>
        get() = readSpeakerPressedData

    internal val readSpeakerState: LiveData<Event<MediaPlayerManager.State>>
        get() = readSpeakerStateData

    /**
     * Null until the article list has loaded, or when the selected position falls outside it.
     */
    val currentArticle: ArticleTarget?
        get() = getArticleAt(selectedPosition)

    init {
        compositeDisposable.add(
            observeFontScaleSelectionUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { fontScaleSelectionData.value = it }
                )
        )

        // Registering the listener first and then replaying the player's current state keeps this
        // model in step with a player that was already playing or paused before the model was
        // created.
        mediaPlayer.addStateListener(::processMediaPlayerState)
        processMediaPlayerState(mediaPlayer.currentState)
    }

    /**
     * Every state ends up published as an Event so observers handle each change once; states other
     * than PLAYING, PAUSED and ENDED only pass through.
     */
    fun processMediaPlayerState(state: MediaPlayerManager.State) {
        if (state == MediaPlayerManager.State.PLAYING) {
            stopReadingTimer()
            // Stopping first means a repeated PLAYING does not leave a second timer ticking.
            startReadingTimer()
        } else if (state == MediaPlayerManager.State.PAUSED) {
            stopReadingTimer()
        } else if (state == MediaPlayerManager.State.ENDED) {
            // Completion is tracked for the article at the selected position when ENDED arrives;
            // with no list loaded nothing is sent.
            getArticleAt(selectedPosition)?.let {
                analyticsRepository.trackEvent(AnalyticsEvent.MediaEvent(MediaInteraction.ReaderCompleted, it.toMediaTrackingData()))
            }
            stopReadingTimer()
            // Clearing the session fields lets the next read send ReaderStarted again and start
            // the silence count from zero.
            playingIndex = -1
            readStarted = false
            playbackSeconds = 0
        }
        readSpeakerStateData.value = Event(state)
    }

    fun articleSelected(position: Int) {
        selectedPosition = position
    }

    /**
     * Removes the first <title>…</title> block before the HTML is sent for audio, e.g.
     * "<html><title>A</title><p>x</p>" becomes "<html><p>x</p>". If either tag is missing, or the
     * closing tag comes before the opening one, the text is returned unchanged.
     */
    private fun stripTitleTag(html: String): String {
        var stripped = html
        val startTag = "<title>"
        val endTag = "</title>"
        val start = stripped.indexOf(startTag)
        val end = stripped.indexOf(endTag)
        if (start != -1 && end >= start) {
            val toRemove = stripped.substring(start, end + endTag.length)
            // replace drops every copy of the exact block found, not only the first one.
            stripped = stripped.replace(toRemove, "")
        }
        return stripped
    }

    private fun startReadingTimer() {
        val maxValue = Long.MAX_VALUE
        // A duration of Long.MAX_VALUE makes the timer tick every second until it is cancelled, so
        // onFinish is effectively never reached.
        countDownTimer = object : CountDownTimer(maxValue, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val progress = mediaPlayer.progress
                val isMediaPlaying = mediaPlayer.isPlaying

                // count ticks in which the player reports progress and playback but no music is active
                if (progress > 0 && isMediaPlaying && !audioManager.isMusicActive) {
                    // A tick with sound does not clear the count, so two silent ticks anywhere in
                    // a session trigger the reset, e.g. silent ticks at seconds 3 and 7 reset at
                    // second 7.
                    playbackSeconds++
                }

                // the player claims to play but is silent, so reset it
                if (playbackSeconds >= 2) {
                    // reset readspeaker
                    resetReadSpeaker()
                }

                // Only the first tick of a session sends ReaderStarted; later ticks skip this
                // block.
                if (!readStarted) {
                    readStarted = true
                    getArticleAt(selectedPosition)?.let {
                        analyticsRepository.trackEvent(AnalyticsEvent.MediaEvent(MediaInteraction.ReaderStarted, it.toMediaTrackingData()))
                    }
                }
            }

            override fun onFinish() {}
        }
        countDownTimer?.start()
    }

    private fun stopReadingTimer() {
        // With no timer running this does nothing.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Returns null rather than throwing when the list has not loaded yet or the index is out of
     * range.
     */
    fun getArticleAt(index: Int): ArticleTarget? = articles.value?.getOrNull(index)

    /**
     * Loads every article of the target's issue, not only the target itself, and replaces the
     * whole list once the result arrives on the main thread.
     */
    fun fetchNewspaperArticles(target: ArticleTarget) {
        compositeDisposable.add(
            metaDataRepository.getArticleTargets(target.newspaperIssueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { articlesData.value = it }
                )
        )
    }

    /**
     * Read from the bootstrap settings on each call, so it follows whatever bootstrap is current.
     */
    fun isReadSpeakerEnabled(): Boolean =
        bootstrapDataSource.getBootstrap().settings.features.isReadSpeakerHtmlEnabled

    override fun onCleared() {
        super.onCleared()
        // The timer is stopped as well, so it no longer polls the released player.
        mediaPlayer.release()
        stopReadingTimer()
    }

    fun pauseReadSpeaker() {
        mediaPlayer.pause()
    }

    fun readArticle(context: Context, articleUri: Uri) {
        // A tap acts as a three-way toggle: while loading it cancels with a reset, once audio is
        // loaded it pauses or resumes, and otherwise it starts loading.
        if (mediaPlayer.currentState == MediaPlayerManager.State.LOADING) {
            // click when in loading mode will reset readspeaker
            mediaPlayer.reset()
        } else if (mediaPlayer.isLoaded) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            } else {
                mediaPlayer.resume()
            }
        } else {
            // Marked LOADING before any work starts, so a tap while the audio URL is being fetched
            // takes the reset branch.
            mediaPlayer.currentState = MediaPlayerManager.State.LOADING

            // The article HTML is read from the file path on the calling thread; with no path the
            // method returns here.
            val html = articleUri.path?.let { File(it).readText() } ?: return

            val strippedHtml = stripTitleTag(html)

            // The audio URL is resolved on an IO thread and playback starts on the main thread; a
            // failure sets the player state to ERROR and logs the error.
            compositeDisposable.add(
                getArticleAudioSourceUrlUseCase(strippedHtml)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ audioUrl ->
                        mediaPlayer.readArticle(context, audioUrl)
                    }, {
                        mediaPlayer.currentState = MediaPlayerManager.State.ERROR
                        Timber.e(it)
                    })
            )
        }
    }

    fun readSpeakerPressed() {
        // Emits the current article's id as a one-shot event; nothing is emitted while no article
        // is available.
        currentArticle?.articleId?.let {
            readSpeakerPressedData.value = Event(it)
        }
    }

    fun releaseReadSpeaker() {
        // Unlike resetReadSpeaker, this leaves the session fields as they are.
        mediaPlayer.release()
        stopReadingTimer()
    }

    /**
     * Returns to a fresh session: the player is reset, the timer is stopped, and the start flag
     * and silence count are cleared.
     */
    fun resetReadSpeaker() {
        mediaPlayer.reset()
        stopReadingTimer()
        playingIndex = -1
        readStarted = false
        playbackSeconds = 0
    }

    fun selectFontScale(fontScale: FontScale, currentTarget: ArticleTarget?) {
        // The choice is tracked only when a target is given, but the scale is stored in every
        // case.
        currentTarget?.toNewspaperArticleTrackingData()?.let {
            analyticsRepository.trackEvent(AnalyticsEvent.TextSizeSelectedEvent(fontScale, it))
        }
        setFontScaleUseCase(fontScale)
    }

    fun swipeArticle(currentPosition: Int, nextPosition: Int) {
        // Tracks the swipe against the article being left, together with both positions.
        articlesData.value?.get(currentPosition)?.toNewspaperArticleTrackingData()?.let {
            analyticsRepository.trackEvent(AnalyticsEvent.ContentSwipedEvent(it, currentPosition, nextPosition))
        }
    }

    companion object
}
