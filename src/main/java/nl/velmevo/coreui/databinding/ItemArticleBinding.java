/*
 * Binds the article list-item layout to typed fields for its thumbnail, title, checkbox, media
 * icons, teaser text, premium markers, timestamp and two layout barriers. Both inflate methods
 * create the item and then hand its root to bind. bind resolves thirteen children in a fixed order
 * under a ConstraintLayout root. The first id that is not found stops the search and is reported
 * by name in a NullPointerException, so a returned binding always has every field set. An adapter
 * can also call bind on a recycled row view to rebuild the references without inflating again.
 */
package nl.velmevo.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.coreui.R;
import nl.velmevo.coreui.views.PremiumView;
import nl.velmevo.coreui.views.TGAspectRatioImageView;
import nl.velmevo.coreui.views.TimestampView;

public final class ItemArticleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Resolved with the project's own image view type, so a plain ImageView under this id fails
     * when the lookup result is cast to this type.
     */
    @NonNull
    public final TGAspectRatioImageView articleThumb;

    @NonNull
    public final TextView articleTitle;

    @NonNull
    public final CheckBox checkbox;

    /**
     * Barriers are ConstraintLayout helpers, not visible content, yet they are still required
     * children; a layout variant without them fails in bind.
     */
    @NonNull
    public final Barrier contentBarrier;

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final Barrier infoBottomBarrier;

    @NonNull
    public final ImageView playImageView;

    @NonNull
    public final ImageView podcastImageView;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView teaserSummary;

    /**
     * The two premium views come from separate ids and are separate fields, so each can be shown
     * or hidden on its own.
     */
    @NonNull
    public final PremiumView peldalioPremium;

    @NonNull
    public final PremiumView peldalioPremiumRegionals;

    @NonNull
    public final TimestampView timestamp;

    /**
     * Accepts already resolved views and performs no checks of its own; bind is the path that
     * ensures all are non-null and belong to one root.
     */
    public ItemArticleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TGAspectRatioImageView articleThumb, @NonNull TextView articleTitle,
            @NonNull CheckBox checkbox, @NonNull Barrier contentBarrier,
            @NonNull FrameLayout imageFrame, @NonNull Barrier infoBottomBarrier,
            @NonNull ImageView playImageView, @NonNull ImageView podcastImageView,
            @NonNull View separator, @NonNull TextView teaserSummary,
            @NonNull PremiumView peldalioPremium, @NonNull PremiumView peldalioPremiumRegionals,
            @NonNull TimestampView timestamp) {
        this.rootView = rootView;
        this.articleThumb = articleThumb;
        this.articleTitle = articleTitle;
        this.checkbox = checkbox;
        this.contentBarrier = contentBarrier;
        this.imageFrame = imageFrame;
        this.infoBottomBarrier = infoBottomBarrier;
        this.playImageView = playImageView;
        this.podcastImageView = podcastImageView;
        this.separator = separator;
        this.teaserSummary = teaserSummary;
        this.peldalioPremium = peldalioPremium;
        this.peldalioPremiumRegionals = peldalioPremiumRegionals;
        this.timestamp = timestamp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout params come only from the layout itself, which suits
        // later use of the view but not row sizing inside a RecyclerView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the row parent-based layout params and still
        // returns the row itself. A RecyclerView adapter must pass false here, because the list
        // attaches rows itself.
        View root = inflater.inflate(R.layout.item_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, once the block breaks, it still names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.article_thumb;
            // The generic lookup casts to the declared type, so a view of another class under this
            // id throws ClassCastException here instead of being reported as missing.
            TGAspectRatioImageView articleThumb = ViewBindings.findChildViewById(rootView, id);
            if (articleThumb == null) {
                break missingId;
            }

            id = R.id.article_title;
            TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleTitle == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.content_barrier;
            Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
            if (contentBarrier == null) {
                break missingId;
            }

            id = R.id.image_frame;
            FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
            if (imageFrame == null) {
                break missingId;
            }

            id = R.id.info_bottom_barrier;
            Barrier infoBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (infoBottomBarrier == null) {
                break missingId;
            }

            id = R.id.play_image_view;
            ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
            if (playImageView == null) {
                break missingId;
            }

            id = R.id.podcast_image_view;
            ImageView podcastImageView = ViewBindings.findChildViewById(rootView, id);
            if (podcastImageView == null) {
                break missingId;
            }

            // Typed as plain View, so any view class under this id satisfies the lookup.
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.teaser_summary;
            TextView teaserSummary = ViewBindings.findChildViewById(rootView, id);
            if (teaserSummary == null) {
                break missingId;
            }

            id = R.id.peldalio_premium;
            PremiumView peldalioPremium = ViewBindings.findChildViewById(rootView, id);
            if (peldalioPremium == null) {
                break missingId;
            }

            id = R.id.peldalio_premium_regionals;
            PremiumView peldalioPremiumRegionals = ViewBindings.findChildViewById(rootView, id);
            if (peldalioPremiumRegionals == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TimestampView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            // All thirteen lookups succeeded here; the root itself is cast and must be a
            // ConstraintLayout.
            return new ItemArticleBinding((ConstraintLayout) rootView, articleThumb, articleTitle,
                    checkbox, contentBarrier, imageFrame, infoBottomBarrier, playImageView,
                    podcastImageView, separator, teaserSummary, peldalioPremium,
                    peldalioPremiumRegionals, timestamp);
        }
        // Only the first missing id is reported; if both the title and the timestamp are absent,
        // the message names only the title, because its lookup runs earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
