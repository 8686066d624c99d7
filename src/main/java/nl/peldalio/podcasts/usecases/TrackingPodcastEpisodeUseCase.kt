/*
 * Turns player time updates into analytics events for one podcast episode at a time.
 * startPlayingPodcastEpisode has to run first: it stores the episode, resets the progress state
 * and attaches a lazily built listener to the player. stopPlayingPodcastEpisode detaches that
 * listener. While the stream is playing, each time update may report the start, 10% progress
 * steps, the 75% listened mark and 95% completion.
 */
package nl.peldalio.podcasts.usecases

import android.support.v4.media.session.PlaybackStateCompat
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.models.MediaInteraction
import nl.pinch.pinchplayer.player.StreamPlayer
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.extensions.formatMillisToPrettyTime
import nl.peldalio.extensions.toMediaTrackingData
import nl.peldalio.player.DefaultStreamPlayerListener
import nl.peldalio.player.TGPlayer
import nl.peldalio.podcasts.data.PodcastEpisodeData

class TrackingPodcastEpisodeUseCase @Inject constructor(private val analyticsHelper: TMGAnalyticsHelper,
                                                        private val analyticsRepository: AnalyticsRepository,
                                                        private val player : TGPlayer) {

    /**
     * Set by startPlayingPodcastEpisode before the listener is attached, so the listener can
     * always read it.
     */
    private lateinit var currentItem : PodcastEpisodeData
    /**
     * Last reported progress step, always a multiple of 10.
     */
    private var progressPercent: Int = 0
    private var listenedReported : Boolean = false
    private var startedReported : Boolean = false

    /**
     * Built once and reused, so the same instance that was added to the player can later be
     * removed from it.
     */
    private val defaultPlayerObserver : DefaultStreamPlayerListener by lazy {
        object : DefaultStreamPlayerListener {
            override fun onTimeUpdate(streamPlayer: StreamPlayer, currentMillis: Long, totalMillis: Long) {
                // Skips updates with no known duration, which also keeps the division below from
                // dividing by zero.
                if (totalMillis <= 0) return
                // Only updates in the playing state count; updates in any other state report
                // nothing.
                if (streamPlayer.currentState.state == PlaybackStateCompat.STATE_PLAYING) {
                    // The started event fires on the first playing update after a start, with the
                    // duration formatted from totalMillis.
                    if (!startedReported) {
                        startedReported = true
                        val durationMillisText = totalMillis.formatMillisToPrettyTime(true)
                        val tracking = currentItem.copy(duration = durationMillisText)
                        analyticsHelper.trackPodcastEpisodeStarted(tracking)
                    }

                    // update every 10% change of progress
                    val newProgress = (100 * currentMillis) / totalMillis
                    // Reports on a jump of more than 10 points or on a seek backwards, for example
                    // from 20 to 31, or from 40 to 15.
                    if (newProgress > progressPercent + 10 || newProgress < progressPercent) {
                        // Rounds down to the step below, so 23 becomes 20 and 15 becomes 10.
                        progressPercent = (newProgress / 10 * 10).toInt()
                        analyticsRepository.trackEvent(AnalyticsEvent.MediaEvent(MediaInteraction.PodcastProgress(progressPercent), currentItem.toMediaTrackingData()))
                    }

                    // Fires once per start, after progress passes 75%.
                    if (newProgress > 75 && !listenedReported) {
                        listenedReported = true
                        val durationMillisText = totalMillis.formatMillisToPrettyTime(true)
                        val tracking = currentItem.copy(duration = durationMillisText)
                        analyticsHelper.trackPodcastEpisodeListened(tracking)
                    }
                    // Past 95% the listener removes itself from the player and reports completion.
                    if (newProgress > 95) {
                        streamPlayer.removeObserver(defaultPlayerObserver)
                        analyticsRepository.trackEvent(AnalyticsEvent.MediaEvent(MediaInteraction.PodcastCompleted, currentItem.toMediaTrackingData()))
                    }
                }
            }
        }
    }

    /**
     * Resets every tracking flag and the progress step, so a new episode reports its own start,
     * progress and completion.
     */
    fun startPlayingPodcastEpisode(item : PodcastEpisodeData) {
        progressPercent = 0
        currentItem = item
        analyticsRepository.trackEvent(AnalyticsEvent.MediaEvent(MediaInteraction.PodcastPlayed, item.toMediaTrackingData()))

        startedReported = false
        listenedReported = false
        player.addObserver(defaultPlayerObserver)
    }

    fun stopPlayingPodcastEpisode() {
        player.removeObserver(defaultPlayerObserver)
        startedReported = false
    }
}
