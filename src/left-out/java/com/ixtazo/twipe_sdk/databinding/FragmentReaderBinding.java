package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;

/**
 * A view binding class, holds the generated binding for the fragment_reader.xml layout file.
 * <p>
 * This class implements {@link ViewBinding}, its bind method is automatically called to associate the view IDs with the data in this class
 * when the layout is inflated.
 */
public final class FragmentReaderBinding implements ViewBinding {

    /**
     * Root of the layout. bind casts whatever view it receives to FrameLayout, so a layout whose
     * root is another type fails there.
     */
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout reader;

    public FragmentReaderBinding(FrameLayout rootView, FrameLayout reader) {
        this.rootView = rootView;
        this.reader = reader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the layout's own root is returned for bind, while
        // a non-null parent still supplies layout params. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReaderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this block with id still holding the ID it searched for, so the
        // exception names the missing view.
        missingId:
        {
            id = R.id.reader;
            FrameLayout reader = ViewBindings.findChildViewById(rootView, id);
            if (reader == null) {
                break missingId;
            }

            return new FragmentReaderBinding((FrameLayout) rootView, reader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
