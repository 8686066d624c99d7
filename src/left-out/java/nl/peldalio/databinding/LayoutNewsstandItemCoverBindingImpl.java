/*
 * Concrete binding for the newsstand item cover: it maps the inflated hierarchy into fourteen
 * slots, passes them to the base constructor in field order, and in its binding pass sets fonts on
 * the two text labels. It declares no variables and observes no fields, so a single dirty bit
 * drives all of its work. The constructor's invalidateAll sets that bit, and executeBindings
 * clears it and loads the fonts. The bit is set again only if invalidateAll is called later.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNewsstandItemCoverBindingImpl extends LayoutNewsstandItemCoverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that the layout identifies only by id get the fixed slots 11 to 13; slots 0 to 10
        // are the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl.peldalio.R.id.previewIssueImage, 11);
        sViewsWithIds.put(nl.peldalio.R.id.downloadIssueProgressBackground, 12);
        sViewsWithIds.put(nl.peldalio.R.id.downloadIssueProgress, 13);
    }

    public LayoutNewsstandItemCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills an array of 14 entries, one per slot, from the root views; the private
        // constructor then casts each entry to its view type.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    private LayoutNewsstandItemCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes 0 local fields because nothing is observed; the slot order must line up with the
        // base constructor parameters, for example slot 4 becomes deleteIcon and slot 0 the
        // preview image.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (nl.peldalio.newspaper.views.TGNewspaperTriangleCornerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (nl.peldalio.newspaper.views.TGNewspaperTriangleCornerView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (nl.peldalio.newspaper.views.TGNewspaperTriangleCornerView) bindings[5]
            , (nl.peldalio.newspaper.views.TGNewspaperIssueCoverImageView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapping used to locate these eleven views, so they carry no
        // leftover tag.
        this.deleteIcon.setTag(null);
        this.deleteTriangle.setTag(null);
        this.downloadIcon.setTag(null);
        this.downloadIssueLayout.setTag(null);
        this.downloadIssueText.setTag(null);
        this.downloadTriangle.setTag(null);
        this.errorIcon.setTag(null);
        this.errorTriangle.setTag(null);
        this.previewImage.setTag(null);
        this.previewIssueButton.setTag(null);
        this.previewIssueText.setTag(null);
        setRootTag(roots);
        // Schedules the first binding pass, which is the only point where the fonts get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses; plain assignment also replaces the
                // all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so an invalidateAll that comes
            // after this point is kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Applies fonts by file name: the black weight to the download label and the bold
                // weight to the preview label.
                nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.downloadIssueText, "roboto_black.ttf");
                nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.previewIssueText, "roboto_bold.ttf");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
