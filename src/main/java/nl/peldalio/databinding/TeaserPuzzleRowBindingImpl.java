/*
 * Finds the views of teaser_puzzle_row by id, wraps the included premium label as a nested binding
 * and keeps that nested binding in step with this one. The row has no variables, so this binding
 * only forwards invalidation, pending checks, the lifecycle owner and binding passes to
 * puzzlePremium. A change reported by puzzlePremium sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both and then runs puzzlePremium's own pending bindings.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import nl.peldalio.BR;
import nl.peldalio.R;

public class TeaserPuzzleRowBindingImpl extends TeaserPuzzleRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 5 are the views with the ids below, and 6 is the
        // include; setIncludes ties slot 6 to include_label_premium inside the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_label_premium"},
            new int[] {6},
            new int[] {R.layout.include_label_premium});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.puzzle_default_background, 1);
        sViewsWithIds.put(R.id.puzzle_default_icon, 2);
        sViewsWithIds.put(R.id.puzzle_default_image, 3);
        sViewsWithIds.put(R.id.puzzle_default_text, 4);
        sViewsWithIds.put(R.id.puzzle_interval_description, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TeaserPuzzleRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TeaserPuzzleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the observable slot that onFieldChange reads as case 0 for puzzlePremium.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (nl.peldalio.databinding.IncludeLabelPremiumBinding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers puzzlePremium as a child so its changes come back through onFieldChange.
        setContainedBinding(this.puzzlePremium);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too means the first executeBindings pass also rebinds the
        // label.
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
        // Pending work in the include counts as pending here, so a caller waiting on
        // hasPendingBindings also waits for the label.
        if (puzzlePremium.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        puzzlePremium.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePuzzlePremium((nl.peldalio.databinding.IncludeLabelPremiumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePuzzlePremium(nl.peldalio.databinding.IncludeLabelPremiumBinding PuzzlePremium, int fieldId) {
        // Only a whole-binding change marks this row; any other fieldId from the include returns
        // false.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(puzzlePremium);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
