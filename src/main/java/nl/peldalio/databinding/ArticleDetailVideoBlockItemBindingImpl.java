/*
 * Binds the video block row. Setters record the changed input as a bit in mDirtyFlags and request
 * a rebind: 0x2 for the view model, 0x4 for layout type, 0x8 for the video item, 0x10 for a full
 * invalidation and 0x1 for the premium label binding. executeBindings later snapshots and clears
 * those bits and updates only the views that depend on them. The included label binding is
 * invalidated, lifecycle-linked and executed together with this one, and clicks reach
 * _internalCallbackOnClick through mCallback1.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ArticleDetailVideoBlockItemBindingImpl extends ArticleDetailVideoBlockItemBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 root container, 1 title, 2 thumbnail, 3 icon ImageView, and 4 the
        // include_label_premium binding nested under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_label_premium"},
            new int[] {4},
            new int[] {nl.peldalio.R.layout.include_label_premium});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * Created once in the constructor with this binding as its Listener and source id 1;
     * executeBindings attaches it to the root container.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ArticleDetailVideoBlockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ArticleDetailVideoBlockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: onFieldChange treats id 0 as the premium label binding and id 1 as
        // the view model registered in setViewModel.
        super(bindingComponent, root, 2
            , (nl.velmevo.coreui.views.TGAspectRatioImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (nl.peldalio.databinding.IncludeLabelPremiumBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.teaserThumb.setTag(null);
        this.teaserTitle.setTag(null);
        setContainedBinding(this.peldalioPremium);
        this.videoBlockItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first pass fills every view, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone matches every mask tested in
                // executeBindings and so covers any earlier partial bits.
                mDirtyFlags = 0x10L;
        }
        peldalioPremium.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included label may have pending work even when this binding's own flags are clear.
        if (peldalioPremium.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 42, 96 or 93 stores nothing and returns false.
        if (42 == variableId) {
            setLayoutType((String) variable);
        }
        else if (96 == variableId) {
            setViewModel((nl.peldalio.detail.TGArticleDetailItemViewModel) variable);
        }
        else if (93 == variableId) {
            setVideoItem((nl.peldalio.apollo.fragment.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        peldalioPremium.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLayoutType(@Nullable String LayoutType) {
        this.mLayoutType = LayoutType;
        synchronized(this) {
            // This lock pairs with the snapshot in executeBindings, so a bit set during a pass is
            // kept for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.detail.TGArticleDetailItemViewModel ViewModel) {
        // Moves the change listener at local field 1 from the old view model to the new one, so
        // its notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setVideoItem(@Nullable nl.peldalio.apollo.fragment.Article VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePeldalioPremium((nl.peldalio.databinding.IncludeLabelPremiumBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((nl.peldalio.detail.TGArticleDetailItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePeldalioPremium(nl.peldalio.databinding.IncludeLabelPremiumBinding PeldalioPremium, int fieldId) {
        // Only field id 0, a whole-object notifyChange, sets a bit; a change to a single property
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(nl.peldalio.detail.TGArticleDetailItemViewModel ViewModel, int fieldId) {
        // A whole-object change reuses the view-model bit 0x2; any single-property change returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means setters called during this pass
        // request another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so the whole pass works from one consistent set even
        // if setters run meanwhile.
        java.lang.String layoutTypeJavaLangString = mLayoutType;
        nl.peldalio.detail.TGArticleDetailItemViewModel viewModel = mViewModel;
        nl.peldalio.apollo.fragment.Article videoItem = mVideoItem;

        int viewModelVideoItemGetVisibilityForExtraMViewModelInt0Int8 = 0;
        float videoBlockIconAndroidPropertyDimeLayoutTypeLayoutXlargeFloat = 0;
        android.content.res.Resources videoBlockIconResources = null;
        java.lang.String viewModelVideoItemGetTitleVideoItemJavaLangString = null;
        int boolean_layoutTypeLargeVideoBlockIcon_velmevo_core_R_dimen_mediaicon_xlargeVideoBlockIcon_velmevo_core_R_dimen_mediaicon_smallVideoItemInt8View_GONEInt0 = 0;
        int videoItemInt0VideoItemInt8ViewGONEViewVISIBLE = 0;
        boolean layoutTypeLarge = false;
        nl.peldalio.apollo.fragment.ImageThumbnails viewModelVideoItemGetThumbVideoItem = null;

        // 0x1a = 0x2 | 0x8 | 0x10. Example: after only setViewModel the bits are 0x2, so this
        // block runs but the 0x14 and 0x18 blocks do not.
        if ((dirtyFlags & 0x1aL) != 0) {



                // With a null view model, the title and thumbnail stay null and the label
                // visibility stays 0, which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.getThumb(videoItem)
                    viewModelVideoItemGetThumbVideoItem = viewModel.getThumb(videoItem);
                    // read viewModel.getTitle(videoItem)
                    viewModelVideoItemGetTitleVideoItemJavaLangString = viewModel.getTitle(videoItem);
                    // read viewModel.getVisibilityForExtra(videoItem)
                    viewModelVideoItemGetVisibilityForExtraMViewModelInt0Int8 = viewModel.getVisibilityForExtra(videoItem);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read layoutType == "large"
                layoutTypeLarge = "large".equals(layoutTypeJavaLangString);
            if((dirtyFlags & 0x14L) != 0) {
                if(layoutTypeLarge) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // large layouts get the extra large media icon, others the small one
                boolean_layoutTypeLargeVideoBlockIcon_velmevo_core_R_dimen_mediaicon_xlargeVideoBlockIcon_velmevo_core_R_dimen_mediaicon_smallVideoItemInt8View_GONEInt0 = ((layoutTypeLarge) ? (nl.velmevo.core.R.dimen.mediaicon_xlarge) : (nl.velmevo.core.R.dimen.mediaicon_small));


                // getDimension converts the chosen dimen resource into pixels using this icon
                // view's resources.
                videoBlockIconResources = this.mboundView3.getResources();
                videoBlockIconAndroidPropertyDimeLayoutTypeLayoutXlargeFloat = videoBlockIconResources.getDimension(boolean_layoutTypeLargeVideoBlockIcon_velmevo_core_R_dimen_mediaicon_xlargeVideoBlockIcon_velmevo_core_R_dimen_mediaicon_smallVideoItemInt8View_GONEInt0);
        }
        // 0x18 = 0x8 | 0x10: only a new video item or a full pass changes the row's visibility.
        if ((dirtyFlags & 0x18L) != 0) {

                // read videoItem != null ? View.VISIBLE : View.GONE
                videoItemInt0VideoItemInt8ViewGONEViewVISIBLE = ((videoItem) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs only for a layout-type change or a full pass, so a new view model or item
            // leaves the icon size as it was.
            nl.peldalio.custombinding.TGLayoutCustomBindings.setLayoutWidth(this.mboundView3, videoBlockIconAndroidPropertyDimeLayoutTypeLayoutXlargeFloat);
            nl.peldalio.custombinding.TGLayoutCustomBindings.setLayoutHeight(this.mboundView3, videoBlockIconAndroidPropertyDimeLayoutTypeLayoutXlargeFloat);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // All three views are refreshed together, since each value comes from a view-model
            // call that takes the item.
            nl.peldalio.custombinding.TGImageCustomBindings.loadImage(this.teaserThumb, viewModelVideoItemGetThumbVideoItem, null, 300);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, viewModelVideoItemGetTitleVideoItemJavaLangString);
            this.peldalioPremium.getRoot().setVisibility(viewModelVideoItemGetVisibilityForExtraMViewModelInt0Int8);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Applied only on a full pass, because mCallback1 never changes after construction.
            this.videoBlockItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null item hides the whole row with GONE so it takes no space; any non-null item
            // shows it.
            this.videoBlockItem.setVisibility(videoItemInt0VideoItemInt8ViewGONEViewVISIBLE);
        }
        executeBindingsOn(peldalioPremium);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nl.peldalio.detail.TGArticleDetailItemViewModel viewModel = mViewModel;
        // videoItem
        nl.peldalio.apollo.fragment.Article videoItem = mVideoItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both inputs are read at click time, not at bind time; a null view model drops the click,
        // while a null item is still passed to onVideoClicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onVideoClicked(videoItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
