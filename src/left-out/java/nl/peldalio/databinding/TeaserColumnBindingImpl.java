/*
 * Concrete binding for the teaser column: it maps the inflated views and keeps a bit set of dirty
 * properties. On each rebind pass it pushes only the view-model values whose bits are set into
 * text, visibility, fonts, the thumbnail and the two included layouts. onFieldChange accepts
 * reports for three slots (label include, timestamp include, view model), sets one bit per
 * property and returns true so the framework schedules executeBindings. setViewModel and
 * invalidateAll also set bits and request a rebind. executeBindings snapshots and clears the bits,
 * then finishes by running the included bindings, and clicks on the root row reach the view model
 * through one callback object.
 */
package nl.peldalio.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.peldalio.R;
import nl.peldalio.generated.callback.OnClickListener;
import nl.peldalio.ui.custom.TGAspectRatioImageView;

public class TeaserColumnBindingImpl extends TeaserColumnBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the root row, 1 the inner LinearLayout, 2 to 6 the tagged text
        // and image views, and 7 and 8 the two included layouts that setIncludes places inside
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_label_extra", "include_timestamp"},
            new int[] {7, 8},
            new int[] {R.layout.include_label_extra,
                R.layout.include_timestamp});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TeaserColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-element array indexed by those
        // slots, which the private constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TeaserColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives observer slots 0 (peldalioExtra), 1 (timestamp) and 2
        // (viewModel), matching onFieldChange.
        super(bindingComponent, root, 3,
            (TextView) bindings[5],
            (TextView) bindings[4],
            (LinearLayout) bindings[0],
            (TextView) bindings[3],
            (TGAspectRatioImageView) bindings[6],
            (IncludeLabelExtraBinding) bindings[7],
            (IncludeTimestampBinding) bindings[8],
            (TextView) bindings[2]);
        // The binding tags are needed only by mapBindings to find views, so they are cleared once
        // the views are held in fields.
        this.author.setTag(null);
        this.authorPrefix.setTag(null);
        this.gridItemStackMediumRightRoot.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.teaserSummary.setTag(null);
        this.teaserThumb.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Source id 1 routes clicks from this listener to _internalCallbackOnClick; the listener
        // is created once and attached to the root row only on a full rebind.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nl.peldalio.grid2.TGArticleGridItemViewModel viewModel = mViewModel;



        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onArticleClicked();
        }
    }
    @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change reported while this pass
        // runs sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        nl.peldalio.grid2.TGArticleGridItemViewModel viewModel = mViewModel;
        // viewModel.getThumb()
        nl.peldalio.apollo.fragment.ImageThumbnails viewModelGetThumb = null;
        // viewModel.summary
        Spanned viewModelSummary = null;
        // viewModel.isCommentsEnabled()
        boolean viewModelIsCommentsEnabled = false;
        // viewModel.showAuthor
        boolean viewModelShowAuthor = false;
        // viewModel.author
        java.lang.String viewModelAuthor = null;
        // viewModel.title
        java.lang.String viewModelTitle = null;
        // viewModel.publishDateMedium
        java.lang.String viewModelPublishDateMedium = null;
        // viewModel.showAuthor ? View.VISIBLE : View.GONE
        int viewModelShowAuthorViewVISIBLEViewGONE = 0;
        // viewModel.premiumArticle ? View.VISIBLE : View.GONE
        int viewModelPremiumArticleViewVISIBLEViewGONE = 0;
        // viewModel.thumbAvailable ? View.VISIBLE : View.GONE
        int viewModelThumbAvailableViewVISIBLEViewGONE = 0;
        // viewModel.hasSummary ? View.VISIBLE : View.GONE
        int viewModelHasSummaryViewVISIBLEViewGONE = 0;
        // viewModel.sectionName
        java.lang.String viewModelSectionName = null;
        // viewModel.premiumArticle
        boolean viewModelPremiumArticle = false;
        // viewModel.thumbAvailable
        boolean viewModelThumbAvailable = false;
        // viewModel.hasSummary
        boolean viewModelHasSummary = false;

        // 0x1ffc covers bits 0x4 to 0x1000, which is everything that depends on the view model; a
        // pass caused only by the include bits 0x1 or 0x2 skips all these reads and just runs the
        // includes at the end. Each inner mask is 0x1000 (full rebind) plus 0x4 (view model
        // replaced) plus one property bit. Example: a title change sets 0x40, matches only 0x1044,
        // and only titleText is updated.
        if ((dirtyFlags & 0x1ffcL) != 0) {

            if ((dirtyFlags & 0x1804L) != 0) {
                // With a null view model every value keeps its default: strings and the thumb stay
                // null and the booleans false, so the visibility expressions below resolve to
                // GONE.
                if (viewModel != null) {
                    // read viewModel.getThumb()
                    viewModelGetThumb = viewModel.getThumb();
                }
            }
            // The publish date and hasSummary have no property bit of their own, so they are
            // reread only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x1004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.publishDateMedium
                    viewModelPublishDateMedium = viewModel.getPublishDateMedium();
                    // read viewModel.hasSummary
                    viewModelHasSummary = viewModel.hasSummary();
                }
                if (viewModelHasSummary) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }

                // read viewModel.hasSummary ? View.VISIBLE : View.GONE
                viewModelHasSummaryViewVISIBLEViewGONE = ((viewModelHasSummary) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                if (viewModel != null) {
                    // read viewModel.thumbAvailable
                    viewModelThumbAvailable = viewModel.isThumbAvailable();
                }
                if (viewModelThumbAvailable) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }

                // read viewModel.thumbAvailable ? View.VISIBLE : View.GONE
                viewModelThumbAvailableViewVISIBLEViewGONE = ((viewModelThumbAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1204L) != 0) {
                if (viewModel != null) {
                    // read viewModel.author
                    viewModelAuthor = viewModel.getAuthor();
                }
            }
            // Bit 0x8, set by onChangeViewModel for field id 94, is tested only here and where the
            // label include's visibility is applied, so that property change touches only the
            // include's root view.
            if ((dirtyFlags & 0x100cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.premiumArticle
                    viewModelPremiumArticle = viewModel.isPremiumArticle();
                }
                if (viewModelPremiumArticle) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }

                // read viewModel.premiumArticle ? View.VISIBLE : View.GONE
                viewModelPremiumArticleViewVISIBLEViewGONE = ((viewModelPremiumArticle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1044L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x1014L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sectionName
                    viewModelSectionName = viewModel.getSectionName();
                }
            }
            if ((dirtyFlags & 0x1084L) != 0) {
                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                }
            }
            // showAuthor drives the visibility of both the author and its prefix, while the author
            // text uses the separate 0x200 bit; hiding the author leaves its text in place.
            if ((dirtyFlags & 0x1104L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAuthor
                    viewModelShowAuthor = viewModel.getShowAuthor();
                }
                if (viewModelShowAuthor) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }

                // read viewModel.showAuthor ? View.VISIBLE : View.GONE
                viewModelShowAuthorViewVISIBLEViewGONE = ((viewModelShowAuthor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1024L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCommentsEnabled()
                    viewModelIsCommentsEnabled = viewModel.isCommentsEnabled();
                }
            }
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            this.author.setVisibility(viewModelShowAuthorViewVISIBLEViewGONE);
            this.authorPrefix.setVisibility(viewModelShowAuthorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            this.author.setText(viewModelAuthor);
        }
        // Fonts and the click listener do not depend on the view model, so they are applied only
        // on a full rebind: the first pass after construction or after invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {

            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.author, "Abril_Text_Bold.otf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.authorPrefix, "Abril_Text_Regular.otf");
            this.gridItemStackMediumRightRoot.setOnClickListener(mCallback1);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.teaserSummary, "Abril_Text_Regular.otf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.titleText, "PlayfairDisplay-Bold.ttf");
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            // The library's TextView adapter skips the update when the new text matches the
            // current text, so repeated passes do not reset the view.
            TextViewBindingAdapter.setText(this.teaserSummary, viewModelSummary);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.teaserSummary.setVisibility(viewModelHasSummaryViewVISIBLEViewGONE);
            // Publish date, section name and comments flag all go into the timestamp include
            // through its own setters, and it renders them when it executes at the end of this
            // pass.
            this.timestamp.setPublishDate(viewModelPublishDateMedium);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            this.teaserThumb.setVisibility(viewModelThumbAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            nl.peldalio.custombinding.TGImageCustomBindings.loadImage(this.teaserThumb, viewModelGetThumb, null, 150);
        }
        if ((dirtyFlags & 0x100cL) != 0) {

            // Visibility is set on the include's root view, so the whole label is shown or hidden
            // as one unit.
            this.peldalioExtra.getRoot().setVisibility(viewModelPremiumArticleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1014L) != 0) {

            this.timestamp.setSuffix(viewModelSectionName);
        }
        if ((dirtyFlags & 0x1024L) != 0) {

            this.timestamp.setCommentsEnabled(viewModelIsCommentsEnabled);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // Included bindings run last, after their variables were set above, so they render values
        // written in this same pass.
        executeBindingsOn(peldalioExtra);
        executeBindingsOn(timestamp);
    }
    // one bit per observed field; 0x1000 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reports pending work if this binding or either include still has unflushed changes, so
     * callers waiting for a settled view also see nested updates.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing still forces every update, because 0x1000 is part of
            // every mask in executeBindings.
            mDirtyFlags = 0x1000L;
        }
        // The includes keep their own flags, so they are invalidated separately to repaint fully
        // as well.
        peldalioExtra.invalidateAll();
        timestamp.invalidateAll();
        requestRebind();
    }

    // 140 is the generated id of the viewModel variable
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (140 == variableId) {
            setViewModel((nl.peldalio.grid2.TGArticleGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.peldalio.grid2.TGArticleGridItemViewModel viewModel) {
        // Slot 2 moves the property observer from the old view model to the new one, or drops it
        // for null, so later property changes arrive in onFieldChange as local field 2.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in every view-model mask, so a new view model refreshes all dependent views
            // but not the fonts or the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the local field count of 3 given to the superclass; true tells the
        // framework to schedule a rebind, and false ignores the report.
        switch (localFieldId) {
            case 0 :
                return onChangePeldalioExtra((nl.peldalio.databinding.IncludeLabelExtraBinding) object, fieldId);
            case 1 :
                return onChangeTimestamp((nl.peldalio.databinding.IncludeTimestampBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((nl.peldalio.grid2.TGArticleGridItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePeldalioExtra(nl.peldalio.databinding.IncludeLabelExtraBinding PeldalioExtra, int fieldId) {
        // Only a whole-object change (field id 0) is tracked; its bit lies outside 0x1ffc, so it
        // leads to a pass that just re-executes the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimestamp(nl.peldalio.databinding.IncludeTimestampBinding Timestamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // field ids are the generated property ids; 0 means all properties changed
    private boolean onChangeViewModel(nl.peldalio.grid2.TGArticleGridItemViewModel ViewModel, int fieldId) {
        // Each id maps to one bit. For example, field id 11 sets 0x200, which matches only the
        // 0x1204 masks, so only the author text is reread and set; unknown ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both includes lets lifecycle-aware observers inside them follow the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        peldalioExtra.setLifecycleOwner(lifecycleOwner);
        timestamp.setLifecycleOwner(lifecycleOwner);
    }
}
