/*
 * Implements the nav header binding for a layout with no variables: the constructor locates the
 * views, and each pass after an invalidation applies fonts to the three text views. mapBindings
 * fills an eight-slot array, with tagged views in slots 0 to 3 and the id-listed views in slots 4
 * to 7, and the constructor casts those slots into the base fields. Rebinding is driven by
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reports it, and executeBindings consumes
 * it.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.custombinding.TGTextViewCustomBindings;

public class NavHeaderBaseBindingImpl extends NavHeaderBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions are found by id and mapped to slots 4 to
        // 7; the other slots come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscribe_button, 4);
        sViewsWithIds.put(R.id.icon_settings, 5);
        sViewsWithIds.put(R.id.user_profile_image, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts non-zero so hasPendingBindings is true before the first pass; bit 0x1 is the only bit
     * executeBindings reads.
     */
    private long mDirtyFlags = -1;


    public NavHeaderBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NavHeaderBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[1]
                , (Button) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Binding tags are cleared once the tagged views have been mapped into fields.
        this.loginText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userStatusText.setTag(null);
        this.usernameText.setTag(null);
        // Tags the root so DataBindingUtil can find this binding from the root view.
        setRootTag(root);
        // Schedules the first pass, which loads the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock and the views are touched outside it; an
        // invalidateAll arriving mid-pass sets the flag again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fonts load only when bit 0x1 is set, that is after invalidateAll; a pass with no flag
        // set does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            TGTextViewCustomBindings.loadFont(this.loginText, "roboto_medium.ttf");
            TGTextViewCustomBindings.loadFont(this.userStatusText, "roboto_medium.ttf");
            TGTextViewCustomBindings.loadFont(this.usernameText, "roboto_bold.ttf");
        }
    }
}
