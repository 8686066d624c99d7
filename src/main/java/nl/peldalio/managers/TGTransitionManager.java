/*
 * Chooses the animation resources used when moving between screens. Each factory method builds an
 * immutable TGTransition that holds an enter and an exit animation for the forward move and
 * another pair for the move back. getTransition maps a TGTransitionType to the matching factory
 * method. Article detail is the only type whose animations depend on the device: on tablets it
 * slides in from the bottom, and elsewhere from the right.
 */
package nl.peldalio.managers;

import androidx.annotation.AnimRes;
import androidx.annotation.Nullable;

import nl.velmevo.core.R;
import nl.peldalio.TGApplication;

/**
 * Indicates the Transition that should be used to navigate through the application
 */
public class TGTransitionManager {

    /**
     * On tablets the page enters from the bottom and leaves downward. On other devices it behaves
     * exactly like detailTransition.
     */
    public static TGTransition articleDetailTransition() {
        if (TGApplication.isTablet()) {
            return new TGTransition(R.anim.enter_from_bottom, R.anim.scale_out,
                                    R.anim.scale_in, R.anim.exit_out_bottom);
        } else {
            return new TGTransition(R.anim.enter_from_right, R.anim.scale_out,
                                    R.anim.scale_in, R.anim.exit_out_right);
        }
    }

    public enum TGTransitionType {
        ARTICLE_DETAIL, DETAIL, POPOVER, NONE
    }

    public static TGTransition detailTransition() {
        return new TGTransition(R.anim.enter_from_right, R.anim.scale_out,
                                R.anim.scale_in, R.anim.exit_out_right);
    }

    public static TGTransition noneTransition() {
        // Zero is never a valid Android resource id, so none of the four slots names an animation.
        return new TGTransition(0, 0, 0, 0);
    }

    public static TGTransition popoverTransition() {
        return new TGTransition(R.anim.enter_from_bottom, R.anim.scale_out,
                                R.anim.scale_in, R.anim.exit_from_top);
    }

    @Nullable
    public static TGTransition getTransition(TGTransitionType type) {
        // A null type throws NullPointerException at the switch. The default branch returns null
        // only for a constant that has no case here.
        switch (type) {
            case NONE: return noneTransition();
            case DETAIL: return detailTransition();
            case ARTICLE_DETAIL: return articleDetailTransition();
            case POPOVER: return popoverTransition();
            default: return null;
        }
    }

    /**
     * Holds a set of custom animations for transitions within the application
     */
    public static class TGTransition {
        /**
         * The constructor's argument order is forward enter, forward exit, reverse enter, reverse
         * exit. Swapping arguments silently swaps animations, because all four are plain ints.
         */
        @AnimRes public final int mEnterAnim;
        @AnimRes public final int mExitAnim;
        @AnimRes public final int mEnterAnimReverse;
        @AnimRes public final int mExitAnimReverse;

        public TGTransition(@AnimRes int enterAnim,
                            @AnimRes int exitAnim,
                            @AnimRes int enterAnimReverse,
                            @AnimRes int exitAnimReverse) {
            mEnterAnim = enterAnim;
            mExitAnim = exitAnim;
            mEnterAnimReverse = enterAnimReverse;
            mExitAnimReverse = exitAnimReverse;
        }
    }
}
