/*
 * Wraps the spinner_dropdown_item layout: a RelativeLayout root with two TextViews, pageNumber1
 * and text1. inflate builds the tree and passes its root to bind. bind looks up both text views
 * and returns a holder of final fields. If either is missing, it throws, naming the first one it
 * failed to find.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;

/**
 * A view binding class, holds the generated binding for the spinner_dropdown_item.xml layout file.
 * <p>
 * This class implements {@link ViewBinding}, its bind method is automatically called to associate the view IDs with the data in this class
 * when the layout is inflated.
 */
public final class SpinnerDropdownItemBinding implements ViewBinding {

    public final RelativeLayout rootView;

    @NonNull
    public final TextView pageNumber1;

    @NonNull
    public final TextView text1;

    /**
     * Keeps the views as passed without checks; bind is the path that confirms they exist.
     */
    public SpinnerDropdownItemBinding(RelativeLayout rootView, TextView pageNumber1, TextView text1) {
        this.rootView = rootView;
        this.pageNumber1 = pageNumber1;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the item's own root for bind, and parent only lends layout parameters;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerDropdownItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // pageNumber1 is looked up before text1, so when both are absent the exception names
            // pageNumber1.
            id = R.id.pageNumber1;
            TextView pageNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (pageNumber1 == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            return new SpinnerDropdownItemBinding((RelativeLayout) rootView, pageNumber1, text1);
        }
        // id identifies the lookup that failed, and getResourceName turns it into the readable
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
