/*
 * Binds an image onboarding page to a TGOnboardingViewModel. The view model is registered as an
 * observed field in local slot BR_viewModel, so its change notifications reach onFieldChange and
 * set dirty bits. Either setViewModel or a change callback marks mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the flags under the lock, reads the current
 * page and pushes it into the image and title through TGOnboardingCustomBindings with page type
 * IMAGE. Fonts are applied only on a full rebind, bit 0x4.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.onboarding_new.TGOnboardingViewModel;

@SuppressWarnings("unchecked")
public class FragmentImageOnboardingPageBindingImpl extends FragmentImageOnboardingPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // OBSERVABLE FIELD DIRTY FLAGS
    // 0: viewModel
    private static final int BR_viewModel = 0;

    // Storage for dirty OBSERVABLE FIELDS and callbacks
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentImageOnboardingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root LinearLayout at 0, title at 1, image at 2, subtitle at 3. Because
        // sViewsWithIds is null, each view is located by its binding tag, and the constructor then
        // clears those tags with setTag(null).
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentImageOnboardingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the view model, in slot
        // BR_viewModel.
        super(bindingComponent, root, 1
            , (nl.velmevo.coreui.views.TGAspectRatioImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.onboardingImageImage.setTag(null);
        this.onboardingImageSubtitle.setTag(null);
        this.onboardingImageTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings' 0x7 mask also covers it, so a full
                // rebind both reapplies fonts and reloads page data.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (140 == variableId) {
            setViewModel((TGOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGOnboardingViewModel ViewModel) {
        // Registering before assigning moves the change listener from any previous view model to
        // the new one; passing null just drops the registration.
        updateRegistration(BR_viewModel, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with id 140, the same id setVariable accepts, before
        // scheduling executeBindings.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case BR_viewModel :
                return onChangeViewModel((TGOnboardingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TGOnboardingViewModel ViewModel, int fieldId) {
        // fieldId 0 sets the same bit as replacing the view model, 0x1, and fieldId 26 sets 0x2.
        // Any other id returns false and leaves the flags alone, while true tells ViewDataBinding
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means changes that arrive
            // during this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.onboarding_new.model.PageData viewModelCurrentPage = null;
        nl.peldalio.onboarding_new.TGOnboardingViewModel viewModel = mViewModel;

        // Any of the three bits triggers a page read. With a null view model the page stays null,
        // and null is what the custom binding methods receive.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentPage
                    viewModelCurrentPage = viewModel.getCurrentPage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            nl.peldalio.onboarding_new.TGOnboardingCustomBindings.setPageImage(this.onboardingImageImage, nl.peldalio.onboarding_new.model.TGOnboardingPageType.IMAGE, viewModelCurrentPage);
            nl.peldalio.onboarding_new.TGOnboardingCustomBindings.setPageTitle(this.onboardingImageTitle, nl.peldalio.onboarding_new.model.TGOnboardingPageType.IMAGE, viewModelCurrentPage);
        }
        // Fonts depend only on the full-rebind bit, so a new view model or page does not reload
        // them. Example: after setViewModel dirtyFlags is 0x1, so 0x1 & 0x7 rebinds image and
        // title while 0x1 & 0x4 is zero.
        if ((dirtyFlags & 0x4L) != 0) {
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.onboardingImageSubtitle, "roboto_regular.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.onboardingImageTitle, "roboto_black.ttf");
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.currentPage
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
