/*
 * Keeps the views of an article teaser row in step with a TGArticleGridItemViewModel and with
 * three nested bindings: two premium labels and a timestamp. Setters and change callbacks only set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later copies
 * and clears those bits, reads just the view-model properties whose bits are set, writes the
 * matching views, and then runs the nested bindings. Clicks on the root layout reach the view
 * model through mCallback9 and _internalCallbackOnClick. Bit 0x1000 marks a full refresh and is
 * part of every view-model mask, so invalidateAll makes every step run.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies the concrete setViewModel and binding logic for the fields declared in
 * TeaserDefaultPlayfairBinding, and is also the target that mCallback9 reports clicks to.
 */
public class TeaserDefaultPlayfairBindingImpl extends TeaserDefaultPlayfairBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots: indices 0 to 5 are plain views, 6 and 7 are the two
        // premium label includes and 8 is the timestamp include, matching the casts in the
        // three-argument constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root layout in slot 0 holds the timestamp include, whose binding is stored in slot
        // 8.
        sIncludes.setIncludes(0, 
            new String[] {"include_timestamp"},
            new int[] {8},
            new int[] {nl.peldalio.R.layout.include_timestamp});
        // The FrameLayout in slot 1 holds both premium label includes, inflated from the same
        // layout but kept in separate slots 6 and 7 so each can get its own visibility.
        sIncludes.setIncludes(1, 
            new String[] {"include_label_premium", "include_label_premium"},
            new int[] {6, 7},
            new int[] {nl.peldalio.R.layout.include_label_premium,
                nl.peldalio.R.layout.include_label_premium});
        // Null means no extra views are looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public TeaserDefaultPlayfairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates all nine views and included bindings under root and passes them on as an array
        // indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TeaserDefaultPlayfairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching slots 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (nl.velmevo.coreui.views.TGAspectRatioImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (nl.peldalio.databinding.IncludeLabelPremiumBinding) bindings[6]
            , (nl.peldalio.databinding.IncludeLabelPremiumBinding) bindings[7]
            , (nl.peldalio.databinding.IncludeTimestampBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate these views during mapBindings, so they are cleared once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.teaserThumb.setTag(null);
        this.teaserTitle.setTag(null);
        // Registers each included binding as contained by this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.peldalioPremium);
        setContainedBinding(this.peldalioPremiumRegionals);
        setContainedBinding(this.timestamp);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1000 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops any partial bits; 0x1000 alone is enough
                // because every view-model mask in executeBindings includes it.
                mDirtyFlags = 0x1000L;
        }
        // The nested bindings keep their own dirty state apart from mDirtyFlags, so each is
        // invalidated separately.
        peldalioPremium.invalidateAll();
        peldalioPremiumRegionals.invalidateAll();
        timestamp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first; pending work in any
            // nested binding also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (peldalioPremium.hasPendingBindings()) {
            return true;
        }
        if (peldalioPremiumRegionals.hasPendingBindings()) {
            return true;
        }
        if (timestamp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (96 == variableId) {
            // Id 96 is the viewModel variable; any other id returns false so the caller knows it
            // was not handled. A value of the wrong type fails the cast with ClassCastException.
            setViewModel((nl.peldalio.grid2.TGArticleGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.grid2.TGArticleGridItemViewModel ViewModel) {
        // Moves the local-field-3 observer to the new view model, so its property changes arrive
        // in onFieldChange case 3.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings reread every view-model property, because each mask
            // from 0x1008 to 0x1808 includes 0x8.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 96, the view model, has changed.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so all of them observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        peldalioPremium.setLifecycleOwner(lifecycleOwner);
        peldalioPremiumRegionals.setLifecycleOwner(lifecycleOwner);
        timestamp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map one to one onto dirty bits 0x1, 0x2, 0x4 and 0x8. Returning true
        // reports a change that needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimestamp((nl.peldalio.databinding.IncludeTimestampBinding) object, fieldId);
            case 1 :
                return onChangePeldalioPremium((nl.peldalio.databinding.IncludeLabelPremiumBinding) object, fieldId);
            case 2 :
                return onChangePeldalioPremiumRegionals((nl.peldalio.databinding.IncludeLabelPremiumBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((nl.peldalio.grid2.TGArticleGridItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimestamp(nl.peldalio.databinding.IncludeTimestampBinding Timestamp, int fieldId) {
        // Only a whole-object change of the nested binding is recorded and other field ids are
        // ignored. Bits 0x1, 0x2 and 0x4 are tested by no mask in executeBindings, so they only
        // make hasPendingBindings report work.
        if (fieldId == nl.peldalio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeldalioPremium(nl.peldalio.databinding.IncludeLabelPremiumBinding PeldalioPremium, int fieldId) {
        if (fieldId == nl.peldalio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeldalioPremiumRegionals(nl.peldalio.databinding.IncludeLabelPremiumBinding PeldalioPremiumRegionals, int fieldId) {
        if (fieldId == nl.peldalio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.grid2.TGArticleGridItemViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x8, which rereads everything; a single property id sets only
        // its own bit. For example, title (id 86) sets 0x800, and only the masks 0x1ff8 and 0x1808
        // contain it, so just the title is reread and set.
        if (fieldId == nl.peldalio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // partnerContent
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // thumb
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // videoType
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // podcastEpisode
        else if (fieldId == 58) {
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
        // commentsEnabled
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // sectionName
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // title
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unknown property ids leave the flags unchanged and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // bind sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSectionName = null;
        boolean viewModelVideoType = false;
        java.lang.String viewModelPublishDateMedium = null;
        boolean viewModelPartnerContent = false;
        boolean viewModelCommentsEnabled = false;
        // If viewModel is null every read below is skipped and the views receive these defaults:
        // null strings and thumbnail, false booleans, and false passed to the premium visibility
        // helpers.
        nl.peldalio.grid2.TGArticleGridItemViewModel viewModel = mViewModel;
        nl.peldalio.apollo.fragment.ImageThumbnails viewModelThumb = null;
        boolean viewModelPodcastEpisode = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelPremiumArticle = false;
        int peldalioPremiumVisibility = 0;
        int peldalioPremiumRegionalsVisibility = 0;
        int normalGridItemBackground = 0;
        int partnerContentItemBackground = 0;
        int viewModelPartnerContentBackground = 0;

        // 0x1ff8 combines 0x1000, 0x8 and every single-property bit, so the reads run only when
        // some view-model input changed or a full refresh was requested.
        if ((dirtyFlags & 0x1ff8L) != 0) {

            if ((dirtyFlags & 0x1018L) != 0) {

                if (viewModel != null) {
                    // read viewModel.partnerContent
                    viewModelPartnerContent = viewModel.isPartnerContent();
                }
                if((dirtyFlags & 0x1018L) != 0) {
                    // The choice is recorded as local bit 0x4000 for partner content or 0x2000
                    // otherwise, so only the needed background attribute is loaded below; these
                    // bits are never written to mDirtyFlags.
                    if(viewModelPartnerContent) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Each block reads one property when its own bit, 0x8 or 0x1000 is set; for example a
            // videoType change (0x40) passes only the 0x1048 test and the outer 0x1ff8 test.
            if ((dirtyFlags & 0x1088L) != 0) {

                if (viewModel != null) {
                    // read viewModel.podcastEpisode
                    viewModelPodcastEpisode = viewModel.isPodcastEpisode();
                }
            }
            if ((dirtyFlags & 0x1048L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoType
                    viewModelVideoType = viewModel.isVideoType();
                }
            }
            if ((dirtyFlags & 0x1028L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                }
            }
            // publishDateMedium has no bit of its own, so it is reread only when the whole view
            // model changed (0x8) or on a full refresh.
            if ((dirtyFlags & 0x1008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.publishDateMedium
                    viewModelPublishDateMedium = viewModel.getPublishDateMedium();
                }
            }
            if ((dirtyFlags & 0x1108L) != 0) {

                if (viewModel != null) {
                    // read viewModel.premiumArticle
                    viewModelPremiumArticle = viewModel.isPremiumArticle();
                }

                // Both label visibilities come from the same premium flag and are computed even
                // for a null view model, with false.
                peldalioPremiumVisibility = nl.velmevo.core.utils.TGFlavorUtils.showPremiumPeldalio(viewModelPremiumArticle);
                peldalioPremiumRegionalsVisibility = nl.velmevo.core.utils.TGFlavorUtils.showPremiumRegionals(viewModelPremiumArticle);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sectionName
                    viewModelSectionName = viewModel.getSectionName();
                }
            }
            if ((dirtyFlags & 0x1208L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentsEnabled
                    viewModelCommentsEnabled = viewModel.isCommentsEnabled();
                }
            }
        }

        if ((dirtyFlags & 0x2000L) != 0) {
            normalGridItemBackground = nl.velmevo.core.R.attr.drawable_background_normal_grid_item;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            partnerContentItemBackground = nl.velmevo.core.R.attr.drawable_background_partnercontent_item;
        }

        // Example: with partnerContent true, bit 0x4000 was set above, so
        // partnerContentItemBackground holds the partner attribute and is chosen here while
        // normalGridItemBackground stays 0.
        if ((dirtyFlags & 0x1018L) != 0) {

                // read viewModel.partnerContent ? partner content background : normal grid item background
                viewModelPartnerContentBackground = ((viewModelPartnerContent) ? (partnerContentItemBackground) : (normalGridItemBackground));
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Runs only on a full refresh: the click listener and the timestamp visibility do not
            // depend on the view model, so later view-model changes leave them as they are.
            this.mboundView0.setOnClickListener(mCallback9);
            this.timestamp.getRoot().setVisibility(nl.velmevo.core.utils.TGFlavorUtils.showTimestamp());
        }
        if ((dirtyFlags & 0x1018L) != 0) {

            // Passes a theme attribute id, not a drawable id.
            nl.peldalio.custombinding.TGViewBindingsKt.setBackgroundDrawableAttr(this.mboundView0, viewModelPartnerContentBackground);
        }
        if((dirtyFlags & 0x1048L) != 0) {

            nl.peldalio.custombinding.TGViewBindingsKt.showView(this.mboundView3, viewModelVideoType);
        }
        if((dirtyFlags & 0x1088L) != 0) {

            nl.peldalio.custombinding.TGViewBindingsKt.showView(this.mboundView4, viewModelPodcastEpisode);
        }
        if((dirtyFlags & 0x1028L) != 0) {

            // Reloaded only when thumb or the whole view model changed, or on a full refresh.
            nl.peldalio.custombinding.TGImageCustomBindings.loadImage(this.teaserThumb, viewModelThumb, null, 600);
        }
        if((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            // Both labels are updated in the same step, so their visibilities always come from the
            // same premiumArticle value.
            this.peldalioPremium.getRoot().setVisibility(peldalioPremiumVisibility);
            this.peldalioPremiumRegionals.getRoot().setVisibility(peldalioPremiumRegionalsVisibility);
        }
        if((dirtyFlags & 0x1208L) != 0) {

            // These three setters feed variables of the nested timestamp binding; its own views
            // change when executeBindingsOn runs it below.
            this.timestamp.setCommentsEnabled(viewModelCommentsEnabled);
        }
        if((dirtyFlags & 0x1008L) != 0) {

            this.timestamp.setPublishDate(viewModelPublishDateMedium);
        }
        if((dirtyFlags & 0x1408L) != 0) {

            this.timestamp.setSuffix(viewModelSectionName);
        }
        // Nested bindings run last, after their variables were set above, so they bind the new
        // values in the same pass.
        executeBindingsOn(peldalioPremium);
        executeBindingsOn(peldalioPremiumRegionals);
        executeBindingsOn(timestamp);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        nl.peldalio.grid2.TGArticleGridItemViewModel viewModel = mViewModel;

        // Clicks that arrive before a view model is set do nothing.
        if ((viewModel != null)) {

            viewModel.onArticleClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timestamp
        flag 1 (0x2L): peldalioPremium
        flag 2 (0x4L): peldalioPremiumRegionals
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.partnerContent
        flag 5 (0x20L): viewModel.thumb
        flag 6 (0x40L): viewModel.videoType
        flag 7 (0x80L): viewModel.podcastEpisode
        flag 8 (0x100L): viewModel.premiumArticle
        flag 9 (0x200L): viewModel.commentsEnabled
        flag 10 (0x400L): viewModel.sectionName
        flag 11 (0x800L): viewModel.title
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.partnerContent is false: normal grid item background
        flag 14 (0x4000L): viewModel.partnerContent is true: partner content item background
    flag mapping end*/
}
