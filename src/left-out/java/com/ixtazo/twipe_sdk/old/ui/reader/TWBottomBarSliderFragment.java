/*
 * Shows a page slider with a horizontal strip of page thumbnails that can fade out when unused.
 * onCreateView must run first, as it finds the views and the thumbnail width; createViews then
 * reads the parent TWHybridReaderFragment's page list, builds one thumbnail per page between two
 * spacers and sets the slider maximum to the page count minus one, so progress equals the
 * zero-based page index. Touching the slider shows the strip, releasing it hides the strip and
 * reports a changed page to sliderChangeListener, and updateSelectedPosition moves the slider when
 * pages change elsewhere. When hiding is enabled, a timer fades the bar three seconds after each
 * update or release.
 */
package com.ixtazo.twipe_sdk.old.ui.reader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.androidquery.AQuery;
import com.ixtazo.twipe_sdk.R;
import com.ixtazo.twipe_sdk.exposed.ReplicaReaderConfigurator;
import com.ixtazo.twipe_sdk.internal.ui.TypefaceManager;
import com.ixtazo.twipe_sdk.old.api.helper.PublicationPageHelper;
import com.ixtazo.twipe_sdk.old.api.manager.TWAppManager;
import com.ixtazo.twipe_sdk.old.data.database.model.PublicationPage;
import com.ixtazo.twipe_sdk.old.ui.hybrid.TWBottomBarInterface;
import com.ixtazo.twipe_sdk.old.utils.TWUtils;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Bottom bar, shown on bottom of screen, containing thumbnail navigation and slider to move through pages rapidly
 *
 */
public class TWBottomBarSliderFragment extends Fragment implements TWBottomBarInterface {

    public BottomBarSliderChangeListener sliderChangeListener;

    /**
     * Zero-based index of the selected page; it is also the slider progress and the thumbnail that
     * autoScrollMiddle centers.
     */
    public int currentPosition = 0;
    /**
     * Only stored by setDownloadFinished; nothing in this class reads it.
     */
    public boolean downloadFinished = false;
    /**
     * Width one thumbnail takes in the strip, in pixels: image width plus a margin on each side,
     * set in onCreateView. While it is zero the spacers are half the screen wide.
     */
    public float thumbWidth = 0;

    /**
     * Progress when the current touch began; onStopTrackingTouch compares against it so only a
     * real page change is reported.
     */
    public int seekbarStartProgress;
    /**
     * True from the start to the end of a touch. While set, slider moves select pages and
     * updateSelectedPosition leaves the slider and fade alone; while clear, setProgress from
     * updateSelectedPosition does not loop back through onProgressChanged.
     */
    public boolean seekbarUpdatedByUser;
    /**
     * Set after each full run of onStartTrackingTouch so the next call to it, such as the one the
     * SeekBar itself makes once a drag begins, only clears the flag instead of repeating the
     * setup.
     */
    public boolean trackingEventSimulated;
    public SeekBar pagerSeekBar;
    public TextView startPageNumberView;
    public TextView endPageNumberView;
    public View borderView;
    public LinearLayout thumbContainer;
    public LinearLayout scrollParentView;
    public HorizontalScrollView thumbScrollView;
    public View shadowView;
    /**
     * Raw list of PublicationPage objects from the parent, cast at each use; null until
     * createViews finds a list.
     */
    public List publicationPages;
    public RelativeLayout rootLayout;

    /**
     * Each schedule call makes a new Timer and task; the task runs on the timer's thread, so the
     * fade is posted to the UI thread.
     */
    public Timer hidingTimer;
    public TimerTask hidingTask;

