/*
 * Shows one image onboarding page. It inflates its own layout, hands it to the base fragment's
 * addContentView and returns the layout built by the base class. It binds the activity's
 * TGOnboardingViewModel to that layout. Every page fragment binds that same instance, so all pages
 * see one page list and one current index.
 */
package nl.peldalio.onboarding_new.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import nl.peldalio.R;
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.databinding.FragmentImageOnboardingPageBinding;
import nl.peldalio.onboarding_new.TGOnboardingActivity;
import nl.peldalio.onboarding_new.TGOnboardingViewModel;

public class TGImageOnboardingPageFragment extends TGBaseOnboardingPageFragment  {

    private FragmentImageOnboardingPageBinding binding;
    private TGOnboardingViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup parent = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        View pageView;
        // Inflated with no parent, so it is not attached here; addContentView places it instead.
        pageView = inflater.inflate(getLayoutResourceId(), null);
        binding = DataBindingUtil.bind(pageView);

        addContentView(pageView);

        // The binding is skipped when the fragment has no activity. The cast assumes the host is
        // TGOnboardingActivity and throws ClassCastException otherwise.
        if (getLifecycleActivity() != null) {

            viewModel = ((TGOnboardingActivity) getLifecycleActivity()).getOnboardingViewModel();
            // The same binding variable id is set with the same view model in all three page
            // fragments.
            binding.setVariable(140, viewModel);
        }

        return parent;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_image_onboarding_page;
    }

    /**
     * There is no view model or navigator of its own; the page uses the activity's view model
     * bound in onCreateView.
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
}
