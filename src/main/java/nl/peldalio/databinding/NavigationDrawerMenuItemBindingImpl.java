/*
 * Binds a navigation drawer menu item to a view model. It stores the view model and observes it as
 * local field 0, and on any change it re-reads the error message and error code and passes them,
 * with the root, to showMessageIfError. The root's click listener and the title font are set only
 * on the initial bind, and clicks are forwarded to the view model's onItemSelected along with the
 * clicked view.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;

public class NavigationDrawerMenuItemBindingImpl extends NavigationDrawerMenuItemBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the indicator needs an id lookup, while the root and the title are taken from slots
        // 0 and 1, giving 3 entries for mapBindings.
        sViewsWithIds.put(R.id.menu_item_indicator, 2);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public NavigationDrawerMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, namely the view model registered in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.menuItem.setTag(null);
        this.menuItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        // Leaves only the initial-bind bit 0x8 set, so the first pass attaches the listener and
        // the font. Because the mask 0xf includes 0x8, it also calls showMessageIfError.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((nl.peldalio.navdrawer.TGNavigationDrawerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.navdrawer.TGNavigationDrawerViewModel ViewModel) {
        // Points observation slot 0 at the new view model, so that its property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.navdrawer.TGNavigationDrawerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the same bit as setViewModel, while ids 40 and 39 each set their own bit.
     * Since executeBindings tests all of them with the mask 0xf, any one of them triggers the same
     * full refresh.
     */
    private boolean onChangeViewModel(nl.peldalio.navdrawer.TGNavigationDrawerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // localize variables for thread safety
        // viewModel.errorMessage
        java.lang.String viewModelErrorMessage = null;
        // viewModel
        nl.peldalio.navdrawer.TGNavigationDrawerViewModel viewModel = mViewModel;
        // viewModel.errorCode
        int viewModelErrorCode = 0;


        // Any of the four bits re-reads both getters. With a null view model the message stays
        // null and the code stays 0, and these defaults are still passed on below.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
        }
        // Data Binding
        if ((dirtyFlags & 0x8L) != 0) {
            // root.setOnClickListener(viewModel::onItemSelected)
            this.menuItem.setOnClickListener(mCallback2);
            // Font and listener depend on no variable, so they run only when the initial-bind bit
            // is set.
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.menuItemTitle, "roboto_bold.ttf");
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Called with the root FrameLayout on every refresh, including the first, even when
            // the view model is null.
            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.menuItem, viewModelErrorMessage, viewModelErrorCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // viewModel
            nl.peldalio.navdrawer.TGNavigationDrawerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the click happens, so one set after binding is still used,
        // and without one the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            // The clicked view is the root, since the listener is attached only to menuItem.
            viewModel.onItemSelected(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.errorCode
        flag 3 (0x8L): null
    flag mapping end*/
}
