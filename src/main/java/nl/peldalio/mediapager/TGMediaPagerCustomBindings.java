/*
 * Custom data-binding attributes for the media pager. They slide overlay views on and off screen,
 * reset a photo's zoom, push the view model's media list into a ViewPager, set the single
 * page-change listener and set text. The animations move a view's y position relative to the
 * display height in pixels, so a hidden bottom view ends up just below that height and a hidden
 * top view just above 0. setItems either reuses the pager's existing adapter or creates a
 * non-fullscreen one.
 */
package nl.peldalio.mediapager;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import nl.peldalio.models.mediapager.TGMediaItem;
import nl.peldalio.utils.TGScreenSizeUtil;
import nl.peldalio.utils.TGViewPagerOnPageChangeEmptyListener;

import timber.log.Timber;

public class TGMediaPagerCustomBindings {

    public static int getDisplayHeight() {
        return TGScreenSizeUtil.getDisplayMetrics().heightPixels;
    }

    @BindingAdapter(value = "animateVisibilityBottom")
    public static void animateVisibilityBottom(View view, boolean visible) {
        if (visible) {
            if (view.getMeasuredHeight() > 0) {
                // Places the view's bottom edge at the display bottom. For example, with a height
                // of 1920 and a view of 200, it animates to y 1720. Before the view is measured
                // its height is 0, so the view is left where it is.
                view.animate().y((float) getDisplayHeight() - view.getMeasuredHeight()).start();
            }
        } else {
            // Moves the view's top edge to the display height, which puts the whole view below the
            // visible area.
            view.animate().y(getDisplayHeight()).start();
        }
    }

    @BindingAdapter(value = "animateVisibilityTop")
    public static void animateVisibilityTop(View view, boolean visible) {
        if (visible) {
            view.animate().y(0).start();

        } else {
            // Moves the view up by its own height, so its bottom edge sits at y 0.
            view.animate().y(-view.getMeasuredHeight()).start();
        }
    }

    @BindingAdapter(value = "resetZoom")
    public static void resetZoom(PhotoView photoView, boolean resetZoom) {
        if (resetZoom) {
            // Scale 1 returns the photo to its unzoomed size. A false value leaves the current
            // zoom unchanged.
            photoView.setScale(1f);
        }
    }

    @BindingAdapter(value = "items")
    public static void setItems(ViewPager view, TGMediaDetailViewModel viewModel) {
        // A null list is ignored silently, while an empty list hides the pager and logs an error.
        // Only a non-empty list reaches the adapter.
        List<TGMediaItem> items = viewModel.getMediaItems();
        if (items == null) {
            return;
        }
        if (items.isEmpty()) {
            Timber.e("setItems: viewModel does not contain any media");
            view.setVisibility(View.GONE);
            return;
        }
        // An existing adapter is given the new list, which calls notifyDataSetChanged. Otherwise a
        // non-fullscreen adapter is created around this view model.
        TGMediaPagerAdapter adapter = (TGMediaPagerAdapter) view.getAdapter();
        if(adapter != null) {
            adapter.setMediaItems(items);
        } else {
            adapter = new TGMediaPagerAdapter(items, false, viewModel);
            view.setAdapter(adapter);
        }
    }

    @BindingAdapter("onPageChange")
    public static void setOnPageChangeListener(ViewPager viewPager,
                                               TGViewPagerOnPageChangeEmptyListener listener) {
        // Clearing first keeps exactly one page-change listener when the binding runs again.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(listener);
    }

    @BindingAdapter("setText")
    public static void setText(TextView textView, String text) {
        textView.setText(text);
    }
}
