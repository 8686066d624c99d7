/*
 * Binds the spinner_item_with_icon layout, a LinearLayout root holding an image and a text view,
 * to typed fields. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by id in a fixed order and either returns a binding holding all of them or
 * throws, naming the first id it could not find.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;

public final class SpinnerItemWithIconBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView text1;

    public SpinnerItemWithIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
                                       @NonNull TextView text1) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerItemWithIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerItemWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding to it happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.spinner_item_with_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerItemWithIconBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // id is reassigned before every lookup, so after a break it names the view that was not
        // found; for example, a layout with imageView3 but no text1 breaks with id equal to
        // R.id.text1.
        missingId:
        {
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // Reached only when both children were found; the cast throws ClassCastException when
            // the root is not a LinearLayout.
            return new SpinnerItemWithIconBinding((LinearLayout) rootView, imageView3, text1);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
