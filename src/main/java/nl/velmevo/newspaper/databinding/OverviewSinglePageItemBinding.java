/*
 * Binds a layout whose root view is itself the preview image, so bind needs no child lookup. It
 * null-checks the root, casts it to NewspaperAspectRatioImageView and stores it twice: once as
 * rootView for getRoot, and once as previewImage for callers that want the image by name. The
 * inflate overloads inflate the layout, add it to the parent if asked, and hand the root to bind.
 */
package nl.velmevo.newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.velmevo.newspaper.R;
import nl.velmevo.newspaper.views.NewspaperAspectRatioImageView;

public final class OverviewSinglePageItemBinding implements ViewBinding {
    @NonNull
    public final NewspaperAspectRatioImageView rootView;

    @NonNull
    public final NewspaperAspectRatioImageView previewImage;

    public OverviewSinglePageItemBinding(@NonNull NewspaperAspectRatioImageView rootView,
            @NonNull NewspaperAspectRatioImageView previewImage) {
        this.rootView = rootView;
        this.previewImage = previewImage;
    }

    @Override
    @NonNull
    public NewspaperAspectRatioImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewSinglePageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewSinglePageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.overview_single_page_item, parent, false);
        // Adding by hand after inflating with attachToRoot false means a true flag needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverviewSinglePageItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // previewImage and rootView are the same object, so a change made through either field
        // affects the one view.
        NewspaperAspectRatioImageView previewImage = (NewspaperAspectRatioImageView) rootView;

        return new OverviewSinglePageItemBinding((NewspaperAspectRatioImageView) rootView,
                previewImage);
    }
}
