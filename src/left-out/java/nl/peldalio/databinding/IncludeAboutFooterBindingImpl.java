/*
 * Concrete footer binding: shows the view model's app version name in versionName and forwards
 * taps on that text to the model's onHiddenButtonClick. setViewModel observes the model in slot 0,
 * marks 0x1 and requests a rebind. Property changes from the model mark 0x1 or 0x2 through
 * onAboutFooterModelChanged. executeBindings snapshots the flags and re-reads the version name
 * when any of the three flags is set. It attaches the click listener only on the 0x4 pass that
 * invalidateAll starts.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeAboutFooterBindingImpl extends IncludeAboutFooterBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeAboutFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root view is itself the versionName TextView, so no id
        // table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeAboutFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.versionName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks bindings that depend on no variable. The pass it starts also satisfies
                // the 0x7 mask, so the version name is read as well.
                mDirtyFlags = 0x4L;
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
        // Moves observation in slot 0 from the old model to the new one, so later property changes
        // reach onFieldChange. With null, no model is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces that property 140, the view model, changed on this binding, then schedules a
        // pass that will see flag 0x1.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAboutFooterModelChanged((nl.peldalio.about.TGAboutViewModel) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR property ids
    private boolean onAboutFooterModelChanged(nl.peldalio.about.TGAboutViewModel AboutFooterModel, int fieldId) {
        // Id 0 is a change to the whole model and marks 0x1; id 4 marks 0x2. Returning true tells
        // the base class the change matters, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.about.TGAboutViewModel aboutFooterModel = mViewModel;
        java.lang.String aboutFooterModelAppVersionName = null;

        // 0x7 covers 0x1, 0x2 and 0x4, so a new model, a changed property or a full invalidate
        // each re-read the name. With a null model the name stays null and setText receives null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (aboutFooterModel != null) {
                    // read aboutFooterModel.appVersionName
                    aboutFooterModelAppVersionName = aboutFooterModel.getAppVersionName();
                }
        }
        // Only the full invalidate pass sets the listener. A model swap (0x1 alone) leaves it in
        // place because the listener looks up the model on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.versionName.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionName, aboutFooterModelAppVersionName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // aboutFooterModel
        nl.peldalio.about.TGAboutViewModel aboutFooterModel = mViewModel;
        // aboutFooterModel != null
        boolean aboutFooterModelJavaLangObjectNull = false;



        // With no model assigned, the tap is ignored.
        aboutFooterModelJavaLangObjectNull = (aboutFooterModel) != (null);
        if (aboutFooterModelJavaLangObjectNull) {




            aboutFooterModel.onHiddenButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutFooterModel._all
        flag 1 (0x2L): aboutFooterModel.appVersionName
        flag 2 (0x4L): null
    flag mapping end*/
}
