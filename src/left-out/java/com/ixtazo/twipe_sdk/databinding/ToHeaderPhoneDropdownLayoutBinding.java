/*
 * Binds to_header_phone_dropdown_layout, a RelativeLayout root with a category layout, a close
 * image, a dropdown spinner and a title, to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up four children by id in a fixed order and throws a
 * NullPointerException naming the first id not found. The root also fills
 * rootHeaderPhoneDropdownLayout, so that field and rootView hold the same object.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;
import com.ixtazo.twipe_sdk.old.view.TWWrappedDefaultSpinner;

public final class ToHeaderPhoneDropdownLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout catLayout;

    @NonNull
    public final ImageView imageClose;

    /**
     * Never looked up by id: bind passes the root itself, so this is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout rootHeaderPhoneDropdownLayout;

    /**
     * Typed as TWWrappedDefaultSpinner, so the view with id spinnerMore must be that class or a
     * subclass or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TWWrappedDefaultSpinner spinnerMore;

    @NonNull
    public final TextView topNavTitle;

    public ToHeaderPhoneDropdownLayoutBinding(@NonNull RelativeLayout rootView,
                                               @NonNull LinearLayout catLayout, @NonNull ImageView imageClose,
                                               @NonNull RelativeLayout rootHeaderPhoneDropdownLayout,
                                               @NonNull TWWrappedDefaultSpinner spinnerMore,
                                               @NonNull TextView topNavTitle) {
        this.rootView = rootView;
        this.catLayout = catLayout;
        this.imageClose = imageClose;
        this.rootHeaderPhoneDropdownLayout = rootHeaderPhoneDropdownLayout;
        this.spinnerMore = spinnerMore;
        this.topNavTitle = topNavTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToHeaderPhoneDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToHeaderPhoneDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.to_header_phone_dropdown_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToHeaderPhoneDropdownLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // id is set before each lookup, so after a break it names the first missing view; for
        // example, with catLayout present and no close image, id equals R.id.image_close.
        missingId:
        {
            id = R.id.catLayout;
            LinearLayout catLayout = ViewBindings.findChildViewById(rootView, id);
            if (catLayout == null) {
                break missingId;
            }

            // The resource id is image_close while the field is imageClose, so an exception for
            // this view shows image_close.
            id = R.id.image_close;
            ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.spinnerMore;
            TWWrappedDefaultSpinner spinnerMore = ViewBindings.findChildViewById(rootView, id);
            if (spinnerMore == null) {
                break missingId;
            }

            id = R.id.topNavTitle;
            TextView topNavTitle = ViewBindings.findChildViewById(rootView, id);
            if (topNavTitle == null) {
                break missingId;
            }

            // rootView appears twice, as the root and as rootHeaderPhoneDropdownLayout; the cast
            // fails with ClassCastException when the root is not a RelativeLayout.
            return new ToHeaderPhoneDropdownLayoutBinding((RelativeLayout) rootView, catLayout,
                    imageClose, (RelativeLayout) rootView, spinnerMore, topNavTitle);
        }
        // The resource name of the failed id is put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
