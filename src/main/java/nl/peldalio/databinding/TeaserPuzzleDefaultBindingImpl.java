/*
 * Holds the views of a puzzle teaser layout, a ConstraintLayout root with background, image, icon
 * and two text views, plus an included premium label. It has no variables; the only observed
 * object is the premium label binding in slot 0, and a whole-object change there sets bit 0x1.
 * invalidateAll sets bit 0x2 and invalidates the label. executeBindings clears the flags and then
 * runs the label's bindings, so the work of this class comes down to keeping the child up to date.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.peldalio.R;

public class TeaserPuzzleDefaultBindingImpl extends TeaserPuzzleDefaultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match mapBindings: the root includes include_label_premium at index 1, and
        // indexes 2 to 6 hold the views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_label_premium"},
            new int[] {1},
            new int[] {R.layout.include_label_premium});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.puzzle_default_background, 2);
        sViewsWithIds.put(R.id.puzzle_default_image, 3);
        sViewsWithIds.put(R.id.puzzle_default_icon, 4);
        sViewsWithIds.put(R.id.puzzle_interval_description, 5);
        sViewsWithIds.put(R.id.puzzle_default_text, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TeaserPuzzleDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TeaserPuzzleDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the index order: background 2, icon 4, image 3, text 6,
        // interval description 5 and premium label 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (nl.peldalio.databinding.IncludeLabelPremiumBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the label as a child ties its invalidation, pending check and lifecycle to
        // this binding.
        setContainedBinding(this.puzzlePremium);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        puzzlePremium.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (puzzlePremium.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the premium label as well.
        puzzlePremium.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPremiumBindingChanged((nl.peldalio.databinding.IncludeLabelPremiumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPremiumBindingChanged(nl.peldalio.databinding.IncludeLabelPremiumBinding PremiumBinding, int fieldId) {
        // Only field id 0 sets bit 0x1; executeBindings does not test bits, so any set flag leads
        // to the same pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because nothing in this binding is written;
            // only the child has work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(puzzlePremium);
    }
    // pending change bits; invalidateAll sets 0x2 to rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
