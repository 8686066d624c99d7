/*
 * Binds the web-view layout to a TGWebViewViewModel. The close image's visibility follows
 * isToolbar, the toolbar title follows getToolbarTitle, and a click on the close image calls
 * closeWebView when a model is set. The model is registered as local field 0, so its notifications
 * reach onChangeViewModel, which sets the dirty bits that executeBindings tests to decide which
 * views to update. The pass driven by the invalidate-all bit 0x4 also attaches the click listener
 * and calls setDomStorageEnabled, setJavaScriptEnabled and setLoadWithOverviewMode with true on
 * the WebView.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public final android.widget.FrameLayout rootFrame;
    public final android.widget.ImageView closeImage;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 rootFrame, 1 toolbar, 2 closeImage and 3 webView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the view model, at slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Each tag-found view has its lookup tag cleared before setRootTag marks the root with
        // this binding.
        this.rootFrame.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[2];
        this.closeImage.setTag(null);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before invalidateAll, so the first bind pass has a listener to
        // attach to closeImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set. The first pass therefore runs the one-time setup block and,
            // because 0x4 falls inside the 0x5 and 0x7 masks, also the visibility and title
            // updates.
            mDirtyFlags = 0x4L;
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
        // Only variable id 96 is handled, and it is the same id that setViewModel announces; any
        // other id returns false.
        if (96 == variableId) {
            setViewModel((nl.peldalio.webview.TGWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.webview.TGWebViewViewModel ViewModel) {
        // Moves the slot 0 observer onto the new model, so later notifications come only from the
        // current model.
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
                return onChangeViewModel((nl.peldalio.webview.TGWebViewViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(nl.peldalio.webview.TGWebViewViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole model dirty (bit 0x1). fieldId 89 sets bit 0x2, which the flag
        // map lists as viewModel.toolbarTitle and which updates only the title. Any other id does
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsToolbarViewGoneViewVISIBLE = 0;
        java.lang.String viewModelToolbarTitle = null;
        boolean viewModelIsToolbar = false;
        nl.peldalio.webview.TGWebViewViewModel viewModel = mViewModel;

        synchronized(this) {
            // Copying and clearing the flags together under the lock keeps changes made during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a dirty value of 0x2 (title only) skips this block, so isToolbar is not
            // read and visibility is left as it is; 0x1 or 0x4 re-reads it.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isToolbar
                        viewModelIsToolbar = viewModel.isToolbar();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelIsToolbar) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read viewModel.isToolbar ? View.GONE : View.VISIBLE
                    viewModelIsToolbarViewGoneViewVISIBLE = ((viewModelIsToolbar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // The title is read whenever bit 0x1, 0x2 or 0x4 is set; with a null model it
                // stays null, and setToolbarTitle receives null.
                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                }
        }
        // Bit 0x4 is set only by invalidateAll, so the listener and WebView settings are applied
        // on the first pass and after later invalidateAll calls, not on model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeImage.setOnClickListener(mCallback1);
            nl.peldalio.webview.TGWebViewBindingsKt.setDomStorageEnabled(this.webView, true);
            nl.peldalio.webview.TGWebViewBindingsKt.setJavaScriptEnabled(this.webView, true);
            nl.peldalio.webview.TGWebViewBindingsKt.setLoadWithOverviewMode(this.webView, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // isToolbar true hides the close image with GONE; false, or a null model, shows it.
            this.closeImage.setVisibility(viewModelIsToolbarViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            nl.peldalio.custombinding.TGToolbarCustomBindings.setToolbarTitle(this.toolbar, viewModelToolbarTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nl.peldalio.webview.TGWebViewViewModel viewModel = mViewModel;



        // The click acts on the model that is set at the moment of the click and does nothing when
        // none is set; sourceId is not checked, since mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.closeWebView();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.toolbarTitle
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isToolbar ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.isToolbar ? View.GONE : View.VISIBLE
    flag mapping end*/
    public final android.view.View.OnClickListener mCallback1;
}
