/*
 * Binds the newspaper article layout to an article view model, and its one bound behaviour is
 * error display: when the view model or its error properties change, it reads the error message
 * and code and passes them with the root frame to showMessageIfError. setViewModel and property
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and applies the update in one pass. The constructor ends
 * with invalidateAll, so the first pass has a dirty bit to act on.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNewspaperArticleBindingImpl extends FragmentNewspaperArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, which
        // has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl.peldalio.R.id.content, 1);
        sViewsWithIds.put(nl.peldalio.R.id.article_images_view_pager_container, 2);
        sViewsWithIds.put(nl.peldalio.R.id.article_images_view_pager, 3);
        sViewsWithIds.put(nl.peldalio.R.id.article_web_view, 4);
    }

    public FragmentNewspaperArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 5 slots, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewspaperArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, for observing the view model.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (nl.peldalio.newspaper.views.scroll.NestedScrollableHost) bindings[2]
            , (android.webkit.WebView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.newspaperArticleRoot.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x8 alone, which the flag map lists as null and which the
                // masks in executeBindings include, so the next pass reads everything; this also
                // overwrites the all-ones initial value.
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
        // 140 is the id of the viewModel variable
        if (140 == variableId) {
            setViewModel((nl.peldalio.newspaper.ui.article.TGArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.newspaper.ui.article.TGArticleViewModel ViewModel) {
        // Moves observation at local field 0 to the new view model, so its property changes come
        // back through onFieldChange; with null, nothing is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed, using the same id
        // 140 that setVariable accepts.
        notifyPropertyChanged(140);
        // Only schedules executeBindings, so several changes made before it runs are applied in
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.newspaper.ui.article.TGArticleViewModel) object, fieldId);
        }
        return false;
    }
    // Marks the dirty flag of the view model property whose field id changed
    private boolean onChangeViewModel(nl.peldalio.newspaper.ui.article.TGArticleViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed at once; 39 and 40 set bits 0x2 and 0x4, which
        // the flag map names errorCode and errorMessage. Any other field id marks nothing and
        // returns false.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by another thread after this point
            // survives to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessage = null;
        int viewModelErrorCode = 0;
        nl.peldalio.newspaper.ui.article.TGArticleViewModel viewModel = mViewModel;

        // Mask 0xf covers all four bits, so a change of either error property reads both values;
        // for example, only errorCode changing sets 0x2, and 0x2 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {


                    // Without a view model the message stays null and the code 0, and those
                    // defaults are still passed on below.
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                        // read viewModel.errorCode
                        viewModelErrorCode = viewModel.getErrorCode();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.newspaperArticleRoot, viewModelErrorMessage, viewModelErrorCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorCode
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): null
    flag mapping end*/
}
