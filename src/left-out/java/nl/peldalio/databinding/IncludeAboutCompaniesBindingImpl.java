/*
 * Concrete binding for include_about_companies. The constructor maps the inflated view tree into
 * slots, keeps the root card and the title, and starts a first binding pass. mDirtyFlags records
 * what must be redone. executeBindings takes and clears it under a lock, and its only view work is
 * setting the title's font when flag 0x2 is present. Assigning the view model only stores it.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import nl.peldalio.R;

public class IncludeAboutCompaniesBindingImpl extends IncludeAboutCompaniesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the Tmg image to 2 and the Pinch image to 3.
     * Slots 0 and 1 are not listed here; the constructor reads them as the root card and the
     * title.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_companies_tmg, 2);
        sViewsWithIds.put(R.id.about_companies_pinch, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public IncludeAboutCompaniesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeAboutCompaniesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which onFieldChange routes to
        // onAboutModelChanged. Slot 3 becomes the Pinch image and slot 2 the Tmg image, matching
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.includeServiceTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass, which loads the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for bindings that depend on no variable. Assigning rather than
                // OR-ing drops other pending flags.
                mDirtyFlags = 0x2L;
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
        // 140 is the id this binding accepts for its view model. Any other id returns false,
        // meaning not handled.
        if (140 == variableId) {
            setViewModel((nl.peldalio.about.TGAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.about.TGAboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAboutModelChanged((nl.peldalio.about.TGAboutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onAboutModelChanged(nl.peldalio.about.TGAboutViewModel AboutModel, int fieldId) {
        // Field id 0 stands for a change to the whole observable: it marks 0x1 and reports the
        // change as handled. Every other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set by another thread during the
            // pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x2 is nonzero, so the font is
        // applied. A pass carrying only 0x1 skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.includeServiceTitle, "roboto_bold.ttf");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): about_model._all
        flag 1 (0x2L): null
    flag mapping end*/
}
