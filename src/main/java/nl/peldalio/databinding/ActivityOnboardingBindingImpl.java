/*
 * Binds the onboarding screen to a TGOnboardingViewModel: a title text, a skip text, a circle
 * indicator and a lockable ViewPager. setViewModel registers the model as observable local field
 * 0, so its property notifications return through onFieldChange and become dirty bits. 0x1 covers
 * the whole model, 0x2 property 27 and 0x4 property 64, while invalidateAll sets 0x8.
 * executeBindings turns those bits into work: fonts and the click listener on a full invalidate,
 * skip text and indicator visibility from isCurrentPageSkippable, and skip text content from
 * isLastPage. A tap on the skip text reaches _internalCallbackOnClick through the listener built
 * in the constructor and calls onSkip on the current model.
 */
package nl.peldalio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager is found by id. Slots 1 to 3 hold views found through binding tags,
        // giving five slots with the root at slot 0.
        sViewsWithIds.put(R.id.onboarding_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Wraps this binding as an OnClickListener with source id 1; it is attached to the skip text
     * on a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;
    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observable local field, which setViewModel fills with the view model.
        super(bindingComponent, root, 1
            , (me.relex.circleindicator.CircleIndicator) bindings[2]
            , (nl.peldalio.onboarding_new.TGLockableViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.onboardingIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 140 is the viewModel id, the same one setViewModel sends to notifyPropertyChanged; any
        // other id reports false.
        if (140 == variableId) {
            setViewModel((nl.peldalio.onboarding_new.TGOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.onboarding_new.TGOnboardingViewModel ViewModel) {
        // updateRegistration moves the property listener to this model, so its later property
        // changes reach onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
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
            case 0 :
                return onChangeViewModel((nl.peldalio.onboarding_new.TGOnboardingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.onboarding_new.TGOnboardingViewModel ViewModel, int fieldId) {
        // Field id 0 means every property may have changed, so the whole model is marked dirty, as
        // a new model would be.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so notifications during binding set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        nl.peldalio.onboarding_new.TGOnboardingViewModel viewModel = mViewModel;
        // viewModel.isCurrentPageSkippable()
        boolean viewModelIsCurrentPageSkippable = false;
        int viewModelIsCurrentPageSkippableViewVISIBLEViewGONE = 0;
        // viewModel.isLastPage()
        boolean viewModelIsLastPage = false;

        // 0xf is the union of all four dirty bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8, 0x2 and 0x1. After a notification for property 27, dirtyFlags is 0x2:
            // 0x2 & 0xb is nonzero, so visibility is recomputed; 0x2 & 0xd is zero, so the skip
            // text is left alone; 0x2 & 0x8 is zero, so fonts are not reloaded.
            if ((dirtyFlags & 0xbL) != 0) {
                    // A null model leaves skippable false, so the skip text and the indicator
                    // become GONE.
                    if (viewModel != null) {
                        // read viewModel.isCurrentPageSkippable()
                        viewModelIsCurrentPageSkippable = viewModel.isCurrentPageSkippable();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelIsCurrentPageSkippable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isCurrentPageSkippable() ? View.VISIBLE : View.GONE
                    viewModelIsCurrentPageSkippableViewVISIBLEViewGONE = ((viewModelIsCurrentPageSkippable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd is 0x8, 0x4 and 0x1; a null model leaves isLastPage false before setSkipText
            // runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastPage()
                        viewModelIsLastPage = viewModel.isLastPage();
                    }
            }
        }
        // Fonts and the click listener do not depend on the model, so they are set only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView1, "roboto_black.ttf");
            this.mboundView3.setOnClickListener(mCallback1);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView3, "roboto_bold.ttf");
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView3.setVisibility(viewModelIsCurrentPageSkippableViewVISIBLEViewGONE);
            // The indicator shares the skip text's visibility, so both show only on skippable
            // pages.
            this.onboardingIndicator.setVisibility(viewModelIsCurrentPageSkippableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            nl.peldalio.onboarding_new.TGOnboardingCustomBindings.setSkipText(this.mboundView3, viewModelIsLastPage);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        nl.peldalio.onboarding_new.TGOnboardingViewModel viewModel = mViewModel;
        // mViewModel is read once, so the null check and the onSkip call use the same instance;
        // with no model the tap is ignored.
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            viewModel.onSkip();
        }
    }

}
