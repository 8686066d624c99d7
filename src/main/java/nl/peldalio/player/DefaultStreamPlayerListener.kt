package nl.peldalio.player

import nl.pinch.pinchplayer.player.StreamPlayerObserver

/**
 * A player observer that only overrides the callbacks it needs; the others do nothing.
 */
interface DefaultStreamPlayerListener : StreamPlayerObserver
