/*
 * Horizontal swipe directions used to lock pager swipes and classify moves.
 */
package nl.peldalio.onboarding_new;

public enum SwipeDirection {
    LEFT, RIGHT, NONE, ALL
}
