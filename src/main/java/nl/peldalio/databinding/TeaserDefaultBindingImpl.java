/*
 * Binds a TGArticleGridItemViewModel to an article teaser layout made of a clickable LinearLayout
 * root, a thumbnail, a title, a summary, video and podcast icons, two premium-label includes and a
 * timestamp include. Setters and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, reads only the view-model values
 * whose bits are set, and writes them to the views and include bindings. It then runs the
 * includes' own pending bindings. A click on the root goes through mCallback1 back to the view
 * model's onArticleClicked.
 */
package nl.peldalio.databinding;

import android.text.Spanned;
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
import nl.peldalio.custombinding.TGLayoutCustomBindings;
import nl.peldalio.custombinding.TGViewBindingsKt;
import nl.peldalio.generated.callback.OnClickListener;
import nl.peldalio.grid2.TGArticleGridItemViewModel;

/**
 * Implements OnClickListener.Listener so the shared callback object can call back into
 * _internalCallbackOnClick with its source id, and the only id created here is 1.
 */
public class TeaserDefaultBindingImpl extends TeaserDefaultBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final ImageView mboundView4;
    /**
     * Created once in the constructor and tagged with id 1, it is attached to mboundView0 only
     * during a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Bit map: 0x1, 0x2 and 0x4 mean the timestamp include and the two premium includes changed,
     * 0x8 the view model itself, 0x10 to 0x8000 single view-model properties as mapped in
     * onChangeViewModel, and 0x10000 a full invalidate. Every read and write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // Ten slots in the bindings array. The first setIncludes says the view in slot 0 contains
        // include_timestamp, bound into slot 9. The second says the view in slot 1 contains two
        // include_label_premium layouts, bound into slots 7 and 8. These slot numbers must match
        // the casts in the three-argument constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_timestamp"}, new int[]{9}, new int[]{R.layout.include_timestamp});
        sIncludes.setIncludes(1, new String[]{"include_label_premium", "include_label_premium"}, new int[]{7, 8}, new int[]{R.layout.include_label_premium, R.layout.include_label_premium});
        sViewsWithIds = null;
    }

    public TeaserDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 10-entry array laid out by sIncludes,
        // which the other constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public TeaserDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields this binding observes, matching ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[6]
                , (TGAspectRatioImageView) bindings[2]
                , (TextView) bindings[5]
                , (IncludeLabelPremiumBinding) bindings[7]
                , (IncludeLabelPremiumBinding) bindings[8]
                , (IncludeTimestampBinding) bindings[9]
        );
        // Starts with every bit set, and invalidateAll at the end of the constructor then replaces
        // this with the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view has its tag cleared right after it is taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.teaserSummary.setTag(null);
        this.teaserThumb.setTag(null);
        this.teaserTitle.setTag(null);
        // Links each include binding to this one as its container.
        setContainedBinding(this.peldalioPremium);
        setContainedBinding(this.peldalioPremiumRegionals);
        setContainedBinding(this.timestamp);
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        // The first executeBindings then fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment is enough, because 0x10000 is part of every mask tested in
                // executeBindings, so setting the property bits as well would change nothing.
                mDirtyFlags = 0x10000L;
        }
        // The includes keep their own dirty flags, so each is invalidated separately before a
        // single rebind is requested.
        peldalioPremium.invalidateAll();
        peldalioPremiumRegionals.invalidateAll();
        timestamp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits under the lock first, then asks each include. Any pending
            // include makes this binding pending too.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 96 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (96 == variableId) {
            setViewModel((TGArticleGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGArticleGridItemViewModel ViewModel) {
        // Local field id 3 matches case 3 in onFieldChange, so property changes on the new model
        // reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only 0x8 is needed, because every view-model mask in executeBindings includes it, so
            // every property is re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the three includes so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        peldalioPremium.setLifecycleOwner(lifecycleOwner);
        peldalioPremiumRegionals.setLifecycleOwner(lifecycleOwner);
        timestamp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the timestamp and the two premium includes, and 3 is the view model.
        // An unknown id returns false, meaning nothing was marked dirty.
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
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeldalioPremium(nl.peldalio.databinding.IncludeLabelPremiumBinding PeldalioPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePeldalioPremiumRegionals(nl.peldalio.databinding.IncludeLabelPremiumBinding PeldalioPremiumRegionals, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(nl.peldalio.grid2.TGArticleGridItemViewModel viewModel, int fieldId) {
        // fieldId 0 means the whole view model changed, which marks 0x8 exactly like setViewModel.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isPartnerContent
        else if (fieldId == 56) {
            synchronized (this) {
                    mDirtyFlags |= 0x810L;
            }
            return true;
        }
        // thumb
        else if (fieldId == 84) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isTablet
        else if (fieldId == 81) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // isVideoType
        else if (fieldId == 94) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // isPodcastEpisode
        else if (fieldId == 58) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // isPremiumArticle
        else if (fieldId == 63) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // isCommentsEnabled
        else if (fieldId == 15) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // sectionName
        else if (fieldId == 68) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // title
        else if (fieldId == 86) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // summary
        else if (fieldId == 80) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // showSummary
        else if (fieldId == 77) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Any other field id returns false and leaves the views untouched.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears it under the lock, so a change arriving while views are
        // being written sets fresh bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when the view model is null. With a null model, for
        // example, title and summary become null, both icons get showView(false), and the
        // background uses the normal grid item attribute. A local whose group is clean is never
        // applied below.
        int viewModelIsPartnerContentDrawableOfViewModelAttrColorAndroidAttrBackgroundNormalAndroidColorTransparentViewModelAttrColorAndroidAttrBackgroundPartnercontentAndroidColorTransparent = 0;
        boolean viewModelIsPartnerContent = false;
        TGArticleGridItemViewModel viewModel = mViewModel;
        Spanned viewModelSummary = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsVideoType = false;
        boolean viewModelIsTablet = false;
        boolean viewModelIsPartnerContent1 = false;
        boolean viewModelIsCommentsEnabled = false;
        boolean viewModelIsPodcastEpisode = false;
        boolean viewModelIsPremiumArticle = false;
        float videoIconAndroidDimenMediaiconMediumVideoIconResourcesGetDimensionViewModelIsTabletMediaiconLargeAndroidDimenMediaiconMedium = 0f;
        int langTgFlavorUtilsShowPremiumPeldalioViewModelIsPremiumArticleViewVISIBLEViewGONE = 0;
        int langTgFlavorUtilsShowPremiumRegionalsViewModelIsPremiumArticleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPublishDateMedium = null;
        boolean viewModelShowSummary = false;
        ImageThumbnails viewModelThumb = null;
        java.lang.String viewModelSectionName = null;
        int viewModelGetTextViewTextColorViewGetContext = 0;

        // 0x1fff8 covers bits 0x8 through 0x10000, which is everything except the three include
        // bits. A change inside an include alone therefore skips every view-model read.
        if ((dirtyFlags & 0x1fff8L) != 0) {
            // Each mask is full rebind | model | one property. For example, 0x10018 = 0x10000 |
            // 0x8 | 0x10.
            if ((dirtyFlags & 0x10018L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPartnerContent
                    viewModelIsPartnerContent = viewModel.isPartnerContent();
                }
                if(viewModelIsPartnerContent) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // read viewModel.isPartnerContent ? partner content background : normal grid item background
                viewModelIsPartnerContentDrawableOfViewModelAttrColorAndroidAttrBackgroundNormalAndroidColorTransparentViewModelAttrColorAndroidAttrBackgroundPartnercontentAndroidColorTransparent = ((viewModelIsPartnerContent) ? (nl.velmevo.core.R.attr.drawable_background_partnercontent_item) : (nl.velmevo.core.R.attr.drawable_background_normal_grid_item));
            }

            if ((dirtyFlags & 0x10108L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPodcastEpisode
                    viewModelIsPodcastEpisode = viewModel.isPodcastEpisode();
                }
            }

            if ((dirtyFlags & 0x10088L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVideoType
                    viewModelIsVideoType = viewModel.isVideoType();
                }
            }

            // This group has no property bit, so text color and publish date refresh only when the
            // whole model is replaced or changed, or on a full rebind.
            if ((dirtyFlags & 0x10008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTextViewTextColor(context)
                    viewModelGetTextViewTextColorViewGetContext = viewModel.getTextViewTextColor(getRoot().getContext());
                    // read viewModel.publishDateMedium
                    viewModelPublishDateMedium = viewModel.getPublishDateMedium();
                }
            }

            if ((dirtyFlags & 0x10028L) != 0) {
                if (viewModel != null) {
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                }
            }

            // A second read of isPartnerContent, keyed on 0x800, feeds the timestamp include,
            // while the read keyed on 0x10 feeds the background.
            if ((dirtyFlags & 0x10808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPartnerContent
                    viewModelIsPartnerContent1 = viewModel.isPartnerContent();
                }
            }

            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSummary
                    viewModelShowSummary = viewModel.getShowSummary();
                }
            }

            if ((dirtyFlags & 0x10048L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isTablet
                    viewModelIsTablet = viewModel.isTablet();
                }
                if(viewModelIsTablet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // read viewModel.isTablet ? mediaicon_large : mediaicon_medium
                videoIconAndroidDimenMediaiconMediumVideoIconResourcesGetDimensionViewModelIsTabletMediaiconLargeAndroidDimenMediaiconMedium = ((viewModelIsTablet) ? (mboundView3.getResources().getDimension(nl.velmevo.core.R.dimen.mediaicon_large)) : (mboundView3.getResources().getDimension(nl.velmevo.core.R.dimen.mediaicon_medium)));
            }

            if((dirtyFlags & 0x10208L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPremiumArticle
                    viewModelIsPremiumArticle = viewModel.isPremiumArticle();
                }
                // read TGFlavorUtils.showPremiumPeldalio(viewModel.isPremiumArticle)
                langTgFlavorUtilsShowPremiumPeldalioViewModelIsPremiumArticleViewVISIBLEViewGONE = TGFlavorUtils.showPremiumPeldalio(viewModelIsPremiumArticle);
                // read TGFlavorUtils.showPremiumRegionals(viewModel.isPremiumArticle)
                langTgFlavorUtilsShowPremiumRegionalsViewModelIsPremiumArticleViewVISIBLEViewGONE = TGFlavorUtils.showPremiumRegionals(viewModelIsPremiumArticle);
            }

            if ((dirtyFlags & 0x12008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x11008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sectionName
                    viewModelSectionName = viewModel.getSectionName();
                }
            }

            if ((dirtyFlags & 0x14008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                }
            }
            if ((dirtyFlags & 0x10408L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCommentsEnabled
                    viewModelIsCommentsEnabled = viewModel.isCommentsEnabled();
                }
            }
        }
        // The click listener and the timestamp visibility depend on no model value, so they are
        // set only on a full rebind.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.timestamp.getRoot().setVisibility(TGFlavorUtils.showTimestamp());
        }
        if ((dirtyFlags & 0x10018L) != 0) {
            TGViewBindingsKt.setBackgroundDrawableAttr(this.mboundView0, viewModelIsPartnerContentDrawableOfViewModelAttrColorAndroidAttrBackgroundNormalAndroidColorTransparentViewModelAttrColorAndroidAttrBackgroundPartnercontentAndroidColorTransparent);
        }
        if ((dirtyFlags & 0x10048L) != 0) {
            // Using the same value for width and height keeps the video icon square.
            TGLayoutCustomBindings.setLayoutWidth(this.mboundView3, videoIconAndroidDimenMediaiconMediumVideoIconResourcesGetDimensionViewModelIsTabletMediaiconLargeAndroidDimenMediaiconMedium);
            TGLayoutCustomBindings.setLayoutHeight(this.mboundView3, videoIconAndroidDimenMediaiconMediumVideoIconResourcesGetDimensionViewModelIsTabletMediaiconLargeAndroidDimenMediaiconMedium);
        }
        if ((dirtyFlags & 0x10088L) != 0) {
            TGViewBindingsKt.showView(this.mboundView3, viewModelIsVideoType);
        }
        if ((dirtyFlags & 0x10108L) != 0) {
            TGViewBindingsKt.showView(this.mboundView4, viewModelIsPodcastEpisode);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            TextViewBindingAdapter.setText(this.teaserSummary, viewModelSummary);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TGViewBindingsKt.showView(this.teaserSummary, viewModelShowSummary);
        }
        if ((dirtyFlags & 0x10028L) != 0) {
            // The image reloads only when thumb or the whole model changes. A null model passes a
            // null thumb.
            TGImageCustomBindings.loadImage(this.teaserThumb, viewModelThumb, null, 300);
        }
        if ((dirtyFlags & 0x12008L) != 0) {
            TextViewBindingAdapter.setText(this.teaserTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x10008L) != 0) {

            this.teaserTitle.setTextColor(viewModelGetTextViewTextColorViewGetContext);
                // Inputs set on the timestamp include here are picked up by
                // executeBindingsOn(timestamp) at the end of this method.
                this.timestamp.setPublishDate(viewModelPublishDateMedium);
        }
        if ((dirtyFlags & 0x10208L) != 0) {


            // Visibility is applied to each include's root view, not to a view inside it.
            this.peldalioPremium.getRoot().setVisibility(langTgFlavorUtilsShowPremiumPeldalioViewModelIsPremiumArticleViewVISIBLEViewGONE);
                this.peldalioPremiumRegionals.getRoot().setVisibility(langTgFlavorUtilsShowPremiumRegionalsViewModelIsPremiumArticleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10408L) != 0) {
            this.timestamp.setCommentsEnabled(viewModelIsCommentsEnabled);
        }
        if ((dirtyFlags & 0x10808L) != 0) {
            this.timestamp.setIsPartnerContent(viewModelIsPartnerContent1);
        }
        if ((dirtyFlags & 0x11008L) != 0) {
            this.timestamp.setSuffix(viewModelSectionName);
        }
        // Runs last so the includes bind in this same pass, after all their inputs above have been
        // set.
        executeBindingsOn(peldalioPremium);
        executeBindingsOn(peldalioPremiumRegionals);
        executeBindingsOn(timestamp);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so a click after setViewModel(null) does nothing.
        // sourceId is not checked because only callback 1 exists.
        TGArticleGridItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onArticleClicked();
        }
    }
}
