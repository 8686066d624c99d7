/*
 * Declares one no-argument close() callback for implementers to define.
 */
package nl.peldalio.mediapager;

public interface TGValsaFenCloseHandler {
	void close();
}
