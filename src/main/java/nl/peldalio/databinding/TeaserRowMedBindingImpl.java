/*
 * Shows one TGArticleGridItemViewModel in a medium teaser row: title, position label, thumbnail,
 * video and podcast markers, premium labels, a timestamp include and a background that differs for
 * partner content, plus a click that goes back to the model. setViewModel registers the model in
 * observer slot 3 and marks bit 0x8. Property events from the model arrive in onFieldChange and
 * set one bit each, and invalidateAll sets 0x4000 for everything. executeBindings then reads only
 * the model values whose mask matches the snapshot of bits, pushes them to the views and the three
 * include bindings, and finally runs the includes' own pending bindings.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nl.velmevo.core.utils.TGFlavorUtils;
import nl.velmevo.coreui.views.TGAspectRatioImageView;
import nl.peldalio.R;
import nl.peldalio.apollo.fragment.ImageThumbnails;
import nl.peldalio.custombinding.TGImageCustomBindings;
import nl.peldalio.custombinding.TGTextViewCustomBindings;
import nl.peldalio.custombinding.TGViewBindingsKt;
import nl.peldalio.generated.callback.OnClickListener;
import nl.peldalio.grid2.TGArticleGridItemViewModel;

/**
 * Binds a TGArticleGridItemViewModel to one medium teaser row and forwards row clicks to it.
 */
public class TeaserRowMedBindingImpl extends TeaserRowMedBinding implements OnClickListener.Listener {

