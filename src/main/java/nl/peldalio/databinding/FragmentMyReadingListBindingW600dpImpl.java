/*
 * Binds a second variant of the reading list layout to a TGMyReadingListViewModel; unlike the
 * default variant it supplies all four views the parent constructor takes, and adds a text view, a
 * search field and a toolbar. Each view model property change sets one bit in mDirtyFlags, and
 * executeBindings takes the bits, reads only the properties whose masks match, and updates the
 * fragment container, empty-list include, error message, text view, progress bar, list edit mode,
 * and search field with toolbar. The included empty-list binding is a child of this one and
 * receives this binding's invalidation, pending checks, lifecycle owner and execution.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMyReadingListBindingW600dpImpl extends FragmentMyReadingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the root at slot 0 holds include_empty_my_reading_list at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_my_reading_list"},
            new int[] {7},
            new int[] {nl.peldalio.R.layout.include_empty_my_reading_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final nl.peldalio.databinding.IncludeEmptyMyReadingListBinding mboundView7;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    public FragmentMyReadingListBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyReadingListBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must stay aligned with the parent constructor's order: container frame from
        // slot 4, RecyclerView from 3, EditText from 1 and Toolbar from 2.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (nl.peldalio.databinding.IncludeEmptyMyReadingListBinding) bindings[7];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView7);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.myReadingListRecyclerView.setTag(null);
        this.searchEditText.setTag(null);
        this.toolbarReadinglist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x100 alone, the flag map's full-refresh entry, which
                // every mask below includes, so the next pass reapplies each view; in the
                // constructor this also overwrites the all-ones initial value.
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are clear.
        if (mboundView7.hasPendingBindings()) {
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
        // Moves observation at local field 0 to the new view model; with null, nothing is observed
        // and executeBindings uses its defaults.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed, using the id 140
        // that setVariable accepts.
        notifyPropertyChanged(140);
        // Only schedules executeBindings, so several changes made before it runs are applied in
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes lifecycle-aware data under the same owner.
        mboundView7.setLifecycleOwner(lifecycleOwner);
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
        // Field 0 marks the whole view model. The bit order differs from the default variant: 39
        // and 40 set 0x2 and 0x4 (errorCode, errorMessage), while 103 sets 0x8
        // (searchEditTextVisible), 38 sets 0x10 (emptyLayoutVisible), 35 sets 0x20
        // (editModeActive), 71 sets 0x40 (loggedIn) and 68 sets 0x80 (loading), per the flag map.
        // Any other id marks nothing and returns false.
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
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set by a concurrent property change after
            // this point are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessage = null;
        boolean viewModelLoggedIn = false;
        int viewModelLoggedInViewGONEViewVISIBLE = 0;
        boolean viewModelSearchMode = false;
        boolean viewModelShowEmptyLayout = false;
        boolean viewModelEditModeActive = false;
        int viewModelShowEmptyLayoutViewGONEViewVISIBLE = 0;
        int viewModelShowEmptyLayoutViewVISIBLEViewGONE = 0;
        boolean viewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelSearchEditTextVisAndToolbarVis = 0;
        int viewModelErrorCode = 0;
        nl.peldalio.readinglist.TGMyReadingListViewModel viewModel = mViewModel;

        // 0x1ff is the union of all nine bits from 0x1 to 0x100, so any recorded change enters
        // this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each inner mask joins one property bit with 0x1 and 0x100, and 0x181 is loading. A
            // loading change alone leaves dirtyFlags 0x80, which matches only 0x181, so only the
            // progress bar is updated.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelLoading = viewModel.isLoading();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoggedIn()
                        viewModelLoggedIn = viewModel.isLoggedIn();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelLoggedIn) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Inverted compared with loading: logged in gives GONE, so the text view shows
                // only while not logged in, and also when there is no view model, since loggedIn
                // then stays false.
                viewModelLoggedInViewGONEViewVISIBLE = ((viewModelLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x107 reads message and code together whenever either property, the view model
            // or a full refresh is marked.
            if ((dirtyFlags & 0x107L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getErrorMessage()
                        viewModelErrorMessage = viewModel.getErrorMessage();
                        // read viewModel.getErrorCode()
                        viewModelErrorCode = viewModel.getErrorCode();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSearchEditTextVisible()
                        viewModelSearchMode = viewModel.isSearchEditTextVisible();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelSearchMode) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // One value drives both the search field and the toolbar, so they are shown or
                // hidden together; with isSearchEditTextVisible false both become GONE.
                viewModelSearchEditTextVisAndToolbarVis = ((viewModelSearchMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEditModeActive()
                        viewModelEditModeActive = viewModel.isEditModeActive();
                    }
            }
            // Mask 0x111 is the emptyLayoutVisible bit 0x10 with 0x1 and 0x100.
            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmptyLayoutVisible()
                        viewModelShowEmptyLayout = viewModel.isEmptyLayoutVisible();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(viewModelShowEmptyLayout) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The two results are opposites, so the fragment container and the empty-list
                // include never show at once: true gives container GONE and include VISIBLE, false
                // the reverse, and without a view model the container shows and the include is
                // hidden.
                viewModelShowEmptyLayoutViewGONEViewVISIBLE = ((viewModelShowEmptyLayout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelShowEmptyLayoutViewVISIBLEViewGONE = ((viewModelShowEmptyLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x111L) != 0) {

            this.fragmentContainer.setVisibility(viewModelShowEmptyLayoutViewGONEViewVISIBLE);
            this.mboundView7.getRoot().setVisibility(viewModelShowEmptyLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            // Called with a null message and code 0 when no view model is set.
            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView5.setVisibility(viewModelLoggedInViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView6.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Mask 0x121 pairs the editModeActive bit 0x20 with 0x1 and 0x100; without a view
            // model edit mode is passed as false.
            nl.peldalio.readinglist.TGMyReadingListCustomBindings.setEditMode(this.myReadingListRecyclerView, viewModelEditModeActive);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.searchEditText.setVisibility(viewModelSearchEditTextVisAndToolbarVis);
            this.toolbarReadinglist.setVisibility(viewModelSearchEditTextVisAndToolbarVis);
        }
        // The include's own pending bindings run after this layout's views are updated, in the
        // same pass.
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorCode
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel.searchEditTextVisible
        flag 4 (0x10L): viewModel.emptyLayoutVisible
        flag 5 (0x20L): viewModel.editModeActive
        flag 6 (0x40L): viewModel.loggedIn
        flag 7 (0x80L): viewModel.loading
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.loggedIn ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.loggedIn ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.emptyLayoutVisible ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.emptyLayoutVisible ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.isSearchEditTextVisible() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isSearchEditTextVisible() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.emptyLayoutVisible ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.emptyLayoutVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
