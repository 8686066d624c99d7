/*
 * Wraps the picturelayout layout: a RelativeLayout root with a caption TextView, a ProgressBar, a
 * PhotoView and a caption RelativeLayout. inflate builds the tree and passes its root to bind.
 * bind resolves the four children in declaration order, then takes the root as
 * mainPictureViewLayout. It returns a holder of final fields, or throws naming the first child it
 * could not find.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixtazo.twipe_sdk.R;

/**
 * A view binding class, holds the generated binding for the picturelayout.xml layout file.
 * <p>
 * This class implements {@link ViewBinding}, its bind method is automatically called to associate the view IDs with the data in this class
 * when the layout is inflated.
 */
public final class PicturelayoutBinding implements ViewBinding {

    public final RelativeLayout rootView;

    @NonNull
    public final TextView captionTextView;

    @NonNull
    public final ProgressBar imageProgress;

    @NonNull
    public final PhotoView imageView;

    @NonNull
    public final RelativeLayout layoutCaption;

    /**
     * Same object as rootView; bind fills it by casting the root, not by searching the children.
     */
    @NonNull
    public final RelativeLayout mainPictureViewLayout;

    public PicturelayoutBinding(RelativeLayout rootView, TextView captionTextView, ProgressBar imageProgress, PhotoView imageView,
            RelativeLayout layoutCaption, RelativeLayout mainPictureViewLayout) {
        this.rootView = rootView;
        this.captionTextView = captionTextView;
        this.imageProgress = imageProgress;
        this.imageView = imageView;
        this.layoutCaption = layoutCaption;
        this.mainPictureViewLayout = mainPictureViewLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PicturelayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PicturelayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout root rather than parent, so bind gets the view it expects;
        // parent only supplies layout parameters and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.picturelayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PicturelayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups go captionTextView, imageProgress, imageView, layoutCaption, and the first
            // miss breaks out; if the caption text and progress bar are both absent, only
            // captionTextView is reported.
            id = R.id.captionTextView;
            TextView captionTextView = ViewBindings.findChildViewById(rootView, id);
            if (captionTextView == null) {
                break missingId;
            }

            id = R.id.imageProgress;
            ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
            if (imageProgress == null) {
                break missingId;
            }

            id = R.id.imageView;
            PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layoutCaption;
            RelativeLayout layoutCaption = ViewBindings.findChildViewById(rootView, id);
            if (layoutCaption == null) {
                break missingId;
            }

            // Done after the child lookups, so a root of the wrong type fails with
            // ClassCastException only once all four children were found.
            RelativeLayout mainPictureViewLayout = (RelativeLayout) rootView;

            return new PicturelayoutBinding((RelativeLayout) rootView, captionTextView, imageProgress, imageView, layoutCaption, mainPictureViewLayout);
        }
        // id keeps the last id assigned before the break; for example, a missing layoutCaption
        // after three successful lookups yields a message with the name of layoutCaption.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
