/*
 * Defines the fixed set of analytics events the player reports, each one a subclass identified by
 * a string name. Every subclass overrides name with either a literal default or one built from its
 * own constructor values, and passes it up so that toString and name comparison see the same text.
 * Playback events that record a position extend TimedEvent, which adds currentTime on top of
 * Event. Extra fields such as error text, ad type or the player instance travel with an event but
 * take no part in comparison.
 */
package com.dratarel.agno.agnoplayer.analytics

import com.dratarel.agno.agnoplayer.analytics.ad.AdType
import com.dratarel.agno.agnoplayer.util.EqualsByName
import com.google.android.exoplayer2.Player

/**
 * Sealed, so a when over Event can cover every subclass declared here and in this package,
 * TimedEvent included, without an else branch.
 */
sealed class Event(open val name: String) : EqualsByName<Event> {
    override fun toString(): String {
        return name
    }

    /**
     * Only names are compared, so two Play events at different currentTime values match, while
     * ErrorCode(404) and ErrorCode(500) differ because their names are error-404 and error-500.
     */
    override fun equalsByName(other: Event) = this.name == other.name

    class UnMute(
        override val name: String = "unMute",
    ) : Event(name)

    class UniquePlay(
        override val name: String = "uniquePlay",
    ) : Event(name)

    class ContentPlay(
        override val name: String = "contentPlay",
    ) : Event(name)

    /**
     * errorCode is declared before name so that the default for name can embed it; ErrorCode(404)
     * is named error-404 and never matches a plain Error by name.
     */
    class ErrorCode(
        val errorCode: Int,
        override val name: String = "error-$errorCode",
    ) : Event(name)

    class CollapseExpandedPlayerToMiniPlayerClicked(
        override val name: String = "collapse-expanded-player-to-mini-player-clicked",
    ) : Event(name)

    class ExpandMiniPlayerToExpandedPlayerClicked(
        override val name: String = "expand-mini-player-to-expanded-player-clicked",
    ) : Event(name)

    class CloseMiniPlayerClicked(
        override val name: String = "close-mini-player-clicked",
    ) : Event(name)

    /**
     * error has no default and follows name, so callers must pass it as a named argument or give
     * name first.
     */
    class Error(
        override val name: String = "error",
        val error: String?,
    ) : Event(name)

// Playback Events

    class Play(
        override val name: String = "play",
        override val currentTime: Long,
    ) : TimedEvent(name, currentTime)

    class Pause(
        override val name: String = "pause",
        override val currentTime: Long,
    ) : TimedEvent(name, currentTime)

    class Mute(
        override val name: String = "mute",
    ) : Event(name)

    /**
     * ThirtySecondsProgress(60) is named 60-seconds; the value is used as given and is not checked
     * to be a multiple of thirty.
     */
    class ThirtySecondsProgress(
        val timeInSeconds: Int,
        override val name: String = "$timeInSeconds-seconds",
    ) : Event(name)

    /**
     * FivePercentProgress(25) is named 25-percent; nothing here keeps percentage within 0 to 100.
     */
    class FivePercentProgress(
        val percentage: Int,
        override val name: String = "$percentage-percent",
    ) : Event(name)

    class Ended(
        override val name: String = "ended",
        override val currentTime: Long,
    ) : TimedEvent(name, currentTime)

    class Waiting(
        override val name: String = "waiting",
        override val currentTime: Long,
    ) : TimedEvent(name, currentTime)

    class Seeked(
        override val name: String = "seeked",
        override val currentTime: Long,
    ) : TimedEvent(name, currentTime)

    class Seeking(
        override val name: String = "seeking",
        override val currentTime: Long,
    ) : TimedEvent(name, currentTime)

    class Playing(
        override val name: String = "playing",
        override val currentTime: Long,
    ) : TimedEvent(name, currentTime)

    class MediaLoaded(
        override val name: String = "medialoaded",
    ) : Event(name)

// Ad Events

    class AdError(
        override val name: String = "aderror",
        val ad: AdType = AdType.LINEAR,
    ) : Event(name)

    class AdTimeout(
        override val name: String = "adtimeout",
    ) : Event(name)

    class AdRequest(
        override val name: String = "adrequest",
    ) : Event(name)

    class AdLog(
        override val name: String = "adlog",
    ) : Event(name)

    class AdLoaded(
        override val name: String = "adloaded",
    ) : Event(name)

    class AdSkip(
        override val name: String = "adskip",
    ) : Event(name)

    /**
     * Unlike AdError, which defaults to a linear ad, this event requires the caller to supply the
     * ad type.
     */
    class AdBegin(
        override val name: String = "adbegin",
        val ad: AdType,
    ) : Event(name)

    class AdEnd(
        override val name: String = "adend",
    ) : Event(name)

    class AdBreakBegin(
        override val name: String = "adbreakbegin",
    ) : Event(name)

    class AdBreakEnd(
        override val name: String = "adbreakend",
    ) : Event(name)

    class AdBreakFetchError(
        override val name: String = "adbreakfetcherror",
    ) : Event(name)

    /**
     * Carries the ExoPlayer instance when one exists, and null otherwise.
     */
    class Created(
        override val name: String = "created",
        val player: Player?,
    ) : Event(name)

    class AdFirstQuartile(
        override val name: String = "adfirstquartile",
    ) : Event(name)

    class AdThirdQuartile(
        override val name: String = "adthirdquartile",
    ) : Event(name)

    class AdMidPoint(
        override val name: String = "admidpoint",
    ) : Event(name)

    class AdImpression(
        override val name: String = "adimpression",
    ) : Event(name)
}
