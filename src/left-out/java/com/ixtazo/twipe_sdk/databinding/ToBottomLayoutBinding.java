/*
 * Binds the to_bottom_layout layout, a RelativeLayout root with one required LinearLayout child,
 * to typed fields. inflate builds the view tree and hands its root to bind, which looks up that
 * child by id and either wraps both views or throws a NullPointerException naming the missing id.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;

public final class ToBottomLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    public ToBottomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by hand below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.to_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToBottomLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // With a single lookup, the only way out of this block without returning is a missing
        // bottomLayout, so id always names R.id.bottomLayout below.
        missingId: {
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated or supplied root is not a RelativeLayout.
            return new ToBottomLayoutBinding((RelativeLayout) rootView, bottomLayout);
        }
        // The resource name of the missing id becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
