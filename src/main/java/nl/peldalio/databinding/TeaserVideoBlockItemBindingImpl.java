/*
 * Binds one video teaser item: a thumbnail sized by layout type, a title, a premium label whose
 * visibility the view model decides, and a click that reports the article back to the view model.
 * Setters and observer callbacks OR bits into dirtyFlags and request a rebind. executeBindings
 * snapshots those bits and recomputes only the groups of views whose inputs changed. The click
 * listener is created once and reads the current view model and video at click time.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.velmevo.coreui.views.TGAspectRatioImageView;
import nl.peldalio.R;
import nl.peldalio.grid2.TGVideoBlockViewModel;

public class TeaserVideoBlockItemBindingImpl extends TeaserVideoBlockItemBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    /**
     * Six binding slots; the frame container in slot 1 includes the premium label layout into slot
     * 5.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[]{"include_label_premium"},
            new int[]{5},
            new int[]{R.layout.include_label_premium});
        sViewIdMap = null;
    }

    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final ImageView thumbImage;
    /**
     * Created once in the constructor with source id 1; it forwards clicks to
     * _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener itemClickListener;

    /**
     * Bits, guarded by synchronized(this): 0x1 premium label, 0x2 view model, 0x4 layout type, 0x8
     * video item, 0x10 full invalidation.
     */
    public long dirtyFlags = -1L;

    public TeaserVideoBlockItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIdMap));
    }

    public TeaserVideoBlockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 is the premium label binding and id 1 the view model, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (TGAspectRatioImageView) bindings[2]
            , (TextView) bindings[4]
            , (IncludeLabelPremiumBinding) bindings[5]
            , (LinearLayout) bindings[0]
            );
        this.frameRoot = (FrameLayout) bindings[1];
        this.frameRoot.setTag(null);
        this.thumbImage = (ImageView) bindings[3];
        this.thumbImage.setTag(null);
        this.teaserThumb.setTag(null);
        this.teaserTitle.setTag(null);
        setContainedBinding(this.peldalioPremium);
        this.videoBlockItem.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        // Must follow the listener creation, because the full pass attaches itemClickListener,
        // which would otherwise still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 matches every mask in executeBindings (0x14, 0x1a, 0x18, 0x10), so the next
            // pass redoes all views.
            dirtyFlags = 0x10L;
        }
        peldalioPremium.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (peldalioPremium.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 42, 96 and 93 match the ids each setter passes to notifyPropertyChanged; other ids
        // return false.
        if (42 == variableId) {
            setLayoutType((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setViewModel((TGVideoBlockViewModel) variable);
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
    public void setLayoutType(@Nullable java.lang.String LayoutType) {
        this.mLayoutType = LayoutType;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TGVideoBlockViewModel ViewModel) {
        // The observer at local field 1 follows the new view model, so its later changes set 0x2
        // through onViewModelChanged.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setVideoItem(@Nullable nl.peldalio.apollo.fragment.Article VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        peldalioPremium.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLabelPremiumChanged((IncludeLabelPremiumBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((TGVideoBlockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onLabelPremiumChanged(IncludeLabelPremiumBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(TGVideoBlockViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String layoutType = mLayoutType;
        nl.peldalio.grid2.TGVideoBlockViewModel viewModel = mViewModel;
        nl.peldalio.apollo.fragment.Article videoItem = mVideoItem;
        java.lang.String viewModelTitle = null;
        float thumbSize = 0f;
        nl.peldalio.apollo.fragment.ImageThumbnails viewModelThumb = null;
        int videoItemVisibility = 0;

        boolean javaLangStringLayoutTypeLarge = false;
        boolean androidDatabindingsBuilderJavaLangObjectVideoItemNull = false;
        int viewModelVisibilityForExtra = 0;

        // Mask 0x14 covers a layout type set or a full invalidation. Any value other than exactly
        // "large", including null, picks the small icon size. For example, "small" gives
        // mediaicon_small for both width and height below.
        if ((dirtyFlags & 0x14L) != 0) {

                // read layoutType == "large"
                javaLangStringLayoutTypeLarge = "large".equals(layoutType);
            if((dirtyFlags & 0x14L) != 0) {
                if(javaLangStringLayoutTypeLarge) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read layoutType == "large" ? mediaicon_large : mediaicon_small
                thumbSize = javaLangStringLayoutTypeLarge ? (thumbImage.getResources().getDimension(nl.velmevo.core.R.dimen.mediaicon_large)) : (thumbImage.getResources().getDimension(nl.velmevo.core.R.dimen.mediaicon_small));
        }
        // Mask 0x1a covers a view model, a video item or a full invalidation. The view model
        // computes the thumb, title and label visibility from the current video. With a null view
        // model the thumb and title stay null and the visibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getThumb(videoItem)
                    viewModelThumb = viewModel.getThumb(videoItem);
                    // read viewModel.getTitle(videoItem)
                    viewModelTitle = viewModel.getTitle(videoItem);
                    // read viewModel.getVisibilityForExtra(videoItem)
                    viewModelVisibilityForExtra = viewModel.getVisibilityForExtra(videoItem);
                }
            // Only a video item change or a full invalidation recomputes item visibility: 0 is
            // View.VISIBLE and 4 is View.INVISIBLE. An empty slot therefore keeps its space in the
            // row instead of collapsing.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read videoItem != null
                    androidDatabindingsBuilderJavaLangObjectVideoItemNull = videoItem != null;
                    if((dirtyFlags & 0x18L) != 0) {
                    if(androidDatabindingsBuilderJavaLangObjectVideoItemNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read videoItem != null ? View.VISIBLE : View.INVISIBLE
                    videoItemVisibility = androidDatabindingsBuilderJavaLangObjectVideoItemNull ? 0 : 4;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Resizes only thumbImage; teaserThumb is not resized here.
            nl.peldalio.custombinding.TGLayoutCustomBindings.setLayoutWidth(this.thumbImage, thumbSize);
            nl.peldalio.custombinding.TGLayoutCustomBindings.setLayoutHeight(this.thumbImage, thumbSize);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            nl.peldalio.custombinding.TGImageCustomBindings.loadImage(this.teaserThumb, viewModelThumb, null, 300);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, viewModelTitle);
            // Sets the included label's root view directly with the integer the view model
            // returned.
            this.peldalioPremium.getRoot().setVisibility(viewModelVisibilityForExtra);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation; the listener never needs replacing because it
            // reads the fields when clicked.
            this.videoBlockItem.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Applied only under 0x18, so a pass triggered by the view model alone keeps the
            // previous visibility rather than applying the default 0.
            this.videoBlockItem.setVisibility(videoItemVisibility);
        }
        // Runs the premium label's pending bindings in this pass, after its visibility was set.
        executeBindingsOn(peldalioPremium);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the latest setVideoItem counts. With no view model
        // the click does nothing, while a null video item is still passed on.
        nl.peldalio.grid2.TGVideoBlockViewModel viewModel = mViewModel;
        nl.peldalio.apollo.fragment.Article videoItem = mVideoItem;

        if (viewModel != null) {
            viewModel.onArticleClicked(videoItem);
        }
    }
}
