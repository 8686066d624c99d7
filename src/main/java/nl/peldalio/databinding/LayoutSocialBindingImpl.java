/*
 * Binds the social sharing layout: mapBindings finds its views once, and they are handed to the
 * LayoutSocialBinding superclass. The layout declares no binding variables or observed fields, so
 * the dirty-flag cycle has nothing to apply. Construction marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag without touching any view.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public class LayoutSocialBindingImpl extends LayoutSocialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 to 9 come from these ids,
        // while slots 0 to 2 are not listed and are filled by mapBindings from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.social_facebook, 3);
        sViewsWithIds.put(R.id.social_twitter, 4);
        sViewsWithIds.put(R.id.social_email, 5);
        sViewsWithIds.put(R.id.social_whatsapp, 6);
        sViewsWithIds.put(R.id.social_more, 7);
        sViewsWithIds.put(R.id.social_separator, 8);
        sViewsWithIds.put(R.id.social_comments, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has several root views, and roots[0] becomes the binding's root. 10 is the
        // slot count, one more than the highest index, 9, used below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    public LayoutSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding data.
        this.mboundView0.setTag(null);
        this.separatorBottom.setTag(null);
        this.separatorTop.setTag(null);
        // Records this binding on each root so later lookups on those views can return it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the lock because hasPendingBindings and executeBindings read and clear the
        // same flags.
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
