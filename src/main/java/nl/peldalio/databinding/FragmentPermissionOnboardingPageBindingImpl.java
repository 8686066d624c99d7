/*
 * Binds one permission page of an onboarding flow to a TGOnboardingViewModel. It observes the view
 * model's current page and fills the page's title, body text and icon from it for the PERMISSION
 * page type. A single button click is routed back as onPermissionContinue. Dirty bits from
 * setViewModel, property changes and invalidateAll decide which blocks executeBindings runs. Fonts
 * and the click listener are applied only on a full rebind.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPermissionOnboardingPageBindingImpl extends FragmentPermissionOnboardingPageBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.Button permissionButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener continueClickListener;

    public FragmentPermissionOnboardingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots. Slot 0 is the root, slot 4 is the button, and slots 1 to 3 go
        // to the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionOnboardingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the body text, slot 1 the icon and slot 2 the title. One observed slot is
        // reserved for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (nl.velmevo.coreui.views.TGAspectRatioImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.permissionButton = (android.widget.Button) bindings[4];
        this.permissionButton.setTag(null);
        // Unlike the other views, the body and title keep the fixed tags "body" and "title" after
        // binding.
        this.onboardingPermissionBody.setTag("body");
        this.onboardingPermissionIcon.setTag(null);
        this.onboardingPermissionTitle.setTag("title");
        setRootTag(root);
        // listeners
        continueClickListener = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks in executeBindings, so a full invalidate runs
                // the one-time setup and the page content block.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 140 is handled. Any other id returns false and leaves the view model
        // unchanged.
        if (140 == variableId) {
            setViewModel((nl.peldalio.onboarding_new.TGOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.peldalio.onboarding_new.TGOnboardingViewModel ViewModel) {
        // Observes the new view model in slot 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers that the view model variable, id 140, has changed.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.onboarding_new.TGOnboardingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and field id 26 sets 0x2, which the flag mapping lists as currentPage.
     * Either bit falls within 0x7 and re-runs the page content. Other ids return false.
     */
    private boolean onChangeViewModel(nl.peldalio.onboarding_new.TGOnboardingViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.onboarding_new.TGOnboardingViewModel viewModel = mViewModel;
        nl.peldalio.onboarding_new.model.PageData viewModelCurrentPage = null;

        // If the view model is null, currentPage stays null and null is what the page setters
        // receive.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentPage
                    viewModelCurrentPage = viewModel.getCurrentPage();
                }
        }
        // Only a full invalidate (0x4) attaches the listener and loads the regular and black
        // fonts. A view model or page change skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.permissionButton.setOnClickListener(continueClickListener);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.onboardingPermissionBody, "roboto_regular.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.onboardingPermissionTitle, "roboto_black.ttf");
        }
        // Worked case: currentPage changes, giving field id 26 and bit 0x2. Then 0x2 & 0x7 is not
        // 0, so the page is read and title, icon and body are reset. 0x2 & 0x4 is 0, so the fonts
        // are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            // The body view is filled through setPageTitle, the same adapter as the title, with
            // the PERMISSION type and the same page.
            nl.peldalio.onboarding_new.TGOnboardingCustomBindings.setPageTitle(this.onboardingPermissionBody, nl.peldalio.onboarding_new.model.TGOnboardingPageType.PERMISSION, viewModelCurrentPage);
            nl.peldalio.onboarding_new.TGOnboardingCustomBindings.setPageImage(this.onboardingPermissionIcon, nl.peldalio.onboarding_new.model.TGOnboardingPageType.PERMISSION, viewModelCurrentPage);
            nl.peldalio.onboarding_new.TGOnboardingCustomBindings.setPageTitle(this.onboardingPermissionTitle, nl.peldalio.onboarding_new.model.TGOnboardingPageType.PERMISSION, viewModelCurrentPage);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        nl.peldalio.onboarding_new.TGOnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time. Without one, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPermissionContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.currentPage
        flag 2 (0x4L): null
    flag mapping end*/
}
