/*
 * Hosts a replica reader screen and connects a child ReaderFragment, a header fragment and a
 * bottom bar to the publication data in the ReaderDataManager singleton. onCreateView copies the
 * content package and publication ids from the arguments into publicationLogic, which is the key
 * for every later data lookup. It then adds the reader child on first creation and registers a
 * broadcast receiver for page jumps. Reader callbacks drive several actions: taps open light
 * boxes, web views or image viewers, and opened pages update the bottom bar, the header category
 * and analytics. Download progress arrives through a listener added in onResume (via
 * checkDownloading) and removed in onPause. The orientationUpdating flag is true only inside
 * handleOrientationChange, and while it is set the page callbacks keep the current header and
 * bottom bar selection.
 */
package com.ixtazo.twipe_sdk.old.ui.reader;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixtazo.twipe_sdk.R;
import com.ixtazo.twipe_sdk.exposed.ReplicaReaderConfigurator;
import com.ixtazo.twipe_sdk.exposed.constants.PageDisplayMode;
import com.ixtazo.twipe_sdk.exposed.model.analytics.PageViewEvent;
import com.ixtazo.twipe_sdk.exposed.ui.root.ReaderRootFragment;
import com.ixtazo.twipe_sdk.internal.TwipeSDKInternal;
import com.ixtazo.twipe_sdk.internal.adapter.enrichment.EnrichmentsAdapter;
import com.ixtazo.twipe_sdk.internal.analytics.ReaderAnalyticsManager;
import com.ixtazo.twipe_sdk.internal.remote.download.listener.DownloadHelperListener;
import com.ixtazo.twipe_sdk.internal.ui.image.root.ImageViewerFragmentArguments;
import com.ixtazo.twipe_sdk.internal.ui.lightbox.root.ArticleLightBoxFragmentArguments;
import com.ixtazo.twipe_sdk.internal.ui.orientation.OrientedFragment;
import com.ixtazo.twipe_sdk.internal.ui.web.ArticleWebViewArguments;
import com.ixtazo.twipe_sdk.modules.reader_v4.listener.VisibleAreaChangedEvent;
import com.ixtazo.twipe_sdk.old.api.helper.ContentHelper;
import com.ixtazo.twipe_sdk.old.api.helper.PublicationHelper;
import com.ixtazo.twipe_sdk.old.api.helper.PublicationPageHelper;
import com.ixtazo.twipe_sdk.old.api.helper.TWDownloadHelper;
import com.ixtazo.twipe_sdk.old.api.helper.TWLoginHelper;
import com.ixtazo.twipe_sdk.old.api.model.TWContentItem;
import com.ixtazo.twipe_sdk.old.api.model.TWSection;
import com.ixtazo.twipe_sdk.old.api.model.error.TWApiException;
import com.ixtazo.twipe_sdk.old.data.database.daoless.PublicationPageDaoLess;
import com.ixtazo.twipe_sdk.old.data.database.helper.ContentPackageHelper;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentItem;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentPackage;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentPackagePublication;
import com.ixtazo.twipe_sdk.old.data.database.model.PublicationPage;
import com.ixtazo.twipe_sdk.old.data.database.model.PublicationPageContent;
import com.ixtazo.twipe_sdk.old.data.preferences.helper.TWPreferencesHelper;
import com.ixtazo.twipe_sdk.old.data.reader.ReaderDataManager;
import com.ixtazo.twipe_sdk.old.ui.hybrid.TWBottomBarInterface;
import com.ixtazo.twipe_sdk.old.ui.hybrid.TWHeaderBaseFragment;
import com.ixtazo.twipe_sdk.old.utils.ReaderAnalytics;
import com.ixtazo.twipe_sdk.old.utils.ReplicaLightController;
import com.ixtazo.twipe_sdk.old.utils.TWUtils;
import com.ixtazo.twipe_sdk.old.utils.helper.ReaderHelper;

import java.util.ArrayList;
import java.util.List;

public class TWHybridReaderFragment extends OrientedFragment implements OnPdfReaderListener {
    public static final String FINISH_READER_NEW_EDITION = "finish_reader_new_edition";
    /**
     * Static, so all instances share it. It is never set in this class, and its value is passed to
     * every trackReaderPageChanged call.
     */
    public static boolean mPageChangedInBackground;
    /**
     * Assigned in onCreateView. The download listener and applyProgressBarColor use it after that
     * point.
     */
    public ProgressBar progressBar;
    /**
     * Seeded from EXTRA_DOWNLOAD_INITIALIZING. While true, checkDownloading shows progress even
     * when the SDK reports no active download. Every listener callback except the two empty ones
     * resets it to false.
     */
    public boolean downloadInitializing;
    /**
     * Action of the broadcast sent by markPublicationRead each time the publication is marked
     * read.
     */
    public static String UPDATE_SUPPLEMENTS_BADGE = "update_supplenments_badge";
    /**
     * Registered on the activity in onCreateView, then unregistered and set to null in
     * onDestroyView.
     */
    public BroadcastReceiver pageChangeReceiver;
    /**
     * True while an orientation change is being handled
     */
    public boolean orientationUpdating;
    /**
     * Makes swapAdPageNumbers run at most once per instance. A second pass would shift the numbers
     * again: an ad numbered 5 with a previous page numbered 4 becomes 4/5 after the first pass and
     * 3/4 after the second.
     */
    private boolean adPageNumbersSwapped;

