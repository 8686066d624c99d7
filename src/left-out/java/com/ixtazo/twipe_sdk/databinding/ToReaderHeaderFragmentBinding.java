/*
 * Binds to_reader_header_fragment without exposing any child views. inflate builds the view tree
 * and bind only wraps its root, which is typed as plain View, so a root of any class is accepted.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtazo.twipe_sdk.R;

public final class ToReaderHeaderFragmentBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ToReaderHeaderFragmentBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToReaderHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToReaderHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by hand below, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.to_reader_header_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToReaderHeaderFragmentBinding bind(@NonNull View rootView) {
        // No children are looked up and nothing is cast, so a null root is the only input bind
        // rejects.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ToReaderHeaderFragmentBinding(rootView);
    }
}
