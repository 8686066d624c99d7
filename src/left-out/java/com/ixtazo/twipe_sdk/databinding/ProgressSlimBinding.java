package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtazo.twipe_sdk.R;

/**
 * A view binding class, holds the generated binding for the progress_slim.xml layout file.
 * <p>
 * This class implements {@link ViewBinding}, its bind method is automatically called to associate the view IDs with the data in this class
 * when the layout is inflated.
 */
public final class ProgressSlimBinding implements ViewBinding {

    public final ProgressBar rootView;

    /**
     * This is the same object as rootView. The layout is a single ProgressBar with no children to
     * look up.
     */
    @NonNull
    public final ProgressBar progressBarSlim;

    public ProgressSlimBinding(ProgressBar rootView, ProgressBar progressBarSlim) {
        this.rootView = rootView;
        this.progressBarSlim = progressBarSlim;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressSlimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressSlimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_slim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressSlimBinding bind(@NonNull View rootView) {
        // There is no child lookup here that would fail on a null view, and @NonNull is not
        // enforced at runtime, so null is rejected explicitly with this message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ProgressBar progressBarSlim = (ProgressBar) rootView;
        return new ProgressSlimBinding((ProgressBar) rootView, progressBarSlim);
    }

}
