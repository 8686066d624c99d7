/*
 * Shows a list of media items in a fullscreen pager and reports the last viewed index back to
 * whoever started it. newIntent packs the list and the focused item into extras. onCreate reads
 * them, finds the focused item's index, builds the shared view model through its Factory, and
 * binds a fullscreen TGMediaPagerAdapter to the ViewPager. Both ways out, the navigator's
 * closeActivity and the back button, first store the view model's active index as the result. A
 * missing list makes the activity finish without a layout or view model.
 */
package nl.peldalio.mediapager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import nl.velmevo.core.utils.BaseNavigator;
import nl.peldalio.R;
import nl.peldalio.architecture.view.TGBaseLifeCycleActivity;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.databinding.MediaPagerFullscreenBinding;
import nl.peldalio.models.mediapager.TGMediaItem;
import nl.peldalio.models.mediapager.TGVideo;

/**
 * Activity that shows a fullscreen media viewpager
 */

public class TGFullscreenMediaPagerActivity extends TGBaseLifeCycleActivity {

    /**
     * Extra keys written by newIntent and read back in onCreate; both sides must use the same
     * string.
     */
    private static final String TAG_FOCUSED_MEDIA_ITEM = "TGFullscreenMediaPagerActivity:focusedMediaItem";
    private static final String TAG_MEDIA_ITEMS = "TGFullscreenMediaPagerActivity:mediaItems";

    public TGMediaPagerFullscreenViewModel viewModel;

    /**
     * The focused item travels separately from the list, and onCreate later turns it into an index
     * by looking it up in that list.
     */
    public static Intent newIntent(Context context, ArrayList<TGMediaItem> mediaItems, TGMediaItem focusedMediaItem) {
        Intent intent = new Intent(context, TGFullscreenMediaPagerActivity.class);
        intent.putParcelableArrayListExtra(TAG_MEDIA_ITEMS, mediaItems);
        intent.putExtra(TAG_FOCUSED_MEDIA_ITEM, focusedMediaItem);
        return intent;
    }

    /**
     * A static entry point used by the navigator's closeActivity to set the same result the back
     * button sets.
     */
    public static void sendResult(TGFullscreenMediaPagerActivity tgFullscreenMediaPagerActivity) {
        tgFullscreenMediaPagerActivity.setResultWithActiveIndex();
    }

    public final TGMediaPagerAdapter createAdapter(List<TGMediaItem> mediaItems) {
        return new TGMediaPagerAdapter(mediaItems, true, viewModel);
    }

    /**
     * Returns the index under TG_MEDIA_ACTIVEMEDIAITEM with result code RESULT_OK_MEDIAPAGER, so a
     * caller can open its own pager at the item last shown here. This needs viewModel to be set.
     */
    public final void setResultWithActiveIndex() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(TGMediaPagerViewModel.TG_MEDIA_ACTIVEMEDIAITEM, viewModel.getActiveIndex());
        setResult(TGMediaPagerViewModel.RESULT_OK_MEDIAPAGER, resultIntent);
    }

    @Nullable
    @Override
    public BaseNavigator createNavigator() {
        // The view model calls this navigator: closeActivity sets the result and then finishes,
        // and openVideo starts the separate fullscreen video screen for the chosen video.
        return new ITGMediaPagerNavigator() {
            @Override
            public void closeActivity() {
                sendResult(TGFullscreenMediaPagerActivity.this);
                finish();
            }

            @Override
            public void openVideo(TGVideo video) {
                Intent videoIntent = TGFullscreenVideoActivity.newIntent(TGFullscreenMediaPagerActivity.this, video);
                startActivity(videoIntent);
            }

            @Override
            public void selectMediaItem(List mediaItem, TGMediaItem active) {

            }
        };
    }

    @Override
    public void lockPhoneOrientation() {
        // Lets the user's orientation setting decide rotation here instead of a fixed orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Nullable
    @Override
    public Observable.OnPropertyChangedCallback createPropertyChangedCallback() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed so it is already in place when the activity
        // finishes.
        setResultWithActiveIndex();
        super.onBackPressed();
    }

    @Nullable
    @Override
    public TGBaseArchViewModel getViewModel() {
        // Stays null if onCreate finished early because the media list extra was missing.
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<TGMediaItem> mediaItems = getIntent().getParcelableArrayListExtra(TAG_MEDIA_ITEMS);
        if(mediaItems != null) {
            mediaItems = getIntent().getParcelableArrayListExtra(TAG_MEDIA_ITEMS);
            TGMediaItem focusedItem = getIntent().getParcelableExtra(TAG_FOCUSED_MEDIA_ITEM);
            // The focused item's position in the list becomes the starting index. For example, if
            // it is the third entry, the view model starts at index 2.
            TGMediaPagerFullscreenViewModel.Factory factory = new TGMediaPagerFullscreenViewModel.Factory(mediaItems, focusedItem.getIndexInlist(mediaItems));
            // ViewModelProvider returns the existing view model for this activity when one exists,
            // so the factory's list and index only take effect the first time.
            ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
            viewModel = viewModelProvider.get(TGMediaPagerFullscreenViewModel.class);
            MediaPagerFullscreenBinding binding = DataBindingUtil.setContentView(this, R.layout.media_pager_fullscreen);
            // Must come after viewModel is assigned, because createAdapter hands the view model to
            // the adapter.
            TGMediaPagerAdapter adapter = createAdapter(mediaItems);
            binding.viewpager.setAdapter(adapter);
            binding.setViewModel(viewModel);
        } else {
            // Close on null, prevent null pointer.
            finish();
        }
    }

}
