package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;

/**
 * A view binding class, holds the generated binding for the layout_survey.xml layout file.
 * <p>
 * This class implements {@link ViewBinding}, its bind method is automatically called to associate the view IDs with the data in this class
 * when the layout is inflated.
 */
public final class LayoutSurveyBinding implements ViewBinding {

    public final LinearLayout rootView;

    /**
     * This is a child of the root LinearLayout, found by ID. The root itself carries no bound
     * field.
     */
    @NonNull
    public final WebView webViewSurvey;

    public LayoutSurveyBinding(LinearLayout rootView, WebView webViewSurvey) {
        this.rootView = rootView;
        this.webViewSurvey = webViewSurvey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflate keeps the returned view as this layout's root for bind. A
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.layout_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSurveyBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup reports webViewSurvey's ID if it is absent, through the id kept
        // outside the block.
        missingId:
        {
            id = R.id.webViewSurvey;
            WebView webViewSurvey = ViewBindings.findChildViewById(rootView, id);
            if (webViewSurvey == null) {
                break missingId;
            }

            return new LayoutSurveyBinding((LinearLayout) rootView, webViewSurvey);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
