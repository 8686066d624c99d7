/*
 * Binds the login wall dialog layout to a TGLoginWallViewModel. It chooses the title text, the
 * description text and which of two images shows from one test: whether needToLogin equals
 * SAVE_ARTICLE. It also sends the two buttons' clicks to register() and login(). Changes arrive
 * through setViewModel and onFieldChange, which set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views they cover. Bit 0x4
 * comes only from invalidateAll, so fonts and click listeners are set on the first bind, while
 * bits 0x1 and 0x2 refresh only the texts and image visibility.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;

/**
 * Implements the callback listener so the two OnClickListener objects built in the constructor can
 * pass clicks back to _internalCallbackOnClick.
 */
public class FragmentLoginWallDialogBindingImpl extends FragmentLoginWallDialogBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings gets nothing beyond the
     * view count of 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button primaryButton;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button secondaryButton;
    /**
     * Built once in the constructor and attached to the primary button in executeBindings when bit
     * 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mboundView5androidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mboundView7androidViewViewOnClickListener;

    /**
     * Collects the eight views of the layout into an array indexed 0 to 7 and hands it to the
     * private constructor.
     */
    public FragmentLoginWallDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginWallDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field slot, which setViewModel fills with
        // updateRegistration(0, ...) and onFieldChange matches as case 0.
        super(bindingComponent, root, 1
            );
        // Each view is cast from its index in bindings and its tag is cleared; indices 5 and 7 are
        // the buttons kept under their own names.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.primaryButton = (android.widget.Button) bindings[5];
        this.primaryButton.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.secondaryButton = (android.widget.Button) bindings[7];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mboundView5androidViewViewOnClickListener = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        mboundView7androidViewViewOnClickListener = new nl.peldalio.generated.callback.OnClickListener(this, 2);
        // This runs after the field initializer, so mDirtyFlags is 0x4, not all ones, when the
        // first rebind happens.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of merging; 0x4 matches both the 0x7 mask and the
     * one-time 0x4 block, so the next pass refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 140 is the binding id of the viewModel variable
        if (140 == variableId) {
            setViewModel((nl.peldalio.wall.TGLoginWallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.wall.TGLoginWallViewModel ViewModel) {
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
                return onViewModelFieldChange((nl.peldalio.wall.TGLoginWallViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field ids 0 and 80 are the only ones that count; both set bits inside the 0x7 mask, so
     * either makes executeBindings reread needToLogin and redraw the texts and images.
     */
    private boolean onViewModelFieldChange(nl.peldalio.wall.TGLoginWallViewModel ViewModel, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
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
        // Read once into a local so every value below comes from the same model even if
        // setViewModel runs in the meantime.
        nl.peldalio.wall.TGLoginWallViewModel viewModel = mViewModel;
        java.lang.String viewModelNeedToLoginSaveArticleMViewModelGetResourcesDescriptionTextGetStringR_stringLoginWallDialogRegisterToSaveViewModelNeedToLoginSaveArticleMViewModelGetResour = null;
        nl.peldalio.wall.TGNeedToLogin viewModelNeedToLogin = null;
        int viewModelNeedToLoginSaveArticleViewGONEViewVISIBLE = 0;
        int viewModelNeedToLoginSaveArticleViewVISIBLEViewGONE = 0;
        boolean viewModelNeedToLoginSaveArticle = false;
        java.lang.String viewModelNeedToLoginSaveArticleMViewModelGetResourcesTitleTextGetStringR_stringLoginWallDialogSaveViewModelNeedToLoginSaveArticleMViewModelGetResourcesTitleTextGetStringR_stringLoginWallDialogFollow = null;

        // Any of bits 0x1, 0x2 or 0x4 recomputes all four values, since they all depend on the one
        // SAVE_ARTICLE test. Example: needToLogin is SAVE_ARTICLE, so the title uses
        // login_wall_dialog_save, the description uses login_wall_dialog_register_to_save, image 2
        // is VISIBLE and image 3 is GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.needToLogin
                    viewModelNeedToLogin = (viewModel != null) ? viewModel.getNeedToLogin() : null;
                    // read viewModel.needToLogin == SAVE_ARTICLE
                    viewModelNeedToLoginSaveArticle = (viewModelNeedToLogin) == (nl.peldalio.wall.TGNeedToLogin.SAVE_ARTICLE);
            // These bits go into the local copy only and record which branch was taken;
            // mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNeedToLoginSaveArticle) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                    // read viewModel.needToLogin == SAVE_ARTICLE ? @string/login_wall_dialog_register_to_save : @string/login_wall_dialog_register_to_follow
                    viewModelNeedToLoginSaveArticleMViewModelGetResourcesDescriptionTextGetStringR_stringLoginWallDialogRegisterToSaveViewModelNeedToLoginSaveArticleMViewModelGetResour = ((viewModelNeedToLoginSaveArticle) ? (mboundView4.getResources().getString(R.string.login_wall_dialog_register_to_save)) : (mboundView4.getResources().getString(R.string.login_wall_dialog_register_to_follow)));
                    // read viewModel.needToLogin == SAVE_ARTICLE ? View.GONE : View.VISIBLE
                    viewModelNeedToLoginSaveArticleViewGONEViewVISIBLE = ((viewModelNeedToLoginSaveArticle) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.needToLogin == SAVE_ARTICLE ? View.VISIBLE : View.GONE
                    viewModelNeedToLoginSaveArticleViewVISIBLEViewGONE = ((viewModelNeedToLoginSaveArticle) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.needToLogin == SAVE_ARTICLE ? @string/login_wall_dialog_save : @string/login_wall_dialog_follow
                    viewModelNeedToLoginSaveArticleMViewModelGetResourcesTitleTextGetStringR_stringLoginWallDialogSaveViewModelNeedToLoginSaveArticleMViewModelGetResourcesTitleTextGetStringR_stringLoginWallDialogFollow = ((viewModelNeedToLoginSaveArticle) ? (mboundView1.getResources().getString(R.string.login_wall_dialog_save)) : (mboundView1.getResources().getString(R.string.login_wall_dialog_follow)));
        }
        // The two images always get opposite visibilities, so exactly one of them shows; a null
        // model or null needToLogin counts as not SAVE_ARTICLE.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNeedToLoginSaveArticleMViewModelGetResourcesTitleTextGetStringR_stringLoginWallDialogSaveViewModelNeedToLoginSaveArticleMViewModelGetResourcesTitleTextGetStringR_stringLoginWallDialogFollow);
            this.mboundView2.setVisibility(viewModelNeedToLoginSaveArticleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelNeedToLoginSaveArticleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNeedToLoginSaveArticleMViewModelGetResourcesDescriptionTextGetStringR_stringLoginWallDialogRegisterToSaveViewModelNeedToLoginSaveArticleMViewModelGetResour);
        }
        // Bit 0x4 is set only by invalidateAll, so fonts and button listeners are applied on the
        // first bind and on full invalidation, never on a view model update.
        if ((dirtyFlags & 0x4L) != 0) {

            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView1, "roboto_medium.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView4, "roboto_medium.ttf");
            this.primaryButton.setOnClickListener(mboundView5androidViewViewOnClickListener);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.primaryButton, "roboto_medium.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView6, "roboto_medium.ttf");
            this.secondaryButton.setOnClickListener(mboundView7androidViewViewOnClickListener);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.secondaryButton, "roboto_medium.ttf");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        nl.peldalio.wall.TGLoginWallViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Case 1 is the primary button and case 2 the secondary one, matching the ids given to the
        // listeners in the constructor.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.register()
                if (viewModelJavaLangObjectNull) {
                viewModel.register();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.login()
                if (viewModelJavaLangObjectNull) {
                viewModel.login();
                }
                break;
            }
        }
    }
    // bits mark which bindings must be re-evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
