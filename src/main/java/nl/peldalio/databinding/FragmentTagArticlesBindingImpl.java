/*
 * Binds the tag-articles layout, a frame layout holding a list of articles and a progress bar, to
 * a TGTagArticlesViewModel. Property changes on the model arrive in onChangeViewModel, which sets
 * bits in mDirtyFlags. executeBindings then reads only the values whose bits are set, swaps the
 * visibility of the list and the progress bar according to isLoading, shows any error, and hands
 * the articles to TGTagArticlesFragment.setArticles.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class FragmentTagArticlesBindingImpl extends FragmentTagArticlesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; the three slots are 0 for the root frame
        // layout, 1 for the RecyclerView and 2 for the ProgressBar.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentTagArticlesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTagArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, is observed, so onFieldChange has only case 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tagArticles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the first-pass bit; it is part of every mask in executeBindings, so all
                // views are set.
                mDirtyFlags = 0x20L;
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
            setViewModel((nl.peldalio.tags.TGTagArticlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.peldalio.tags.TGTagArticlesViewModel ViewModel) {
        // Registering under local field 0 routes the model's property changes to
        // onChangeViewModel. Null is accepted, and the bindings then show the not-loading state
        // with no articles and no error.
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
                return onChangeViewModel((nl.peldalio.tags.TGTagArticlesViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed; the others are the view model's bindable properties
    private boolean onChangeViewModel(nl.peldalio.tags.TGTagArticlesViewModel ViewModel, int fieldId) {
        // Ids 40, 39, 68 and 10 set bits 1 to 4, which are errorMessage, errorCode, isLoading and
        // articles in the flag mapping; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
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
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a change made during the
            // pass is left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.tags.TGTagArticlesViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMessage = null;
        List viewModelArticles = null;
        int viewModelErrorCode = 0;
        int progressBarVisibilityViewModelIsLoadingProgressBarAndroidVisibilityVISIBLEProgressBarAndroidVisibilityGONE = 0;
        boolean viewModelIsLoading = false;
        int tagArticlesVisibilityViewModelIsLoadingTagArticlesAndroidVisibilityGONETagArticlesAndroidVisibilityVISIBLE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 covers the first pass, a replaced model and an isLoading change. Example:
            // isLoading is true, so the progress bar is VISIBLE and the list is GONE; with a null
            // model, isLoading counts as false and the opposite holds.
            if((dirtyFlags & 0x29L) != 0) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel != null ? viewModel.isLoading() : false;
                // These branch bits are set only on the local copy of the flags, so they never
                // reach mDirtyFlags.
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                // read ViewModel.isLoading ? View.GONE : View.VISIBLE
                tagArticlesVisibilityViewModelIsLoadingTagArticlesAndroidVisibilityGONETagArticlesAndroidVisibilityVISIBLE = ((viewModelIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.isLoading ? View.VISIBLE : View.GONE
                progressBarVisibilityViewModelIsLoadingProgressBarAndroidVisibilityVISIBLEProgressBarAndroidVisibilityGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x31 re-reads the articles on the first pass, on a replaced model or on an articles
            // change; an isLoading change (0x8) alone does not.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.articles
                    viewModelArticles = viewModel.getArticles();
                }
            }
            // 0x27 covers errorMessage and errorCode. With a null model, a null message and code 0
            // are passed on.
            if ((dirtyFlags & 0x27L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {

                nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
        // Both views are set together, so exactly one of the list and the progress bar is VISIBLE
        // at any time.
        if ((dirtyFlags & 0x29L) != 0) {

                this.progressBar.setVisibility(progressBarVisibilityViewModelIsLoadingProgressBarAndroidVisibilityVISIBLEProgressBarAndroidVisibilityGONE);
                this.tagArticles.setVisibility(tagArticlesVisibilityViewModelIsLoadingTagArticlesAndroidVisibilityGONETagArticlesAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The list, possibly null, is handed to a static helper on the fragment, which
                // applies it to the RecyclerView.
                nl.peldalio.tags.TGTagArticlesFragment.setArticles(this.tagArticles, viewModelArticles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.errorCode
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.articles
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isLoading ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
