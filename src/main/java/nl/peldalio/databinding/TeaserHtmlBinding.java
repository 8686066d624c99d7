/*
 * View binding for the teaser_html layout, whose root is itself the WebView, so rootView and
 * webview refer to the same object. The inflate path inflates without attaching, adds the view to
 * the parent itself when asked, and then goes through bind, which only checks for null and casts.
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

public final class TeaserHtmlBinding implements ViewBinding {
    public final WebView rootView;

    @NonNull
    public final WebView webview;

    public TeaserHtmlBinding(@NonNull WebView rootView, @NonNull WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static TeaserHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeaserHtmlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // while still using the parent for layout parameters; attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.teaser_html, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeaserHtmlBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null view is rejected here by
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A view that is not a WebView throws ClassCastException here.
        WebView webview = (WebView) rootView;

        return new TeaserHtmlBinding((WebView) rootView, webview);
    }
}
