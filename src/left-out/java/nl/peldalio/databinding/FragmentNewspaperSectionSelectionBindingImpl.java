/*
 * Concrete binding for the section selection layout. It casts the mapped views into the base
 * fields, observes the TGNewsstandViewModel and sends its error message and error code to the root
 * FrameLayout. All pending work lives in mDirtyFlags. setViewModel, invalidateAll and
 * onChangeViewModel write it under the instance lock and then request a rebind. executeBindings
 * reads and clears it and reruns only the blocks whose bits are set. Bit 0x8 comes from
 * invalidateAll and drives the font load on the issue date text.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNewspaperSectionSelectionBindingImpl extends FragmentNewspaperSectionSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to binding slots 2 to 5. Slot 0 (root FrameLayout) and slot 1 (issue
        // date text) have no entry here, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.peldalio.R.id.coverImageView, 2);
        sViewsWithIds.put(nl.peldalio.R.id.logoImageView, 3);
        sViewsWithIds.put(nl.peldalio.R.id.divider, 4);
        sViewsWithIds.put(nl.peldalio.R.id.sectionsRecyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNewspaperSectionSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has size 6, covering indices 0 to 5 read by the private constructor. It
        // must stay above the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewspaperSectionSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, which is only the view model, registered at
        // local field 0 in setViewModel. Each cast must match the view type in the layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.issueDateTextView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // pass. Unless setViewModel runs first, that pass loads the font and calls
        // showMessageIfError with null and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x8. That
                // value still passes the 0xf test, so every block in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also notifies is accepted. Any other id returns false and
        // changes nothing. A value that is not a TGNewsstandViewModel throws ClassCastException at
        // the cast.
        if (140 == variableId) {
            setViewModel((nl.peldalio.newspaper.ui.newsstand.TGNewsstandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.newspaper.ui.newsstand.TGNewsstandViewModel ViewModel) {
        // Registers the new model at local field 0, so its property changes reach onFieldChange.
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
        // Local field 0 is the only observed object, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.newspaper.ui.newsstand.TGNewsstandViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.newspaper.ui.newsstand.TGNewsstandViewModel ViewModel, int fieldId) {
        // Field 0 marks the whole model. Ids 39 and 40 set the errorMessage and errorCode bits
        // from the flag mapping. Any other id returns false and sets no bit.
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
        // Snapshots and clears under the lock, so a change that arrives while views update sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessage = null;
        int viewModelErrorCode = 0;
        nl.peldalio.newspaper.ui.newsstand.TGNewsstandViewModel viewModel = mViewModel;

        // The mask 0xf covers all four bits. For example, setViewModel leaves 0x1, which passes
        // here but fails the 0x8 test below, so only the error values are refreshed.
        if ((dirtyFlags & 0xfL) != 0) {


            // With no model, the defaults null and 0 are passed on.
            if (viewModel != null) {
                // read viewModel.errorMessage
                viewModelErrorMessage = viewModel.getErrorMessage();
                // read viewModel.errorCode
                viewModelErrorCode = viewModel.getErrorCode();
            }
        }
        // The font depends on no model value, so it is applied only after invalidateAll has set
        // 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.issueDateTextView, "roboto_regular.ttf");
        }
        if ((dirtyFlags & 0xfL) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.errorCode
        flag 3 (0x8L): null
    flag mapping end*/
}
