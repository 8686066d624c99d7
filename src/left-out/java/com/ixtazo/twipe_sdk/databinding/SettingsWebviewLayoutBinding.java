/*
 * Wraps the settings_webview_layout layout: a RelativeLayout root holding a close ImageButton, a
 * video container, a ProgressBar and a WebView. inflate builds the tree and passes its root to
 * bind. bind looks up the children in a fixed order and takes the root itself as main. It returns
 * a holder of final fields, or throws naming the first required child it could not find.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;

/**
 * A view binding class, holds the generated binding for the settings_webview_layout.xml layout file.
 * <p>
 * This class implements {@link ViewBinding}, its bind method is automatically called to associate the view IDs with the data in this class
 * when the layout is inflated.
 */
public final class SettingsWebviewLayoutBinding implements ViewBinding {

    public final RelativeLayout rootView;

    @NonNull
    public final ImageButton buttonClose;

    /**
     * Same object as rootView; bind sets it from the root rather than from a child lookup.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RelativeLayout videoContainer;

    @NonNull
    public final ProgressBar webProgressBar;

    @NonNull
    public final WebView webview;

    public SettingsWebviewLayoutBinding(RelativeLayout rootView, ImageButton buttonClose, RelativeLayout main, RelativeLayout videoContainer,
            ProgressBar webProgressBar, WebView webview) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.main = main;
        this.videoContainer = videoContainer;
        this.webProgressBar = webProgressBar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, which bind needs, while parent still
        // supplies layout parameters; when attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.settings_webview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsWebviewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.button_close;
            ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            // Taking main from the root between lookups leaves id unchanged, so a later failure
            // still reports the child lookup that failed.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.video_container;
            RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.webProgressBar;
            ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (webProgressBar == null) {
                break missingId;
            }

            // The WebView is checked last; if button_close, video_container and webProgressBar are
            // found but webview is not, id is R.id.webview when the block exits.
            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new SettingsWebviewLayoutBinding((RelativeLayout) rootView, buttonClose, main, videoContainer, webProgressBar, webview);
        }
        // The failing id is turned into its full resource name and appended to the message of the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
