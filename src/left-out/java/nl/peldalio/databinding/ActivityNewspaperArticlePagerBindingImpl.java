/*
 * Binds the article pager layout to a TGArticlePagerViewModel. The constructor finds the
 * ViewPager2 by id and the root FrameLayout by its binding marker. After that, each binding pass
 * only passes the view model's error message and error code to showMessageIfError on that root.
 * setViewModel and the change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, and any bit triggers the error step.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public class ActivityNewspaperArticlePagerBindingImpl extends ActivityNewspaperArticlePagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is looked up by id, at slot 1; slot 0 is the root, found through its
        // binding marker.
        sViewsWithIds.put(R.id.articlePager, 1);
    }

    public ActivityNewspaperArticlePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, index 0 for the root and index 1 for the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNewspaperArticlePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the root's binding marker tag now that the view is found. The root is also the
        // view that showMessageIfError receives.
        this.newspaperPagerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x8. It still falls inside the 0xf
                // mask, so the first pass calls showMessageIfError.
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
        // Accepts only variable id 140. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (140 == variableId) {
            setViewModel((nl.peldalio.newspaper.ui.article.TGArticlePagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.newspaper.ui.article.TGArticlePagerViewModel ViewModel) {
        // Moves the slot 0 listener to the new view model, or drops it for null, so its changes
        // reach onFieldChange.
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
                return onChangeViewModel((nl.peldalio.newspaper.ui.article.TGArticlePagerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.newspaper.ui.article.TGArticlePagerViewModel ViewModel, int fieldId) {
        // Field ids 0, 39 and 40 set bits 0x1, 0x2 and 0x4, and return true so a rebind follows.
        // Any other field id returns false.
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
        // Taking and clearing the bits in one locked step keeps a bit set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessage = null;
        nl.peldalio.newspaper.ui.article.TGArticlePagerViewModel viewModel = mViewModel;
        int viewModelErrorCode = 0;

        // Any of the four bits matches 0xf; for example, dirtyFlags 0x4 gives 0x4 & 0xf = 0x4. A
        // null view model yields a null message and code 0.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
        }
        // Nothing here tests 0x8 alone, so a full rebind only repeats the error call.
        if ((dirtyFlags & 0xfL) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.newspaperPagerRoot, viewModelErrorMessage, viewModelErrorCode);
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
