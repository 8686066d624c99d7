/*
 * Binds the article image item layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order, then either wraps them
 * all in one binding or throws, naming the first id it could not find. Every field is final and
 * set once, so a binding always describes the one tree it was built from.
 */
package nl.velmevo.newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.newspaper.R;

public final class ItemNewspaperArticleImageItemBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the view it is given to FrameLayout, so a
     * root of another view type fails there with ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout articleImagePhotosContainer;

    @NonNull
    public final TextView articleImagePhotosText;

    @NonNull
    public final ImageView articleImageView;

    @NonNull
    public final WebView imageCaptionWebView;

    @NonNull
    public final ScrollView scrollCaptionWebView;

    /**
     * Takes views that are already resolved and checks nothing itself; bind is the path that
     * verifies each one exists.
     */
    public ItemNewspaperArticleImageItemBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout articleImagePhotosContainer, @NonNull TextView articleImagePhotosText,
            @NonNull ImageView articleImageView, @NonNull WebView imageCaptionWebView,
            @NonNull ScrollView scrollCaptionWebView) {
        this.rootView = rootView;
        this.articleImagePhotosContainer = articleImagePhotosContainer;
        this.articleImagePhotosText = articleImagePhotosText;
        this.articleImageView = articleImageView;
        this.imageCaptionWebView = imageCaptionWebView;
        this.scrollCaptionWebView = scrollCaptionWebView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates with attachToRoot false, so parent only supplies layout params, and adds the
     * root itself when asked. parent must then be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ItemNewspaperArticleImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_newspaper_article_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewspaperArticleImageItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so a null result breaks out with id still holding
        // that view's id for the message below; with both web views missing, for example, the
        // error names imageCaptionWebView.
        missingId: {
            id = R.id.articleImagePhotosContainer;
            // findChildViewById searches below the root, not the root view itself.
            LinearLayout articleImagePhotosContainer = ViewBindings.findChildViewById(rootView, id);
            if (articleImagePhotosContainer == null) {
                break missingId;
            }

            id = R.id.articleImagePhotosText;
            TextView articleImagePhotosText = ViewBindings.findChildViewById(rootView, id);
            if (articleImagePhotosText == null) {
                break missingId;
            }

            id = R.id.articleImageView;
            ImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
            if (articleImageView == null) {
                break missingId;
            }

            id = R.id.imageCaptionWebView;
            WebView imageCaptionWebView = ViewBindings.findChildViewById(rootView, id);
            if (imageCaptionWebView == null) {
                break missingId;
            }

            id = R.id.scrollCaptionWebView;
            ScrollView scrollCaptionWebView = ViewBindings.findChildViewById(rootView, id);
            if (scrollCaptionWebView == null) {
                break missingId;
            }

            return new ItemNewspaperArticleImageItemBinding((FrameLayout) rootView, articleImagePhotosContainer,
                    articleImagePhotosText, articleImageView, imageCaptionWebView, scrollCaptionWebView);
        }
        // getResourceName gives the package:type/entry form, such as
        // nl.velmevo.newspaper:id/articleImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
