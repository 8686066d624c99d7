/*
 * Wraps the fragment_reader_root layout so callers reach its views through typed fields instead of
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind finds each
 * required child by id and returns one holder whose fields are final and set once. The root serves
 * both as rootView and as layoutRoot. If any required child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;

/**
 * A view binding class, holds the generated binding for the fragment_reader_root.xml layout file.
 * <p>
 * This class implements {@link ViewBinding}, its bind method is automatically called to associate the view IDs with the data in this class
 * when the layout is inflated.
 */
public final class FragmentReaderRootBinding implements ViewBinding {

    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final ProgressBar progressDownload;

    /**
     * Stores the views exactly as given and checks none of them; bind is the path that confirms
     * each view exists.
     */
    public FragmentReaderRootBinding(FrameLayout rootView, FrameLayout fragmentContainer, FrameLayout layoutRoot, ProgressBar progressDownload) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.layoutRoot = layoutRoot;
        this.progressDownload = progressDownload;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReaderRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReaderRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its layout parameters apply to the inflated root, and false makes
        // inflate return the layout's own root rather than parent, which is the view bind must
        // receive; when attachToParent is true, parent must be non-null because addView is called
        // on it.
        View root = inflater.inflate(R.layout.fragment_reader_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReaderRootBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // layoutRoot is the root view itself, so it is cast rather than searched for among the
            // children; a root that is not a FrameLayout fails here with ClassCastException.
            FrameLayout layoutRoot = (FrameLayout) rootView;

            id = R.id.progress_download;
            ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
            if (progressDownload == null) {
                break missingId;
            }

            return new FragmentReaderRootBinding((FrameLayout) rootView, fragmentContainer, layoutRoot, progressDownload);
        }
        // id still holds the last id tried, so when fragment_container is found but
        // progress_download is not, the exception names progress_download.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
