/*
 * Binds the newspaper access screen to a TGNewspaperAccessViewModel. The constructor locates all
 * 22 views of the layout once. Each binding pass then hands a font file name to loadFont for ten
 * text views, and passes the view model's error message and error code to showMessageIfError on
 * the root FrameLayout. setViewModel and the view model change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, and the bits decide which of the two steps run.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public class ActivityNewspaperAccessBindingImpl extends ActivityNewspaperAccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by resource id go to slots 11 through 21 of the bindings array.
        // Slots 0 through 10 are not in this map, so mapBindings fills them from the layout's own
        // binding markers; those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_container, 11);
        sViewsWithIds.put(R.id.login_button, 12);
        sViewsWithIds.put(R.id.login_divider, 13);
        sViewsWithIds.put(R.id.service_container, 14);
        sViewsWithIds.put(R.id.service_phone_button, 15);
        sViewsWithIds.put(R.id.service_divider, 16);
        sViewsWithIds.put(R.id.subscribe_container, 17);
        sViewsWithIds.put(R.id.subscribe_button, 18);
        sViewsWithIds.put(R.id.subscribe_divider, 19);
        sViewsWithIds.put(R.id.buy_container, 20);
        sViewsWithIds.put(R.id.buy_button, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityNewspaperAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index from 0 to 21, matching the
        // highest index used (21, buy_button).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNewspaperAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot 0, used by updateRegistration
        // in setViewModel and by onFieldChange. Each cast assumes the layout holds that view type
        // at that slot; a mismatch throws ClassCastException here, during construction.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding marker tags that mapBindings relied on, so these views' tags are free
        // for other use once the views are found.
        this.buyDescription.setTag(null);
        this.buyTitle.setTag(null);
        this.loginDescription.setTag(null);
        this.loginTitle.setTag(null);
        // The root FrameLayout has no public field in the parent class, so it is kept here; it is
        // the view that showMessageIfError receives.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceDescription.setTag(null);
        this.serviceHours.setTag(null);
        this.serviceTitle.setTag(null);
        this.serviceWhatsappButton.setTag(null);
        this.subscribeDescription.setTag(null);
        this.subscribeTitle.setTag(null);
        // setRootTag records this binding on the root view, so a later bind call on the same view
        // can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with only 0x8, so the first pass both reads the view
        // model and loads the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 to 0x4 bits. Nothing is
                // lost, because 0x8 also lies inside the 0xf mask that triggers the error step.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from the all-ones initial value or a
            // single 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 140 is accepted. Any other id returns false and leaves the binding
        // unchanged. A value of the wrong type for id 140 throws ClassCastException at the cast.
        if (140 == variableId) {
            setViewModel((nl.peldalio.newspaper.ui.newspaper.access.TGNewspaperAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.newspaper.ui.newspaper.access.TGNewspaperAccessViewModel ViewModel) {
        // Moves the change listener in slot 0 from the previous view model to the new one, or
        // removes it when the argument is null. Later changes then arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that variable 140 changed, separately from the
        // rebind requested next.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.newspaper.ui.newspaper.access.TGNewspaperAccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.newspaper.ui.newspaper.access.TGNewspaperAccessViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as setViewModel, field 39 sets 0x2 and field 40 sets 0x4.
        // Any other field id returns false, so that change causes no rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A bit set by another thread while
        // this pass runs then survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessage = null;
        nl.peldalio.newspaper.ui.newspaper.access.TGNewspaperAccessViewModel viewModel = mViewModel;
        int viewModelErrorCode = 0;

        // 0xf covers all four flag bits, so any change at all re-reads both getters. With a null
        // view model, the message stays null and the code stays 0.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
        }
        // Only the full-rebind bit loads fonts. For example, if only field 39 changed, dirtyFlags
        // is 0x2: 0x2 & 0xf is nonzero, so the error step runs, but 0x2 & 0x8 is 0, so loadFont is
        // skipped. Fonts are therefore loaded only after construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.buyDescription, "roboto_regular.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.buyTitle, "roboto_bold.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.loginDescription, "roboto_regular.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.loginTitle, "roboto_bold.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.serviceDescription, "roboto_regular.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.serviceHours, "roboto_regular.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.serviceTitle, "roboto_bold.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.serviceWhatsappButton, "roboto_black.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.subscribeDescription, "roboto_regular.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.subscribeTitle, "roboto_bold.ttf");
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every pass, even when the view model is null, in which case it receives null
            // and 0.
            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel property 39
        flag 2 (0x4L): viewModel property 40
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
