/*
 * Inflates a shared onboarding page frame and lets a subclass add its own view into the frame's
 * container. The view model and the navigator stay null unless a subclass overrides them.
 */
package nl.peldalio.onboarding_new.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.databinding.FragmentBaseOnboardingPageBinding;

/**
 * Base of the older onboarding pages (no file of the first commit holds it; written from the pages and
 * FragmentBaseOnboardingPageBinding): inflates fragment_base_onboarding_page, into whose container a page adds
 * its own view.
 */
public abstract class TGBaseOnboardingPageFragment extends Fragment {

    private FragmentBaseOnboardingPageBinding baseBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseBinding = FragmentBaseOnboardingPageBinding.inflate(inflater, container, false);
        return baseBinding.getRoot();
    }

    protected void addContentView(View view) {
        // Works only after onCreateView has inflated the frame, because the binding is null before
        // that.
        baseBinding.onboardingContainer.addView(view);
    }

    @Nullable
    protected FragmentActivity getLifecycleActivity() {
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }

    /**
     * Each page supplies the layout of its own content.
     */
    protected abstract int getLayoutResourceId();

    @Nullable
    protected TGBaseArchViewModel getViewModel() {
        return null;
    }

    @Nullable
    protected ITGBaseNavigator createNavigator() {
        return null;
    }
}
