/*
 * Binds the views of the play/pause button layout: a FrameLayout root holding an aspect-ratio
 * image view and a circular progress indicator. Both inflate overloads end in bind, which looks up
 * each child by ID and wraps the three views in a holder with final fields, whose getRoot returns
 * the FrameLayout. The lookups run in a fixed order. The first child that is absent aborts binding
 * with a NullPointerException naming its ID, so a returned binding has both child fields non-null.
 */
package nl.velmevo.newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import nl.velmevo.coreui.views.TGAspectRatioImageView;
import nl.velmevo.newspaper.R;

public final class ViewReadspeakerPlayPauseButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TGAspectRatioImageView playPauseButton;

    @NonNull
    public final CircularProgressIndicator progressBar;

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
        // The parent is passed only so the inflater can build the root's layout params from it.
        // Attaching stays false here and is done by hand below, so attachToParent true also needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.view_readspeaker_play_pause_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReadspeakerPlayPauseButtonBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block holds the success path. Each failed lookup breaks out with id still
        // set to the ID that failed: a missing progress bar leaves id at R.id.progress_bar for the
        // message below.
        missingId: {
            id = R.id.play_pause_button;
            TGAspectRatioImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other view type fails here with a
            // ClassCastException.
            return new ViewReadspeakerPlayPauseButtonBinding((FrameLayout) rootView, playPauseButton,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
