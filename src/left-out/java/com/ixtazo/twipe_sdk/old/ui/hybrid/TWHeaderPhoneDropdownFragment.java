/*
 * Phone header for the hybrid reader, showing a title, a tinted close button and a spinner listing
 * the publication's page sections. createCategories reads the publication and package from the
 * parent TWHybridReaderFragment, builds one section per distinct page category with the number of
 * its first page, and fills the spinner. Spinner selections are forwarded to the parent's
 * categoryClicked, while selections made by code through selectCategory are suppressed using the
 * pendingSelection and userTouched flags. The close button pops the reader from its
 * ReaderRootFragment.
 */
package com.ixtazo.twipe_sdk.old.ui.hybrid;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixtazo.twipe_sdk.R;
import com.ixtazo.twipe_sdk.exposed.ReplicaReaderConfigurator;
import com.ixtazo.twipe_sdk.exposed.ui.root.ReaderRootFragment;
import com.ixtazo.twipe_sdk.internal.TwipeSDKInternal;
import com.ixtazo.twipe_sdk.internal.adapter.section.SectionAdapter;
import com.ixtazo.twipe_sdk.internal.adapter.section.SectionItem;
import com.ixtazo.twipe_sdk.internal.utils.Collections;
import com.ixtazo.twipe_sdk.old.api.helper.TWDownloadHelper;
import com.ixtazo.twipe_sdk.old.api.model.TWSection;
import com.ixtazo.twipe_sdk.old.data.database.helper.ContentPackageHelper;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentPackage;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentPackagePublication;
import com.ixtazo.twipe_sdk.old.data.database.model.PublicationPage;
import com.ixtazo.twipe_sdk.old.ui.reader.TWHybridReaderFragment;
import com.ixtazo.twipe_sdk.old.view.TWWrappedDefaultSpinner;

import java.util.ArrayList;
import java.util.List;

public class TWHeaderPhoneDropdownFragment extends TWHeaderBaseFragment {

    public ContentPackage contentPackage;
    /**
     * Reset to zero by createCategories; nothing else in this class reads it.
     */
    protected float categoriesWidth;
    /**
     * Parallel to sections: entry i is the first page number of section i, as text.
     */
    public List<String> pageNumbers;
    public List<TWSection> sections;

    public TextView titleView;
    public ImageView closeImage;

    public TWWrappedDefaultSpinner moreSpinner;
    /**
     * Set when code, not the user, schedules a spinner selection; the selection listener then
     * ignores that callback and clears the flag.
     */
    public boolean pendingSelection;

    /**
     * Set by the spinner's touch listener, so a selection that follows a real touch is forwarded
     * even while pendingSelection is set.
     */
    public boolean userTouched;

    /**
     * Main publications forward every spinner position; others skip position 0 when the spinner
     * holds exactly two entries.
     */
    public boolean mainPublication;

    public List<SectionItem> sectionItems;

    @Override
    public void updatePageModeButton(final int numPages) {
        // Do nothing
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        final View parentView = inflater.inflate(R.layout.to_header_phone_dropdown_layout, null);
        linLayout = (LinearLayout) parentView.findViewById(R.id.catLayout);
        // A missing topNavTitle id surfaces as NoSuchFieldError; titleView then stays null and
        // createCategories skips setting the title.
        try {
            titleView = (TextView) parentView.findViewById(R.id.topNavTitle);
        } catch (NoSuchFieldError e) {
            Log.e("PhoneHeaderDrop", "topNavTitle not found!");
        }
        moreSpinner = (TWWrappedDefaultSpinner) parentView.findViewById(R.id.spinnerMore);
        closeImage = parentView.findViewById(R.id.image_close);
        // The close icon is tinted with the configured main color.
        final int mainColor = ReplicaReaderConfigurator.getInstance().getReplicaReaderStyle().getMainColor();
        closeImage.setColorFilter(mainColor);
        bindCloseListener();
        return parentView;
    }

    private void bindCloseListener() {
        closeImage.setOnClickListener(view -> onCloseClicked(view));
    }

    public final void onCloseClicked(final View view) {
        popReaderFragment();
    }

    @Override
    public void showDownloadProgress(final boolean inProgress) {

    }

    @Override
    public void updateProgress(final int progress) {

    }

