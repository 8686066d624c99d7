/*
 * Binds the fragment_grid_webview layout, whose root is itself a WebView, so both fields refer to
 * the same object; inflate inflates the layout, optionally adds it to a parent, and bind wraps the
 * root.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.peldalio.R;

/**
 * A view Binding object class for the layout file fragment_grid_webview.xml.
 */
public final class FragmentGridWebviewBinding implements ViewBinding {
    @NonNull
    public final WebView root;

    @NonNull
    public final WebView fragWebView;

    public FragmentGridWebviewBinding(@NonNull WebView root, @NonNull WebView fragWebView) {
        this.root = root;
        this.fragWebView = fragWebView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentGridWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGridWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_grid_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGridWebviewBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly, since the casts below would let null through and produce
        // a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed; a root of any other type fails this cast with a
        // ClassCastException.
        WebView fragWebView = (WebView) rootView;

        return new FragmentGridWebviewBinding((WebView) rootView, fragWebView);
    }
}
