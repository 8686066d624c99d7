/*
 * Binds a compact play/pause control in which an image button and a circular progress indicator
 * share a FrameLayout root. The inflate methods create the control and pass it to bind. bind
 * requires both children and throws, naming the first missing id. A returned binding always holds
 * both views, so callers can switch between the button and the progress indicator without null
 * checks.
 */
package nl.velmevo.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import nl.velmevo.coreui.R;
import nl.velmevo.coreui.views.TGAspectRatioImageView;

public final class ViewReadspeakerPlayPauseButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TGAspectRatioImageView playPauseButton;

    @NonNull
    public final CircularProgressIndicator progressBar;

    /**
     * Stores both child views as given; bind verifies them before calling this constructor.
     */
    public ViewReadspeakerPlayPauseButtonBinding(@NonNull FrameLayout rootView,
            @NonNull TGAspectRatioImageView playPauseButton,
            @NonNull CircularProgressIndicator progressBar) {
        this.rootView = rootView;
        this.playPauseButton = playPauseButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReadspeakerPlayPauseButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReadspeakerPlayPauseButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent for layout params only and adds the root through addView when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_readspeaker_play_pause_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReadspeakerPlayPauseButtonBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so a failure names the view that was not found.
        int id;
        missingId: {
            // The image view is looked up first, so it is the view reported when both children are
            // missing.
            id = R.id.play_pause_button;
            TGAspectRatioImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            // This layout has its own progress_bar id, so the lookup finds the indicator inside
            // this control.
            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The outermost view must be a FrameLayout for this cast to succeed.
            return new ViewReadspeakerPlayPauseButtonBinding((FrameLayout) rootView, playPauseButton,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
