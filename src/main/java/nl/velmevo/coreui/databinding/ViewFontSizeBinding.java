/*
 * Binds a card that holds three font-scale options, one FrameLayout each for large, medium and
 * small. The inflate methods create the card and pass it to bind. bind resolves the three layouts
 * in order and stops at the first missing id, reporting its resource name. A returned binding
 * always holds all three option containers.
 */
package nl.velmevo.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.coreui.R;

public final class ViewFontSizeBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final FrameLayout largeFontScaleLayout;

    @NonNull
    public final FrameLayout mediumFontScaleLayout;

    @NonNull
    public final FrameLayout smallFontScaleLayout;

    /**
     * The three options are stored as separate fields, so each can be given its own click handling
     * or selected state.
     */
    public ViewFontSizeBinding(@NonNull CardView rootView,
            @NonNull FrameLayout largeFontScaleLayout, @NonNull FrameLayout mediumFontScaleLayout,
            @NonNull FrameLayout smallFontScaleLayout) {
        this.rootView = rootView;
        this.largeFontScaleLayout = largeFontScaleLayout;
        this.mediumFontScaleLayout = mediumFontScaleLayout;
        this.smallFontScaleLayout = smallFontScaleLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving layout params to the layout's own attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFontSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true; parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.view_font_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFontSizeBinding bind(@NonNull View rootView) {
        // Holds the id tried last, so the thrown message names the missing option.
        int id;
        missingId: {
            // Checked in order large, medium, small; if the layout lacks the medium and small
            // options, the message names only the medium one.
            id = R.id.large_font_scale_layout;
            FrameLayout largeFontScaleLayout = ViewBindings.findChildViewById(rootView, id);
            if (largeFontScaleLayout == null) {
                break missingId;
            }

            id = R.id.medium_font_scale_layout;
            FrameLayout mediumFontScaleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediumFontScaleLayout == null) {
                break missingId;
            }

            id = R.id.small_font_scale_layout;
            FrameLayout smallFontScaleLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallFontScaleLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the outermost view is not a CardView, even after all
            // three lookups succeed.
            return new ViewFontSizeBinding((CardView) rootView, largeFontScaleLayout,
                    mediumFontScaleLayout, smallFontScaleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
