/*
 * Supplies the onboarding pages to a FragmentStatePagerAdapter. setPageData provides the list,
 * getCount follows its size, and getItem returns a fragment chosen by the class of the page data
 * at that position. Created fragments are cached by position, so each position calls
 * createFragment only once. currentIndex is only stored and returned here.
 */
package nl.peldalio.onboarding_new.pages;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import nl.peldalio.onboarding_new.model.PageData;
import nl.peldalio.onboarding_new.model.TGOnboardingImagePageData;
import nl.peldalio.onboarding_new.model.TGOnboardingPermissionPageData;

public class TGOnboardingPagerAdapter extends FragmentStatePagerAdapter {

    private int currentIndex;

    /**
     * Indexed by page position, with null in any slot not yet created.
     */
    private List<TGBaseOnboardingPageFragment> fragments = new ArrayList<>();
    private List<PageData> pageData = new ArrayList<>();

    public TGOnboardingPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    /**
     * Picks the fragment class from the data's runtime type. Anything that is neither a permission
     * nor an image page, including null, gets a login fragment. With the view model's five pages,
     * position 0 gives a permission fragment and positions 1 to 4 give image fragments.
     */
    private TGBaseOnboardingPageFragment createFragment(int position) {
        PageData data = pageData.get(position);
        TGBaseOnboardingPageFragment fragment;
        if (data instanceof TGOnboardingPermissionPageData) {
            //Add permissions page
            fragment = new TGPermissionOnboardingPageFragment();
        } else if (data instanceof TGOnboardingImagePageData) {
            //Add image page
            fragment = new TGImageOnboardingPageFragment();
        } else {
            fragment = new TGLoginOnboardingPageFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return pageData.size();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // True when the cache already has a slot for position, though that slot may still hold
        // null.
        boolean shouldCreate = fragments.size() > position;
        TGBaseOnboardingPageFragment fragment = shouldCreate ? fragments.get(position) : null;
        if (fragment == null) {

            fragment = createFragment(position);
            // Pads the cache with nulls, so a new fragment lands at its own position whatever the
            // order in which positions are requested.
            while (fragments.size() <= position) {
                fragments.add(null);
            }
            fragments.set(position, fragment);
        }
        return fragment;
    }

    public PageData getPageDataAt(int position) {
        return pageData.get(position);
    }

    /*
    Setters
     */

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Replaces the list and tells the pager to refresh; fragments already cached stay where they
     * are.
     */
    public void setPageData(List<PageData> pageData) {
        this.pageData = pageData;
        notifyDataSetChanged();
    }
}