    /**
     * Argument keys here must match the ones onCreateView reads. mustDownload becomes the initial
     * downloadInitializing value.
     */
    public static TWHybridReaderFragment newInstance(long contentPackageId, long publicationId, boolean mustDownload) {
        TWHybridReaderFragment readerFragment = new TWHybridReaderFragment();
        Bundle args = new Bundle();
        args.putLong("EXTRA_CONTENTPACKAGE_ID", contentPackageId);
        args.putLong("EXTRA_PUBLICATION_ID", publicationId);
        args.putBoolean("EXTRA_DOWNLOAD_INITIALIZING", mustDownload);
        readerFragment.setArguments(args);
        return readerFragment;
    }

    /**
     * Installed on the ReplicaLightController singleton in onResume and cleared in onPause, so
     * speed-limit events reach only a resumed fragment.
     */
    public ReplicaLightController.OnDownloadSpeedExceededListener speedExceededListener = () -> handleDownloadSpeedLimit();

    /**
     * addOnDownloadHelperListener and removeOnDownloadHelperListenerByValue both receive this same
     * field instance, so the listener removed in onPause is the one checkDownloading added.
     */
    public DownloadHelperListener downloadListener = new DownloadHelperListener() {
        @Override
        public void onDownloadCompleted() {
            downloadInitializing = false;

            // Completion and failure run the same three steps, so the bottom bar is marked
            // finished even after a failed download.
            showDownloadProgress(false);
            updateSwitchButton();
            setBottomBarDownloadFinished(true);
        }

        @Override
        public void onDownloadFailed(TWApiException e) {
            if (e != null) {
                Log.d("TWHybridReaderFragment", "download failed: " + e.getMessage());
            }

            downloadInitializing = false;

            showDownloadProgress(false);
            updateSwitchButton();
            setBottomBarDownloadFinished(true);
        }

        @Override
        public void onDownloadProgress(float progress, int entriesSoFar, String currentProgress, int entriesToDownload, int pageNumber) {
            downloadInitializing = false;

            // The cast truncates the float, so a progress of 42.7 shows as 42.
            progressBar.setProgress((int) progress);
            // The bottom bar receives entriesToDownload as its page position, not the pageNumber
            // argument.
            notifyBottomBarPageLoaded(entriesToDownload);
            setBottomBarDownloadFinished(false);

        }

        @Override
        public void onToDownloadComplete() {

        }

        @Override
        public void onPdfDownloadComplete() {

        }

    };
    /**
     * Filled by onCreateView from the fragment arguments. Until that happens, every
     * ReaderDataManager lookup in this class uses unset ids.
     */
    public ReaderDataManager.PublicationLogic publicationLogic = new ReaderDataManager.PublicationLogic();

    private void showDownloadProgress(boolean show) {
        // The null check lets this be called before onCreateView has assigned the bar.
        if (progressBar != null) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("TWHybridReaderFragment", "onCreate");
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only when the host activity handles configuration changes itself;
        // otherwise the activity is recreated and this path does not run.
        handleOrientationChange();
    }


    /**
     * Swaps the page number of every ad page with the page number of the page before it
     */
    public final void swapAdPageNumbers() {
        //should only be called in landscape mode
        int i = 0;
        // The page list is fetched from ReaderDataManager on every use, and entries are replaced
        // with set. The changes therefore land in the list the manager returns for
        // publicationLogic, not in a local copy. Example: index 3 numbered 4 and index 4 numbered
        // 5 with category Ad end up as index 4 numbered 4 and index 3 numbered 5.
        while (i < ReaderDataManager.getInstance().getContentPackagePublicationPages(publicationLogic).size()) {

            PublicationPage publicationPage = ReaderDataManager.getInstance().getContentPackagePublicationPages(publicationLogic).get(i);
            // The match is exact and case-sensitive, so a category of "ad" is not swapped.
            if (publicationPage.getPageCategory().equals("Ad")) {

                //get ad page and set number one lower
                PublicationPageDaoLess updatedPublicationPage = PublicationPageDaoLess.create(publicationPage);
                // The ad's original number is read before either set, so the previous page
                // receives exactly that number.
                int pageNumber = publicationPage.getPageNumber();
                updatedPublicationPage.setPageNumber(pageNumber - 1);
                ReaderDataManager.getInstance().getContentPackagePublicationPages(publicationLogic).set(i, updatedPublicationPage);

                //get previous page and set number one higher
                updatedPublicationPage = PublicationPageDaoLess.create(ReaderDataManager.getInstance().getContentPackagePublicationPages(publicationLogic).get(i-1));
                updatedPublicationPage.setPageNumber(pageNumber);
                ReaderDataManager.getInstance().getContentPackagePublicationPages(publicationLogic).set(i-1, updatedPublicationPage);
            }
            i++;
        }
    }

    /**
     * These accessors hold no cached state; each call asks ReaderDataManager again using the ids
     * in publicationLogic.
     */
    public ContentPackage getContentPackage() {
        return ReaderDataManager.getInstance().getContentPackage(publicationLogic.getContentPackageId());
    }

    public String getContentpackageFormat() {
        return ReaderDataManager.getInstance().getContentPackage(publicationLogic.getContentPackageId()).getContentPackageFormat();
    }

