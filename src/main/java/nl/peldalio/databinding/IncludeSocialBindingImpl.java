/*
 * Implements the social-layout binding. A comment-bubble image and a separator are shown only when
 * the view model reports comments enabled, a click on the bubble is forwarded to
 * onCommentBubbleClick, errors are shown on the root, and the same model is handed to the nested
 * share-buttons binding. Two sources are observed, the view model at local id 0 and the nested
 * binding at local id 1, and both set bits in mDirtyFlags for executeBindings to consume.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the child, and every
 * executeBindings pass ends by running the child's pending bindings.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;
import nl.peldalio.detail.TGArticleDetailCustomBindings;

public class IncludeSocialBindingImpl extends IncludeSocialBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the root at index 0 includes include_share_buttons, which
        // mapBindings stores in slot 3 as a child binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_share_buttons"},
            new int[] {3},
            new int[] {R.layout.include_share_buttons});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public IncludeSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the root layout, 1 the separator, 2 the comment image and 3 the nested
        // binding; the two observables are the model and the child.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (nl.peldalio.databinding.IncludeShareButtonsBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.socialSeparator.setTag(null);
        setRootTag(root);
        // The single click callback uses source id 1 and calls back into _internalCallbackOnClick;
        // it is created before invalidateAll so the first full pass can attach it.
        mCallback3 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so a full rebind here rebinds the child too.
        socialShareButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is owed if the child still has work, even when this binding's own flags are
        // clear.
        if (socialShareButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (140 == variableId) {
            setViewModel((nl.peldalio.detail.TGArticleDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.detail.TGArticleDetailItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in both 0x1d and 0x11, so a new model refreshes the error display, both
            // visibilities and the child's model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child uses the same lifecycle owner as this binding.
        socialShareButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.detail.TGArticleDetailItemViewModel) object, fieldId);
            case 1 :
                return onChangeSocialShareButtons((nl.peldalio.databinding.IncludeShareButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.detail.TGArticleDetailItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialShareButtons(nl.peldalio.databinding.IncludeShareButtonsBinding SocialShareButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks below; its effect is a pass whose final
                    // executeBindingsOn runs the child's own pending bindings.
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
        java.lang.String viewModelErrorMessage = null;
        int viewModelErrorCode = 0;
        nl.peldalio.detail.TGArticleDetailItemViewModel viewModel = mViewModel;
        boolean viewModelIsCommentsEnabled = false;
        int androidVISIBLEAndroidGONE = 0;

        // 0x1d is 0x10 | 0x8 | 0x4 | 0x1: a full rebind, a new or wholly changed model, or field
        // 39 or 40.
        if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
            // isCommentsEnabled is re-read only for a full rebind or a new or wholly changed
            // model; a null model leaves it false, which hides both views.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCommentsEnabled
                        viewModelIsCommentsEnabled = viewModel.isCommentsEnabled();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewModelIsCommentsEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.isCommentsEnabled ? View.VISIBLE : View.GONE
                    androidVISIBLEAndroidGONE = ((viewModelIsCommentsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.mboundView2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setVisibility(androidVISIBLEAndroidGONE);
            this.socialSeparator.setVisibility(androidVISIBLEAndroidGONE);
            // The child receives the model before executeBindingsOn below, so it binds the new
            // model in the same pass.
            this.socialShareButtons.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the flags, so the child's pending changes are always
        // flushed.
        executeBindingsOn(socialShareButtons);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        nl.peldalio.detail.TGArticleDetailItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read once into a local, so a concurrent setViewModel cannot swap it between
        // the null check and the call; with no model the click is ignored and sourceId goes
        // unused.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCommentBubbleClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
