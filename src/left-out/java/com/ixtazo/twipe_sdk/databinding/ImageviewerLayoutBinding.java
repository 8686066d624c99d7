/*
 * Wraps the imageviewer_layout: a RelativeLayout root holding an
 * IgnoreInterceptTouchExceptionsViewPager and a CirclePageIndicator. inflate creates the tree and
 * passes its root to bind. bind looks up the pager and then the indicator, and also stores the
 * root itself as imageViewerLayout. It returns a holder with final fields, or throws naming the
 * first required child it could not find.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;
import com.ixtazo.twipe_sdk.internal.view.pager.IgnoreInterceptTouchExceptionsViewPager;
import com.ixtazo.twipe_sdk.modules.viewpagerindicator.CirclePageIndicator;

/**
 * A view binding class, holds the generated binding for the imageviewer_layout.xml layout file.
 * <p>
 * This class implements {@link ViewBinding}, its bind method is automatically called to associate the view IDs with the data in this class
 * when the layout is inflated.
 */
public final class ImageviewerLayoutBinding implements ViewBinding {

    public final RelativeLayout rootView;

    @NonNull
    public final IgnoreInterceptTouchExceptionsViewPager imageViewPager;

    /**
     * Same object as rootView; bind fills it from the root rather than from a child lookup.
     */
    @NonNull
    public final RelativeLayout imageViewerLayout;

    @NonNull
    public final CirclePageIndicator indicator;

    public ImageviewerLayoutBinding(RelativeLayout rootView, IgnoreInterceptTouchExceptionsViewPager imageViewPager,
            RelativeLayout imageViewerLayout, CirclePageIndicator indicator) {
        this.rootView = rootView;
        this.imageViewPager = imageViewPager;
        this.imageViewerLayout = imageViewerLayout;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageviewerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageviewerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than parent, which bind needs; parent
        // only supplies layout parameters, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.imageviewer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageviewerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.imageViewPager;
            IgnoreInterceptTouchExceptionsViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPager == null) {
                break missingId;
            }

            RelativeLayout imageViewerLayout = (RelativeLayout) rootView;

            // id is reassigned before each lookup so the throw reports the right one; if the pager
            // is found but the indicator is not, the message names indicator.
            id = R.id.indicator;
            CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            return new ImageviewerLayoutBinding((RelativeLayout) rootView, imageViewPager, imageViewerLayout, indicator);
        }
        // getResourceName yields the full package:type/entry form of the failing id, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
