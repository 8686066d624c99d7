/*
 * Binds a single-text row with a ConstraintLayout root and one label. The inflate methods create
 * the row and then bind it. bind requires the label and throws with its resource name if it is
 * absent, so a returned binding always has both fields set.
 */
package nl.velmevo.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.coreui.R;

public final class ItemSelectableItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView sectionNameTextView;

    public ItemSelectableItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView sectionNameTextView) {
        this.rootView = rootView;
        this.sectionNameTextView = sectionNameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_selectable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectableItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so when bind fails the reported id is always this one.
            id = R.id.sectionNameTextView;
            TextView sectionNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (sectionNameTextView == null) {
                break missingId;
            }

            // Casts the root, so it throws ClassCastException if the row's outermost view is not a
            // ConstraintLayout.
            return new ItemSelectableItemBinding((ConstraintLayout) rootView, sectionNameTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
