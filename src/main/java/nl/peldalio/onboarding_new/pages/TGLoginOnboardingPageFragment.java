/*
 * Shows the login onboarding page. It inflates its layout, hands it to the base fragment's
 * addContentView and returns the base layout. It binds the activity's shared
 * TGOnboardingViewModel, so the layout can reach the view model's login and create-account
 * handlers.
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
import nl.peldalio.databinding.FragmentLoginOnboardingPageBinding;
import nl.peldalio.onboarding_new.TGOnboardingActivity;
import nl.peldalio.onboarding_new.TGOnboardingViewModel;

public class TGLoginOnboardingPageFragment extends TGBaseOnboardingPageFragment {


    private FragmentLoginOnboardingPageBinding binding;
    private TGOnboardingViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup mainLayout;
        View overlayView;
        mainLayout = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent and not attached here; addContentView places it inside the
        // layout from the base class.
        overlayView = inflater.inflate(getLayoutResourceId(), null);
        binding = DataBindingUtil.bind(overlayView);

        addContentView(overlayView);

        // Nothing is bound without an activity, and a host other than TGOnboardingActivity makes
        // the cast throw.
        if (getLifecycleActivity() != null) {

            viewModel = ((TGOnboardingActivity) getLifecycleActivity()).getOnboardingViewModel();
            binding.setVariable(140, viewModel);
        }

        // The base layout is returned, not the inflated page view, which now sits inside it.
        return mainLayout;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_onboarding_page;
    }
}
