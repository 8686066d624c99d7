/*
 * Binds a layout whose only mapped view is a TGFontSizeSelectView and hands the font scale
 * settings view model to that view. setViewModel and whole-object changes on the view model set
 * dirty bit 0x1, and invalidateAll sets bit 0x2. A later executeBindings takes and clears the
 * bits, then passes the current view model to the view. The bits are only read and changed under
 * the binding's own monitor, so setting them and taking them do not race.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FontSizeSelectLayoutBindingImpl extends FontSizeSelectLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FontSizeSelectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 1 view, with no included layouts and no extra ids, and puts the
        // TGFontSizeSelectView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FontSizeSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model that setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (nl.peldalio.fontsize.view.TGFontSizeSelectView) bindings[0]
            );
        this.fontSizeSelectView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit and leaves only 0x2, so the
        // first pass hands the view model to the view even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 96 is the generated id of the viewModel variable; any other id is ignored and the method
        // returns false.
        if (96 == variableId) {
            setViewModel((nl.peldalio.settings.TGFontScaleSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.settings.TGFontScaleSettingsViewModel ViewModel) {
        // Registers the new view model as observed field 0 so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((nl.peldalio.settings.TGFontScaleSettingsViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChange(nl.peldalio.settings.TGFontScaleSettingsViewModel ViewModel, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty, because the view
        // receives the whole view model and not single properties.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps any bit set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.settings.TGFontScaleSettingsViewModel viewModel = mViewModel;

        // 0x3 covers both bits, so a new view model or a full invalidate both pass it to the view
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.fontSizeSelectView.setViewModel(viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
