/*
 * Binds the reader layout to a TGReaderViewModel. The constructor finds the cover view, the
 * recycler view and the pager by id, and the root FrameLayout through its binding marker. Every
 * later pass passes the view model's error message and error code to showMessageIfError on that
 * root. Setters and change callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock before acting on them.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public class ActivityNewspaperReaderBindingImpl extends ActivityNewspaperReaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scalingCoverView, 1);
        sViewsWithIds.put(R.id.readerRecyclerView, 2);
        // Slots 1 to 3 come from view ids; slot 0, the root, is not in this map.
        sViewsWithIds.put(R.id.readerPager, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityNewspaperReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the highest index used (3, readerPager).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewspaperReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means slot 0 is the one observable slot, the view model. A view of
        // the wrong type at a slot throws ClassCastException at these casts.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (nl.peldalio.newspaper.views.scroll.TGRecyclerView) bindings[2]
            , (nl.peldalio.newspaper.ui.reader.view.TGScalingCoverView) bindings[1]
            );
        // The root has no public field in the parent class, so it is kept here as the target of
        // showMessageIfError.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first pass reads the view model and
        // calls showMessageIfError.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR. Any pending lower bits are dropped, which changes
                // nothing because 0x8 already triggers the only step.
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
        // Only id 140 is accepted. Other ids return false, and a wrong type throws
        // ClassCastException.
        if (140 == variableId) {
            setViewModel((nl.peldalio.newspaper.ui.reader.TGReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.newspaper.ui.reader.TGReaderViewModel ViewModel) {
        // Re-registers slot 0 on the new view model, or unregisters for null, so later changes
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself about variable 140, apart from the rebind
        // requested next.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.newspaper.ui.reader.TGReaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.newspaper.ui.reader.TGReaderViewModel ViewModel, int fieldId) {
        // Field ids 0, 39 and 40 map to bits 0x1, 0x2 and 0x4. Any other field id returns false,
        // so it triggers no rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step means a change that lands during this pass sets a
        // bit that the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessage = null;
        nl.peldalio.newspaper.ui.reader.TGReaderViewModel viewModel = mViewModel;
        int viewModelErrorCode = 0;

        // For example, if only field 40 changed, dirtyFlags is 0x4 and 0x4 & 0xf is nonzero, so
        // both getters are read. A null view model leaves the message null and the code 0.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every pass that has any bit set, passing null and 0 when the view model is
            // null.
            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel property 39
        flag 2 (0x4L): viewModel property 40
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