    @Override
    public void showSwitchButton(final boolean showButton) {

    }

    @Override
    public void createCategories(final TWDownloadHelper.DownloadMode downloadMode) {

        // The parent must be a TWHybridReaderFragment; with no parent, nothing is built.
        final TWHybridReaderFragment readerFragment = (TWHybridReaderFragment) getParentFragment();
        if (readerFragment == null) {
            return;
        }


        // Nothing to show without a publication
        final ContentPackagePublication contentPackagePublication = readerFragment.getPublication();
        final long publicationId = contentPackagePublication == null ? 0 : contentPackagePublication.getPublicationID();
        // A missing publication and a zero id both stop here, leaving the previous sections and
        // spinner as they were.
        if (publicationId == 0) {
            return;
        }
        contentPackage = readerFragment.getContentPackage();
        if (contentPackage == null) {
            return;
        }

        // Title: the package name, or its publication date when there is no name
        final String packageName = contentPackage.getContentPackageName();
        final String contentPackageName = (packageName != null && !packageName.equals("")) ? packageName : ContentPackageHelper.getFormattedPubicationDate(getActivity(), contentPackage.getContentPackagePublicationDate());

        if (titleView != null) {
            titleView.setText(contentPackageName);
        }

        //Test publication title format in order to know if is a main publication or not.
        mainPublication = false;
        final String publicationTitleFormat = readerFragment.getPublication().getPublicationTitleFormat();
        // A publication counts as main when its type is main, ignoring case, and it is either at
        // position 1 or its title format is tabletoptimized.
        if (readerFragment.getPublication().getPublicationType().equalsIgnoreCase("main")
                && (readerFragment.getPublication().getPublicationPosition() == 1 || publicationTitleFormat.equalsIgnoreCase("tabletoptimized"))) {
            mainPublication = true;
        }
        List<PublicationPage> publicationPagesList;
        if (downloadMode == TWDownloadHelper.DownloadMode.DownloadModePDF) {
            // PDF mode reads this publication's pages from the database, leaving out Ad pages,
            // with the publication id bound to the placeholder; other modes use the reader's own
            // page list.
            final String whereCond = "PUBLICATION_ID=? AND PAGE_CATEGORY != 'Ad'";
            final String pageCategoryColumn = "PAGE_CATEGORY";
            final String minPageNumber = "MIN(PAGE_NUMBER)";
            final String[] params = {String.valueOf(publicationId)};
            publicationPagesList = TwipeSDKInternal.getInstance().getDaoSession().getPublicationPageDao().query(whereCond, params, pageCategoryColumn, null, minPageNumber);
        } else {
            publicationPagesList = readerFragment.getPublicationPagesList();
        }

        linLayout.removeAllViews();
        categoriesWidth = 0;

        // Extract categories from pages
        sections = new ArrayList<>();
        pageNumbers = new ArrayList<>();

        // Setup the More Spinner
        sectionItems = new ArrayList<>();
        String category;

        for (final PublicationPage page : publicationPagesList) {
            category = page.getPageCategory();

            // Pages without a category contribute no section.
            if (category.isEmpty()) {
                continue;
            }

            // Keep each category once, with the page number of its first page
            final TWSection menusection_item = new TWSection(category);
            // Duplicates are detected ignoring case, so Sport and SPORT give one section named
            // after the first one met.
            if (!hasSectionNamed(category)) {
                sections.add(menusection_item);
                pageNumbers.add(String.valueOf(page.getPageNumber()));
            }
        }

        readerFragment.getContentPackage().getContentPackageID();
        // A non-main publication with one section or none is shown as a single section named after
        // the publication, or after the package's formatted date when it has no name; pageNumbers
        // is not cleared here.
        if (!mainPublication) {
            if (sections.size() <= 1) {
                sections.clear();
                String supplementName = readerFragment.getPublication().getPublicationName();
                supplementName = (supplementName != null && !supplementName.equals("")) ? supplementName : ContentPackageHelper.getFormattedPubicationDate(getActivity(), contentPackage.getContentPackagePublicationDate());
                sections.add(new TWSection(supplementName));
            }
        }

        final List<String> fixedPageNumbers = new ArrayList<>();
        for (int sectionIndex = 0; sectionIndex < sections.size(); sectionIndex++) {
            final TWSection section = sections.get(sectionIndex);
            // When pageNumbers is shorter than sections, the section gets 0; for example, a
            // supplement whose pages have no categories ends with one section and page number 0.
            sectionItems.add(new SectionItem(section, pageNumbers.size() > sectionIndex ? pageNumbers.get(sectionIndex) : "0"));
        }
        // The spinner is hidden when no section was built.
        if (sectionItems.size() > 0) {
            moreSpinner.setVisibility(View.VISIBLE);
            rebuildSpinnerAdapter();
        } else {
            moreSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void selectCategory(final String category) {
        userTouched = false;
        // Ad categories never move the spinner and skip the base call too.
        if (category.equalsIgnoreCase("ad")) {
            return;
        }
        if (!Collections.isNullOrEmpty(sectionItems)) {
            boolean foundCatTo = false;
            for (final SectionItem item : sectionItems) {
                if (item.getMenuName().equalsIgnoreCase(category)) {
                    foundCatTo = true;
                    // The selection below is not a user choice, the spinner callback skips it
                    pendingSelection = true;
                    final int pos = sectionItems.indexOf(item);
                    // The selection is posted with a 300 ms delay, and selectSpinnerPosition
                    // changes it only if it differs, so when the position already matches,
                    // pendingSelection stays set until the next selection callback.
                    moreSpinner.postDelayed(() -> selectSpinnerPosition(pos), 300);
                }
            }
            // An unknown category rebuilds the adapter, which reattaches the listeners and resets
            // userTouched.
            if (!foundCatTo) {
                rebuildSpinnerAdapter();
            }
        } else {
            rebuildSpinnerAdapter();
        }

        super.selectCategory(category);
    }

    public final boolean hasSectionNamed(final String category) {
        for (TWSection section : sections) {
            if (section.getName().equalsIgnoreCase(category)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateForOrientation(final int orientation) {
        // Not used
    }

    public final void selectSpinnerPosition(final int position) {
        if (moreSpinner.getSelectedItemPosition() != position) {
            moreSpinner.setSelection(position);
        }
    }

    /**
     * Walks two levels up, to the parent reader fragment and then its own parent, which must be a
     * ReaderRootFragment for the pop to happen.
     */
    private void popReaderFragment() {
        final TWHybridReaderFragment parentFragment = (TWHybridReaderFragment) getParentFragment();
        if (parentFragment == null) {
            return;
        }
        final Fragment readerRootParentFragment = parentFragment.getParentFragment();
        if (readerRootParentFragment instanceof ReaderRootFragment) {
            ((ReaderRootFragment) readerRootParentFragment).popFragment();
        }
    }

    public final void rebuildSpinnerAdapter() {

        // The selection listener is removed while the adapter is replaced, and a new one is
        // attached at the end.
        moreSpinner.setOnItemSelectedListener(null);
        userTouched = false;

        if (sectionItems != null) {
            final ArrayAdapter<SectionItem> spinnerArrayAdapter = new SectionAdapter(getActivity(), R.layout.spinner_item_with_icon, sectionItems);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            moreSpinner.setAdapter(spinnerArrayAdapter);
        }

        moreSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, final MotionEvent event) {
                // Returning false lets the spinner handle the touch normally; the flag only
                // records that a user started the interaction.
                userTouched = true;
                return false;
            }
        });
        moreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // A selection is forwarded when it was not scheduled by code, or when a touch
                // preceded it.
                if (!pendingSelection || userTouched) {
                    // Worked case: a supplement spinner with entries A and B ignores position 0
                    // and forwards only position 1, while a main publication forwards both.
                    if (mainPublication || !(moreSpinner.getAdapter().getCount() == 2 && position == 0)) {
                        final SectionItem sectionItem = (SectionItem) parent.getItemAtPosition(position);
                        ((TWHybridReaderFragment) getParentFragment()).categoryClicked(sectionItem.getSection(), userTouched);
                    }
                }
                // Both flags are cleared after every callback, forwarded or not.
                pendingSelection = false;
                userTouched = false;
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void unSelectedAllCategories() {
        // The adapter is rebuilt after the base clears its selection, resetting the listeners and
        // userTouched.
        super.unSelectedAllCategories();
        rebuildSpinnerAdapter();
    }
}
