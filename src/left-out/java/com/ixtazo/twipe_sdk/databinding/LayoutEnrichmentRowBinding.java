/*
 * Wraps the layout_enrichment_row layout: a RelativeLayout root with two ImageViews, a nested
 * RelativeLayout and a TextView. inflate builds the tree and passes its root to bind. bind
 * resolves the four children in a fixed order and packs them with the root into a holder of final
 * fields. The first child that cannot be found stops the process with an exception naming its id.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;

/**
 * A view binding class, holds the generated binding for the layout_enrichment_row.xml layout file.
 * <p>
 * This class implements {@link ViewBinding}, its bind method is automatically called to associate the view IDs with the data in this class
 * when the layout is inflated.
 */
public final class LayoutEnrichmentRowBinding implements ViewBinding {

    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgEnrichment;

    @NonNull
    public final ImageView imgEnrichmentIcon;

    @NonNull
    public final RelativeLayout layoutEnrichmentIcon;

    @NonNull
    public final TextView txtEnrichment;

    /**
     * Stores the five views as given without validation; calling bind is what guarantees none of
     * them is null.
     */
    public LayoutEnrichmentRowBinding(RelativeLayout rootView, ImageView imgEnrichment, ImageView imgEnrichmentIcon,
            RelativeLayout layoutEnrichmentIcon, TextView txtEnrichment) {
        this.rootView = rootView;
        this.imgEnrichment = imgEnrichment;
        this.imgEnrichmentIcon = imgEnrichmentIcon;
        this.layoutEnrichmentIcon = layoutEnrichmentIcon;
        this.txtEnrichment = txtEnrichment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEnrichmentRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEnrichmentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row's own root for bind, and parent only
        // lends layout parameters; parent must be non-null when attachToParent is true, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.layout_enrichment_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEnrichmentRowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order imgEnrichment, imgEnrichmentIcon, layoutEnrichmentIcon,
            // txtEnrichment, and the first miss ends the search; if both icon views are absent,
            // only imgEnrichmentIcon is reported.
            id = R.id.imgEnrichment;
            ImageView imgEnrichment = ViewBindings.findChildViewById(rootView, id);
            if (imgEnrichment == null) {
                break missingId;
            }

            id = R.id.imgEnrichmentIcon;
            ImageView imgEnrichmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgEnrichmentIcon == null) {
                break missingId;
            }

            id = R.id.layoutEnrichmentIcon;
            RelativeLayout layoutEnrichmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutEnrichmentIcon == null) {
                break missingId;
            }

            id = R.id.txtEnrichment;
            TextView txtEnrichment = ViewBindings.findChildViewById(rootView, id);
            if (txtEnrichment == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new LayoutEnrichmentRowBinding((RelativeLayout) rootView, imgEnrichment, imgEnrichmentIcon, layoutEnrichmentIcon,
                    txtEnrichment);
        }
        // id holds the failing lookup, for example R.id.txtEnrichment when the first three views
        // are found, so the message names txtEnrichment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
