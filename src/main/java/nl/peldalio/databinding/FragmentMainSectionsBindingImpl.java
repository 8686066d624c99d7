/*
 * Implements the fragment_main_sections binding: mapBindings collects one view, the layout root,
 * which becomes the pager. A view model can be stored, and a change notification on observable
 * slot 0 sets a dirty bit. setViewModel only keeps the reference, and executeBindings only clears
 * the dirty flags, so no view property is written from the model.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.peldalio.main.sections.TGMainSectionsViewModel;

public class FragmentMainSectionsBindingImpl extends FragmentMainSectionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentMainSectionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the mapped array is the root view; no includes or extra id map are needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentMainSectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[0]
            );
        // Clears the tag mapBindings relied on, then setRootTag ties this binding to the root so
        // the library can find it from the view.
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it replaces the all-ones starting value from
                // the field initializer.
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
        // 96: viewModel
        if (96 == variableId) {
            setViewModel((TGMainSectionsViewModel) variable);
        }
        else {
            // Other variable ids return false so callers can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGMainSectionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so it always carries the view model.
                return onChangeViewModel((TGMainSectionsViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(TGMainSectionsViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 marks the whole model as changed and sets bit 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next invalidation
            // or change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
