/*
 * Binds the offline_snackbar layout, whose root is a single TextView, so the same view is exposed
 * as both root and text. Inflation adds the view to the parent only when attachToParent is true,
 * and bind checks for null before casting.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.peldalio.R;

public final class OfflineSnackbarBinding implements ViewBinding {

    public final TextView root;
    @NonNull
    public final TextView text;

    public OfflineSnackbarBinding(
        TextView rootView
        , TextView text
    ) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static OfflineSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here and the view is added afterwards, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.offline_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineSnackbarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a TextView; the single view fills both
        // constructor arguments.
        TextView text = (TextView)rootView;

        return new OfflineSnackbarBinding(
            text
            , text
        );
    }
}
