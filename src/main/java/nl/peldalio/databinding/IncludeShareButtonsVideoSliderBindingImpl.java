/*
 * Binds a row of five share buttons to an article-detail view model. Each button's visibility
 * follows whether its share provider is available, each button receives the article through
 * TGShareArticleCustomBindings.share, and the root layout shows the model's error through
 * showMessageIfError. Changes reach executeBindings as bits in mDirtyFlags: setViewModel and
 * observed property changes OR bits in, and invalidateAll replaces them with the full-rebind bit
 * 0x10. executeBindings takes a snapshot, clears the field and refreshes only the views whose
 * masks match. Provider availability is therefore re-evaluated only on a full rebind, while the
 * article and error state follow the model's notifications.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.detail.TGArticleDetailCustomBindings;
import nl.peldalio.enums.TGShareProvider;
import nl.peldalio.utils.TGShareUtils;

public class IncludeShareButtonsVideoSliderBindingImpl extends IncludeShareButtonsVideoSliderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeShareButtonsVideoSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the root: slot 0 is the root LinearLayout and slots 1
        // to 5 are the five image buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeShareButtonsVideoSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because the only observable is the view model, registered at local
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the mapped views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.socialEmail.setTag(null);
        this.socialFacebook.setTag(null);
        this.socialMore.setTag(null);
        this.socialTwitter.setTag(null);
        this.socialWhatsapp.setTag(null);
        setRootTag(root);
        // The first pass is a full rebind, and 0x10 lies inside every mask used in
        // executeBindings, so every view gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x10 alone already covers every mask that
                // executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this binding has no nested bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 140 is the only variable id accepted; any other id leaves the binding untouched and
        // returns false.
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
        // Moves the property listener at local id 0 to the new model, so its changes arrive
        // through onFieldChange case 0; passing null just stops listening.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in both 0x17 and 0x19, so a new model refreshes the error display and
            // the share bindings, but not provider visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.detail.TGArticleDetailItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.detail.TGArticleDetailItemViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so it gets the same bit 0x1 as a brand new
        // model.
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
        // Unknown field ids return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs survive for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.detail.TGArticleDetailItemViewModel viewModel = mViewModel;

        // provider availability is only checked on a full rebind (flag 0x10)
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
        // These defaults are what gets bound when viewModel is null: a null message with code 0,
        // and a null article for the share calls.
        java.lang.String viewModelErrorMessage = null;
        int viewModelErrorCode = 0;
        nl.peldalio.apollo.fragment.Article viewModelArticle = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.article
                    viewModelArticle = viewModel.getArticle();
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // The error is shown on the root layout, not on any single button.
            TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Availability is checked again here with the root's context; GONE takes an
            // unavailable button out of the layout rather than leaving a gap.
            this.socialEmail.setVisibility(TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.EMAIL) ? View.VISIBLE : View.GONE);
            this.socialFacebook.setVisibility(TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.FACEBOOK) ? View.VISIBLE : View.GONE);
            this.socialMore.setVisibility(TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.MORE) ? View.VISIBLE : View.GONE);
            this.socialTwitter.setVisibility(TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.TWITTER) ? View.VISIBLE : View.GONE);
            this.socialWhatsapp.setVisibility(TGShareUtils.canShareWithProvider(getRoot().getContext(), TGShareProvider.WHATSAPP) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // All five buttons get the same article and differ only in provider; with a null
                // model each one receives a null article.
                nl.peldalio.custombinding.TGShareArticleCustomBindings.share(this.socialEmail, viewModelArticle, (nl.peldalio.enums.TGShareProvider) (nl.peldalio.enums.TGShareProvider.EMAIL));
                nl.peldalio.custombinding.TGShareArticleCustomBindings.share(this.socialFacebook, viewModelArticle, (nl.peldalio.enums.TGShareProvider) (nl.peldalio.enums.TGShareProvider.FACEBOOK));
                nl.peldalio.custombinding.TGShareArticleCustomBindings.share(this.socialMore, viewModelArticle, (nl.peldalio.enums.TGShareProvider) (nl.peldalio.enums.TGShareProvider.MORE));
                nl.peldalio.custombinding.TGShareArticleCustomBindings.share(this.socialTwitter, viewModelArticle, (nl.peldalio.enums.TGShareProvider) (nl.peldalio.enums.TGShareProvider.TWITTER));
                nl.peldalio.custombinding.TGShareArticleCustomBindings.share(this.socialWhatsapp, viewModelArticle, (nl.peldalio.enums.TGShareProvider) (nl.peldalio.enums.TGShareProvider.WHATSAPP));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
