/*
 * Wraps a layout whose root is a single Space with no children, so binding needs no ID lookups:
 * bind only null-checks and casts the root, and getRoot returns that same Space.
 */
package nl.velmevo.newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.velmevo.newspaper.R;

public final class OverviewFillerPageItemBinding implements ViewBinding {
    @NonNull
    public final Space rootView;

    public OverviewFillerPageItemBinding(@NonNull Space rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Space getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewFillerPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewFillerPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.overview_filler_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverviewFillerPageItemBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, and without this check a null root
        // would pass the cast without error and be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException.
        return new OverviewFillerPageItemBinding((Space) rootView);
    }
}
