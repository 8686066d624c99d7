/*
 * Binds the reader page layout, a page view and a progress bar, to typed fields. inflate builds
 * the tree and hands its root to bind. bind resolves both children by id, pageView first, and
 * fails with the resource name of the first one missing.
 */
package nl.velmevo.newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.newspaper.R;
import nl.velmevo.newspaper.ui.reader.view.PageReaderView;

public final class ItemReaderPageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PageReaderView pageView;

    @NonNull
    public final ProgressBar readerProgressBar;

    public ItemReaderPageBinding(@NonNull FrameLayout rootView, @NonNull PageReaderView pageView,
            @NonNull ProgressBar readerProgressBar) {
        this.rootView = rootView;
        this.pageView = pageView;
        this.readerProgressBar = readerProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so parent only shapes layout params; when attachToParent is true
     * the root is added afterwards, which needs a non-null parent.
     */
    @NonNull
    public static ItemReaderPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reader_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReaderPageBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that was not found;
        // with both views absent, the error reports pageView.
        missingId: {
            id = R.id.pageView;
            PageReaderView pageView = ViewBindings.findChildViewById(rootView, id);
            if (pageView == null) {
                break missingId;
            }

            id = R.id.readerProgressBar;
            ProgressBar readerProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (readerProgressBar == null) {
                break missingId;
            }

            // The cast to FrameLayout throws ClassCastException if the layout root is some other
            // view type.
            return new ItemReaderPageBinding((FrameLayout) rootView, pageView, readerProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
