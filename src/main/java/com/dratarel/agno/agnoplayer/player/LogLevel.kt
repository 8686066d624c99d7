/*
 * Logging threshold ordered NONE, ERROR, WARNING, DEBUG. allows passes a level no more verbose
 * than this one, e.g. WARNING allows ERROR but not DEBUG.
 */
package com.dratarel.agno.agnoplayer.player

/**
 * How much the player writes to logcat. NONE writes nothing, DEBUG writes everything.
 */
enum class LogLevel {
    NONE,
    ERROR,
    WARNING,
    DEBUG;

    fun allows(level: LogLevel): Boolean = this != NONE && level.ordinal <= ordinal
}
