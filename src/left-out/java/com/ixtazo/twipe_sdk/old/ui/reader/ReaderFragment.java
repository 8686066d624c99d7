/*
 * Hosts a replica reader component as a child fragment and relays its events to the parent
 * fragment when that parent is a TWHybridReaderFragment. newInstance packs the publication ids,
 * page URI strings and start index into arguments, onCreate reads them back, and onCreateView adds
 * or re-binds the component and calls displayPublication. displayPublication sends the URIs,
 * preview thumbnail URIs, page mode and start index to the controller. The controller's callbacks
 * keep initialPageIndex and openedPages in step with the pages shown, so moveToPage can skip pages
 * already on screen and a rebuilt view reopens at the last page reported.
 */
package com.ixtazo.twipe_sdk.old.ui.reader;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixtazo.twipe_sdk.R;
import com.ixtazo.twipe_sdk.exposed.ReplicaReaderConfigurator;
import com.ixtazo.twipe_sdk.exposed.constants.PageDisplayMode;
import com.ixtazo.twipe_sdk.modules.pdfreader.ReplicaReaderComponentFragment;
import com.ixtazo.twipe_sdk.modules.reader_v4.listener.VisibleAreaChangedEvent;
import com.ixtazo.twipe_sdk.old.api.helper.PublicationPageHelper;
import com.ixtazo.twipe_sdk.old.data.database.model.PublicationPage;
import com.ixtazo.twipe_sdk.old.utils.TWUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reader with support for 1-2 pages
 */
