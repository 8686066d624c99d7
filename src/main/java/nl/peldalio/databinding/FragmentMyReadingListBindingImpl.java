/*
 * Binds the default reading list layout to a TGMyReadingListViewModel and drives four things from
 * it: an error message on the root frame, the progress bar's visibility, the visibility of an
 * included empty-list layout, and the RecyclerView's edit mode. Each view model property has its
 * own bit in mDirtyFlags, and executeBindings reads and applies only the properties whose mask
 * matches the dirty bits, so a change of one property leaves the other views alone. The included
 * empty-list binding is a child of this one, and invalidation, pending checks, the lifecycle owner
 * and execution are all passed on to it.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMyReadingListBindingImpl extends FragmentMyReadingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for 4 slots and records that the root, slot 0, holds the
        // include_empty_my_reading_list layout at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_my_reading_list"},
            new int[] {3},
            new int[] {nl.peldalio.R.layout.include_empty_my_reading_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final nl.peldalio.databinding.IncludeEmptyMyReadingListBinding mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentMyReadingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyReadingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes four views, and this layout supplies only the RecyclerView
        // from slot 1; the other three are passed as null.
        super(bindingComponent, root, 1
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , null
            , null
            );
        this.myReadingListRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (nl.peldalio.databinding.IncludeEmptyMyReadingListBinding) bindings[3];
        // Registers the include as a child binding so the base class manages it together with this
        // one.
        setContainedBinding(this.mboundView3);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x40 alone, the flag map's null entry, which every mask
                // in executeBindings includes, so the next pass rereads each property.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are clear.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 140 is the id of the viewModel variable
        if (140 == variableId) {
            setViewModel((nl.peldalio.readinglist.TGMyReadingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.readinglist.TGMyReadingListViewModel ViewModel) {
        // Moves observation at local field 0 to the new view model, so its property changes arrive
        // through onFieldChange; with null, executeBindings falls back to its defaults.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        // Only schedules executeBindings, so changes made before it runs are applied together.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes lifecycle-aware data under the same owner as
        // this one.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.readinglist.TGMyReadingListViewModel) object, fieldId);
        }
        return false;
    }
    // Marks the dirty flag of the view model property whose field id changed
    private boolean onChangeViewModel(nl.peldalio.readinglist.TGMyReadingListViewModel ViewModel, int fieldId) {
        // Field 0 marks the whole view model; each other id sets one bit, which the flag map
        // names: 39 errorCode, 40 errorMessage, 35 editModeActive, 68 loading, 38
        // emptyLayoutVisible. An unknown id marks nothing and returns false.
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
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Snapshot and clear under the lock so a bit set by a concurrent property change after
            // this point is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessage = null;
        boolean viewModelShowEmptyLayout = false;
        boolean viewModelEditModeActive = false;
        int viewModelErrorView = 0;
        boolean viewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelErrorCode = 0;
        nl.peldalio.readinglist.TGMyReadingListViewModel viewModel = mViewModel;

        // 0x7f is the union of bits 0x1 to 0x40, so any recorded change enters; each inner mask
        // joins one property's bit with 0x1 (new view model) and 0x40 (full refresh).
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x51 is 0x40 | 0x10 | 0x1, the loading bit. If only loading changed, dirtyFlags
            // is 0x10, which matches this mask but not 0x47, 0x49 or 0x61, so only the progress
            // bar is updated.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelLoading = viewModel.isLoading();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // With no view model loading stays false, which gives GONE.
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x47 covers the view model, errorCode, errorMessage and full refresh, and reads
            // message and code together.
            if ((dirtyFlags & 0x47L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getErrorMessage()
                        viewModelErrorMessage = viewModel.getErrorMessage();
                        // read viewModel.getErrorCode()
                        viewModelErrorCode = viewModel.getErrorCode();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEditModeActive()
                        viewModelEditModeActive = viewModel.isEditModeActive();
                    }
            }
            // Mask 0x61 pairs the emptyLayoutVisible bit 0x20 with 0x1 and 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmptyLayoutVisible()
                        viewModelShowEmptyLayout = viewModel.isEmptyLayoutVisible();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowEmptyLayout) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // VISIBLE exactly when isEmptyLayoutVisible returns true, else GONE; the value is
                // applied to the root of the included empty-list layout below.
                viewModelErrorView = ((viewModelShowEmptyLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x47L) != 0) {

            // Called with null and 0 when no view model is set.
            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView3.getRoot().setVisibility(viewModelErrorView);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView2.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Mask 0x49 pairs the editModeActive bit 0x8 with 0x1 and 0x40; without a view model
            // edit mode is passed as false.
            nl.peldalio.readinglist.TGMyReadingListCustomBindings.setEditMode(this.myReadingListRecyclerView, viewModelEditModeActive);
        }
        // Runs the include's own pending bindings after this layout's views are updated, in the
        // same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorCode
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel.editModeActive
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.emptyLayoutVisible
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.emptyLayoutVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.emptyLayoutVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
