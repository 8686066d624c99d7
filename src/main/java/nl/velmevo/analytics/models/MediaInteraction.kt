/*
 * Media playback moments as one closed type, so a when over MediaInteraction must cover every
 * case. Moments that carry progress or an ad event name are data classes compared by their fields;
 * the rest are singletons.
 */
package nl.velmevo.analytics.models

/**
 * A moment in video, podcast, read-aloud or livestream playback; progress is in percent.
 */
sealed class MediaInteraction {
    /**
     * Completion defaults to 100 percent, and the played moments below default to 0.
     */
    data class VideoComplete(val progress: Int = 100) : MediaInteraction()
    data class VideoPlayed(val progress: Int = 0) : MediaInteraction()
    data class VideoContentPlayed(val progress: Int = 0) : MediaInteraction()
    data class VideoProgress(val progress: Int) : MediaInteraction()
    data class VideoAd(val progress: Int, val adEventName: String) : MediaInteraction()
    data class PodcastProgress(val progress: Int) : MediaInteraction()
    data class LivestreamAd(val adEventName: String) : MediaInteraction()
    object PodcastPlayed : MediaInteraction()
    object PodcastCompleted : MediaInteraction()
    object ReaderStarted : MediaInteraction()
    object ReaderCompleted : MediaInteraction()
    object LivestreamPlayed : MediaInteraction()
    object LivestreamCompleted : MediaInteraction()
}
