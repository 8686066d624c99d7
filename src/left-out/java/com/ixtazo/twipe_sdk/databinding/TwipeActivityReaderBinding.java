/*
 * Binds twipe_activity_reader, whose root is a FrameLayout with no child views exposed. inflate
 * builds the view tree and hands its root to bind, which checks it for null, casts it and wraps
 * it.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtazo.twipe_sdk.R;

public final class TwipeActivityReaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public TwipeActivityReaderBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwipeActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwipeActivityReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the manual attach below requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.twipe_activity_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwipeActivityReaderBinding bind(@NonNull View rootView) {
        // Checked before the cast so that a null root gives a NullPointerException naming
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new TwipeActivityReaderBinding((FrameLayout) rootView);
    }
}
