/*
 * Base class for events that record a playback position as currentTime.
 */
package com.dratarel.agno.agnoplayer.analytics

open class TimedEvent(
    override val name: String = "play",
    open val currentTime: Long,
) : Event(name)