    /**
     * Both tables are built once in the static block and shared by every row instance.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots, 0 to 10. Slot 2 holds the includes at slots 8 and 9, and slot 4
        // holds the one at slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The names and layout ids pair by position with the slot numbers 8 and 9.
        sIncludes.setIncludes(2, 
            new String[] {"include_label_premium", "include_timestamp"},
            new int[] {8, 9},
            new int[] {R.layout.include_label_premium,
                R.layout.include_timestamp});
        sIncludes.setIncludes(4, 
            new String[] {"include_label_premium"},
            new int[] {10},
            new int[] {R.layout.include_label_premium});
        // No id map, so every bound view is found by its layout tag.
        sViewsWithIds = null;
    }
    /**
     * Row root; it gets the click listener and the partner or normal background.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Slot 2 container that holds the peldalioPremium and timestamp includes; here it only has its
     * tag cleared.
     */
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Slot 4 container for the peldalioPremiumRegionals include.
     */
    @NonNull
    public final FrameLayout mboundView4;
    /**
     * Shown for video teasers through TGViewBindingsKt.showView.
     */
    @NonNull
    public final ImageView mboundView6;
    /**
     * Shown for podcast episodes the same way.
     */
    @NonNull
    public final ImageView mboundView7;
    /**
     * Set once in the constructor and attached to mboundView0 only when 0x4000 is dirty.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public TeaserRowMedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 must match the slot count declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast by position, so a change to the sIncludes numbering must be mirrored in these
     * indexes.
     */
    public TeaserRowMedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 timestamp, 1 peldalioPremium, 2 peldalioPremiumRegionals, 3
        // viewModel. These match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (TGAspectRatioImageView) bindings[5]
            , (IncludeLabelPremiumBinding) bindings[8]
            , (IncludeLabelPremiumBinding) bindings[10]
            , (TextView) bindings[1]
            , (IncludeTimestampBinding) bindings[9]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has placed each view in bindings, its layout tag is cleared; the same
        // is done for every bound view below.
        this.mboundView0.setTag(null);
        // mboundView1 holds bindings[2], not bindings[1]. Slot 1 is textViewIndex.
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.teaserThumb.setTag(null);
        // Ties the included binding to this one, so its rebinds run as part of this binding.
        setContainedBinding(this.peldalioPremium);
        setContainedBinding(this.peldalioPremiumRegionals);
        this.textViewIndex.setTag(null);
        setContainedBinding(this.timestamp);
        this.titleText.setTag(null);
        // Links this binding to the root view so it can be looked up from the view.
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick. The listener must exist
        // before the first bind sets it on the row.
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so invalidateAll can reach the three includes, which are set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is part of every mask in executeBindings, so the next pass recomputes
                // every view. Assigning instead of OR-ing loses nothing, because 0x4000 already
                // covers the other bits.
                mDirtyFlags = 0x4000L;
        }
        // Each include is invalidated as well, so its own executeBindings rewrites all its views
        // in the next pass.
        peldalioPremium.invalidateAll();
        timestamp.invalidateAll();
        peldalioPremiumRegionals.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked after this binding's own flags; any of them with work makes the row
        // pending.
        if (peldalioPremium.hasPendingBindings()) {
            return true;
        }
        if (timestamp.hasPendingBindings()) {
            return true;
        }
        if (peldalioPremiumRegionals.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 96 is accepted. Any other id returns false and is ignored.
        boolean variableSet = true;
        // 96: viewModel
        if (96 == variableId) {
            // A variable of the wrong type fails this cast with ClassCastException.
            setViewModel((TGArticleGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGArticleGridItemViewModel ViewModel) {
        // Moves the observer in slot 3 to the new model, so property changes from the old model no
        // longer mark this row dirty.
        updateRegistration(3, ViewModel);
        // Assigned before bit 0x8 is set under the lock, so a pass that sees the bit also finds
        // this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every model mask in executeBindings, so the next pass reads every
            // model value.
            mDirtyFlags |= 0x8L;
        }
        // Tells this binding's own listeners that variable 96 changed; the rebind is scheduled
        // separately on the next line.
        notifyPropertyChanged(96);
        // Schedules the pass rather than running it now, so several setViewModel calls before a
        // frame lead to one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the includes so they observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        peldalioPremium.setLifecycleOwner(lifecycleOwner);
        timestamp.setLifecycleOwner(lifecycleOwner);
        peldalioPremiumRegionals.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. A true result means the change marked a bit and a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTimestampChanged((IncludeTimestampBinding) object, fieldId);
            case 1 :
                return onPeldalioPremiumChanged((IncludeLabelPremiumBinding) object, fieldId);
            case 2 :
                return onPeldalioPremiumRegionalsChanged((IncludeLabelPremiumBinding) object, fieldId);
            case 3 :
                return onViewModelChanged((TGArticleGridItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Include changes set bits 0x1, 0x2 and 0x4, which no mask in executeBindings tests; they only
     * make the row pending, and the pass then runs executeBindingsOn for all three includes.
     */
    private boolean onTimestampChanged(IncludeTimestampBinding Timestamp, int fieldId) {
        if (fieldId == nl.peldalio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is for peldalioPremium and 0x4 for the regionals label; both are set only by BR._all
     * events.
     */
    private boolean onPeldalioPremiumChanged(IncludeLabelPremiumBinding PeldalioPremium, int fieldId) {
        if (fieldId == nl.peldalio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPeldalioPremiumRegionalsChanged(IncludeLabelPremiumBinding PeldalioPremiumRegionals, int fieldId) {
        if (fieldId == nl.peldalio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each model property maps to its own bit, and 0x8 means the whole model changed. For example,
     * partnerContent (56) sets 0x10, which is checked with mask 0x4018 = 0x4000 | 0x10 | 0x8. An
     * unlisted field id returns false and leaves the row unchanged.
     */
    private boolean onViewModelChanged(TGArticleGridItemViewModel ViewModel, int fieldId) {
        // fieldId BR._all sets the same bit 0x8 that setViewModel sets, so every model value is
        // read again.
        if (fieldId == nl.peldalio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 56) { // partnerContent
            // Each property handler ORs its bit under the lock, so events from several threads add
            // bits without losing any.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 61) { // positionLabel
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 63) { // premiumArticle
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 15) { // commentsEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 68) { // sectionName
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 86) { // title
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 85) { // thumbAvailable
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 84) { // thumb
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 94) { // videoType
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 58) { // podcastEpisode
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same model instance.
        TGArticleGridItemViewModel viewModel = mViewModel;
        // Each local is written only inside its own mask check below and read only under the same
        // mask, so a stale default never reaches a view.
        boolean isPartnerContentViewModel = false;
        boolean isPodcastEpisodeViewModel = false;
        boolean isVideoTypeViewModel = false;
        boolean commentsEnabledViewModel = false;
        ImageThumbnails thumbViewModelGetThumb = null;
        String headlineFontViewModelGetHeadlineFont = null;
        String publishDateShortViewModelGetPublishDateShort = null;
        int isThumbAvailableViewBooleanViewGONEViewVISIBLE = 0;
        int showPremiumPeldalioViewBooleanViewGONEViewVISIBLE = 0;
        int showPremiumRegionalsViewBooleanViewGONEViewVISIBLE = 0;
        String titleViewModelTitle = null;
        String sectionNameViewModelGetSectionName = null;
        String positionLabelViewModelPositionLabel = null;

        // 0x7ff8 covers bits 3 to 14, which are the whole model, each property bit and the
        // full-invalidate bit.
        if ((dirtyFlags & 0x7ff8L) != 0) {
            if ((dirtyFlags & 0x4018L) != 0) {
                // With a null model, every value keeps its default: false, or null for strings and
                // the thumbnail.
                if (viewModel != null) {
                    isPartnerContentViewModel = viewModel.isPartnerContent();
                }
                // pick the background flag for partner or normal content
                if (isPartnerContentViewModel) {
                    // 0x40000 and 0x20000 exist only in this local copy and are never stored in
                    // mDirtyFlags.
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Podcast marker: mask 0x6008 is podcastEpisode (0x2000) plus a new model (0x8) and
            // full invalidation (0x4000); the same pattern of one property bit plus 0x4008 holds
            // for every mask below.
            if ((dirtyFlags & 0x6008L) != 0) {
                if (viewModel != null) {
                    isPodcastEpisodeViewModel = viewModel.isPodcastEpisode();
                }
            }
            // The video marker uses 0x1000 with the same two shared bits.
            if ((dirtyFlags & 0x5008L) != 0) {
                if (viewModel != null) {
                    isVideoTypeViewModel = viewModel.isVideoType();
                }
            }
            // getThumb is read under 0x4808, the same mask that later guards loadImage.
            if ((dirtyFlags & 0x4808L) != 0) {
                if (viewModel != null) {
                    thumbViewModelGetThumb = viewModel.getThumb();
                }
            }
            if ((dirtyFlags & 0x4008L) != 0) {
                if (viewModel != null) {
                    headlineFontViewModelGetHeadlineFont = viewModel.getHeadlineFont();
                    publishDateShortViewModelGetPublishDateShort = viewModel.getPublishDateShort();
                }
            }
            if ((dirtyFlags & 0x4408L) != 0) {
                boolean isThumbAvailableViewModel = false;
                if (viewModel != null) {
                    isThumbAvailableViewModel = viewModel.isThumbAvailable();
                }
                if (isThumbAvailableViewModel) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                // GONE rather than INVISIBLE, so a missing thumbnail takes no space in the row.
                isThumbAvailableViewBooleanViewGONEViewVISIBLE = isThumbAvailableViewModel ? View.VISIBLE : View.GONE;
            }
            // premiumArticle (0x40), a new model or full invalidation recomputes both label
            // visibilities through mask 0x4048; a null model passes false to TGFlavorUtils.
            if ((dirtyFlags & 0x4048L) != 0) {
                boolean isPremiumArticle = false;
                if (viewModel != null) {
                    isPremiumArticle = viewModel.isPremiumArticle();
                }
                // Both label visibilities come from the same premium flag, and TGFlavorUtils
                // decides which of the two labels shows.
                showPremiumPeldalioViewBooleanViewGONEViewVISIBLE = TGFlavorUtils.showPremiumPeldalio(isPremiumArticle);
                showPremiumRegionalsViewBooleanViewGONEViewVISIBLE = TGFlavorUtils.showPremiumRegionals(isPremiumArticle);
            }
            // Example: title (86) sets 0x200; 0x200 & 0x4208 is nonzero, so getTitle is read and
            // titleText is set, while 0x200 & 0x4018 is zero and the background is not touched.
            if ((dirtyFlags & 0x4208L) != 0) {
                if (viewModel != null) {
                    titleViewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x4108L) != 0) {
                if (viewModel != null) {
                    sectionNameViewModelGetSectionName = viewModel.getSectionName();
                }
            }
            // positionLabel (0x20) feeds textViewIndex only.
            if ((dirtyFlags & 0x4028L) != 0) {
                if (viewModel != null) {
                    positionLabelViewModelPositionLabel = viewModel.getPositionLabel();
                }
            }
            // commentsEnabled (0x80) is passed to the timestamp include, not to a view here.
            if ((dirtyFlags & 0x4088L) != 0) {
                if (viewModel != null) {
                    commentsEnabledViewModel = viewModel.isCommentsEnabled();
                }
            }
        }
        // A null model counts as normal content, so it gets the normal grid background.
        // backgroundAttr stays 0 only when mask 0x4018 is clear, and then no background call is
        // made.
        int normalBackgroundAttr = (dirtyFlags & 0x20000L) != 0 ? nl.velmevo.core.R.attr.drawable_background_normal_grid_item : 0;
        int partnerBackgroundAttr = (dirtyFlags & 0x40000L) != 0 ? nl.velmevo.core.R.attr.drawable_background_partnercontent_item : 0;
        // Example: a partner-content model with 0x8 dirty adds 0x40000, so partnerBackgroundAttr
        // holds the partner attr and the true isPartnerContentViewModel picks it over
        // normalBackgroundAttr, which stays 0.
        int backgroundAttr = (dirtyFlags & 0x4018L) != 0 ? (isPartnerContentViewModel ? partnerBackgroundAttr : normalBackgroundAttr) : 0;
        // 0x4000 is set only by invalidateAll. The click listener and timestamp visibility are
        // applied on full invalidation, not on model changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            // showTimestamp yields the visibility value itself, which is passed straight to
            // setVisibility.
            this.timestamp.getRoot().setVisibility(TGFlavorUtils.showTimestamp());
        }
        if ((dirtyFlags & 0x4018L) != 0) {
            // Passes the attribute id chosen above, not a drawable.
            TGViewBindingsKt.setBackgroundDrawableAttr(this.mboundView0, backgroundAttr);
        }
        // Each marker icon is driven by its own boolean through TGViewBindingsKt.showView.
        if ((dirtyFlags & 0x5008L) != 0) {
            TGViewBindingsKt.showView(this.mboundView6, isVideoTypeViewModel);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TGViewBindingsKt.showView(this.mboundView7, isPodcastEpisodeViewModel);
        }
        if ((dirtyFlags & 0x4408L) != 0) {
            this.teaserThumb.setVisibility(isThumbAvailableViewBooleanViewGONEViewVISIBLE);
        }
        // Reloads only on thumb (0x800), a new model or full invalidation, so a change to
        // thumbAvailable alone does not reload the image.
        if ((dirtyFlags & 0x4808L) != 0) {
            // With a null model the thumbnail argument is null; the other two arguments are passed
            // as they stand.
            TGImageCustomBindings.loadImage(this.teaserThumb, thumbViewModelGetThumb, null, 115);
        }
        if ((dirtyFlags & 0x4048L) != 0) {
            // Sets the visibility on each include's root view, so the whole label appears or
            // disappears.
            this.peldalioPremium.getRoot().setVisibility(showPremiumPeldalioViewBooleanViewGONEViewVISIBLE);
            this.peldalioPremiumRegionals.getRoot().setVisibility(showPremiumRegionalsViewBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4028L) != 0) {
            // A null model leaves positionLabel null, so textViewIndex receives null text.
            TextViewBindingAdapter.setText(this.textViewIndex, positionLabelViewModelPositionLabel);
        }
        if ((dirtyFlags & 0x4088L) != 0) {
            this.timestamp.setCommentsEnabled(commentsEnabledViewModel);
        }
        // There is no property bit for the font or the publish date. They refresh only when the
        // whole model changes or on full invalidation.
        if ((dirtyFlags & 0x4008L) != 0) {
            // The publish date goes to the include and the headline font to titleText in the same
            // step, since both share mask 0x4008.
            this.timestamp.setPublishDate(publishDateShortViewModelGetPublishDateShort);
            TGTextViewCustomBindings.loadFont(this.titleText, headlineFontViewModelGetHeadlineFont);
        }
        if ((dirtyFlags & 0x4108L) != 0) {
            // The section name goes to the timestamp as its suffix, under mask 0x4108 for
            // sectionName (0x100).
            this.timestamp.setSuffix(sectionNameViewModelGetSectionName);
        }
        if ((dirtyFlags & 0x4208L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows.
            TextViewBindingAdapter.setText(this.titleText, titleViewModelTitle);
        }
        // Runs after the include variables above are set, so the includes show the new values in
        // this same pass.
        executeBindingsOn(peldalioPremium);
        executeBindingsOn(timestamp);
        executeBindingsOn(peldalioPremiumRegionals);
    }

    /**
     * Called by mCallback1 with sourceId 1; sourceId is not checked because this row has one
     * callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mViewModel at click time, so a click goes to whichever model is bound now.
        TGArticleGridItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The flag is true for a non-null model; with no model bound, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onArticleClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
