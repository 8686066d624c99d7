/*
 * Holds typed references to the views of the item-selection screen layout, so callers do not
 * repeat id lookups. Callers get an instance in one of two ways: they inflate the layout through
 * either inflate method, both of which end in bind, or they call bind on a root that is already
 * inflated. bind resolves each required child in a fixed order and throws, naming the first id it
 * cannot find, so a returned instance has no null field. The root must be a FrameLayout, and every
 * field is set once in the constructor.
 */
package nl.velmevo.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import nl.velmevo.coreui.R;

public final class FragmentItemSelectionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final RecyclerView sectionsRecyclerView;

    @NonNull
    public final TextView selectYourNewspaper;

    @NonNull
    public final TextView todayDateTextView;

    /**
     * Stores the views as given without checking them; only bind guarantees that none is null and
     * that all come from the same root.
     */
    public FragmentItemSelectionBinding(@NonNull FrameLayout rootView,
            @NonNull View divider, @NonNull LinearLayout headerContainer,
            @NonNull ImageView logoImageView, @NonNull CircularProgressIndicator progressBar,
            @NonNull RecyclerView sectionsRecyclerView, @NonNull TextView selectYourNewspaper,
            @NonNull TextView todayDateTextView) {
        this.rootView = rootView;
        this.divider = divider;
        this.headerContainer = headerContainer;
        this.logoImageView = logoImageView;
        this.progressBar = progressBar;
        this.sectionsRecyclerView = sectionsRecyclerView;
        this.selectYourNewspaper = selectYourNewspaper;
        this.todayDateTextView = todayDateTextView;
    }

    /**
     * Returns the FrameLayout that is the layout's outermost view, which is the view to add to a
     * parent or set as content.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no parent-derived layout params until the caller adds it
     * somewhere.
     */
    @NonNull
    public static FragmentItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the root take its layout params from
        // parent while still returning the layout root instead of parent. When attachToParent is
        // true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_item_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemSelectionBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when the labelled block is left early it
        // identifies the missing view.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.header_container;
            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sectionsRecyclerView;
            RecyclerView sectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sectionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.select_your_newspaper;
            TextView selectYourNewspaper = ViewBindings.findChildViewById(rootView, id);
            if (selectYourNewspaper == null) {
                break missingId;
            }

            id = R.id.todayDateTextView;
            TextView todayDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (todayDateTextView == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new FragmentItemSelectionBinding((FrameLayout) rootView, divider, headerContainer, logoImageView, progressBar, sectionsRecyclerView, selectYourNewspaper, todayDateTextView);
        }
        // Example: if the header container is absent, the block breaks with id set to
        // R.id.header_container, so the message carries that resource's full name and the later
        // ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
