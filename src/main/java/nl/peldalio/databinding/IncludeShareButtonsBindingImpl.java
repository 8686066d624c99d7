/*
 * Binds the share-button row to one article detail view model. Each provider's button is shown
 * only when the device can share with that provider, each button is wired to share the current
 * article, and the model's error message and code go to the row container. setViewModel registers
 * the model as observable slot 0. Later property changes then arrive through onFieldChange and
 * onChangeViewModel as dirty bits. executeBindings takes and clears those bits under the lock and
 * reruns only the affected steps. Provider availability is checked only on the full pass flagged
 * by 0x10, which the constructor requests through invalidateAll.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.custombinding.TGShareArticleCustomBindings;
import nl.peldalio.detail.TGArticleDetailCustomBindings;
import nl.peldalio.enums.TGShareProvider;
import nl.peldalio.utils.TGShareUtils;

public class IncludeShareButtonsBindingImpl extends IncludeShareButtonsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeShareButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped. The private constructor's casts fix the slot order: 0 row, 1
        // Facebook, 2 Twitter, 3 email, 4 WhatsApp, 5 more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeShareButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects, matching the single slot 0 used by
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.socialEmail.setTag(null);
        this.socialFacebook.setTag(null);
        this.socialMore.setTag(null);
        this.socialTwitter.setTag(null);
        this.socialWhatsapp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit. Each mask in executeBindings (0x10, 0x17, 0x19, 0x1f)
                // contains it, so this redoes the whole row.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 140 belongs to this layout; any other id returns false and leaves the model
        // unchanged.
        if (140 == variableId) {
            setViewModel((nl.peldalio.detail.TGArticleDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.peldalio.detail.TGArticleDetailItemViewModel ViewModel) {
        // Moves the observed object in slot 0 to the new model, so changes to the previous model
        // no longer reach this binding.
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
                // Only slot 0 is ever registered, so every other local field id is ignored.
                return onChangeViewModel((nl.peldalio.detail.TGArticleDetailItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.detail.TGArticleDetailItemViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1, which reruns both the article
        // step and the error step. Ids 40, 39 and 5 set 0x2, 0x4 and 0x8. For example, id 5 sets
        // 0x8, which lies only in mask 0x19, so just the share actions are rebound. Any other id
        // returns false.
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
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock hands any change made during this pass to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.detail.TGArticleDetailItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x10L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.EMAIL) ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.TWITTER) ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.MORE) ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.FACEBOOK) ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.WHATSAPP) ? 0x1000L : 0x800L;
            }
        }
        java.lang.String viewModelErrorMessage = null;
        Article viewModelArticle = null;
        int viewModelErrorCode = 0;

        // The defaults stay null and 0 when the model is null, and those values are still passed
        // on below.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 (whole model, field id 5, or full pass) rereads the article. Mask 0x17
            // (whole model, field id 40 or 39, or full pass) rereads the error message and code.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.article
                        viewModelArticle = viewModel.getArticle();
                    }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage and viewModel.errorCode
                        viewModelErrorMessage = viewModel.getErrorMessage();
                        viewModelErrorCode = viewModel.getErrorCode();
                    }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // The error values are handed to the row container, mboundView0, and not to any single
            // button.
            TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
        // No model value feeds visibility, so it is computed only on the full pass. After the
        // first pass it changes only when invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {
            // only show the buttons of providers that can share on this device
            this.socialEmail.setVisibility(TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.EMAIL) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.socialFacebook.setVisibility(TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.FACEBOOK) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.socialMore.setVisibility(TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.MORE) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.socialTwitter.setVisibility(TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.TWITTER) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.socialWhatsapp.setVisibility(TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.WHATSAPP) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Every button gets the same article with its own provider; with a null model the
            // article passed is null.
            TGShareArticleCustomBindings.share(this.socialEmail, viewModelArticle, TGShareProvider.EMAIL);
            TGShareArticleCustomBindings.share(this.socialFacebook, viewModelArticle, TGShareProvider.FACEBOOK);
            TGShareArticleCustomBindings.share(this.socialMore, viewModelArticle, TGShareProvider.MORE);
            TGShareArticleCustomBindings.share(this.socialTwitter, viewModelArticle, TGShareProvider.TWITTER);
            TGShareArticleCustomBindings.share(this.socialWhatsapp, viewModelArticle, TGShareProvider.WHATSAPP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
