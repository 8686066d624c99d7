/*
 * Concrete binding for the newsstand layout that has no highlighted list. It fills the base fields
 * from a seven-slot view array, leaving highlightedRecyclerView null. It observes the
 * TGNewsstandViewModel at local field 0 and hands the model's error message and code to the root
 * FrameLayout through showMessageIfError. mDirtyFlags holds pending work: setViewModel and
 * onChangeViewModel OR in bits, invalidateAll sets 0x8, and executeBindings takes and clears the
 * set under the instance lock. The 0x8 pass also sets fonts on the three TextViews.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNewsstandBindingImpl extends FragmentNewsstandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 4 to 6. Slots 0 to 3 are the root and the three TextViews, whose
        // tags the constructor clears.
        sViewsWithIds.put(nl.peldalio.R.id.frag_swipe_refresh_layout, 4);
        sViewsWithIds.put(nl.peldalio.R.id.frag_rv, 5);
        sViewsWithIds.put(nl.peldalio.R.id.frag_newsstand_downloaded_empty_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNewsstandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewsstandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for highlightedRecyclerView because no slot in this layout maps to it.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsstandEmptySubtitle.setTag(null);
        this.newsstandEmptyText.setTag(null);
        this.newsstandEmptyTitle.setTag(null);
        setRootTag(root);
        // Sets 0x8 in place of the all-ones initial value and requests the first pass, which
        // applies fonts and error state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits. The value 0x8 alone still passes the 0xf mask, so no
                // block is skipped.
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
        // Accepts only the id that setViewModel announces with notifyPropertyChanged. Other ids
        // return false.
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
        // Registering at local field 0 routes the model's property changes through onFieldChange
        // to onChangeViewModel.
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
                return onChangeViewModel((nl.peldalio.newspaper.ui.newsstand.TGNewsstandViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.newspaper.ui.newsstand.TGNewsstandViewModel ViewModel, int fieldId) {
        // For example, a change with fieldId 39 sets 0x2. executeBindings then finds 0x2 & 0xf
        // nonzero and rereads both error values, but 0x2 & 0x8 is zero, so the fonts are not
        // reapplied.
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
        // Because clearing happens inside the lock, bits set by another thread after this point
        // stay set for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessage = null;
        int viewModelErrorCode = 0;
        nl.peldalio.newspaper.ui.newsstand.TGNewsstandViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // The getters are called only when a model is present. Otherwise null and 0 go to
            // showMessageIfError.
            if (viewModel != null) {
                // read viewModel.errorMessage
                viewModelErrorMessage = viewModel.getErrorMessage();
                // read viewModel.errorCode
                viewModelErrorCode = viewModel.getErrorCode();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
        // Only invalidateAll sets 0x8, so this runs after construction or an explicit
        // invalidateAll. Two texts get roboto_bold.ttf and one gets roboto_regular.ttf.
        if ((dirtyFlags & 0x8L) != 0) {

            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.newsstandEmptySubtitle, "roboto_bold.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.newsstandEmptyText, "roboto_regular.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.newsstandEmptyTitle, "roboto_bold.ttf");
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
