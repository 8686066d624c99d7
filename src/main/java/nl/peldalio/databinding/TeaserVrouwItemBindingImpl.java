/*
 * Binds one teaser_vrouw_item row. Title and thumbnail come from the view model applied to the
 * row's article, and the divider line's visibility comes from the divider flag. A click on the
 * root goes to the view model with the current article. Each setter raises its own bit in
 * mDirtyFlags (view model 0x1, article 0x2, divider 0x4) and invalidateAll sets 0x8.
 * executeBindings masks these bits so that only views depending on a changed value are touched.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public class TeaserVrouwItemBindingImpl extends TeaserVrouwItemBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the barrier is found by id, into slot 4; slots 0 to 3 hold the root, title,
        // thumbnail and line.
        sViewsWithIds.put(R.id.barrier, 4);
    }

    public final View.OnClickListener mCallback0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 view model, 0x2 article, 0x4 divider flag, 0x8 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public TeaserVrouwItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TeaserVrouwItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slots passed to the superclass: 4 barrier, 3 line, 2 thumbnail, 1 title; slot 0, the
        // root, is kept here.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.Barrier) bindings[4],
                (android.view.View) bindings[3],
                (nl.velmevo.coreui.views.TGAspectRatioImageView) bindings[2],
                (android.widget.TextView) bindings[1]);
        this.line.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teaserThumb.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x8, which lies inside both masks 0xb and 0xc and
            // also attaches the click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Three ids are accepted: 3 for the article, 96 for the view model and 37 for the divider
        // flag; anything else returns false.
        if (3 == variableId) {
            setArticleItem((nl.peldalio.apollo.fragment.Article) variable);
        } else if (96 == variableId) {
            setViewModel((nl.peldalio.grid2.TGVrouwBlockViewModel) variable);
        } else if (37 == variableId) {
            setIsDividerVisible((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArticleItem(@Nullable nl.peldalio.apollo.fragment.Article ArticleItem) {
        this.mArticleItem = ArticleItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.grid2.TGVrouwBlockViewModel ViewModel) {
        // Moves observation in local field slot 0 to the new view model before storing it, so its
        // later notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setIsDividerVisible(@Nullable java.lang.Boolean IsDividerVisible) {
        this.mIsDividerVisible = IsDividerVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((nl.peldalio.grid2.TGVrouwBlockViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(nl.peldalio.grid2.TGVrouwBlockViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the view model dirty; other field ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.apollo.fragment.Article articleItem = mArticleItem;
        int boxStringViewModelGetVisibilityF1 = 0;
        java.lang.Boolean isDividerVisible = mIsDividerVisible;
        java.lang.String viewModelGetTitleArticleItem = null;
        nl.peldalio.grid2.TGVrouwBlockViewModel viewModel = mViewModel;
        int boxStringIsDividerVisibleViewVISIBLEViewGONE1 = 0;
        nl.peldalio.apollo.fragment.ImageThumbnails viewModelGetThumbArticleItem = null;

        // Mask 0xb covers view model, article or full invalidation. Example: after
        // setIsDividerVisible alone the flags are 0x4, 0x4 & 0xb is 0, and the title is left
        // untouched.
        if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
                // read viewModel.getTitle(articleItem)
                viewModelGetTitleArticleItem = viewModel.getTitle(articleItem);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // read safeUnbox(isDividerVisible)
            boolean isDividerVisible_1 = androidx.databinding.ViewDataBinding.safeUnbox(isDividerVisible);
            if ((dirtyFlags & 0xcL) != 0) {
                if (isDividerVisible_1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read (isDividerVisible) ? (View.VISIBLE) : (View.GONE)
            boxStringIsDividerVisibleViewVISIBLEViewGONE1 = ((isDividerVisible_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null view model the thumbnail stays null and its visibility stays 0, which is
            // View.VISIBLE.
            if (viewModel != null) {
                // read viewModel.getThumb(articleItem)
                viewModelGetThumbArticleItem = viewModel.getThumb(articleItem);
                // read viewModel.getVisibilityForThumbnail(articleItem)
                boxStringViewModelGetVisibilityF1 = viewModel.getVisibilityForThumbnail(articleItem);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.line.setVisibility(boxStringIsDividerVisibleViewVISIBLEViewGONE1);
        }
        // The listener never changes, so it is attached only on a full invalidation, such as the
        // one from the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.teaserThumb.setVisibility(boxStringViewModelGetVisibilityF1);
            nl.peldalio.custombinding.TGImageCustomBindings.loadImage(this.teaserThumb, viewModelGetThumbArticleItem, "centerCrop", 80);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, viewModelGetTitleArticleItem);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Fields are read at click time, so the last set article and view model are used even if
        // executeBindings has not run since.
        nl.peldalio.apollo.fragment.Article articleItem = mArticleItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        nl.peldalio.grid2.TGVrouwBlockViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onArticleClicked(articleItem);
        }
    }
}
