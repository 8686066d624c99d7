/*
 * Supplies ViewPager pages for a list of media items. Each page is an inflated
 * MediaPagerPageBinding bound to a child TGMediaPagerViewModel, which itemViewModel hands out by
 * position. The adapter tags each page view with its position so the pager can match views to
 * pages. When the managing view model is the fullscreen one, taps on or beside a photo toggle its
 * description overlay. A one-shot layout listener refreshes each page's binding once the page has
 * a real size.
 */
package nl.peldalio.mediapager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import nl.peldalio.architecture.viewmodel.TGItemManagingViewModel;
import nl.peldalio.databinding.MediaPagerPageBinding;
import nl.peldalio.models.mediapager.TGMediaItem;

/**
 * Adapter for the media pager
 */

public class TGMediaPagerAdapter extends PagerAdapter {

    /**
     * Supplies the child view model for each position. The same object may also be the fullscreen
     * view model used for tap handling.
     */
    public final TGItemManagingViewModel itemViewModel;
    /**
     * Non-null only when the adapter was built with a TGMediaPagerFullscreenViewModel, so
     * non-fullscreen pagers ignore photo taps.
     */
    public PhotoTapHandler photoTapHandler;
    public List<TGMediaItem> mediaItems = null;
    public final boolean fullscreen;

    /**
     * Waits for the page's first layout with a non-zero size and then notifies the binding once.
     * Views bound before layout see a measured size of 0.
     */
    public static class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final View rootView;
        public final MediaPagerPageBinding binding;

        public LayoutReadyListener(View root, MediaPagerPageBinding binding) {
            this.rootView = root;
            this.binding = binding;
        }

        @Override
        public void onGlobalLayout() {
            if (rootView.getHeight() > 0  && rootView.getWidth() > 0) {
                //notify the databinding once the page has been laid out
                binding.notifyPropertyChanged(48);
                // Removing itself keeps the notification to a single call per page. Without this
                // it would fire on every later layout pass.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }

    /**
     * A null mediaItems list is allowed, and getCount then reports 0 pages.
     */
    public TGMediaPagerAdapter(List<TGMediaItem> mediaItems,
                               boolean fullscreen,
                               TGItemManagingViewModel<TGMediaPagerViewModel> viewModelManager) {
        this.mediaItems = mediaItems;
        this.fullscreen = fullscreen;
        this.itemViewModel = viewModelManager;

        if(itemViewModel instanceof TGMediaPagerFullscreenViewModel) {
            photoTapHandler = new PhotoTapHandler((TGMediaPagerFullscreenViewModel)itemViewModel);
        }

    }

    /**
     * Tapping on the photo and tapping outside it do the same thing: both flip whether the
     * description UI is shown.
     */
    public static class PhotoTapHandler implements OnPhotoTapListener, OnOutsidePhotoTapListener {

        public final TGMediaPagerFullscreenViewModel viewModel;

        public PhotoTapHandler(TGMediaPagerFullscreenViewModel mediaPagerFullscreenViewModel) {
            viewModel = mediaPagerFullscreenViewModel;
        }

        @Override
        public void onPhotoTap(ImageView view, float x, float y) {
            viewModel.switchDescriptionUiActive();
        }

        @Override
        public void onOutsidePhotoTap(ImageView imageView) {
            viewModel.switchDescriptionUiActive();
        }
    }

    /**
     * Does nothing when there is no handler, so the PhotoView keeps its default tap behavior.
     */
    public final void attachPhotoTapListeners(PhotoView view) {
        if(photoTapHandler != null) {
            view.setOnPhotoTapListener(photoTapHandler);
            view.setOnOutsidePhotoTapListener(photoTapHandler);
        }
    }

    @Override
    public int getCount() {
        return mediaItems != null ? mediaItems.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {

        // Pages are matched by the position tag set in instantiateItem. For example, the view
        // tagged 2 belongs to the object returned for position 2, because two Integer tags with
        // value 2 are equal.
        return view.getTag().equals(((View) object).getTag());
    }

    public void setMediaItems(List<TGMediaItem> mediaItems) {
        this.mediaItems = mediaItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        MediaPagerPageBinding binding = MediaPagerPageBinding.inflate(inflater, container, false);

        // The child is told its position and fullscreen mode before binding, so its bindable
        // getters read the right media item. A null child is still bound.
        final TGMediaPagerViewModel viewModel = (TGMediaPagerViewModel)itemViewModel.getViewModelForPosition(position);
        if(viewModel != null) {
            viewModel.setFullscreen(fullscreen);
            viewModel.setPosition(position);
        }
        binding.setViewModel(viewModel);

        View rootView = binding.getRoot();
        // The tag must be set before the view is returned, because isViewFromObject depends on it.
        rootView.setTag(position);
        container.addView(rootView);
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new LayoutReadyListener(rootView, binding));
        attachPhotoTapListeners(binding.articlePhotoview);
        return rootView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is removed. Child view models stay with itemViewModel and are reused if
        // the page is instantiated again.
        container.removeView((View) object);
    }

}
