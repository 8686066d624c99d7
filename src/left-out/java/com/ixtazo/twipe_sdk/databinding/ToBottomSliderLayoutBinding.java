/*
 * Binds to_bottom_slider_layout, a RelativeLayout root with a page seek bar, start and end page
 * number labels, a horizontally scrolling thumbnail strip and several divider and shadow views, to
 * typed fields. inflate builds the view tree and passes its root to bind, which looks up eleven
 * children by id in a fixed order and stops at the first one missing. Callers then reach each view
 * through the public final fields. bottomSliderRootLayout and rootView hold the same object.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;

public final class ToBottomSliderLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as plain View, so a view of any class with this id is accepted.
     */
    @NonNull
    public final View borderView;

    /**
     * Never looked up by id: bind passes the root itself here, so this is the same object as
     * rootView.
     */
    @NonNull
    public final RelativeLayout bottomSliderRootLayout;

    @NonNull
    public final View bottomSliderShadowView;

    @NonNull
    public final SeekBar pagerSeekBar;

    @NonNull
    public final TextView textViewSliderPageEndNumber;

    @NonNull
    public final TextView textViewSliderPageStartNumber;

    @NonNull
    public final HorizontalScrollView thumbHorizontalScrollView;

    @NonNull
    public final LinearLayout thumbHorizontalScrollViewContentView;

    @NonNull
    public final LinearLayout thumbHorizontalScrollViewParentView;

    @NonNull
    public final View viewSliderBottomDivider;

    @NonNull
    public final View viewSliderBottomTopDivider;

    @NonNull
    public final RelativeLayout viewSliderParent;

    public ToBottomSliderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View borderView,
                                        @NonNull RelativeLayout bottomSliderRootLayout,
                                        @NonNull View bottomSliderShadowView, @NonNull SeekBar pagerSeekBar,
                                        @NonNull TextView textViewSliderPageEndNumber,
                                        @NonNull TextView textViewSliderPageStartNumber,
                                        @NonNull HorizontalScrollView thumbHorizontalScrollView,
                                        @NonNull LinearLayout thumbHorizontalScrollViewContentView,
                                        @NonNull LinearLayout thumbHorizontalScrollViewParentView,
                                        @NonNull View viewSliderBottomDivider,
                                        @NonNull View viewSliderBottomTopDivider,
                                        @NonNull RelativeLayout viewSliderParent) {
        this.rootView = rootView;
        this.borderView = borderView;
        this.bottomSliderRootLayout = bottomSliderRootLayout;
        this.bottomSliderShadowView = bottomSliderShadowView;
        this.pagerSeekBar = pagerSeekBar;
        this.textViewSliderPageEndNumber = textViewSliderPageEndNumber;
        this.textViewSliderPageStartNumber = textViewSliderPageStartNumber;
        this.thumbHorizontalScrollView = thumbHorizontalScrollView;
        this.thumbHorizontalScrollViewContentView = thumbHorizontalScrollViewContentView;
        this.thumbHorizontalScrollViewParentView = thumbHorizontalScrollViewParentView;
        this.viewSliderBottomDivider = viewSliderBottomDivider;
        this.viewSliderBottomTopDivider = viewSliderBottomTopDivider;
        this.viewSliderParent = viewSliderParent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToBottomSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToBottomSliderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.to_bottom_slider_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToBottomSliderLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // The lookups run in the order below and id is reassigned before each one, so a break
        // leaves id naming the first missing view; for example, if borderView and
        // bottomSliderShadowView exist but pagerSeekBar does not, id equals R.id.pagerSeekBar when
        // the block is left.
        missingId:
        {
            id = R.id.borderView;
            View borderView = ViewBindings.findChildViewById(rootView, id);
            if (borderView == null) {
                break missingId;
            }

            id = R.id.bottomSliderShadowView;
            View bottomSliderShadowView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSliderShadowView == null) {
                break missingId;
            }

            id = R.id.pagerSeekBar;
            // The generic lookup is cast to the declared type on assignment, so a view with this
            // id that is not a SeekBar throws ClassCastException rather than breaking out.
            SeekBar pagerSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (pagerSeekBar == null) {
                break missingId;
            }

            id = R.id.textViewSliderPageEndNumber;
            TextView textViewSliderPageEndNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewSliderPageEndNumber == null) {
                break missingId;
            }

            id = R.id.textViewSliderPageStartNumber;
            TextView textViewSliderPageStartNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewSliderPageStartNumber == null) {
                break missingId;
            }

            id = R.id.thumbHorizontalScrollView;
            // The thumbnail strip and its two LinearLayout views are separate lookups; any one
            // missing stops the binding.
            HorizontalScrollView thumbHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (thumbHorizontalScrollView == null) {
                break missingId;
            }

            id = R.id.thumbHorizontalScrollViewContentView;
            LinearLayout thumbHorizontalScrollViewContentView = ViewBindings.findChildViewById(rootView, id);
            if (thumbHorizontalScrollViewContentView == null) {
                break missingId;
            }

            id = R.id.thumbHorizontalScrollViewParentView;
            LinearLayout thumbHorizontalScrollViewParentView = ViewBindings.findChildViewById(rootView, id);
            if (thumbHorizontalScrollViewParentView == null) {
                break missingId;
            }

            id = R.id.viewSliderBottomDivider;
            View viewSliderBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewSliderBottomDivider == null) {
                break missingId;
            }

            id = R.id.viewSliderBottomTopDivider;
            View viewSliderBottomTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewSliderBottomTopDivider == null) {
                break missingId;
            }

            id = R.id.viewSliderParent;
            // Last lookup; only after all eleven succeed is the binding built.
            RelativeLayout viewSliderParent = ViewBindings.findChildViewById(rootView, id);
            if (viewSliderParent == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as bottomSliderRootLayout; the
            // cast throws ClassCastException when the root is not a RelativeLayout.
            return new ToBottomSliderLayoutBinding((RelativeLayout) rootView, borderView,
                    (RelativeLayout) rootView, bottomSliderShadowView, pagerSeekBar,
                    textViewSliderPageEndNumber, textViewSliderPageStartNumber, thumbHorizontalScrollView,
                    thumbHorizontalScrollViewContentView, thumbHorizontalScrollViewParentView,
                    viewSliderBottomDivider, viewSliderBottomTopDivider, viewSliderParent);
        }
        // getResourceName turns the numeric id left by the last failed lookup into a readable name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
