/*
 * Binds a profile screen layout to a TGProfileViewModel, keeping views in step with its observable
 * properties and sending two button clicks back to it. Each property change sets one bit in
 * mDirtyFlags, and setViewModel and invalidateAll set bits too. executeBindings takes those bits
 * and updates only the views that depend on them. Fonts and click listeners are applied only in a
 * full rebind, which invalidateAll starts. Clicks reach _internalCallbackOnClick through listener
 * ids 1 and 2 and are passed to whatever view model is set when the click happens.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views are declared, so mapBindings finds every view
     * through its binding slot alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.TextView headerText;
    @NonNull
    private final android.widget.TextView passwordText;
    @NonNull
    private final android.widget.Button logoffButton;
    @NonNull
    private final android.widget.TextView editProfileText;
    @NonNull
    private final android.widget.TextView firstLabel;
    @NonNull
    private final android.widget.TextView profileNameText;
    @NonNull
    private final android.widget.TextView pictureLabel;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView emailText;
    @NonNull
    private final android.widget.TextView footerText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener editProfileListener;
    @Nullable
    private final android.view.View.OnClickListener logoffListener;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array. Indexes 0 to 11 are cast to the private view fields
        // below, and index 12 goes to the superclass as the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observed slot, index 0, which setViewModel
        // uses for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[12]
            );
        // Each view's tag is cleared once its reference is held in a field.
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.headerText = (android.widget.TextView) bindings[1];
        this.headerText.setTag(null);
        this.logoffButton = (android.widget.Button) bindings[11];
        this.logoffButton.setTag(null);
        this.editProfileText = (android.widget.TextView) bindings[2];
        this.editProfileText.setTag(null);
        this.firstLabel = (android.widget.TextView) bindings[3];
        this.firstLabel.setTag(null);
        this.profileNameText = (android.widget.TextView) bindings[4];
        this.profileNameText.setTag(null);
        this.pictureLabel = (android.widget.TextView) bindings[5];
        this.pictureLabel.setTag(null);
        this.profileImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
        this.profileImage.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[7];
        this.subtitleText.setTag(null);
        this.emailText = (android.widget.TextView) bindings[8];
        this.emailText.setTag(null);
        this.footerText = (android.widget.TextView) bindings[9];
        this.footerText.setTag(null);
        this.passwordText = (android.widget.TextView) bindings[10];
        this.passwordText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        editProfileListener = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        logoffListener = new nl.peldalio.generated.callback.OnClickListener(this, 2);
        // The listeners are assigned before this call, so the full rebind it schedules installs
        // listeners that are not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask tested in
                // executeBindings includes 0x100. A full invalidate therefore re-runs every block,
                // including the one-time font and listener block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set dirty bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 140 is accepted, and it is routed to setViewModel. For any other id
        // this returns false and sets nothing.
        if (140 == variableId) {
            setViewModel((nl.peldalio.profile.TGProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.peldalio.profile.TGProfileViewModel ViewModel) {
        // Registers the new view model in observed slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every value mask, so a new view model (or null) refreshes every
            // bound value. The font and listener block, which needs 0x100, is not run again.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that the view model property, id 140, has changed.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.profile.TGProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model field id into one dirty bit, following the flag mapping at the end of the
     * class. For example, field id 95 sets 0x8 (profileName). Field id 0 sets 0x1, which re-reads
     * every value. Any unlisted id returns false and marks nothing dirty.
     */
    private boolean onChangeViewModel(nl.peldalio.profile.TGProfileViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model is null, the locals keep their defaults of null, 0 and false. The
        // texts are then set to null and the progress bar ends up GONE.
        nl.peldalio.profile.TGProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelProfileName = null;
        java.lang.String viewModelEmailAddress = null;
        int viewModelLoadingViewVisibile = 0;
        java.lang.String viewModelErrorMessage = null;
        int viewModelErrorCode = 0;
        java.lang.String viewModelProfilePicture = null;
        java.lang.String viewModelPassword = null;
        boolean viewModelLoading = false;

        // Mask 0x1ff covers all nine flags, so the reads below are skipped only when no bit is
        // set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked case: profileName changes, giving field id 95 and bit 0x8. Then 0x8 & 0x109
            // is not 0, so the name is read. 0x8 & 0x121 is 0, so the email is not read.
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewModel != null) {
                    // read viewModel.profileName
                    viewModelProfileName = viewModel.getProfileName();
                }
            }


            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                }
            }
            // Loading maps to VISIBLE when true and GONE when false. A null view model leaves
            // loading false, so the bar is hidden.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }


                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingViewVisibile = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The error message and code share mask 0x107 (view model, errorCode, errorMessage).
            // When either one changes, both are re-read, because showMessageIfError needs the pair
            // together.
            if ((dirtyFlags & 0x107L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }


                if (viewModel != null) {
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
            }


            if ((dirtyFlags & 0x111L) != 0) {
                if (viewModel != null) {
                    // read viewModel.profilePicture
                    viewModelProfilePicture = viewModel.getProfilePicture();
                }
            }


            if ((dirtyFlags & 0x141L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
            }
        }
        if ((dirtyFlags & 0x107L) != 0) {

            // Receives the root FrameLayout as the view along with the current error pair.
            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.container, viewModelErrorMessage, viewModelErrorCode);
        }
        // Runs only when the 0x100 bit is set, which only invalidateAll does. It fixes the fonts
        // and attaches both click listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.headerText, "roboto_bold.ttf");
            this.logoffButton.setOnClickListener(logoffListener);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.logoffButton, "roboto_black.ttf");
            this.editProfileText.setOnClickListener(editProfileListener);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.editProfileText, "roboto_bold.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.firstLabel, "roboto_bold.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.pictureLabel, "roboto_bold.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.subtitleText, "roboto_bold.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.footerText, "roboto_bold.ttf");
        }
        // Each remaining block below tests the same mask as the read that filled its value above.
        // A view is only ever set from a value read in this same pass.
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordText, viewModelPassword);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameText, viewModelProfileName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            nl.peldalio.custombinding.TGImageCustomBindings.loadUserImage(this.profileImage, viewModelProfilePicture);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelEmailAddress);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The progressBar field is declared in the superclass and is set from binding slot 12.
            this.progressBar.setVisibility(viewModelLoadingViewVisibile);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        nl.peldalio.profile.TGProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, not at bind time. A click while no view model is
        // set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editProfile();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.logoffClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorCode
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel.profileName
        flag 4 (0x10L): viewModel.profilePicture
        flag 5 (0x20L): viewModel.emailAddress
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel.loading
        flag 8 (0x100L): null
    flag mapping end*/
}
