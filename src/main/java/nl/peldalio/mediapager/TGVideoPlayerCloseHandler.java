/*
 * A single action, close, which the fullscreen video activity answers by finishing itself.
 */
package nl.peldalio.mediapager;

/**
 * Closes the fullscreen video player; bound to its close button.
 */
public interface TGVideoPlayerCloseHandler {
	void close();
}
