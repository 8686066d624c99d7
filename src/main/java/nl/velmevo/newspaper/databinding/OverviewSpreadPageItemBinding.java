/*
 * Binds the spread-page overview item: a FrameLayout root holding a preview image flanked by
 * separate left-half and right-half click views. Inflation goes through bind, which looks up the
 * three children by ID in the order left, image, right. It returns a holder only if every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing ID. The holder
 * exposes the views as final fields, and getRoot returns the FrameLayout.
 */
package nl.velmevo.newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.newspaper.R;
import nl.velmevo.newspaper.views.NewspaperAspectRatioImageView;

public final class OverviewSpreadPageItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View leftHalfClickView;

    @NonNull
    public final NewspaperAspectRatioImageView previewImage;

    @NonNull
    public final View rightHalfClickView;

    public OverviewSpreadPageItemBinding(@NonNull FrameLayout rootView,
            @NonNull View leftHalfClickView,
            @NonNull NewspaperAspectRatioImageView previewImage,
            @NonNull View rightHalfClickView) {
        this.rootView = rootView;
        this.leftHalfClickView = leftHalfClickView;
        this.previewImage = previewImage;
        this.rightHalfClickView = rightHalfClickView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewSpreadPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewSpreadPageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater derive the root's layout
        // params without attaching it. addView below attaches on request, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.overview_spread_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverviewSpreadPageItemBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the lookup that failed: if only the image is absent, id is
        // R.id.previewImage when control reaches the error path.
        missingId: {
            id = R.id.leftHalfClickView;
            View leftHalfClickView = ViewBindings.findChildViewById(rootView, id);
            if (leftHalfClickView == null) {
                break missingId;
            }

            id = R.id.previewImage;
            NewspaperAspectRatioImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.rightHalfClickView;
            View rightHalfClickView = ViewBindings.findChildViewById(rootView, id);
            if (rightHalfClickView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException even when
            // all three children were found.
            return new OverviewSpreadPageItemBinding((FrameLayout) rootView, leftHalfClickView,
                    previewImage, rightHalfClickView);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