    public ContentPackagePublication getPublication() {
        return ReaderDataManager.getInstance().getContentPackagePublication(publicationLogic);
    }

    public List<PublicationPage> getPublicationPagesList() {
        return ReaderDataManager.getInstance().getContentPackagePublicationPages(publicationLogic);
    }

    public final void updateSwitchButton() {

        // The button is hidden first, so each early return below leaves it hidden. It becomes
        // visible only when a viewable main publication exists.
        final TWHeaderBaseFragment headerFragment = getHeaderFragment();
        if (headerFragment != null) {
            headerFragment.showSwitchButton(false);
        }

        // Do contentPackage null check to avoid crash
        ContentPackage contentPackage = ReaderDataManager.getInstance().getContentPackage(publicationLogic.getContentPackageId());
        if (contentPackage == null) {
            return;
        }

        // The main publication is resolved from the content package id alone, independent of which
        // publication this reader shows.
        ContentPackagePublication mainPublication = ContentPackageHelper.mainPublicationForContentPackage(publicationLogic.getContentPackageId(), getActivity());
        if ((mainPublication == null || !ContentPackageHelper.isPublicationViewable(mainPublication, getActivity()))) {
            if (headerFragment != null) {
                headerFragment.showSwitchButton(false);
            }
        } else {
            if (headerFragment != null) {
                headerFragment.showSwitchButton(true);
            }
        }
    }

    public final TWHeaderBaseFragment getHeaderFragment() {
        FragmentManager fm = getChildFragmentManager();
        // Returns null when no fragment with R.id.headerFragment is attached. Several callers,
        // such as onCreateView and handleOrientationChange, dereference the result without a
        // check.
        return (TWHeaderBaseFragment) fm.findFragmentById(R.id.headerFragment);
    }

