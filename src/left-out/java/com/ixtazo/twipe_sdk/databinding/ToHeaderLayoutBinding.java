/*
 * Binds to_header_layout, a RelativeLayout root holding header buttons, a category layout, a
 * download progress bar with its text and a switch frame, to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up ten children by id in a fixed order and returns
 * a binding only when every one is found, otherwise it throws a NullPointerException naming the
 * first missing id. Callers use the public final fields directly.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;

public final class ToHeaderLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Declared as Button, unlike the two ImageButton fields below, so the view with this id must
     * be a Button or subclass.
     */
    @NonNull
    public final Button btnHomeLogo;

    @NonNull
    public final ImageButton btnLiveNews;

    @NonNull
    public final ImageButton btnSwitchNewspaper;

    @NonNull
    public final LinearLayout catLayout;

    @NonNull
    public final ProgressBar headerProgressDownload;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final LinearLayout layoutHeaderProgress;

    @NonNull
    public final FrameLayout layoutSwitch;

    @NonNull
    public final TextView txtHeaderProgress;

    @NonNull
    public final TextView txtNieuws;

    public ToHeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnHomeLogo, @NonNull ImageButton btnLiveNews,
                                  @NonNull ImageButton btnSwitchNewspaper, @NonNull LinearLayout catLayout,
                                  @NonNull ProgressBar headerProgressDownload, @NonNull ImageView imageView1,
                                  @NonNull LinearLayout layoutHeaderProgress, @NonNull FrameLayout layoutSwitch,
                                  @NonNull TextView txtHeaderProgress, @NonNull TextView txtNieuws) {
        this.rootView = rootView;
        this.btnHomeLogo = btnHomeLogo;
        this.btnLiveNews = btnLiveNews;
        this.btnSwitchNewspaper = btnSwitchNewspaper;
        this.catLayout = catLayout;
        this.headerProgressDownload = headerProgressDownload;
        this.imageView1 = imageView1;
        this.layoutHeaderProgress = layoutHeaderProgress;
        this.layoutSwitch = layoutSwitch;
        this.txtHeaderProgress = txtHeaderProgress;
        this.txtNieuws = txtNieuws;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by hand below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.to_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToHeaderLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // id is reassigned before each lookup, so breaking out leaves it naming the first missing
        // view; for example, a layout lacking both catLayout and txtNieuws fails on catLayout,
        // because it is checked earlier.
        missingId:
        {
            id = R.id.btnHomeLogo;
            // The lookup result is cast to the declared type on assignment, so a view with this id
            // of another class throws ClassCastException instead of breaking out.
            Button btnHomeLogo = ViewBindings.findChildViewById(rootView, id);
            if (btnHomeLogo == null) {
                break missingId;
            }

            id = R.id.btnLiveNews;
            ImageButton btnLiveNews = ViewBindings.findChildViewById(rootView, id);
            if (btnLiveNews == null) {
                break missingId;
            }

            id = R.id.btnSwitchNewspaper;
            ImageButton btnSwitchNewspaper = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchNewspaper == null) {
                break missingId;
            }

            id = R.id.catLayout;
            LinearLayout catLayout = ViewBindings.findChildViewById(rootView, id);
            if (catLayout == null) {
                break missingId;
            }

            id = R.id.headerProgressDownload;
            // A missing progress bar stops the binding just like a missing button, although it may
            // be hidden at run time.
            ProgressBar headerProgressDownload = ViewBindings.findChildViewById(rootView, id);
            if (headerProgressDownload == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.layoutHeaderProgress;
            LinearLayout layoutHeaderProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeaderProgress == null) {
                break missingId;
            }

            id = R.id.layoutSwitch;
            FrameLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSwitch == null) {
                break missingId;
            }

            id = R.id.txtHeaderProgress;
            TextView txtHeaderProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderProgress == null) {
                break missingId;
            }

            id = R.id.txtNieuws;
            // Last of the ten lookups; reaching the return below means all were found.
            TextView txtNieuws = ViewBindings.findChildViewById(rootView, id);
            if (txtNieuws == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ToHeaderLayoutBinding((RelativeLayout) rootView, btnHomeLogo, btnLiveNews,
                    btnSwitchNewspaper, catLayout, headerProgressDownload, imageView1, layoutHeaderProgress,
                    layoutSwitch, txtHeaderProgress, txtNieuws);
        }
        // The numeric id of the failed lookup becomes its resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
