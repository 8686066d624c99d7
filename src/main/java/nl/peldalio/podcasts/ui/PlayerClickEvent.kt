/*
 * Kinds of tap that an episode row reports to its click handler.
 */
package nl.peldalio.podcasts.ui

/**
 * Taps on an episode row: play/pause it, or expand/collapse its description.
 */
enum class PlayerClickEvent {
    Play,
    Expand,
}
