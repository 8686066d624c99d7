/*
 * Keeps a top-story teaser card in step with a TGArticleGridItemViewModel. Changes on the model
 * and on the nested premium label set bits in mDirtyFlags, and executeBindings later clears those
 * bits and rewrites only the views whose masks they hit. setViewModel registers the model under
 * local field 1, and onFieldChange maps each of its property ids to one bit. The all-bindings bit
 * 0x200, set by invalidateAll, is part of every view mask, so the first pass writes every view.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nl.peldalio.apollo.fragment.ImageThumbnails;
import nl.peldalio.custombinding.TGImageCustomBindings;
import nl.peldalio.custombinding.TGViewBindingsKt;

/**
 * Implements the callback listener interface so that mCallback7 can route clicks on the root into
 * _internalCallbackOnClick.
 */
public class TeaserTopStoryBindingImpl extends TeaserTopStoryBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: the include at the root (slot 0) puts the
        // include_label_premium binding in slot 6, which the constructor passes on as
        // peldalioPremium.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_label_premium"},
            new int[] {6},
            new int[] {nl.peldalio.R.layout.include_label_premium});
        // No extra views are mapped by id, so mapBindings fills only the binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    public final android.view.View.OnClickListener mCallback7;

    public TeaserTopStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 7-slot array that the next
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TeaserTopStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is peldalioPremium and 1 is the view model. These must match the
        // onFieldChange cases and updateRegistration(1, ...).
        super(bindingComponent, root, 2
            , (nl.velmevo.coreui.views.TGAspectRatioImageView) bindings[1]
            , (nl.peldalio.ui.custom.StrokedTextView) bindings[5]
            , (nl.peldalio.databinding.IncludeLabelPremiumBinding) bindings[6]
            );
        // Slot 0 is the root FrameLayout that receives the click listener. Slots 2 and 3 are the
        // ImageViews toggled by videoType and podcastEpisode, and slot 4 is the chapeau TextView.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings matched on.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.teaserThumb.setTag(null);
        this.teaserTitle.setTag(null);
        // Makes this binding the container of the premium label, so rebind requests from the label
        // go through this binding.
        setContainedBinding(this.peldalioPremium);
        setRootTag(root);
        // listeners
        mCallback7 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        // Sets the all-bindings bit and schedules the first pass, which replaces the all-ones
        // start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough here, because 0x200 is part of every mask
                // in executeBindings and so every view is rewritten anyway.
                mDirtyFlags = 0x200L;
        }
        // The nested label is invalidated as well; its own pass runs from executeBindingsOn at the
        // end of executeBindings.
        peldalioPremium.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts as pending, including 0x1 from the premium label, before the
            // nested binding is asked.
            if (mDirtyFlags != 0) {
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
        // 96: id of the viewModel variable
        if (96 == variableId) {
            setViewModel((nl.peldalio.grid2.TGArticleGridItemViewModel) variable);
        }
        else {
            // An unknown id is ignored and reported as false, so the caller knows this binding has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.grid2.TGArticleGridItemViewModel ViewModel) {
        // Registering under local field 1 moves the observation from the previous model to this
        // one, so only the current model's changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of every model mask, so a new model refreshes every model-driven view on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested label gets the same lifecycle owner, so its lifecycle-aware observation
        // matches this binding's.
        peldalioPremium.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are local field ids: 0 is the premium label and 1 is the model
        // registered in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangePeldalioPremium((nl.peldalio.databinding.IncludeLabelPremiumBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((nl.peldalio.grid2.TGArticleGridItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x1; it only keeps hasPendingBindings true until the
     * next pass clears the flags.
     */
    private boolean onChangePeldalioPremium(nl.peldalio.databinding.IncludeLabelPremiumBinding peldalioPremium, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id maps to one bit. For example, a title change (86) sets 0x40, which matches
     * the 0x242 title-text mask but not the 0x282 size mask, so only setText runs. Ids that are
     * not listed return false and leave the flags alone.
     */
    private boolean onChangeViewModel(nl.peldalio.grid2.TGArticleGridItemViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // A notification for all properties sets 0x2, the same bit as a new model, so
            // everything is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // thumb
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // videoType
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // podcastEpisode
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // chapeau
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // title
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // titleSize
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // premiumArticle
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model each value keeps this default (null strings, false, 0f, null thumb),
        // except the label visibility, which becomes 8 in the premium block below.
        int viewModelIsPremiumArticleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelChapeau = null;
        boolean viewModelIsVideoType = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsPodcastEpisode = false;
        float viewModelTitleSize = 0f;
        ImageThumbnails viewModelThumb = null;
        boolean viewModelHasChapeau = false;
        nl.peldalio.grid2.TGArticleGridItemViewModel viewModel = mViewModel;

        // 0x3fe covers the model bit, every property bit and the all-bindings bit, so a pass
        // triggered only by 0x1 skips every model read.
        if ((dirtyFlags & 0x3feL) != 0) {
            // Each read is guarded by the mask of the view that uses it: 0x222 is chapeau (0x20),
            // model (0x2) and all bindings (0x200).
            if ((dirtyFlags & 0x222L) != 0 && viewModel != null) {
                // read viewModel.chapeau
                viewModelChapeau = viewModel.getChapeau();
            }
            if ((dirtyFlags & 0x212L) != 0 && viewModel != null) {
                // read viewModel.podcastEpisode
                viewModelIsPodcastEpisode = viewModel.isPodcastEpisode();
            }
            if ((dirtyFlags & 0x20aL) != 0 && viewModel != null) {
                // read viewModel.videoType
                viewModelIsVideoType = viewModel.isVideoType();
            }
            if ((dirtyFlags & 0x242L) != 0 && viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // Unlike the other reads, this block runs even with a null model, which then yields
            // premiumArticle false and visibility 8.
            if ((dirtyFlags & 0x302L) != 0) {
                boolean viewModelPremiumArticle = false;
                if (viewModel != null) {
                    // read viewModel.premiumArticle
                    viewModelPremiumArticle = viewModel.isPremiumArticle();
                }
                if((dirtyFlags & 0x302L) != 0) {
                    // 0 and 8 are View.VISIBLE and View.GONE. The two bits set here go into the
                    // local copy only.
                    if(viewModelPremiumArticle) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.premiumArticle ? 0 : 8
                viewModelIsPremiumArticleViewVISIBLEViewGONE = viewModelPremiumArticle ? 0 : 8;
            }
            if ((dirtyFlags & 0x206L) != 0 && viewModel != null) {
                // read viewModel.thumb
                viewModelThumb = viewModel.getThumb();
            }
            if ((dirtyFlags & 0x282L) != 0 && viewModel != null) {
                // read viewModel.titleSize
                viewModelTitleSize = viewModel.getTitleSize();
            }
            // hasChapeau uses 0x202 rather than the chapeau bit, so it is reread when the model or
            // everything changes, but not on a chapeau (11) notification.
            if ((dirtyFlags & 0x202L) != 0 && viewModel != null) {
                // read viewModel.hasChapeau
                viewModelHasChapeau = viewModel.hasChapeau();
            }
        }
        // The click listener depends on no model property, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            TGViewBindingsKt.showView(this.mboundView2, viewModelIsVideoType);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            TGViewBindingsKt.showView(this.mboundView3, viewModelIsPodcastEpisode);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelChapeau);
        }
        // mboundView4 gets its text under 0x222 and its visibility under 0x202, from two separate
        // reads.
        if ((dirtyFlags & 0x202L) != 0) {
            TGViewBindingsKt.showView(this.mboundView4, viewModelHasChapeau);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            // Runs under 0x206: a thumb change (84 sets 0x4), a new model, or a full invalidation.
            TGImageCustomBindings.loadImage(this.teaserThumb, viewModelThumb, null, 720);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.teaserTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setTextSize(this.teaserTitle, viewModelTitleSize);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The visibility is set on the root of the included label, so the whole label shows or
            // hides together.
            this.peldalioPremium.getRoot().setVisibility(viewModelIsPremiumArticleViewVISIBLEViewGONE);
        }
        // Runs the nested label's pending bindings in the same pass, after this binding's own
        // views are written.
        executeBindingsOn(peldalioPremium);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so the click goes to whichever model is current, and a
        // null model ignores it. sourceId is not checked because mCallback7 is the only callback
        // created here.
        nl.peldalio.grid2.TGArticleGridItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onArticleClicked();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peldalioPremium
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.thumb
        flag 3 (0x8L): viewModel.videoType
        flag 4 (0x10L): viewModel.podcastEpisode
        flag 5 (0x20L): viewModel.chapeau
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.titleSize
        flag 8 (0x100L): viewModel.premiumArticle
        flag 9 (0x200L): all bindings
        flag 10 (0x400L): viewModel.premiumArticle ? 0 : 8
        flag 11 (0x800L): viewModel.premiumArticle ? 0 : 8
    flag mapping end*/
}
