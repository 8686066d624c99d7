/*
 * Binds an article tile to a TGFastNewsListItemViewModel. The tile has a thumbnail, a video-marker
 * image, title, summary, an included label and an included timestamp. Setters and change callbacks
 * only set bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes the
 * bits, reads just the model values they select, and applies them before running the included
 * bindings. The model is observed as local field 2 and the includes as 0 and 1, and a click on the
 * root calls onArticleClicked on the current model.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import nl.peldalio.R;

public class FastNewsStackMediumLeftBindingImpl extends FastNewsStackMediumLeftBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 7 covers slots 0 root layout, 1 title, 2 thumbnail, 3 the ImageView whose
        // visibility follows isVideoType, 4 summary, and 5 and 6 the includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes live inside the root (slot 0) and take binding slots 5 and 6.
        sIncludes.setIncludes(0,
            new String[] {"include_label_extra_margin", "include_timestamp"},
            new int[] {5, 6},
            new int[] {nl.peldalio.R.layout.include_label_extra_margin,
                    nl.peldalio.R.layout.include_timestamp});
        sViewsWithIds = null;
    }
    /**
     * All bits start set. Bits: 0x1 label include, 0x2 timestamp include, 0x4 whole model, 0x8
     * partnerContent, 0x10 premiumArticle, 0x20 commentsEnabled, 0x40 sectionName, 0x80 title,
     * 0x100 thumbAvailable, 0x200 thumb, 0x400 videoType, 0x800 summary, 0x1000 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FastNewsStackMediumLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 7 must equal the number of slots declared in sIncludes; the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FastNewsStackMediumLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by role: summary 4, thumbnail 2, title 1, includes 5 and 6. Reordering
        // them would cast the wrong view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (nl.velmevo.coreui.views.TGAspectRatioImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (nl.peldalio.databinding.IncludeLabelExtraMarginBinding) bindings[5]
            , (nl.peldalio.databinding.IncludeTimestampBinding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        // Clears the binding markers of every mapped view, including the extra ImageView.
        this.mboundView3.setTag(null);
        this.teaserSummary.setTag(null);
        this.teaserThumb.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        // The first pass needs bit 0x1000, because the click listener and the summary font are
        // applied only under it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask tested in executeBindings, so this single bit
                // replays every expression.
                mDirtyFlags = 0x1000L;
        }
        // The includes track their own dirty bits and must be invalidated here so the first pass
        // redraws them too.
        peldalioExtra.invalidateAll();
        timestamp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Include bits 0x1 and 0x2 also count as pending even though their work happens inside
            // the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (peldalioExtra.hasPendingBindings()) {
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
        // 140: viewModel
        if (140 == variableId) {
            setViewModel((nl.peldalio.fastnews.TGFastNewsListItemViewModel) variable);
        }
        else {
            // Other ids leave state untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.fastnews.TGFastNewsListItemViewModel ViewModel) {
        // Moves observation from the old model to the new one under local field 2, so later
        // property changes reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: replacing the model sets 0x4, and every model mask (0x100c, 0x1404, 0x1204
            // and so on) contains 0x4. All model-driven views update, while the 0x1000-only work,
            // the listener and the summary font, is not redone.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 140, the view model, changed.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration index: 0 label include, 1 timestamp include, 2 view model. True
        // means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelExtra((nl.peldalio.databinding.IncludeLabelExtraMarginBinding) object, fieldId);
            case 1 :
                return onChangeTimestamp((nl.peldalio.databinding.IncludeTimestampBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((nl.peldalio.fastnews.TGFastNewsListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelExtra(nl.peldalio.databinding.IncludeLabelExtraMarginBinding LabelExtra, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property of the include changed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTimestamp(nl.peldalio.databinding.IncludeTimestampBinding Timestamp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.fastnews.TGFastNewsListItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all model properties changed, so it is handled like a new model.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // partnerContent
            case 87: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // premiumArticle
            case 94: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // commentsEnabled
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // sectionName
            case 104: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // title
            case 127: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // thumbAvailable
            case 126: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // thumb
            case 125: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // videoType
            case 138: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // summary
            case 119: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        // Property ids not listed return false and trigger no rebind. publishDateMedium has no
        // case, so it refreshes only through 0x4 or 0x1000.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared while the lock is held, so bits set by a notification after this point
            // remain for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSectionName = null;
        java.lang.String viewModelIsPartnerContentRobotoLightRobotoBlack = null;
        boolean viewModelIsThumbAvailable = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsPremiumArticle = false;
        nl.peldalio.apollo.fragment.ImageThumbnails viewModelThumb = null;
        boolean viewModelIsVideoTypeViewVISIBLEViewGONE = false;

        boolean viewModelIsCommentsEnabled = false;
        java.lang.String viewModelPublishDateMedium = null;
        int viewModelIsVideoTypeViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        // Read once so every value in this pass comes from the same model.
        nl.peldalio.fastnews.TGFastNewsListItemViewModel viewModel = mViewModel;
        int viewModelThumbAvailableViewVISIBLEViewGONE = 0;
        int viewModelIsPremiumArticleViewVISIBLEViewGONE = 0;
        boolean viewModelIsPartnerContent = false;

        android.text.Spanned viewModelSummary = null;
        int colorXmlViewModelIsPartnerContentDrawableBackgroundPartnercontentItemDrawableBackgroundNormalGridItem = 0;

        // 0x1ffc spans 0x4 through 0x1000. When only the include bits 0x1 or 0x2 are set, no model
        // value is read.
        if ((dirtyFlags & 0x1ffcL) != 0) {


            // With no model, partner content counts as false, giving the normal grid background
            // and the black title font.
            if ((dirtyFlags & 0x100cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPartnerContent
                        viewModelIsPartnerContent = viewModel.isPartnerContent();
                    }
                if((dirtyFlags & 0x100cL) != 0) {
                    if(viewModelIsPartnerContent) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read viewModel.isPartnerContent() ? @attr/drawable_background_partnercontent_item : @attr/drawable_background_normal_grid_item
                if (viewModelIsPartnerContent) {
                    {
                        colorXmlViewModelIsPartnerContentDrawableBackgroundPartnercontentItemDrawableBackgroundNormalGridItem = R.attr.drawable_background_partnercontent_item;
                    }
                }
                else {
                    {
                        colorXmlViewModelIsPartnerContentDrawableBackgroundPartnercontentItemDrawableBackgroundNormalGridItem = R.attr.drawable_background_normal_grid_item;
                    }
                }
                // read viewModel.isPartnerContent() ? light : black title font
                viewModelIsPartnerContentRobotoLightRobotoBlack = viewModelIsPartnerContent ? "roboto_light.ttf" : "roboto_black.ttf";
            }
            // Example: a videoType change sets 0x400, and 0x400 & 0x1404 matches. isVideoType is
            // reread, and only the ImageView in slot 3 changes visibility.
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoType
                        viewModelIsVideoTypeViewVISIBLEViewGONE = viewModel.isVideoType();
                    }
                if((dirtyFlags & 0x1404L) != 0) {
                    if(viewModelIsVideoTypeViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read viewModel.isVideoType() ? View.VISIBLE : View.GONE
                viewModelIsVideoTypeViewVISIBLEViewGONEViewVISIBLEViewGONE = ViewModelIsVideoTypeViewVISIBLEViewGONERec(viewModelIsVideoTypeViewVISIBLEViewGONE);
            }
            // The thumbnail image (0x200) and its visibility (0x100) use separate bits, so one can
            // change without redoing the other.
            if ((dirtyFlags & 0x1204L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thumb
                        viewModelThumb = viewModel.getThumb();
                    }
            }
            // publishDateMedium has no bit of its own and is reread only with 0x4 or 0x1000.
            if ((dirtyFlags & 0x1004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publishDateMedium
                        viewModelPublishDateMedium = viewModel.getPublishDateMedium();
                    }
            }
            // With a null model thumbAvailable stays false, so the thumbnail view is GONE.
            if ((dirtyFlags & 0x1104L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thumbAvailable
                        viewModelIsThumbAvailable = viewModel.isThumbAvailable();
                    }
                if((dirtyFlags & 0x1104L) != 0) {
                    if(viewModelIsThumbAvailable) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.thumbAvailable ? View.VISIBLE : View.GONE
                viewModelThumbAvailableViewVISIBLEViewGONE = ViewModelThumbAvailableViewVISIBLEViewGONERec(viewModelIsThumbAvailable);
            }
            // premiumArticle decides whether the included label is shown; with no model it is
            // hidden.
            if ((dirtyFlags & 0x1014L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.premiumArticle
                        viewModelIsPremiumArticle = viewModel.isPremiumArticle();
                    }
                if((dirtyFlags & 0x1014L) != 0) {
                    if(viewModelIsPremiumArticle) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read viewModel.premiumArticle ? View.VISIBLE : View.GONE
                viewModelIsPremiumArticleViewVISIBLEViewGONE = ViewModelIsPremiumArticleViewVISIBLEViewGONERec(viewModelIsPremiumArticle);
            }
            if ((dirtyFlags & 0x1084L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1044L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectionName
                        viewModelSectionName = viewModel.getSectionName();
                    }
            }
            // The summary is a Spanned, so styled text reaches the summary view unchanged.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.getSummary();
                    }
            }
            if ((dirtyFlags & 0x1024L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentsEnabled
                        viewModelIsCommentsEnabled = viewModel.isCommentsEnabled();
                    }
            }
        }
        // These values do not depend on the model, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.teaserSummary, "Abril_Text_Regular.otf");
        }
        if ((dirtyFlags & 0x100cL) != 0) {

            nl.peldalio.custombinding.TGViewBindingsKt.setBackgroundDrawableAttr(this.mboundView0, colorXmlViewModelIsPartnerContentDrawableBackgroundPartnercontentItemDrawableBackgroundNormalGridItem);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.teaserTitle, viewModelIsPartnerContentRobotoLightRobotoBlack);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            // Shows the slot 3 ImageView only for video items.
            this.mboundView3.setVisibility(viewModelIsVideoTypeViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserSummary, viewModelSummary);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            this.teaserThumb.setVisibility(viewModelThumbAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            // Loads the model's thumbnail into the image view; with a null model the image
            // argument is null. The other arguments are the same on every load.
            nl.peldalio.custombinding.TGImageCustomBindings.loadImage(this.teaserThumb, viewModelThumb, null, 400);
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x1014L) != 0) {

            // The label include is visible only for premium articles; GONE also removes it from
            // layout.
            this.peldalioExtra.getRoot().setVisibility(viewModelIsPremiumArticleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1024L) != 0) {

            // Sets variables on the timestamp include, which renders them when executeBindingsOn
            // runs at the end.
            this.timestamp.setCommentsEnabled(viewModelIsCommentsEnabled);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.timestamp.setPublishDate(viewModelPublishDateMedium);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

            this.timestamp.setSuffix(viewModelSectionName);
        }
        // Runs after the include variables are set above, so the includes show the new values in
        // this same pass.
        executeBindingsOn(peldalioExtra);
        executeBindingsOn(timestamp);
    }

    /**
     * Each of these helpers turns a flag into View.VISIBLE when true and View.GONE when false.
     */
    private static int ViewModelThumbAvailableViewVISIBLEViewGONERec(boolean thumbAvailable) {
            if (thumbAvailable) {
                return View.VISIBLE;
            }
            else {
                return View.GONE;
            }

    }

    private static int ViewModelIsVideoTypeViewVISIBLEViewGONERec(boolean videoType) {
            if (videoType) {
                return View.VISIBLE;
            }
            else {
                return View.GONE;
            }

    }

    private static int ViewModelIsPremiumArticleViewVISIBLEViewGONERec(boolean premiumArticle) {
            if (premiumArticle) {
                return View.VISIBLE;
            }
            else {
                return View.GONE;
            }

    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nl.peldalio.fastnews.TGFastNewsListItemViewModel viewModel = mViewModel;


        // The model is read when the click happens, so clicks with no model set do nothing.
        // sourceId is not checked because there is one click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onArticleClicked();
        }
    }
}