    public final void refreshReader() {
        // Marking read and the one-time ad renumbering share one try block, so any exception there
        // is logged. The header, bottom bar and switch button are still rebuilt afterwards.
        try {
            markPublicationRead(ReaderDataManager.getInstance().getContentPackagePublication(publicationLogic));

            // Ad pages are renumbered once, and only when landscape mode is allowed.
            if (TWUtils.allowLandscapeMode(getContext()) && !adPageNumbersSwapped) {
                swapAdPageNumbers();
                adPageNumbersSwapped = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateForReaderMode();

        updateSwitchButton();
    }

    public final void handleDownloadSpeedLimit() {
        ReplicaLightController.getInstance().handleDownloadSpeedLimitEvent(getActivity());
    }


    /**
     * When the reader child is present, the page index is forwarded to it. Otherwise a new reader
     * is created, and it opens at the publication's last page rather than at the requested page.
     * The instanceof check is also false when no fragment has the tag.
     */
    public final void moveToPage2(int page) {
        final Fragment fragment = getChildFragmentManager().findFragmentByTag("HTML_FRAGMENT_TAG");
        if (fragment instanceof ReaderFragment ) {
            final ReaderFragment readerFragment = (ReaderFragment) getChildFragmentManager().findFragmentByTag("HTML_FRAGMENT_TAG");
            if (readerFragment != null) {
                readerFragment.moveToPage(page);
            }
        } else {
            showReaderFragment(publicationLogic);
        }
    }

    /**
     * Searches the publication's pages in order for the id and moves the reader to the index of
     * the first match. Nothing happens when the reader child is absent, the publication is null,
     * or no page matches, as with the -1 default from the receiver.
     */
    public final void moveToPublicationPageId(long publicationPageId) {
        final Fragment fragment = getChildFragmentManager().findFragmentByTag("HTML_FRAGMENT_TAG");
        if (fragment instanceof ReaderFragment ) {
            ContentPackagePublication contentPackagePublication = ReaderDataManager.getInstance().getContentPackagePublication(publicationLogic);
            if (contentPackagePublication == null) {
                return;
            }
            if (contentPackagePublication.getPages() != null) {
                for (int i = 0; i < contentPackagePublication.getPages().size(); i++) {
                    if (contentPackagePublication.getPages().get(i).getPublicationPageID() == publicationPageId) {
                        final ReaderFragment readerFragment = (ReaderFragment) fragment;
                        if (readerFragment != null) {
                            readerFragment.moveToPage(i);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Replaces whatever occupies layout_content with a fresh reader under the same tag, so later
     * tag lookups find the new one.
     */
    public final void showReaderFragment(ReaderDataManager.PublicationLogic publicationLogic) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            ContentPackagePublication publication = ReaderDataManager.getInstance().getContentPackagePublication(publicationLogic);
            ArrayList<String> pagesUris = ReaderDataManager.getInstance().getPublicationPagesUris(publicationLogic);
            // The long ids are narrowed to int, so values above Integer.MAX_VALUE wrap around.
            ReaderFragment htmlReaderFragment = ReaderFragment.newInstance((int) publication.getContentPackageID(), (int) publication.getPublicationID(), pagesUris, publication.getLastPage());
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.replace(R.id.layout_content, htmlReaderFragment, "HTML_FRAGMENT_TAG");
            // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after
            // onSaveInstanceState. The cost is that this transaction may be missing if the state
            // is later restored.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            new TWApiException(e.getMessage());
        }
    }

    public final void setBottomBarDownloadFinished(boolean downloadFinished) {
        // The bottom bar is found by container id and cast to the interface; a null result makes
        // this a no-op.
        TWBottomBarInterface twBottomBarInterface = (TWBottomBarInterface) getChildFragmentManager().findFragmentById(R.id.layout_bottom);
        if (twBottomBarInterface != null) {
            twBottomBarInterface.setDownloadFinished(downloadFinished);
        }
    }

    /**
     * pagePosition comes from the entriesToDownload value of the progress callback.
     */
    public final void notifyBottomBarPageLoaded(int pagePosition) {
        TWBottomBarInterface twBottomBarInterface = (TWBottomBarInterface) getChildFragmentManager().findFragmentById(R.id.layout_bottom);
        if (twBottomBarInterface != null) {
            twBottomBarInterface.pageLoaded(pagePosition);
        }
    }

    /**
     * Whether the given page content has a non-empty text item or exactly one image item
     */
    public final boolean hasArticleContent(PublicationPageContent contentID) {
        if (contentID == null) {
            return false;
        }

        // The content itself must exist before its items are examined; a missing content yields
        // false even if items would be found.
        if (ContentHelper.getContentForContentID(contentID.getContentID(), getContext()) == null) {
            return false;
        }

        ContentItem textContentItem = ContentHelper.getTextContentItem(contentID.getContentID(), getContext());
        // A text item with a non-empty body wins. Images are checked only otherwise, and only a
        // count of exactly one counts. Example: no text and two images gives false.
        if (textContentItem != null && !textContentItem.hasEmptyHtmlBody()) {
            return true;
        } else {
            List<ContentItem> imageContentItems = ContentHelper.getImageContentItems(contentID.getContentID(), getContext());
            return imageContentItems != null && imageContentItems.size() == 1;
        }
    }

    /**
     * Opens a contentitem, this can be an advertisement, a video or an extra image or image enrichment.
     */
    public final void openContentItem(ContentItem contentItem, int contentId, int selectedIndex) {
        // Type matching in this chain ignores case. Ad and video URLs both open in the parent's
        // web view under the "imageviewer" tag, and nothing opens when the parent is not a
        // ReaderRootFragment.
        if (contentItem.getContentType().equalsIgnoreCase("ad/url")) {
            ArticleWebViewArguments args = new ArticleWebViewArguments(contentItem.getContentItemUrl(), null);

            Fragment parent = getParentFragment();
            if( parent instanceof ReaderRootFragment){
                ((ReaderRootFragment) parent).openWebView(args, "imageviewer");
            }
        } else if (contentItem.getContentType().equalsIgnoreCase("video/url")) {
            ArticleWebViewArguments args = new ArticleWebViewArguments(contentItem.getContentItemUrl(), null);

            Fragment parent = getParentFragment();
            if( parent instanceof ReaderRootFragment){
                ((ReaderRootFragment) parent).openWebView(args, "imageviewer");
            }
        } else if (contentItem.getContentType().equalsIgnoreCase("image/url")) {
            // Every extra image URL item of the content becomes an online image in the viewer.
            // Example: items with ids 11, 12 and 13 and an opened item with id 12 give
            // selectedPosition 1.
            List<ContentItem> images = PublicationPageHelper.getExtraContentItemsForContentID(contentId, "image/url", getActivity());

            if (images != null) {
                ArrayList<TWContentItem> TWContentitems = new ArrayList<TWContentItem>();
                int i = 0;
                int selectedPosition = 0;
                // The selected position is the index of the image whose content item ID matches
                // the opened item. It stays 0 when none matches.
                for (ContentItem currentContentItem : images) {
                    TWContentItem currentTWContentItem = new TWContentItem(currentContentItem.getContentItemId());
                    currentTWContentItem.setContentType("ContentItemImage");
                    currentTWContentItem.setContentItemUrl(currentContentItem.getContentItemUrl());
                    currentTWContentItem.setOnlineImage(true);
                    currentTWContentItem.setHtmlText(currentContentItem.getByline());
                    TWContentitems.add(currentTWContentItem);
                    if (currentContentItem.getContentItemId() == contentItem.getContentItemId()) {
                        selectedPosition = i;
                    }
                    i++;
                }
                ImageViewerFragmentArguments args = new ImageViewerFragmentArguments(TWContentitems, 0, true, false, false, selectedPosition);

                Fragment parent = getParentFragment();
                if (parent instanceof ReaderRootFragment) {
                    ((ReaderRootFragment) parent).openImage(args, "imageviewer");
                }
            }
        } else if (contentItem.getContentType().equalsIgnoreCase("ContentItemImageEnrichment")) {
            // Enrichment images are shown from local files, whose paths are built from the
            // content's publication id. That is why the content looked up on the next line must
            // exist.
            List<ContentItem> contentItems = PublicationPageHelper.getExtraContentItemsForContentID(contentId, "ContentItemImageEnrichment", getActivity());
            int mPublicationId = ContentHelper.getContentForContentID(contentId, getActivity()).getPublicationID();

            if (contentItems != null && contentItems.size() > 0) {
                ArrayList<TWContentItem> TWContentitems = new ArrayList<TWContentItem>();
                int i = 0;
                int selectedPosition = 0;
                for (ContentItem currentContentItem : contentItems) {
                    // This filter compares case-sensitively, and only enrichment and image URL
                    // items are added to the viewer list.
                    if (currentContentItem.getContentType().equals("ContentItemImageEnrichment") || currentContentItem.getContentType().equals("image/url")) {
                        TWContentItem currentTWContentItem = new TWContentItem(currentContentItem.getContentItemId());
                        currentTWContentItem.setContentType("ContentItemImage");
                        currentTWContentItem.setContentItemPath(ContentHelper.filePathForContentItemId(mPublicationId, (int) currentContentItem.getContentItemId(), getActivity()).getAbsolutePath());
                        currentTWContentItem.setOnlineImage(false);
                        currentTWContentItem.setHtmlText(currentContentItem.getByline());
                        TWContentitems.add(currentTWContentItem);
                        if (currentContentItem.getContentItemId() == contentItem.getContentItemId()) {
                            selectedPosition = i;
                        }
                    }
                    i++;
                }
                ImageViewerFragmentArguments args = new ImageViewerFragmentArguments(TWContentitems, 0, true,false,false, selectedPosition);

                Fragment parent = getParentFragment();
                if (parent instanceof ReaderRootFragment) {
                    ((ReaderRootFragment) parent).openImage(args, "imageviewer");
                }
            }
        }
    }

    /**
     * Pairs with the receiver registered in onCreateView, which moves a live reader to the page
     * with this id.
     */
    public static void broadcastUpdatePage(Context context, long pageId) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("PAGE_CHANGE_ACTION");
        broadcastIntent.putExtra("EXTRA_PAGE_ID", pageId);
        context.sendBroadcast(broadcastIntent);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters from XML are not applied
        // against a container.
        View view = inflater.inflate(R.layout.fragment_hybrid_reader, null);

        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_slim);
        // The bar starts visible; checkDownloading in onResume hides it when no download is in
        // progress.
        progressBar.setVisibility(View.VISIBLE);

        downloadInitializing = getArguments().getBoolean("EXTRA_DOWNLOAD_INITIALIZING", false);

        // The ids must be set before refreshReader or any other ReaderDataManager lookup below.
        publicationLogic.setPublicationId(getArguments().getLong("EXTRA_PUBLICATION_ID"));
        publicationLogic.setContentPackageId(getArguments().getLong("EXTRA_CONTENTPACKAGE_ID"));

        // On restore, the fragment manager brings back the reader child under its tag by itself,
        // so adding it again would create a duplicate. That is why only the reader-mode views are
        // rebuilt in that case.
        if (savedInstanceState == null) {
            refreshReader();

            ContentPackagePublication publication = ReaderDataManager.getInstance().getContentPackagePublication(publicationLogic);
            ArrayList<String> pagesUris = ReaderDataManager.getInstance().getPublicationPagesUris(publicationLogic);
            ReaderFragment htmlReaderFragment = ReaderFragment.newInstance((int) publication.getContentPackageID(), (int) publication.getPublicationID(), pagesUris, publication.getLastPage());
            getChildFragmentManager().beginTransaction().add(R.id.layout_content, htmlReaderFragment, "HTML_FRAGMENT_TAG").commit();
        } else {
            Log.e("TWHybridReaderFragment", "on create UPDATE!");
            updateForReaderMode();
        }

        int orientation = getResources().getConfiguration().orientation;
        getHeaderFragment().updateForOrientation(orientation);

        ReplicaLightController.getInstance().checkForDownloadSpeedLimit(getActivity());

        pageChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long pageId = intent.getLongExtra("EXTRA_PAGE_ID", -1);

                // The handler uses the current thread's looper, which is the main thread for a
                // receiver registered without a handler. A zero delay runs the page move on a
                // later loop pass, after onReceive returns.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moveToPublicationPageId(pageId);
                    }
                }, 0);

            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PAGE_CHANGE_ACTION");
        // From Android 13, registerReceiver accepts an export flag. RECEIVER_NOT_EXPORTED means
        // only broadcasts from this app reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(pageChangeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(pageChangeReceiver, intentFilter);
        }


        // Must run after progressBar has been assigned above.
        applyProgressBarColor();

        setOrientation();

        return view;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TWHybridReaderFragment.class.getSimpleName(), "onDestroy");
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver that onCreateView registered. Setting the field to null keeps a
        // second call from unregistering again, which would throw IllegalArgumentException.
        super.onDestroyView();
        Log.d(TWHybridReaderFragment.class.getSimpleName(), "onDestroyView");
        if (pageChangeReceiver != null) {
            getActivity().unregisterReceiver(pageChangeReceiver);
            pageChangeReceiver = null;
        }
        TWBottomBarInterface twBottomBarInterface = (TWBottomBarInterface) getChildFragmentManager().findFragmentById(R.id.layout_bottom);
        if (twBottomBarInterface != null) {
            twBottomBarInterface.createViews();
            // Clearing the listener stops the bottom bar from calling moveToPage2 on this fragment
            // after its view is gone.
            twBottomBarInterface.setBottomBarChangeListener(null);
        }
    }

    /**
     * Apply branding color on the progressbar
     */
    private void applyProgressBarColor() {
        // The bar's own progress drawable is tinted with the reader style's main color.
        int accentColor = ReplicaReaderConfigurator.getInstance().getReplicaReaderStyle().getMainColor();

        Drawable customHorizontalProgressDrawable = progressBar.getProgressDrawable();
        DrawableCompat.setTint(customHorizontalProgressDrawable, accentColor);

        Drawable progressDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.slim_horiztonal_progress_drawable,null);
        progressDrawable.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
        Drawable progressDrawableWhite = ResourcesCompat.getDrawable(getResources(),R.drawable.slim_horiztonal_progress_phone_drawable, null);
        progressDrawableWhite.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);

    }

    /**
     * Used by the logging in categoryClickedWithText and openEnrichment; other log calls use
     * literal tags.
     */
    private static final String TAG = "TWHybridReaderFragment";

    @Override
    public void onPageClicked(int pageIndex, PointF point) {
        ContentPackagePublication contentPackagePublication = ReaderDataManager.getInstance().getContentPackagePublication(publicationLogic);
        if (contentPackagePublication == null) {
            return;
        }
        // Out-of-range indices are ignored. For a valid tap, the article under the point decides
        // the action in this order: article light box, then the first ad URL item in a web view,
        // then the no-article image.
        if (contentPackagePublication.getPages().size() > pageIndex && pageIndex >= 0) {
            PublicationPage currentPageViewDelegatePage = contentPackagePublication.getPages().get(pageIndex);
            PublicationPageContent content = ReaderHelper.getInstance(getContext()).getArticleAtCoordinates(point, currentPageViewDelegatePage);

            List<ContentItem> contentItems = null;
            // With no article under the point, contentItems stays null. hasArticleContent also
            // returns false for null, so the no-article image is shown.
            if (content != null)
                contentItems = ContentHelper.getContentItemsForContentType(content.getContentID(), "ad/url", getContext());

            if (hasArticleContent(content)) {
                openArticleLightBox(content.getContentID(), currentPageViewDelegatePage.getPublicationPageID(), currentPageViewDelegatePage.getPublicationID(), currentPageViewDelegatePage.getPageCategory());
            } else if (contentItems != null && contentItems.size() > 0) {
                final ContentItem adContentItem = contentItems.get(0);

                ArticleWebViewArguments args = new ArticleWebViewArguments(adContentItem.getContentItemUrl(), null);

                Fragment parent = getParentFragment();
                if (parent instanceof ReaderRootFragment) {
                    ((ReaderRootFragment) parent).openWebView(args, "imageviewer");
                }
            } else {
                ReaderHelper.getInstance(getContext()).showNoArticleFoundImage();
            }
        }
    }

    /**
     * The boxed ids are narrowed with intValue. Nothing opens unless the parent is a
     * ReaderRootFragment.
     */
    public void openArticleLightBox(int contentId, Long publicationPageId, Long publicationID, String category) {
        Fragment parent = getParentFragment();
        if (parent instanceof ReaderRootFragment) {
            ((ReaderRootFragment) parent).openLightBox(new ArticleLightBoxFragmentArguments(contentId, publicationID.intValue(), publicationPageId.intValue()), "lightbox");
        }else{
            return;
        }
    }


    @Override
    public void onPagesOpened(Integer[] pageN) {
        // An empty pageN throws ArrayIndexOutOfBoundsException, a subclass of the caught type, so
        // it is only logged.
        try {
            final TWBottomBarInterface twBottomBarInterface = (TWBottomBarInterface) getChildFragmentManager().findFragmentById(R.id.layout_bottom);
            // During an orientation change the bottom bar keeps its current position instead of
            // jumping to the first opened page.
            if (orientationUpdating) {
                twBottomBarInterface.updateSelectedPosition(twBottomBarInterface.getCurrentPosition());
            } else {
                twBottomBarInterface.updateSelectedPosition(pageN[0]);
            }

            selectCategoryForPages(pageN);
            trackOpenedPages(pageN);
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The first opened page is saved as the last page and tracked. A second page is tracked only
     * when the reader shows two pages at a time. The same indices, filtered to the page list's
     * range, feed the visible-page and page-view analytics. Example: [4, 5] in two-page mode with
     * ten pages gives two page-change events, two visible pages and two page-view events.
     */
    public final void trackOpenedPages(Integer[] pageN) {
        boolean doublePages = false;
        final Fragment fragment = getChildFragmentManager().findFragmentByTag("HTML_FRAGMENT_TAG");
        if (fragment instanceof ReaderFragment) {
            ReaderFragment currentFragment = (ReaderFragment) fragment;
            if (currentFragment.getPageMode() == PageDisplayMode.TWO_PAGES) {
                doublePages = true;
            }
        }

        final ContentPackagePublication contentPackagePublication = ReaderDataManager.getInstance().getContentPackagePublication(publicationLogic);
        final Integer pageNumber = pageN[0];
        ReaderDataManager.getInstance().setLastPage(publicationLogic, pageNumber);
        ReaderAnalytics.getInstance().trackReaderPageChanged(contentPackagePublication, pageNumber, mPageChangedInBackground);
        if (doublePages && pageN.length > 1) {
            final int pageNumber2 = pageN[1];
            ReaderAnalytics.getInstance().trackReaderPageChanged(contentPackagePublication, pageNumber2, mPageChangedInBackground);
        }

        final List<PublicationPage> contentPackagePublicationPages = contentPackagePublication.getPages();
        if (contentPackagePublicationPages == null) {
            return;
        }

        final List<PublicationPage> visiblePages = new ArrayList<>();
        for (final Integer pageIndex : pageN) {
            // Indices outside the page list are dropped, so visiblePages can be shorter than
            // pageN.
            if (pageIndex >= 0 && pageIndex < contentPackagePublicationPages.size()) {
                final PublicationPage visiblePage = contentPackagePublicationPages.get(pageIndex);
                visiblePages.add(visiblePage);
            }
        }

        ReaderAnalyticsManager.getInstance().trackVisibleReplicaPages(contentPackagePublication.getContentPackageID(), contentPackagePublication.getPublicationID(), visiblePages);

        final Context context = getContext();
        // Visible-page tracking above needs no context. The page-view events below need one for
        // the date and subscription reference, so a detached fragment skips only those.
        if (context == null) {
            return;
        }

        final PageViewEvent.Builder pageViewEventBuilder = new PageViewEvent.Builder()
                .date(PublicationHelper.getPublicationDateForPublication(contentPackagePublication, context))
                .editionName(contentPackagePublication.getPublicationName())
                .regionToken(TWPreferencesHelper.getDownloadToken())
                .publicationTitleFormat(contentPackagePublication.getPublicationTitleFormat())
                .publicationType(contentPackagePublication.getPublicationType())
                .subscriptionReference(TWLoginHelper.getSubscriptionReference(context));

        List<PageViewEvent> pageViewEvents = new ArrayList<>();
        // The shared fields are set once on the builder; only the page reference and number change
        // before each build.
        for (PublicationPage visiblePage : visiblePages) {
            PageViewEvent pageViewEvent = pageViewEventBuilder
                    .pageReference(visiblePage.getExternalPageReference())
                    .pageNumber(String.valueOf(visiblePage.getPageNumber()))
                    .build();
            pageViewEvents.add(pageViewEvent);
        }

        ReaderAnalyticsManager.getInstance().trackReplicaPageViewEvents(pageViewEvents);
    }

    @Override
    public void onVisibleAreaChanged(@NonNull VisibleAreaChangedEvent event) {
        handleVisibleAreaChanged(event);
    }

    public final void handleVisibleAreaChanged(VisibleAreaChangedEvent event) {
        final VisibleAreaChangedEvent.VisiblePart[] visibleParts = event.getVisibleParts();
        // An event with no visible parts sends nothing.
        if (visibleParts == null || visibleParts.length == 0) {
            return;
        }

        final ContentPackagePublication contentPackagePublication = ReaderDataManager.getInstance().getContentPackagePublication(publicationLogic);
        final List<PublicationPage> contentPackagePublicationPages = contentPackagePublication.getPages();
        if (contentPackagePublicationPages == null) {
            return;
        }

        final List<PublicationPage> visiblePages = new ArrayList<>();
        for (final VisibleAreaChangedEvent.VisiblePart page : visibleParts) {
            final int pageIndex = page.getPageIndex();
            // Out-of-range parts are skipped, so visiblePages may have fewer entries than
            // visibleParts, and both are passed on.
            if (pageIndex >= 0 && pageIndex < contentPackagePublicationPages.size()) {
                final PublicationPage visiblePage = contentPackagePublicationPages.get(pageIndex);
                visiblePages.add(visiblePage);
            }
        }

        ReaderAnalyticsManager.getInstance().trackPercentageInViewChanged(contentPackagePublication.getContentPackageID(), contentPackagePublication.getPublicationID(), visiblePages, visibleParts);
    }

    public final void selectCategoryForPages(Integer[] pageN) {
        final ContentPackagePublication contentPackagePublication = ReaderDataManager.getInstance().getContentPackagePublication(publicationLogic);
        final List<PublicationPage> contentPackagePublicationPages = ReaderDataManager.getInstance().getContentPackagePublicationPages(publicationLogic);

        if (contentPackagePublicationPages == null) {
            return;
        }

        final TWHeaderBaseFragment headerFragment = getHeaderFragment();
        final int pageNumberToUse;
        // When two pages are open, the second one is used as the starting point.
        if (pageN.length > 1) {
            pageNumberToUse = pageN[1];
        } else {
            pageNumberToUse = pageN[0];
        }

        if (pageNumberToUse < contentPackagePublicationPages.size()) {
            // Walks back from that page to the nearest page with a non-empty category. Example:
            // categories [News, "", Sport, ""] and pageN [3] stop at index 2 and select Sport. A
            // start index at or beyond the list size selects nothing, and a negative one runs no
            // loop.
            for (int pageIndex = pageNumberToUse; pageIndex >= 0; pageIndex--) {
                final PublicationPage publicationPage = contentPackagePublicationPages.get(pageIndex);
                final String pageCategory = publicationPage.getPageCategory();
                if (pageCategory != null && !"".equals(pageCategory)) {
                    // During an orientation change the header reselects its current category, so
                    // the selection does not change.
                    if (orientationUpdating) {
                        headerFragment.selectCategory(headerFragment.getCurrentCategory());
                    } else {
                        headerFragment.selectCategory(pageCategory);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-adds the download listener when a download is active; onPause removes it again.
        checkDownloading();
        ReplicaLightController.getInstance().setOnDownloadSpeedExceededListener(speedExceededListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both listeners are detached here, so a paused fragment receives no download or
        // speed-limit callbacks.
        ReplicaLightController.getInstance().setOnDownloadSpeedExceededListener(null);
        TWDownloadHelper.getInstance(getActivity().getApplicationContext()).removeOnDownloadHelperListenerByValue(downloadListener);
        TwipeSDKInternal.getInstance().startActivityTransitionTimer();
    }

    public final void handleOrientationChange() {
        // The flag stays set only for the synchronous work below, which lets page callbacks raised
        // during that work keep the current selection.
        orientationUpdating = true;

        int newOrientation = getResources().getConfiguration().orientation;

        // refreshReader also performs the one-time ad renumbering when landscape mode is allowed.
        refreshReader();

        // Update the reader mode, but not for a supplement
        if (!ReaderDataManager.getInstance().isSupplement(publicationLogic)) {
            updateForReaderMode();
        }

        // The header receives the orientation read before the refresh.
        getHeaderFragment().updateForOrientation(newOrientation);

        orientationUpdating = false;

    }

    /**
     * Checks if we are in the middle of a download: if we are we show the progress bar and add the listener,
     * if we are not we hide the progress bar and mark the download as finished in the bottom bar
     */
    public void checkDownloading() {
        TWDownloadHelper downloadHelper = TWDownloadHelper.getInstance(getActivity().getApplicationContext());

        if (TwipeSDKInternal.getInstance().isDownloading() || downloadInitializing) {
            // Newsstand downloads neither show progress nor register the listener, and in that
            // case the bottom bar is not marked finished either.
            if (!downloadHelper.isNewsstandDownload()) {
                showDownloadProgress(true);
                downloadHelper.addOnDownloadHelperListener(downloadListener);
            }
        } else {
            showDownloadProgress(false);
            setBottomBarDownloadFinished(true);
        }
    }

    public final void markPublicationRead(ContentPackagePublication publication) {
        // The read flag is stored through update before the badge broadcast, so receivers of
        // UPDATE_SUPPLEMENTS_BADGE see the saved state.
        publication.setRead(true);
        publication.update();
        Intent i = new Intent();
        i.setAction(UPDATE_SUPPLEMENTS_BADGE);
        getActivity().sendBroadcast(i);
    }

    public void updateForReaderMode() {
        TWHeaderBaseFragment headerFragment = getHeaderFragment();
        if (headerFragment != null) {
            // Header categories are always built for the PDF download mode, whatever the actual
            // download mode is.
            headerFragment.createCategories(TWDownloadHelper.DownloadMode.DownloadModePDF);
        }
        TWBottomBarInterface twBottomBarInterface = (TWBottomBarInterface) getChildFragmentManager().findFragmentById(R.id.layout_bottom);
        if (twBottomBarInterface != null) {
            twBottomBarInterface.createViews();
            // Page selections in the bottom bar are routed to moveToPage2, which falls back to a
            // new reader when none is shown.
            twBottomBarInterface.setBottomBarChangeListener((pagePosition) -> moveToPage2(pagePosition));
        }
    }

    public void categoryClicked(TWSection section, boolean force) {
        // Delegates with the section name, so sections are matched to pages by name.
        categoryClickedWithText(section.getName(), force);
    }

    public void categoryClickedWithText(String text, boolean force) {
        // A result of -1 means no page carries the category and only a warning is logged. A found
        // page is opened only when force is true and the reader child exists.
        int pageNumber = ReaderDataManager.getInstance().getPageIndexForCategory(publicationLogic,text);
        if (pageNumber != -1) {
            ReaderFragment htmlReaderFragment = (ReaderFragment) getChildFragmentManager().findFragmentByTag("HTML_FRAGMENT_TAG");
            if (htmlReaderFragment instanceof ReaderFragment) {
                final ReaderFragment htmlReaderFragment2 = (ReaderFragment) getChildFragmentManager().findFragmentByTag("HTML_FRAGMENT_TAG");
                if (htmlReaderFragment2 != null && force) {
                    htmlReaderFragment2.moveToPage(pageNumber);
                }
            }
        } else {
            Log.w(TAG, getString(R.string.no_page_for_category));
        }
    }

    @Override
    public void openEnrichment(int contentId) {

        // A null type asks for every extra item of the content. With more than one item, a picker
        // dialog opens; with exactly one, that item opens directly; with none, nothing happens.
        final List<ContentItem> contentItems = PublicationPageHelper.getExtraContentItemsForContentID(contentId, null, getActivity());
        if (contentItems != null) {
            if (contentItems.size() > 1) {
                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                dialog.setTitle(getString(R.string.enrichmet_dialog_title));
                ListView listview = new ListView(getActivity());
                dialog.setView(listview);
                final EnrichmentsAdapter adapter = new EnrichmentsAdapter(getActivity(), contentItems);
                listview.setAdapter(adapter);
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView parent, View view, int position, long id) {
                        Log.d(TAG, "object " + parent.getAdapter().getItem(position));
                        dialog.dismiss();
                        ContentItem contentItem = (ContentItem) parent.getAdapter().getItem(position);
                        // The dialog is dismissed before the item opens, and the list position is
                        // passed as the selected index.
                        openContentItem(contentItem, contentId, position);
                    }
                });
                dialog.show();
            } else if (contentItems.size() == 1) {
                openContentItem(contentItems.get(0), contentId, 0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs the request and result codes only; any handling is left to the superclass.
        Log.d("TWHybridReaderFragment", "requestCode " + requestCode + " resultCode " + resultCode);

        super.onActivityResult(requestCode, resultCode, data);
    }
}
