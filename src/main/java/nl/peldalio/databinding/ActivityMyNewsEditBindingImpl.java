/*
 * Concrete binding for the news-edit layout. It maps three views, watches the view model through
 * observable slot 0, and records what changed as bits in mDirtyFlags. setViewModel and
 * property-change callbacks set bits and ask for a rebind. executeBindings then takes the bits,
 * reads from the view model only the values those bits concern, and updates the views. The
 * progress bar follows isLoading, and the error message and code are passed to a helper together
 * with the root FrameLayout.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;

public class ActivityMyNewsEditBindingImpl extends ActivityMyNewsEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_news_edit_tag_recyclerview, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    // state
    private long mDirtyFlags = -1L;
    public ActivityMyNewsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 3 views and returns them by index, which the private
        // constructor then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyNewsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count of 1 matches the single registration, the view model at slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the view's tag once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x17 and 0x19 masks, so a full invalidation updates
                // both the error display and the progress bar.
                mDirtyFlags = 0x10L;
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
          // 140 is the same id this class passes to notifyPropertyChanged in setViewModel. Any
          // other id is refused and reported with false.
          if (140 == variableId) {
            setViewModel((nl.peldalio.my.news.edit.TGMyNewsEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.my.news.edit.TGMyNewsEditViewModel ViewModel) {
        // Registers the new model in slot 0 so its property changes reach onFieldChange. Passing
        // null leaves the slot with no model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new view model refreshes the error display and the
            // loading state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.my.news.edit.TGMyNewsEditViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field ids 39 and 40 set bits 0x2 and 0x4, which only the 0x17 mask (error message and code)
     * checks. Id 68 sets 0x8, which only the 0x19 mask (loading) checks.
     */
    private boolean onChangeViewModel(nl.peldalio.my.news.edit.TGMyNewsEditViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed; the others are its single properties.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset under the lock. A change that arrives while views are being
        // updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessage = null;
        nl.peldalio.my.news.edit.TGMyNewsEditViewModel viewModel = mViewModel;
        int viewModelErrorCode = 0;
        boolean viewModelIsLoading = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x17L) != 0) {

                        // With no view model, the defaults stay in place: a null message, code 0,
                        // and isLoading false, which hides the progress bar.
                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.getErrorMessage();
                            // read viewModel.errorCode
                            viewModelErrorCode = viewModel.getErrorCode();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsLoading) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.isLoading ? View.VISIBLE : View.GONE
                        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Passes the root FrameLayout and the current message and code to the shared helper
            // whenever an error-related bit was set.
            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
}
