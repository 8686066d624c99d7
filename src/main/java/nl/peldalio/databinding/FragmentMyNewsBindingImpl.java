/*
 * Binds the fragment_my_news layout to a TGMyNewsViewModel. A progress bar follows isLoading, a
 * layout follows isEmptyLayoutVisible, the article list goes to the RecyclerView, and errors go to
 * showMessageIfError on the root frame. Each observed property has its own bit in mDirtyFlags,
 * from 0x2 for errorCode to 0x20 for emptyLayoutVisible, with 0x1 for a new model and 0x40 for a
 * full invalidation. executeBindings reads a property only when one of its bits is set and updates
 * just the views behind it, and fonts are set only on full invalidation.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FragmentMyNewsBindingImpl extends FragmentMyNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Maps the eight views, indices 0 to 7, in one pass; index 1 is the RecyclerView.
     */
    public FragmentMyNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count of 1 is for the view model, and bindings[1] goes up as the base class's
        // RecyclerView field.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The RecyclerView's tag is cleared here as well, since the base constructor only stores
        // the reference.
        this.myNewsResultsRecyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 140 is the binding id of the viewModel variable
        if (140 == variableId) {
            setViewModel((nl.peldalio.my.news.TGMyNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.my.news.TGMyNewsViewModel ViewModel) {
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
                return onViewModelFieldChange((nl.peldalio.my.news.TGMyNewsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for id 0 or the five named properties; any other property of the model is
     * ignored and causes no rebind.
     */
    private boolean onViewModelFieldChange(nl.peldalio.my.news.TGMyNewsViewModel ViewModel, int fieldId) {
        // 0 means all properties changed; other ids map to one dirty bit each
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == nl.peldalio.BR.errorCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == nl.peldalio.BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == nl.peldalio.BR.articles) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == nl.peldalio.BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == nl.peldalio.BR.emptyLayoutVisible) {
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
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        List viewModelArticles = null;
        boolean viewModelIsEmptyLayoutVisible = false;
        java.lang.String viewModelErrorMessage = null;
        int viewModelErrorCode = 0;
        boolean viewModelIsLoading = false;
        int viewModelIsEmptyLayoutVisibleViewGONEViewVISIBLE = 0;

        // The flags are copied and cleared under the lock so that changes arriving mid-bind set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.my.news.TGMyNewsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 covers loading (0x10), a new model (0x1) and full invalidation (0x40).
            if ((dirtyFlags & 0x51L) != 0) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel != null ? viewModel.isLoading() : false;
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read viewModel.isLoading ? View.VISIBLE : View.GONE
                        viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x49L) != 0) {

                        // read viewModel.articles
                        viewModelArticles = viewModel != null ? viewModel.getArticles() : null;
            }
            // 0x47 adds errorCode (0x2) and errorMessage (0x4), so a change to either one rereads
            // both, and they reach showMessageIfError as a pair.
            if ((dirtyFlags & 0x47L) != 0) {

                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
                        // read viewModel.errorCode
                        viewModelErrorCode = viewModel != null ? viewModel.getErrorCode() : 0;
            }
            // 0x61 covers emptyLayoutVisible (0x20) together with the model and invalidation bits.
            if ((dirtyFlags & 0x61L) != 0) {

                        // read viewModel.isEmptyLayoutVisible
                        viewModelIsEmptyLayoutVisible = viewModel != null ? viewModel.isEmptyLayoutVisible() : false;
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsEmptyLayoutVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read viewModel.isEmptyLayoutVisible ? View.VISIBLE : View.GONE
                        viewModelIsEmptyLayoutVisibleViewGONEViewVISIBLE = viewModelIsEmptyLayoutVisible ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView3.setVisibility(viewModelIsEmptyLayoutVisibleViewGONEViewVISIBLE);
        }
        // Only a full invalidation reapplies the fonts; property changes never reach this block.
        if ((dirtyFlags & 0x40L) != 0) {

            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView4, "roboto_bold.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView5, "roboto_bold.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView6, "roboto_regular.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView7, "roboto_regular.ttf");
        }
        // A null list from a missing model is passed on unchanged.
        if ((dirtyFlags & 0x49L) != 0) {

            nl.peldalio.my.news.TGMyNewsCustomBindings.setArticles(this.myNewsResultsRecyclerview, viewModelArticles);
        }
    }
    // bits mark which bindings must be re-evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
