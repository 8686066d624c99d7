/*
 * Hosts the top-level screen: one fragment container whose root fragment is chosen from the
 * intent, plus a section tab bar that is shown only for the main sections. On a fresh start or a
 * new intent, processIntent tries an internal section link first, then the navigation-target
 * extra, then an external article or login link. After a restore it only re-syncs tab visibility
 * and the back-press listener with the fragment the framework brought back. The injected
 * section-state manager is shared by the tab listener, createFragmentFor and onResume to remember
 * and reselect the last manually chosen section tab.
 */
package nl.peldalio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import nl.peldalio.about.TGAboutFragment;
import nl.peldalio.analytics.GlitrApiHelper;
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.databinding.ActivityBaseBinding;
import nl.peldalio.detail.TGDetailActivity;
import nl.peldalio.grid2.TGTeaserViewType;
import nl.peldalio.main.sections.TGMainSectionsFragment;
import nl.peldalio.managers.TGOnboardingManager;
import nl.peldalio.managers.TGPermissionManager;
import nl.peldalio.managers.TGSectionStateManager;
import nl.peldalio.managers.TGTransitionManager;
import nl.peldalio.my.news.TGMyNewsFragment;
import nl.peldalio.profile.TGProfileFragment;
import nl.peldalio.readinglist.TGMyReadingListFragment;
import nl.peldalio.service.TGServiceFragment;
import nl.peldalio.settings.TGSettingsFragment;
import nl.peldalio.settings.push.PushSettingsDialog;
import nl.peldalio.settings.push.PushSettingsViewModel;
import nl.peldalio.ui.custom.TGMainSectionTabLayout;
import nl.peldalio.utils.TGFont;
import nl.peldalio.utils.TGUtils;

import timber.log.Timber;

public class TGMainActivity extends TGBaseActivity {

    /**
     * Root screens the activity can show. Each value maps to one fragment in createFragmentFor,
     * and only MAIN keeps the section tabs visible. It travels through the intent as a
     * serializable extra.
     */
    public enum NavigationTarget {

        MAIN,
        MY_NEWS,
        MY_READING_LIST,
        PROFILE,
        SETTINGS,
        SERVICE,
        ABOUT
    }

    /**
     * Pools owned by the activity and handed to every TGMainSectionsFragment it creates, so a
     * replacement fragment reuses the same pools. onCreate gives the TOP_STORY view type a
     * capacity of zero in the first pool.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    private final RecyclerView.RecycledViewPool sharedRecycledViewPool = new RecyclerView.RecycledViewPool();

    @Inject
    TGPermissionManager mPermissionManager;

    @Inject
    TGOnboardingManager mOnboardingManager;

    @Inject
    TGSectionStateManager mSectionStateManager;

    @Inject
    GlitrApiHelper glitrApiHelper;

    /**
     * Set once initializeCustomTabs has replaced the tab views. setupTabsWithViewPager clears it
     * so that the next call rebuilds them.
     */
    private boolean mCustomTabsInitialized = false;
    /**
     * True only when onCreate received a saved-state bundle holding the "recreated" flag, which
     * onSaveInstanceState always writes. It stays false on a fresh start.
     */
    private boolean mRecreated = false;
    private PushSettingsViewModel mPushSettingsViewModel;

    private TGMainSectionTabLayout mSectionTabLayout;

    /**
     * Fragment that gets the first chance at a back press. It is set for a reading-list root or
     * for any restored fragment implementing the interface, and cleared at the start of
     * non-internal intent processing.
     */
    @Nullable
    private ITGOnBackPressedListener mBackPressedListener;

    /**
     * Opens an article or the login screen from an external VIEW link and returns true only when
     * it did. The login host is checked first. The deeplink host takes the id from the second path
     * segment, and any other host takes it from the "article" query parameter.
     */
    private boolean handleDeeplink(Intent intent) {
        if (!isValidViewIntent(intent)) {
            return false;
        }

        Uri uri = intent.getData();

        if (uri.getHost().equals(getString(R.string.url_deeplink_login_host))) {
            onStartLoginActivity();
            return true;
        }

        // -1 means no article was found, so a link whose id really is -1 opens nothing and returns
        // false.
        int articleId = -1;
        if (uri.getHost().equals(getString(R.string.url_deeplink_host))) {
            try {
                // For a path like /x/123 the segments are [x, 123], so the id is 123. Fewer than
                // two segments, or a segment that is non-numeric or outside int range, lands in
                // the catch and shows the missing-article toast.
                articleId = Integer.valueOf(uri.getPathSegments().get(1));
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                Toast.makeText(TGMainActivity.this, R.string.error_message_article_missing, Toast.LENGTH_LONG).show();
                Timber.e(e);
            }
        } else {
            try {
                // A missing parameter passes null to Integer.valueOf, which throws
                // NumberFormatException. That case gets the same toast as a malformed number.
                articleId = Integer.valueOf(uri.getQueryParameter("article"));
            } catch (NumberFormatException e) {
                Toast.makeText(TGMainActivity.this, R.string.error_message_article_missing, Toast.LENGTH_LONG).show();
                Timber.e(e);
            }
        }

        if (articleId != -1)
            TGDetailActivity.startSingle(TGMainActivity.this, articleId, false, true);

        return articleId != -1;
    }