    /**
     * Schedules the animation that hides the bottom bar
     */
    public void scheduleBottomBarHidingAnimation() {
        hidingTimer = new Timer("AnimationTimer");
        hidingTask = new TimerTask() {
            @Override
            public void run() {
                // Skips the fade when the fragment is detached by the time the three second delay
                // ends.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Fades the whole bar from opaque to transparent over one second, then
                            // makes it invisible.
                            ObjectAnimator animation = ObjectAnimator.ofFloat(rootLayout, View.ALPHA, new float[]{1F, 0F});
                            animation.setDuration(1000);
                            animation.start();
                            animation.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (rootLayout != null) {
                                        rootLayout.setVisibility(View.INVISIBLE);
                                    }
                                }
                            });
                        }
                    });
                }

            }
        };

        hidingTimer.schedule(hidingTask, 3000);

    }

    /**
     * Called to cancel the bottom bar animation because it should not be hiding
     */
    public void cancelBottomBarHidingAnimation() {
        // Cancelling the timer ends its thread and drops its pending task; the task is cancelled
        // as well. Each step is wrapped so a failure is only logged.
        try {
            if (hidingTimer != null) {
                hidingTimer.cancel();
            }
        } catch (Exception e) {
            Log.w("BottomBar", e);
        }


        try {
            if (hidingTask != null) {
                hidingTask.cancel();
            }
        } catch (Exception e) {
            Log.w("BottomBar", e);
        }
    }

    /**
     * Initialize the seekbar and thumbnail views data when some received from parent
     *
     */
    @Override
    public void createViews() {
        // Throws if the parent is not a TWHybridReaderFragment; when its list is null only the
        // invalidate below runs.
        publicationPages = ((TWHybridReaderFragment) getParentFragment()).getPublicationPagesList();
        if (publicationPages != null) {
            reloadThumbnails();

            int count = publicationPages.size();
            // The end label leaves out ad pages while the slider covers all pages. Example: 40
            // pages with 4 ad pages shows 36 and sets the maximum to 39.
            int countToShow = count - countAdPages();
            endPageNumberView.setText("" + countToShow);

            pagerSeekBar.setMax(count - 1);
            pagerSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);

            Log.e("BottomBar", "number of bottom views " + thumbContainer.getChildCount());

            // Re-applies the current position so the slider and strip match the new data.
            updateSelectedPosition(currentPosition);
        }
        thumbContainer.postInvalidate();
    }

    /**
     * Count only ad pages
     *
     * @return number of ad pages
     */
    public final int countAdPages() {
        // Counts pages whose category is exactly "Ad", case included; zero when no list is loaded.
        if (publicationPages != null) {
            int count = 0;
            for (int i = 0; i < publicationPages.size(); ++i) {
                if (((PublicationPage) publicationPages.get(i)).getPageCategory().equals("Ad")) {
                    ++count;
                }
            }
            return count;
        } else {
            return 0;
        }
    }

    /**
     * Rebuilds the thumbnail views from the publication pages
     */
    public final void reloadThumbnails() {

        long timeInitMethod = System.currentTimeMillis();

        // Needs an attached activity and a loaded list; otherwise the strip keeps its old
        // children.
        if (getActivity() != null && publicationPages != null) {

            Context context = getActivity().getApplicationContext();

            int count = publicationPages.size();

            // After the rebuild the container holds a spacer, one thumbnail per page in list
            // order, then a spacer, so a page's child index is its page index plus one, which
            // autoScrollMiddle relies on.
            thumbContainer.removeAllViews();
            // Half a screen minus half a thumbnail lets the first and last thumbnails reach the
            // screen center. Example: a 1080 px wide screen and 120 px thumbWidth give a 480 px
            // spacer.
            int size = context.getResources().getDisplayMetrics().widthPixels / 2 - ((int) (thumbWidth / 2));
            thumbContainer.addView(createSpacerView(size));

            Typeface typeface = TypefaceManager.fetchMainSdkTypeface(context);

            int pageCount = 0;
            String previousPageCategory = null;
            for (int i = 0; i < count; ++i) {
                LinearLayout thumbnailView = (LinearLayout) LayoutInflater
                        .from(context)
                        .inflate(R.layout.bottom_slider_thumbnail_view, null);


                // Tagged with the zero-based page index so pageLoaded can find it with
                // findViewWithTag.
                thumbnailView.setTag(i);
                ImageView thumbnailImageView = (ImageView) thumbnailView.findViewById(R.id.thumbnailImageView);
                TextView pageNumberTextView = (TextView) thumbnailView.findViewById(R.id.thumbnailPageNumberTextView);
                TextView pageCategoryTextView = (TextView) thumbnailView.findViewById(R.id.thumbnailPageCategoryTextView);
                pageNumberTextView.setTypeface(typeface);
                pageCategoryTextView.setTypeface(typeface);

                if (!TWAppManager.showBottomNavCategories()) {
                    pageCategoryTextView.setVisibility(View.GONE);
                }

                AQuery mAQueryThumbnail = new AQuery(thumbnailImageView);
                PublicationPage publicationPageDTO = (PublicationPage) publicationPages.get(i);


                AQuery aqpageNumber = new AQuery(pageNumberTextView);
                AQuery aqPageCategory = new AQuery(pageCategoryTextView);

                // Labels count every page, ads included, starting at 1.
                aqpageNumber.text("" + (++pageCount));


                String publicationCategory = publicationPageDTO.getPageCategory();

                // A category is written only when it differs, ignoring case, from the last
                // non-empty category, so a run of same-category pages labels only the first.
                // Example: "News", "news", "", "Sport" sets text on the first, empty text on the
                // third and "Sport" on the fourth; the empty one does not reset the comparison.
                if (!publicationCategory.equalsIgnoreCase(previousPageCategory)) {
                    aqPageCategory.text(publicationCategory);
                    if (!publicationCategory.equals("")) {
                        previousPageCategory = publicationCategory;
                    }

                }

                // Converted from the dimension value through TWUtils and passed with the file to
                // AQuery.
                int thumbnailSize = (int) TWUtils.convertDpToPixel(getResources().getDimension(R.dimen.bottom_slider_image_width), context);

                // Path derived from the page's publication id and page id; pageLoaded reloads the
                // same path.
                File thumbnailFile = PublicationPageHelper.previewThumbnailFilePathForPublicationPageID((int) publicationPageDTO.getPublicationID(), (int) publicationPageDTO.getPublicationPageID(), context);

                mAQueryThumbnail
                        .image(thumbnailFile, thumbnailSize);


                thumbContainer.addView(thumbnailView);
            }

            int size2 = getActivity().getResources().getDisplayMetrics().widthPixels / 2 - ((int) (thumbWidth / 2f));
            thumbContainer.addView(createSpacerView(size2));

            Log.d("BottomBar", "reloadThumbView(): " + (System.currentTimeMillis() - timeInitMethod));
        }
    }

    /**
     * Creates the spacer view, which is added on both sides of the container in order to fill the extra screen space
     * on the sides which the scrolling list cannot enter
     *
     * @param width size of spacer
     * @return the spacer view
     */
    public final View createSpacerView(int width) {
        View spacerView = new View(getActivity());

        ViewGroup.LayoutParams spacerViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One pixel high, as only the width matters in the horizontal strip.
        spacerViewParams.height = 1;
        spacerViewParams.width = width;


        spacerView.setLayoutParams(spacerViewParams);
        return spacerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.to_bottom_slider_layout, null);


        Resources resources = getResources();
        // getDimension returns pixels, so thumbWidth is a pixel width used for the spacers.
        thumbWidth = resources.getDimension(R.dimen.bottom_slider_image_width) + resources.getDimension(R.dimen.bottom_slider_image_margin) * 2f;

        rootLayout = ((RelativeLayout) view.findViewById(R.id.bottomSliderRootLayout));

        thumbContainer = ((LinearLayout) view.findViewById(R.id.thumbHorizontalScrollViewContentView));
        scrollParentView = (LinearLayout) view.findViewById(R.id.thumbHorizontalScrollViewParentView);
        thumbScrollView = (HorizontalScrollView) view.findViewById(R.id.thumbHorizontalScrollView);
        pagerSeekBar = (SeekBar) view.findViewById(R.id.pagerSeekBar);
        startPageNumberView = (TextView) view.findViewById(R.id.textViewSliderPageStartNumber);
        endPageNumberView = (TextView) view.findViewById(R.id.textViewSliderPageEndNumber);
        shadowView = view.findViewById(R.id.bottomSliderShadowView);
        borderView = view.findViewById(R.id.borderView);

        // Returning true on ACTION_DOWN keeps that event from the SeekBar's own handling; later
        // events return false and reach the SeekBar.
        pagerSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // simulate tracking touch event to show thumbnails container
                    seekBarChangeListener.onStartTrackingTouch(pagerSeekBar);
                    return true;
                } else {
                    return false;
                }
            }
        });

        applyStyle();

        return view;
    }

    private void applyStyle() {
        Typeface customTypeface = TypefaceManager.fetchMainSdkTypeface(getContext());
        startPageNumberView.setTypeface(customTypeface);
        endPageNumberView.setTypeface(customTypeface);

        // retrieve color from replica config
        int mainColor = ReplicaReaderConfigurator.getInstance().getReplicaReaderStyle().getMainColor();

        // dynamic tinting from main color
        Drawable seekbarThumb = pagerSeekBar.getThumb();
        DrawableCompat.setTint(seekbarThumb, mainColor);
        Drawable seekbarProgress = pagerSeekBar.getProgressDrawable();
        DrawableCompat.setTint(seekbarProgress, mainColor);

        // Assumes the border view's background is a GradientDrawable. mutate gives this view its
        // own drawable state so the 2 px main color stroke does not change other views using the
        // same resource.
        GradientDrawable border = (GradientDrawable) borderView.getBackground();
        border.mutate();
        border.setStroke(2, mainColor);

    }

    /**
     * Reloads the thumbnail of a page that was loaded
     *
     * @param pageNumber Number of the page that was loaded
     */
    @Override
    public void pageLoaded(int pageNumber) {
        // pageNumber is one-based while tags are zero-based, so page 1 maps to the thumbnail
        // tagged 0. Returns quietly when no thumbnail has that tag, such as before createViews.
        ViewGroup layout = (ViewGroup) thumbContainer.findViewWithTag(pageNumber - 1);
        if (layout == null) {
            return;
        }

        ImageView thumbnailImageView = (ImageView) layout.findViewById(R.id.thumbnailImageView);
        if (thumbnailImageView == null) {
            return;
        }
        Context context = getActivity().getApplicationContext();
        PublicationPage publicationPageDTO = (PublicationPage) publicationPages.get((pageNumber - 1));

        AQuery mAQueryThumbnail = new AQuery(thumbnailImageView);

        int thumbnailSize = (int) TWUtils.convertDpToPixel(getResources().getDimension(R.dimen.bottom_slider_image_width), context);

        File thumbnailFile = PublicationPageHelper.previewThumbnailFilePathForPublicationPageID((int) publicationPageDTO.getPublicationID(), (int) publicationPageDTO.getPublicationPageID(), context);

        mAQueryThumbnail
                .image(thumbnailFile, thumbnailSize);

    }

    /**
     * Seekbar listener for when the user moves the slider and we need to update our container
     */
    public SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            // Ignores progress set by code; only a user drag selects pages, and that goes through
            // updateSelectedPosition, which then skips setProgress because the flag is set.
            if (seekbarUpdatedByUser) {
                // user has used slider, update view
                updateSelectedPosition(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.d("BottomBar", "onStartTrackingTouch()");

            if (trackingEventSimulated) {
                // do nothing, this was just simulated
                Log.d("BottomBar", "onStartTrackingTouch() mSeekbarStartTrackingEventWasSimulated, return...");
                trackingEventSimulated = false;
                return;
            }
            if (TWAppManager.isBottomBarHidingEnabled()) {
                cancelBottomBarHidingAnimation();
            }
            // Shows the shade and the thumbnail strip and records the start progress for
            // onStopTrackingTouch.
            shadowView.setVisibility(View.VISIBLE);
            // user has touched seekbar
            seekbarUpdatedByUser = true;
            seekbarStartProgress = seekBar.getProgress();
            scrollParentView.setVisibility(View.VISIBLE);
            trackingEventSimulated = true;
            // Posted because autoScrollMiddle returns early while the strip just made visible
            // still has zero width; the post gives it a chance to be laid out first.
            scrollParentView.post(new Runnable() {
                @Override
                public void run() {
                    autoScrollMiddle(currentPosition);
                }
            });

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.d("BottomBar", "onStopTrackingTouch()");
            // Restarts the hide timer that onStartTrackingTouch cancelled.
            if (TWAppManager.isBottomBarHidingEnabled()) {
                scheduleBottomBarHidingAnimation();
            }
            shadowView.setVisibility(View.GONE);
            scrollParentView.setVisibility(View.GONE);
            // Reports only when the page differs from where the touch began. Example: start at 5
            // and release at 5 sends nothing.
            if (sliderChangeListener != null && seekbarStartProgress != seekBar.getProgress()) {
                // user swiped to another page, move publication pager in background
                sliderChangeListener.onSliderChanged(seekBar.getProgress());
            }
            // mark that user is not touching seekbar anymore
            seekbarUpdatedByUser = false;
        }
    };

    /**
     * Called when the page updates and we change the current page indicator
     */
    @Override
    public void updateSelectedPosition(int currentItem) {

        Log.d("BottomBar", "updateSelectedPosition " + currentItem);
        // Stored even during a drag, so getCurrentPosition follows the thumb.
        currentPosition = currentItem;
        Log.d("BottomBar", "mIsSeekbarUpdatedByUser: " + seekbarUpdatedByUser);
        // Only an update from outside a drag moves the slider and wakes the bar.
        if (!seekbarUpdatedByUser) {
            pagerSeekBar.setProgress(currentPosition);
            if (getActivity() != null && TWAppManager.isBottomBarHidingEnabled()) {
                cancelBottomBarHidingAnimation();

                // A bar below 0.8 alpha counts as faded: it fades back in over 200 ms and starts a
                // new hide timer when done; otherwise only the timer is restarted.
                if (rootLayout.getAlpha() < 0.8F) {

                    ObjectAnimator animation = ObjectAnimator.ofFloat(rootLayout, View.ALPHA, new float[]{0F, 1F});
                    animation.setDuration(200);
                    animation.start();
                    animation.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (rootLayout != null) {
                                rootLayout.setVisibility(View.VISIBLE);
                                scheduleBottomBarHidingAnimation();
                            }
                        }
                    });
                } else {
                    scheduleBottomBarHidingAnimation();
                }
            }
        }
        // Centers the thumbnail in every case, during a drag too.
        autoScrollMiddle(currentPosition);
    }

    /**
     * Called to scroll the given position to the middle of the screen
     */
    public final void autoScrollMiddle(int position) {
        Log.v("BottomBar", "autoScrollMiddle: " + position);
        int widthScreenTotal = getActivity().getResources().getDisplayMetrics().widthPixels;
        Log.v("BottomBar", "Width screen total = " + widthScreenTotal);
        Log.v("BottomBar", "Width container total = " + thumbContainer.getWidth());
        double tx = 0;

        // Returns before layout, when the child is missing or still has zero width.
        if (thumbContainer.getChildAt(position) == null || thumbContainer.getChildAt(position).getWidth() == 0) {
            return;
        }
        int widthChild = thumbContainer.getChildAt(position).getWidth();
        Log.v("BottomBar", "Width child = " + widthChild);
        Log.v("BottomBar", "Width screen total / Width child = " + widthScreenTotal / widthChild);
        View v = thumbContainer.getChildAt(position);

        if (v != null) {
            // Because of the leading spacer, the child at position is the thumbnail before the
            // target, so with equal-width thumbnails its right edge plus half a width is the
            // target's center, and subtracting half the screen centers it. Example: 1080 px
            // screen, 480 px spacer, 120 px thumbnails, position 3: right edge 840, scroll 840 -
            // 540 + 60 = 360, target center 900 lands at 540. Position 0 keeps 0, where the spacer
            // already centers the first thumbnail.
            double x = v.getRight();
            Log.v("BottomBar", "child left position = " + x);
            if (position != 0) {
                tx = x - (widthScreenTotal / 2) + ((v.getWidth()) / 2);
            }
        }

        thumbScrollView.scrollTo((int) tx, 0);

    }

    /**
     * Stores whether the download has finished
     */
    @Override
    public void setDownloadFinished(boolean downloadFinished) {
        Log.d("BottomBar", "setDownloadFinished: " + downloadFinished);
        this.downloadFinished = downloadFinished;
    }

    /**
     * Get the current page
     */
    @Override
    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Set the listener that can react on user interaction with the embedded slider in the bottom bar
     */
    @Override
    public void setBottomBarChangeListener(BottomBarSliderChangeListener listener) {
        // May be null; onStopTrackingTouch then reports nothing.
        sliderChangeListener = listener;
    }
}
