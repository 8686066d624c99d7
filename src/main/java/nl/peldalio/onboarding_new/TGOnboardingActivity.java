/*
 * Runs a paged onboarding flow and hands over to the splash screen when it ends. bindLayout
 * injects dependencies, marks onboarding as shown, builds the view model with whether location
 * permission was asked before, feeds its page list into the pager adapter and wires up the pager.
 * While scrolling, the page past the halfway point becomes current in the adapter, the view model
 * and the swipe lock. Skip and permission results move one page on, opening the splash screen
 * after the last page; a successful sign-in or registration opens it at once.
 */
package nl.peldalio.onboarding_new;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import javax.inject.Inject;

import nl.peldalio.R;
import nl.peldalio.TGApplication;
import nl.peldalio.TGBaseActivity;
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.databinding.ActivityBaseBinding;
import nl.peldalio.databinding.ActivityOnboardingBinding;
import nl.peldalio.managers.TGPermissionManager;
import nl.peldalio.onboarding_new.model.PageData;
import nl.peldalio.onboarding_new.model.TGPermissionType;
import nl.peldalio.onboarding_new.pages.ITGOnboardingNavigator;
import nl.peldalio.onboarding_new.pages.TGOnboardingPagerAdapter;
import nl.peldalio.splash.TGSplashActivity;

public class TGOnboardingActivity extends TGBaseActivity implements ITGOnboardingNavigator, Observer<List<PageData>> {

    @Inject
    TGPermissionManager permissionManager;

    private TGOnboardingViewModel viewModel;

    private ActivityOnboardingBinding binding;
    private TGOnboardingPagerAdapter pagerAdapter;

    /**
     * Reads the flag that markOnboardingShown writes, false if it was never written; both must use
     * the same file and key.
     */
    public static boolean didShowOnboarding(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("TGOnboardingActivity.onboardingPrefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("TGOnboardingActivity.onboardingPrefs.didShow", false);
    }

    private void setupPager() {
        pagerAdapter = new TGOnboardingPagerAdapter(getSupportFragmentManager());
        binding.onboardingPager.setAdapter(pagerAdapter);
        binding.onboardingIndicator.setViewPager(binding.onboardingPager);
        binding.onboardingPager.setPageTransformer(false, new TGOnboardingPageTransformer());
        // Lets the indicator hear when onChanged swaps the adapter's page data.
        pagerAdapter.registerDataSetObserver(binding.onboardingIndicator.getDataSetObserver());
        addPageChangeListener();
    }

    private void openSplash() {
        Intent intent = new Intent(getApplicationContext(), TGSplashActivity.class);
        startActivity(intent);
        // finish removes onboarding, so going back from the splash screen does not return here.
        finish();
    }

    private void markOnboardingShown() {
        SharedPreferences prefs = getSharedPreferences("TGOnboardingActivity.onboardingPrefs", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("TGOnboardingActivity.onboardingPrefs.didShow", true).apply();
    }

    private void addPageChangeListener() {
        binding.onboardingPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // From page 2, an offset of 0.7 makes page 3 current, 0.3 keeps page 2, and
                // exactly 0.5 changes nothing.
                if (positionOffset > 0.5) {
                    updatePage(position + 1);
                } else if (positionOffset < 0.5) {
                    updatePage(position);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void updatePage(int index) {
        pagerAdapter.setCurrentIndex(index);
        viewModel.setCurrentIndex(index);
        // Relies on the adapter holding page data for this index, so the swipe lock follows the
        // page that is now current.
        binding.onboardingPager.setDesiredDirection(pagerAdapter.getPageDataAt(index).getSwipeDirection());
    }

    @Override
    public void bindLayout(ActivityBaseBinding baseBinding, View contentView) {
        binding = DataBindingUtil.bind(contentView);
        TGApplication.component(getApplicationContext()).inject(this);

        // Marked when the layout binds, so leaving part way through still counts as shown.
        markOnboardingShown();

        // ViewModelProviders keeps the view model across configuration changes, so the factory and
        // its permission flag only matter the first time.
        viewModel = ViewModelProviders
                .of(this, new TGOnboardingViewModel.Factory(permissionManager.didRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION)))
                .get(TGOnboardingViewModel.class);

        viewModel.setActiveNavigator(this);
        binding.setViewModel(viewModel);
        viewModel.getPageLiveData().observe(this, this);

        baseBinding.toolbarStub.getRoot().setVisibility(View.GONE);
        setupPager();
    }

    @Nullable
    @Override
    public TGBaseArchViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    @Override
    public ITGBaseNavigator createNavigator() {
        return this;
    }

    @Nullable
    @Override
    public Observable.OnPropertyChangedCallback createPropertyChangedCallback() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        // activity_onboarding is the live onboarding's layout; this older pager has its own.
        return R.layout.activity_onboarding_old;
    }

    public TGOnboardingViewModel getOnboardingViewModel() {
        return viewModel;
    }

    public void nextPage() {
        // With 4 pages at index 3, 4 equals 3 + 1, so the splash screen opens instead of paging.
        boolean isAtLastPage = pagerAdapter.getCount() == pagerAdapter.getCurrentIndex() + 1;
        if (isAtLastPage) {
            openSplash();
        } else {
            binding.onboardingPager.setCurrentItem(pagerAdapter.getCurrentIndex() + 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 = sign in, 2 = register
        if (requestCode == 1 || requestCode == 2) {
            // Only RESULT_OK leaves onboarding; a cancelled sign-in stays on the current page.
            if (resultCode == RESULT_OK) {
                openSplash();
            }
        }
    }

    @Override
    public void onCreateAccount() {
        onStartRegisterActivity();
    }

    @Override
    public void onLogin() {
        onStartLoginActivity();
    }

    @Override
    public void onPermissionContinue(TGPermissionType type) {
        // The notifications page moves on without a runtime request; other types go through
        // requestPermission.
        if (type == TGPermissionType.NOTIFICATIONS) {
            nextPage();
        } else {
            requestPermission(type);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Advances for any requestCode and any result, so a denied permission still moves the flow
        // on.
        nextPage();
    }

    @Override
    public void onSkip() {
        nextPage();
    }

    public void requestPermission(TGPermissionType type) {
        String permission = type.getPermission();
        // An empty permission requests nothing and does not advance. When requestPermission
        // returns true the page advances now; otherwise onRequestPermissionsResult does it.
        if (!TextUtils.isEmpty(permission)) {
            boolean result = permissionManager.requestPermission(this, permission);
            if (result) {
                nextPage();
            }
        }
    }

    @Override
    public void onChanged(@Nullable List<PageData> pageData) {
        // Replaces the adapter's pages each time the view model publishes a list.
        pagerAdapter.setPageData(pageData);
    }
}
