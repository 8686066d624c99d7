/*
 * Runs the font size picker card: it marks which of three FrameLayouts matches the view model's
 * current font scale and sends taps back to the view model. setViewModel and property changes set
 * separate dirty bits, and invalidateAll sets 0x20. executeBindings calls only the getters whose
 * bits are set, restyles the choices, shows any error on the card and, on a full pass, attaches
 * click listeners. Each listener carries a source id that _internalCallbackOnClick maps to SMALL,
 * MEDIUM or LARGE.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.velmevo.core.models.FontScale;
import nl.peldalio.settings.TGFontScaleSettingsViewModel;

public class FontSizeSelectViewBindingImpl extends FontSizeSelectViewBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FontSizeSelectViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 mapped views are the CardView root at index 0 and the small, medium and large
        // FrameLayouts at indexes 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FontSizeSelectViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the large, medium and small layouts in that order, so the
        // indexes are read as 3, 2, 1.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.largeFontScaleLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mediumFontScaleLayout.setTag(null);
        this.smallFontScaleLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new nl.peldalio.generated.callback.OnClickListener(this, 3);
        mCallback1 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        mCallback2 = new nl.peldalio.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every mask in executeBindings, so a full pass reads every getter
                // and also sets the listeners.
                mDirtyFlags = 0x20L;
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
    /**
     * Gives each view model property id its own bit: 0 for the whole object, 25 and 26 for error
     * values, and 18 and 52 for font scale values; any other id returns false and changes no bit.
     */
    private boolean onViewModelChange(nl.peldalio.settings.TGFontScaleSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.settings.TGFontScaleSettingsViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetErrorCode = 0;
        nl.velmevo.core.models.FontScale androidxDatabindingViewDataBindingSafeUnboxViewModelGetCurrentFontScale = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelGetErrorMessage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNightModeEnabled = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x39 is 0x20, 0x10, 0x8 and 0x1. For example, a change on field 25 sets only 0x2,
            // and 0x2 & 0x39 is 0, so the font scale getters and setters are skipped.
            if ((dirtyFlags & 0x39L) != 0) {
                // With a null view model the defaults remain (null scale, night mode false, null
                // message, code 0), and the setters below still receive them.
                if (viewModel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetCurrentFontScale = viewModel.getCurrentFontScale();
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNightModeEnabled = viewModel.isNightModeEnabled();
                }
            }
            // 0x27 is 0x20, 0x4, 0x2 and 0x1, which is the mask for the error values.
            if ((dirtyFlags & 0x27L) != 0) {
                if (viewModel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetErrorMessage = viewModel.getErrorMessage();
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetErrorCode = viewModel.getErrorCode();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This happens only on a full pass; the callbacks are final and created once in the
            // constructor.
            this.largeFontScaleLayout.setOnClickListener(mCallback3);
            this.mediumFontScaleLayout.setOnClickListener(mCallback2);
            this.smallFontScaleLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Each layout gets its own fixed FontScale, and all three get the same current scale
            // and night mode flag.
            nl.peldalio.fontsize.view.TGFontScaleCustomBindingsKt.setFontScale(this.largeFontScaleLayout, nl.velmevo.core.models.FontScale.LARGE, androidxDatabindingViewDataBindingSafeUnboxViewModelGetCurrentFontScale, androidxDatabindingViewDataBindingSafeUnboxViewModelIsNightModeEnabled);
            nl.peldalio.fontsize.view.TGFontScaleCustomBindingsKt.setFontScale(this.mediumFontScaleLayout, nl.velmevo.core.models.FontScale.MEDIUM, androidxDatabindingViewDataBindingSafeUnboxViewModelGetCurrentFontScale, androidxDatabindingViewDataBindingSafeUnboxViewModelIsNightModeEnabled);
            nl.peldalio.fontsize.view.TGFontScaleCustomBindingsKt.setFontScale(this.smallFontScaleLayout, nl.velmevo.core.models.FontScale.SMALL, androidxDatabindingViewDataBindingSafeUnboxViewModelGetCurrentFontScale, androidxDatabindingViewDataBindingSafeUnboxViewModelIsNightModeEnabled);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // The error message and code are applied to the root CardView, not to one of the
            // choices.
            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelGetErrorMessage, androidxDatabindingViewDataBindingSafeUnboxViewModelGetErrorCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // mViewModel is read at tap time, so a tap uses the latest view model, does nothing while
        // it is null, and an unknown source id is ignored.
        switch (sourceId) {
            case 1: {
                TGFontScaleSettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFontScaleSelected(FontScale.SMALL);
                }
                break;
            }
            case 2: {
                TGFontScaleSettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFontScaleSelected(FontScale.MEDIUM);
                }
                break;
            }
            case 3: {
                TGFontScaleSettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFontScaleSelected(FontScale.LARGE);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flags 1-2 (0x2L, 0x4L): viewModel error properties
        flags 3-4 (0x8L, 0x10L): viewModel font scale properties
        flag 5 (0x20L): null
    flag mapping end*/
}