    /**
     * Colors each tab's custom TextView by its selection state and remembers the chosen section.
     * Leaving a tab marks navigation as manual, and onTabSelected stores the position only once
     * that mark is set. A selection made after a reset, before any tab has been left, is therefore
     * not stored.
     */
    private final TabLayout.OnTabSelectedListener mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            mSectionStateManager.setManualMainsectionNavigation();
            View view = tab.getCustomView();
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getTabTextColor(false));
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (mSectionStateManager.isMainsectionNavigationManuallyDone()) {
                mSectionStateManager.setCurrentMainsectionPosition(tab.getPosition());
            }
            View view = tab.getCustomView();
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getTabTextColor(true));
            }
        }
    };

    /**
     * Forwards the "section" query parameter of an internal-host link to navigateToSection. It
     * returns false for other hosts or a missing parameter, which lets processIntent try the other
     * routes.
     */
    private boolean handleInternalDeeplink(Intent intent) {
        if (isValidViewIntent(intent)) {
            Uri uri = intent.getData();

            if (uri.getHost().equals(getString(R.string.url_deeplink_internal_host))) {
                String sectionName = uri.getQueryParameter("section");
                if (sectionName != null) {
                    navigateToSection(sectionName);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Callers rely on this check to call getData().getHost() without null checks. It requires
     * ACTION_VIEW, non-null data and a non-null host.
     */
    private boolean isValidViewIntent(Intent intent) {
        return intent != null
                && intent.getAction() != null
                && intent.getAction().equals(android.content.Intent.ACTION_VIEW)
                && intent.getData() != null
                && intent.getData().getHost() != null;
    }

    /**
     * Reads the navigation target from the intent and attempts to navigate
     * to it. If a navigation target is absent the main sections are shown.
     */
    private void processIntent() {
        // An internal link keeps the current root fragment if there is one; only an empty
        // container gets the main sections.
        if (handleInternalDeeplink(getIntent())) {
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
                updateSectionTabsVisibility(NavigationTarget.MAIN);
                showRootFragment(createFragmentFor(NavigationTarget.MAIN));
            }
            // This branch returns early, skipping the navigation-target extra and the external
            // deeplink handling.
            checkConsentShouldBeCollected();
            return;
        }

        // Cleared before a new root is shown so that an earlier reading-list fragment stops
        // intercepting back presses. showRootFragment sets it again when the new root is the
        // reading list.
        mBackPressedListener = null;

        // readNavigationTarget falls back to MAIN, so a root fragment is shown unless the extra
        // itself holds null.
        NavigationTarget navigationTarget = readNavigationTarget();
        if (navigationTarget != null) {
            updateSectionTabsVisibility(navigationTarget);
            Fragment fragment = createFragmentFor(navigationTarget);
            showRootFragment(fragment);
        }

        // The consent check runs only when the link opened neither an article nor the login
        // screen.
        if (!handleDeeplink(getIntent())) {
            checkConsentShouldBeCollected();
        }
    }

    /**
     * replace drops whatever the container held, and a null fragment is ignored.
     */
    private void showFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    /**
     * The tag lets onActivityResult find the my-news fragment later through TGMyNewsFragment.TAG.
     */
    private void showFragmentWithTag(Fragment fragment, @NonNull String tag) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
        }
    }

    /**
     * Tags the my-news and reading-list roots so they can be looked up by tag. It also registers
     * the reading-list fragment as the back-press listener, and that cast needs
     * TGMyReadingListFragment to implement ITGOnBackPressedListener.
     */
    private void showRootFragment(Fragment fragment) {
        if (fragment instanceof TGMyNewsFragment) {
            showFragmentWithTag(fragment, TGMyNewsFragment.TAG);
        } else if (fragment instanceof TGMyReadingListFragment) {
            mBackPressedListener = (ITGOnBackPressedListener) fragment;
            showFragmentWithTag(fragment, TGMyReadingListFragment.TAG);
        } else {
            showFragment(fragment);
        }
    }

    /**
     * Used after a restore, when the framework has already put a fragment back into the container.
     * The interface check comes first, so any listener fragment counts as MY_READING_LIST, which
     * hides the tabs like every non-MAIN target. A TGMainSectionsFragment or TGProfileFragment
     * leaves tab visibility as it is.
     */
    private void syncNavigationWithFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof ITGOnBackPressedListener) {
            mBackPressedListener = (ITGOnBackPressedListener) fragment;
            updateSectionTabsVisibility(NavigationTarget.MY_READING_LIST);
        } else if (fragment instanceof TGMyNewsFragment) {
            updateSectionTabsVisibility(NavigationTarget.MY_NEWS);
        } else if (fragment instanceof TGServiceFragment) {
            updateSectionTabsVisibility(NavigationTarget.SERVICE);
        } else if (fragment instanceof TGSettingsFragment) {
            updateSectionTabsVisibility(NavigationTarget.SETTINGS);
        } else if (fragment instanceof TGAboutFragment) {
            updateSectionTabsVisibility(NavigationTarget.ABOUT);
        }
    }

    /**
     * Only MAIN shows the tab bar. Every other target uses GONE, so the bar takes no layout space.
     * This needs mSectionTabLayout to have been set by bindLayout.
     */
    private void updateSectionTabsVisibility(@NonNull NavigationTarget target) {
        switch(target) {
            case MAIN:
                mSectionTabLayout.setVisibility(View.VISIBLE);
                break;
            case MY_NEWS:
            case PROFILE:
            case MY_READING_LIST:
            case SERVICE:
            case SETTINGS:
            case ABOUT:
                mSectionTabLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The target travels under the key that readNavigationTarget reads. FLAG_ACTIVITY_CLEAR_TOP
     * removes the activities above an existing instance of this activity in the task.
     */
    @NonNull
    public static Intent newIntent(Context context, NavigationTarget navigationTarget) {
        Intent intent = new Intent(context, TGMainActivity.class);
        intent.putExtra("TGMainActivity:navigationTarget", navigationTarget);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Returns MAIN when there is no intent or no extra, so a plain launch shows the main sections.
     */
    private NavigationTarget readNavigationTarget() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("TGMainActivity:navigationTarget")) {
            return (NavigationTarget) intent.getSerializableExtra("TGMainActivity:navigationTarget");
        }
        return NavigationTarget.MAIN;
    }

    /**
     * Besides building the root fragment, this records in mSectionStateManager whether sections
     * are visible, and onResume checks that flag before reselecting a tab. Every enum value has a
     * branch, so a non-null target always gives a fragment; a null target throws
     * NullPointerException at the switch.
     */
    @Nullable
    private Fragment createFragmentFor(NavigationTarget navigationTarget) {
        Fragment fragment = null;
        switch (navigationTarget) {
            case MAIN:
                mSectionStateManager.setSectionsAreVisible(true);
                fragment = TGMainSectionsFragment.newInstance(recycledViewPool, sharedRecycledViewPool);
                break;
            case MY_NEWS:
                mSectionStateManager.setSectionsAreVisible(false);
                fragment = new TGMyNewsFragment();
                break;
            case PROFILE:
                mSectionStateManager.setSectionsAreVisible(false);
                fragment = new TGProfileFragment();
                break;
            case MY_READING_LIST:
                mSectionStateManager.setSectionsAreVisible(false);
                fragment = new TGMyReadingListFragment();
                break;
            case SERVICE:
                mSectionStateManager.setSectionsAreVisible(false);
                fragment = new TGServiceFragment();
                break;
            case SETTINGS:
                mSectionStateManager.setSectionsAreVisible(false);
                fragment = new TGSettingsFragment();
                break;
            case ABOUT:
                mSectionStateManager.setSectionsAreVisible(false);
                fragment = new TGAboutFragment();
                break;
        }
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void bindLayout(ActivityBaseBinding activityBaseTopicBinding, View view) {
        DataBindingUtil.bind(view);

        activityBaseTopicBinding.toolbarSecondaryStub.getViewStub().setLayoutResource(R.layout.main_sections);
        mSectionTabLayout = (TGMainSectionTabLayout) activityBaseTopicBinding.toolbarSecondaryStub.getViewStub().inflate();
    }

    /**
     * This activity uses no architecture view model, navigator or property callback, so all three
     * hooks return null.
     */
    @Nullable
    @Override
    protected TGBaseArchViewModel getViewModel() {
        return null;
    }

    @Nullable
    @Override
    protected ITGBaseNavigator createNavigator() {
        return null;
    }

    @Nullable
    @Override
    protected Observable.OnPropertyChangedCallback createPropertyChangedCallback() {
        return null;
    }

    @Override
    protected boolean isTopLevelActivity() {
        return true;
    }

    /**
     * Resolves the tab text color from an attribute of the current theme: the selected color or
     * the normal one.
     */
    private int getTabTextColor(boolean active) {
        return TGUtils.getColor(getTheme(),
                active ? R.attr.color_tabbar_text_selected : R.attr.color_tabbar_text);
    }

    @Override
    protected TGTransitionManager.TGTransitionType getExitTransitionType() {
        return TGTransitionManager.TGTransitionType.NONE;
    }

    /**
     * Replaces each tab's view with a bold, all-caps TextView of size 14 that carries the tab's
     * text. Tab 0 starts in the selected color and the others in the normal one. It runs only once
     * until setupTabsWithViewPager clears the flag.
     */
    public void initializeCustomTabs() {
        if (mCustomTabsInitialized) {
            return;
        }

        for (int position = 0; position < mSectionTabLayout.getTabCount(); position++) {
            TabLayout.Tab tab = mSectionTabLayout.getTabAt(position);
            TextView view = new TextView(TGMainActivity.this);
            int tabTextColor = getTabTextColor(position == 0);
            view.setTypeface(TGUtils.getFont(TGMainActivity.this, TGFont.Bold));
            view.setAllCaps(true);
            view.setTextSize(14);
            view.setText(tab.getText());
            view.setTextColor(tabTextColor);
            tab.setCustomView(view);
        }

        // Removing the listener first keeps it registered only once when this runs again after a
        // reset.
        mSectionTabLayout.removeOnTabSelectedListener(mTabSelectedListener);
        mSectionTabLayout.addOnTabSelectedListener(mTabSelectedListener);

        mCustomTabsInitialized = true;
    }

    public boolean isRecreated() {
        return mRecreated;
    }

    /**
     * Does nothing unless the container currently holds the main sections fragment.
     */
    public void navigateToSection(String sectionName) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (fragment instanceof TGMainSectionsFragment) {
            ((TGMainSectionsFragment) fragment).navigateToSection(sectionName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results only to the my-news fragment, found by the tag that showRootFragment
        // gave it. No other fragment receives results from here.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TGMyNewsFragment.TAG);

        if (fragment != null) {
            // pass down onActivityResult
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A listener that returns true consumes the back press. Otherwise the press is tracked through
     * glitrApiHelper and the default handling runs.
     */
    @Override
    public void onBackPressed() {
        //dispatch back press to listener for later handling
        if (mBackPressedListener != null) {
            if (mBackPressedListener.onBackPressed()) {
                return;
            }
        }

        glitrApiHelper.trackBackPress();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens before either branch below uses mSectionStateManager.
        TGApplication.component(this).inject(this);

        // After a restore the framework brings the fragment back, so only the UI state is synced.
        // Calling processIntent here would replace that fragment with a new root.
        if (savedInstanceState != null) {
            syncNavigationWithFragment();

            //An Activity can be killed and recreated by the OS. This fact can be used
            //to check for a cold or warm start.
            mRecreated = savedInstanceState.getBoolean("recreated", false);
        } else {
            processIntent();
        }

        // The layout id serves as the view type, and a capacity of zero means TOP_STORY views are
        // never kept in this pool for reuse.
        recycledViewPool.setMaxRecycledViews(TGTeaserViewType.TOP_STORY.getLayout(), 0);

        mPushSettingsViewModel = ViewModelProviders.of(this).get(PushSettingsViewModel.class);
        // The dialog is shown only when consume() returns non-null, and the update is acknowledged
        // right after.
        mPushSettingsViewModel.getUpdated().observe(this, event -> {
            if (event.consume() != null) {
                new PushSettingsDialog().show(getSupportFragmentManager(), "push");
                mPushSettingsViewModel.updateAcknowledged();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //On a subsequent call to this activity, we need it to process the new payload
        setIntent(intent);
        // Unlike onCreate, this runs while a root is already shown. Without an internal link the
        // root is replaced, because a missing target extra defaults to MAIN.
        processIntent();
    }

    /**
     * Reselects the remembered main-section tab only when one is stored (a position above -1) and
     * createFragmentFor last marked the sections visible.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Set state after resuming the activity when the custom tabs have been inflated
        if (mSectionTabLayout != null
                && mSectionStateManager.getCurrentMainsectionPosition() > -1
                && mSectionStateManager.sectionsAreVisible()) {
            // Make sure the correct section is selected
            mSectionTabLayout.getTabAt(mSectionStateManager.getCurrentMainsectionPosition()).select();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored in the bundle so that the next onCreate with saved state sets mRecreated to true.
        outState.putBoolean("recreated", true);
    }

    /**
     * setupWithViewPager rebuilds the tabs from the pager, so the flag is cleared for
     * initializeCustomTabs to redo the custom views. The manual-navigation state is reset before
     * the tabs are rebuilt.
     */
    public void setupTabsWithViewPager(@NonNull final ViewPager viewPager) {
        mCustomTabsInitialized = false;
        mSectionStateManager.mainsectionNavigationReset();
        mSectionTabLayout.setupWithViewPager(viewPager);
    }
}
