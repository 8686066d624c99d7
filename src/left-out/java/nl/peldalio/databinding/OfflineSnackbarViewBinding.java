/*
 * Wraps an inflated offline_snackbar_view layout whose root is itself a NetworkStatusSnackbarView,
 * so the binding holds only that one view and returns it as its root. Both inflate overloads end
 * in bind, which checks the view for null and casts it.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.peldalio.R;
import nl.peldalio.ui.custom.NetworkStatusSnackbarView;

public final class OfflineSnackbarViewBinding implements ViewBinding {

    public final NetworkStatusSnackbarView root;

    public OfflineSnackbarViewBinding(
        NetworkStatusSnackbarView rootView
    ) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public NetworkStatusSnackbarView getRoot() {
        return root;
    }

    @NonNull
    public static OfflineSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineSnackbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attachToRoot false and the view is added afterwards, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.offline_snackbar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineSnackbarViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root view is not a NetworkStatusSnackbarView.
        return new OfflineSnackbarViewBinding(
            (NetworkStatusSnackbarView)rootView
        );
    }
}