public class ReaderFragment extends Fragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String EXTRA_URIS = "EXTRA_URIS";
    private static final String EXTRA_INITIAL_PAGE_INDEX = "EXTRA_INITIAL_PAGE_INDEX";
    private static final String EXTRA_CONTENT_PACKAGE_ID = "EXTRA_CONTENT_PACKAGE_ID";
    private static final String EXTRA_PUBLICATION_ID = "EXTRA_PUBLICATION_ID";


    /**
     * Set in onAttach to the parent fragment only when it is a TWHybridReaderFragment, otherwise
     * null; every controller callback checks it and drops the event when it is null.
     */
    public OnPdfReaderListener listener;
    /**
     * Raw list of the page URI strings from the arguments; displayPublication casts it back to
     * strings and parses each one into a Uri.
     */
    public ArrayList uris;
    /**
     * Zero-based page the reader opens at; taken from the arguments, then overwritten by clicked
     * and opened pages, so a rebuilt view reopens where the reader was as long as onCreate does
     * not run again and reload the argument.
     */
    public int initialPageIndex;
    public int contentPackageId;
    public int publicationId;

    /**
     * Pages currently shown, as last reported by the component; stays null until the first
     * onPagesOpened with a listener and a non-null array, and while it is null moveToPage does
     * nothing.
     */
    public Integer[] openedPages;

    public static ReaderFragment newInstance(final int contentPackageId, final int publicationId, ArrayList<String> uris, int initialPageIndex) {
        ReaderFragment fragment = new ReaderFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(EXTRA_URIS, uris);
        args.putInt(EXTRA_CONTENT_PACKAGE_ID, contentPackageId);
        args.putInt(EXTRA_PUBLICATION_ID, publicationId);
        args.putInt(EXTRA_INITIAL_PAGE_INDEX, initialPageIndex);
        fragment.setArguments(args);
        return fragment;

    }

    public ReaderFragment() {
        // Required empty public constructor
    }

    /**
     * Falls back to single page mode until the controller is bound to a component and initialized,
     * so callers get a value even before the view exists.
     */
    public PageDisplayMode getPageMode() {
        if (controller != null && controller.isInitialized()) {
            return controller.getPageMode();
        }
        return PageDisplayMode.SINGLE_PAGE;
    }

    /**
     * Opens position only if it is not among the pages already shown, so asking for either page of
     * an open spread leaves the view as it is. Example: openedPages {4, 5} and position 5 returns
     * without a call.
     */
    public void moveToPage(final int position) {
        if (controller != null && controller.isInitialized() && openedPages != null) {
            for (Integer openedPage : openedPages) {
                if (openedPage == position){
                    return;
                }
            }
            controller.openPage(position);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (getParentFragment() instanceof TWHybridReaderFragment) ? (TWHybridReaderFragment) getParentFragment() : null;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnPdfReaderListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialPageIndex = getArguments().getInt(EXTRA_INITIAL_PAGE_INDEX);
        contentPackageId = getArguments().getInt(EXTRA_CONTENT_PACKAGE_ID);
        publicationId = getArguments().getInt(EXTRA_PUBLICATION_ID);
        uris = getArguments().getStringArrayList(EXTRA_URIS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(ReaderFragment.class.getSimpleName(), "onCreateView" + getId());
        View view = inflater.inflate(R.layout.fragment_reader, container, false);
        // The child fragment manager keeps the component under the "reader" tag when the view is
        // rebuilt, so this adds it only once; a recreated fragment binds its new controller to the
        // restored component and displays the publication again.
        if (getChildFragmentManager().findFragmentByTag("reader") == null) {
            ReplicaReaderComponentFragment readerComponent = new ReplicaReaderComponentFragment();
            controller.control(readerComponent);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.reader, readerComponent, "reader");
            transaction.commit();
            displayPublication();
        } else if (!controller.isInitialized()) {
            controller.control((ReplicaReaderComponentFragment) getChildFragmentManager().findFragmentByTag("reader"));
            displayPublication();
        }
        return view;
    }

    public void reset() {

    }


    /**
     * Does nothing while the fragment is detached. Tablets use the page mode from the global
     * replica reader configuration; phones are forced to one page.
     */
    public final void displayPublication() {
        if (getActivity() == null) {
            return;
        }
        PageDisplayMode pageDisplayMode;
        if (TWUtils.isTablet(getActivity())) {
            pageDisplayMode = ReplicaReaderConfigurator.getInstance().getReplicaReaderConfiguration().getPageDisplayMode();
        } else {
            // single page mode for phones
            pageDisplayMode = PageDisplayMode.SINGLE_PAGE;
        }
        // Empty when the parent is not a TWHybridReaderFragment or has no page list; the
        // controller still receives the empty list.
        List<Uri> pages = getPreviewThumbnailUris();
        ArrayList<Uri> uris = new ArrayList<>();
        for (String uri : (ArrayList<String>) this.uris) {
            uris.add(Uri.parse(uri));
        }
        controller.displayPublication(contentPackageId, publicationId, uris, pages, pageDisplayMode, initialPageIndex);
    }

    /**
     * Builds one file Uri per publication page, in the parent's list order, from that page's
     * publication id and page id, both narrowed to int.
     */
    public final List<Uri> getPreviewThumbnailUris() {
        List<Uri> previewThumbnailUris = new ArrayList<>();
        Fragment fragment = getParentFragment();
        if (fragment instanceof TWHybridReaderFragment) {
            List<PublicationPage> publicationPages = ((TWHybridReaderFragment) fragment).getPublicationPagesList();
            if (publicationPages != null) {
                Context context = requireContext();
                for (int i = 0; i < publicationPages.size(); ++i) {
                    PublicationPage page = publicationPages.get(i);
                    File previewImageFile = PublicationPageHelper.previewThumbnailFilePathForPublicationPageID((int) page.getPublicationID(), (int) page.getPublicationPageID(), context);
                    previewThumbnailUris.add(Uri.fromFile(previewImageFile));
                }
            }
        }
        return previewThumbnailUris;
    }

    /**
     * Bound to the component in onCreateView. The first three overrides run the base behavior
     * first; all of them forward to listener only when it is set.
     */
    public ReplicaReaderComponentFragment.Controller controller = new ReplicaReaderComponentFragment.Controller() {
        @Override
        public boolean onEnrichmentClicked(int contentPackageId) {
            super.onEnrichmentClicked(contentPackageId);
            if (listener != null) {
                listener.openEnrichment(contentPackageId);
            }
            return false;
        }

        @Override
        public boolean onPageClicked(int page, PointF point) {
            super.onPageClicked(page, point);
            if (listener != null) {
                listener.onPageClicked(page, point);
                // Recorded only when a listener is present, so without a parent listener clicks do
                // not change the page a rebuilt view reopens at.
                initialPageIndex = page;
            }
            return true;
        }

        @Override
        public void onDocumentLoaded() {
            super.onDocumentLoaded();
            if (listener != null) {
                // notify that first page is open
                int page;

                // In two page mode the reported page is one before initialPageIndex when that
                // index is above zero. Example: initialPageIndex 5 reports page 4;
                // initialPageIndex 0 reports page 0 in either mode.
                if (controller != null && controller.isInitialized() &&
                        controller.getPageMode() == PageDisplayMode.TWO_PAGES && initialPageIndex > 0) {
                    page = initialPageIndex - 1;
                } else {
                    page = initialPageIndex;
                }

                // Reports a single page and leaves openedPages unchanged.
                listener.onPagesOpened(new Integer[]{page});

            }
        }

        @Override
        public void onPagesOpened(Integer[] pages) {
            if (listener != null && pages != null) {
                // Stored before forwarding so moveToPage sees the new pages; the first entry
                // becomes the page a rebuilt view reopens at.
                openedPages = pages;
                listener.onPagesOpened(pages);
                initialPageIndex = pages[0];
            }
        }

        @Override
        public void onVisibleAreaChanged(VisibleAreaChangedEvent event) {
            if (listener != null) {
                listener.onVisibleAreaChanged(event);
            }
        }

    };



}
