/*
 * Binds the login onboarding page. Two buttons forward clicks to
 * TGOnboardingViewModel.onCreateAccount and onLogin, and every text view gets a font. Clicks pass
 * through nl.peldalio.generated.callback.OnClickListener instances, each created with a source id,
 * back into _internalCallbackOnClick on this binding, which reads mViewModel at click time. The
 * view model is registered as an observed field, but executeBindings acts only on the full-rebind
 * bit 0x2, where it attaches the listeners and loads the fonts.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.onboarding_new.TGOnboardingViewModel;

@SuppressWarnings("unchecked")
public class FragmentLoginOnboardingPageBindingImpl extends FragmentLoginOnboardingPageBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With a null id map, every bound view, slots 0 to 5, is located by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Created once in the constructor and reused on every full rebind, so setOnClickListener keeps
     * receiving the same listener objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    // OBSERVABLE FIELD DIRTY FLAGS
    // 0: viewModel
    private static final int BR_viewModel = 0;

    // Storage for dirty OBSERVABLE FIELDS and callbacks
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginOnboardingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginOnboardingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.onboardingLoginTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new nl.peldalio.generated.callback.OnClickListener(this, 2);
        mCallback6 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks are assigned, so any binding pass finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one bit executeBindings tests, so listeners and fonts are
                // reapplied.
                mDirtyFlags = 0x2L;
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
        updateRegistration(BR_viewModel, ViewModel);
        // The model is not read during binding. The click handlers read it from mViewModel when a
        // click happens, so swapping models needs no listener rebinding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // fieldId 0 marks the view model bit and returns true; any other field change returns
        // false, since executeBindings reads no view model property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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

        // Bit 0x1 alone, from setViewModel or a field change, matches nothing here, so such a pass
        // only clears the flags.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback6);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView3, "roboto_regular.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView4, "roboto_regular.ttf");
            this.mboundView4.setOnClickListener(mCallback5);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView5, "roboto_regular.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.onboardingLoginTitle, "roboto_black.ttf");
        }
    }
    // Source 1 creates an account, source 2 logs in
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1) {
            _internalCallbackOnClick1(sourceId, callbackArg_0);
        } else if (sourceId == 2) {
            // Reads the field at click time, so a click while no view model is set does nothing
            // instead of throwing.
            TGOnboardingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onLogin();
            }
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // Same null guard as the login branch: with mViewModel null the click is ignored.
        TGOnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_ = false;

        viewModelJavaLangObjectNull_ = (viewModel) != (null);
        if (viewModelJavaLangObjectNull_) {
            viewModel.onCreateAccount();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
