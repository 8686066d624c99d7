/*
 * Binds one list-row layout to a TGFastNewsListItemViewModel. The constructor maps the inflated
 * views and two included bindings, then marks everything dirty. Setters and property callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected model values into the title, background, label and timestamp
 * views. The view model is observed as local field 2 and the includes as fields 0 and 1, which is
 * how onFieldChange routes notifications; root clicks go through mCallback3 to
 * _internalCallbackOnClick.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import nl.peldalio.R;

public class FastNewsRowMedRightBindingImpl extends FastNewsRowMedRightBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 4 matches the count given to mapBindings: slot 0 is the root layout, 1 the
        // title, and 2 and 3 the two included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Declares that the view in slot 0 contains both includes, placed in binding slots 2 and 3
        // with their layout resources, so mapBindings creates binding objects for them instead of
        // plain views.
        sIncludes.setIncludes(0,
            new String[] {"include_label_extra", "include_timestamp"},
            new int[] {2, 3},
            new int[] {nl.peldalio.R.layout.include_label_extra,
                    nl.peldalio.R.layout.include_timestamp});
        // Null means no further views are looked up by id; every view used here comes from the
        // slots above.
        sViewsWithIds = null;
    }
    /**
     * All bits start set so any check before the first invalidateAll sees pending work. Bits: 0x1
     * label include, 0x2 timestamp include, 0x4 whole view model, 0x8 partnerContent, 0x10
     * premiumArticle, 0x20 commentsEnabled, 0x40 sectionName, 0x80 title, 0x100 videoType, 0x200
     * full rebind from invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FastNewsRowMedRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree and returns a 4-entry array indexed as in sIncludes; the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FastNewsRowMedRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields (both includes and the view model),
        // matching the indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (nl.peldalio.databinding.IncludeLabelExtraBinding) bindings[2]
            , (nl.peldalio.databinding.IncludeTimestampBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's binding markers after mapping so they are not later read as ordinary
        // view tags.
        this.mboundView0.setTag(null);
        this.teaserTitle.setTag(null);
        // Attaches this binding to the root so a later lookup for the same view returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback3 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to apply every expression, including the click
        // listener, which only bit 0x200 sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also clears the initial all-ones value; 0x200
                // alone suffices because every mask in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        peldalioExtra.invalidateAll();
        timestamp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x1 or 0x2, whose work is done by the included
            // bindings.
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
            // Any other id leaves state untouched and returns false, so the caller learns this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.fastnews.TGFastNewsListItemViewModel ViewModel) {
        // Moves observation from the previous model to the new one under local field 2, so its
        // property changes reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every view-model mask in executeBindings, so a new model refreshes all
            // model-derived views but does not reattach the click listener.
            mDirtyFlags |= 0x4L;
        }
        // 140 is the viewModel id, so observers of this binding learn that the variable changed.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given at registration: 0 and 1 for the includes, 2 for the
        // view model. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelExtra((nl.peldalio.databinding.IncludeLabelExtraBinding) object, fieldId);
            case 1 :
                return onChangeTimestamp((nl.peldalio.databinding.IncludeTimestampBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((nl.peldalio.fastnews.TGFastNewsListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelExtra(nl.peldalio.databinding.IncludeLabelExtraBinding LabelExtra, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole included binding changed; other ids are ignored here.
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
            // Field id 0 stands for a change of all properties, so it sets the same bit as
            // replacing the model.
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
            // videoType
            case 138: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        // Properties without a case here cause no rebind. publishDateMedium has no case, so it
        // refreshes only on 0x4 or 0x200.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSectionName = null;
        boolean viewModelIsPremiumArticle = false;
        boolean viewModelIsCommentsEnabled = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPublishDateMedium = null;
        // The field is read once so the whole pass uses one model even if setViewModel runs
        // meanwhile. The local's type must be a supertype of the field's type for this assignment
        // to compile.
        nl.peldalio.viewmodel.TGArticleAbstractViewModel viewModel = mViewModel;
        boolean viewModelVideoType = false;
        int colorXmlViewModelIsPartnerContentDrawableBackgroundPartnercontentItemDrawableBackgroundNormalGridItem = 0;
        java.lang.String viewModelIsPartnerContentRobotoLightRobotoBlack = null;
        int viewModelIsPremiumArticleViewVISIBLEViewGONE = 0;
        boolean viewModelIsPartnerContent = false;

        // 0x3fc covers bits 0x4 through 0x200, every flag that needs a model read. When only 0x1
        // or 0x2 is set, the pass skips to the included bindings.
        if ((dirtyFlags & 0x3fcL) != 0) {


            // 0x20c is partnerContent, the whole model or a full rebind; the background and the
            // title font both derive from this one value.
            if ((dirtyFlags & 0x20cL) != 0) {

                    // With a null model the flag stays false, giving the normal background and the
                    // black font.
                    if (viewModel != null) {
                        // read viewModel.isPartnerContent
                        viewModelIsPartnerContent = viewModel.isPartnerContent();
                    }
                if((dirtyFlags & 0x20cL) != 0) {
                    if(viewModelIsPartnerContent) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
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
            // Example: a videoType notification sets only 0x100, so 0x304 matches here and only
            // setPlayIcon runs below.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoType
                        viewModelVideoType = viewModel.isVideoType();
                    }
            }
            // publishDateMedium has no bit of its own, so it is reread only on 0x4 or 0x200.
            if ((dirtyFlags & 0x204L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publishDateMedium
                        viewModelPublishDateMedium = viewModel.getPublishDateMedium();
                    }
            }
            // Example: mDirtyFlags = 0x10 after a premiumArticle change, so 0x10 & 0x3fc is
            // non-zero. Only this 0x214 block reads the model, and the single resulting call sets
            // the label's visibility.
            if ((dirtyFlags & 0x214L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.premiumArticle
                        viewModelIsPremiumArticle = viewModel.isPremiumArticle();
                    }
                if((dirtyFlags & 0x214L) != 0) {
                    if(viewModelIsPremiumArticle) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.premiumArticle ? View.VISIBLE : View.GONE
                viewModelIsPremiumArticleViewVISIBLEViewGONE = ViewModelIsPremiumArticleViewVISIBLEViewGONERec(viewModelIsPremiumArticle);
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectionName
                        viewModelSectionName = viewModel.getSectionName();
                    }
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentsEnabled
                        viewModelIsCommentsEnabled = viewModel.isCommentsEnabled();
                    }
            }
        }
        // Only invalidateAll sets 0x200, so the listener is attached on the first pass and not on
        // later model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            // Background and title font are applied together because both come from the
            // partner-content flag.
            nl.peldalio.custombinding.TGViewBindingsKt.setBackgroundDrawableAttr(this.mboundView0, colorXmlViewModelIsPartnerContentDrawableBackgroundPartnercontentItemDrawableBackgroundNormalGridItem);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.teaserTitle, viewModelIsPartnerContentRobotoLightRobotoBlack);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The video flag and the string argument go to setPlayIcon together; with a null model
            // the flag is false.
            nl.peldalio.grid2.TGGridCustomBindingsKt.setPlayIcon(this.teaserTitle, "@video_icon_small", viewModelVideoType);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            // The label include is shown only for premium articles; GONE also removes it from
            // layout.
            this.peldalioExtra.getRoot().setVisibility(viewModelIsPremiumArticleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            // These setters feed variables of the included timestamp binding, which renders them
            // when executeBindingsOn runs below.
            this.timestamp.setCommentsEnabled(viewModelIsCommentsEnabled);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.timestamp.setPublishDate(viewModelPublishDateMedium);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            this.timestamp.setSuffix(viewModelSectionName);
        }
        // Runs after the include variables are set above, so the includes apply the new values in
        // the same pass.
        executeBindingsOn(peldalioExtra);
        executeBindingsOn(timestamp);
    }

    /**
     * Maps the premium flag to View.VISIBLE or View.GONE for the label include.
     */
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


        // The model is read at click time, so a click while no model is set does nothing. sourceId
        // is not checked because this layout has one click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onArticleClicked();
        }
    }
}
