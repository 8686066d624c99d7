/*
 * Implements the navigation drawer binding by mapping the inflated views, wiring six click
 * listeners and keeping a bit set of dirty flags that decides which views are refreshed. A new
 * view model, or a change reported by the observed view model, sets flag bits and requests a
 * rebind. executeBindings then takes and clears those bits, calls only the getters that a set bit
 * requires, and pushes the values into views and binding adapters. Clicks come back through
 * _internalCallbackOnClick with a source id and go to the matching view-model method; they are
 * ignored while no view model is set.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.generated.callback.OnClickListener;

public class NavigationDrawerViewBindingImpl extends NavigationDrawerViewBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only menu_item_container is found by its id, at bindings index 10; indexes 0 to 9 come
        // from views carrying binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_item_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener carries the source id it was built with (1 to 6), and _internalCallbackOnClick
     * switches on that id to pick the view-model method.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;

    public NavigationDrawerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 11 slots, one per indexed view, and hands it to the
        // private constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model itself is observed, under local field
        // id 0; each array index used here must match the index mapBindings gave that view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            );
        // Clears the tags that were used to locate views; menuItemContainer was located by id, so
        // it has no tag to clear.
        this.iconNightMode.setTag(null);
        this.iconSettings.setTag(null);
        this.loginLayout.setTag(null);
        this.loginText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscribeButton.setTag(null);
        this.subscribeButtonLoggedin.setTag(null);
        this.userInfo.setTag(null);
        this.userNameText.setTag(null);
        this.userProfileImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        // Runs after the field initializer has set every flag bit and replaces them with 0x80, so
        // the first pass installs listeners and fonts and, because every mask includes 0x80,
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by the single full-refresh
                // bit; no update is lost because every mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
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
        // Only variable id 141 is handled; any other id returns false, so the caller knows this
        // binding has no such variable.
        boolean variableSet = true;
        // 141: viewModel
        if (141 == variableId) {
            setViewModel((nl.peldalio.navdrawer.TGNavigationDrawerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.peldalio.navdrawer.TGNavigationDrawerViewModel ViewModel) {
        // Moves the change listener from the old view model to the new one, so later property
        // changes arrive at onFieldChange with local field id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding's own viewModel property before the rebind is
        // scheduled; bit 0x1 reruns every view-model block, since every mask except the bare 0x80
        // includes it.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change matters and a rebind is needed; ids this
        // binding does not track return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.navdrawer.TGNavigationDrawerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.navdrawer.TGNavigationDrawerViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Field id 0 signals that all properties changed, so it sets the same bit as replacing
            // the view model and every view-model read runs again.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // errorCode
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // errorMessage
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // nightModeFeatureVisibility
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isLoggedIn
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // userImageUrl
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // userName
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Properties this layout does not bind are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: isLoggedIn stays false, the text and
        // image URL stay null, and the night-mode visibility stays 0, which is View.VISIBLE.
        int viewModelErrorCode = 0;
        boolean viewModelIsLoggedIn = false;
        int loginLayoutVisibility = 0;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserImageUrl = null;
        nl.peldalio.navdrawer.TGNavigationDrawerViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMessage = null;
        int viewModelNightModeFeatureVisibility = 0;
        int userInfoVisibility = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x91 combines full refresh, a new view model and isLoggedIn. For example, a
            // change to isLoggedIn alone gives flags 0x10, which passes here but fails the 0xa1
            // image mask, so the profile picture is not reloaded.
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoggedIn
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                }
                if(viewModelIsLoggedIn) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read viewModelIsLoggedIn ? View.GONE : View.VISIBLE
            loginLayoutVisibility = ((viewModelIsLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModelIsLoggedIn ? View.VISIBLE : View.GONE
            userInfoVisibility = ((viewModelIsLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userImageUrl
                    viewModelUserImageUrl = viewModel.getUserImageUrl();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nightModeFeatureVisibility
                    viewModelNightModeFeatureVisibility = viewModel.getNightModeFeatureVisibility();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
        }
        // errorMessage and errorCode share mask 0x87, so a change to either one rereads both and
        // passes them on together.
        if ((dirtyFlags & 0x87L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
        }
        // Bit 0x80 is set only by invalidateAll, so listeners and fonts are applied on the first
        // pass and after later full invalidations, never on ordinary property changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.iconNightMode.setOnClickListener(mCallback2);
            this.iconSettings.setOnClickListener(mCallback1);
            this.loginText.setOnClickListener(mCallback6);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.loginText, "roboto_medium.ttf");
            this.subscribeButton.setOnClickListener(mCallback5);
            this.subscribeButtonLoggedin.setOnClickListener(mCallback4);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.userNameText, "roboto_bold.ttf");
            this.userProfileImage.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Passes the getter's value straight to setVisibility, so the view model must return
            // View.VISIBLE, INVISIBLE or GONE.
            this.iconNightMode.setVisibility(viewModelNightModeFeatureVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The two layouts take opposite visibilities from isLoggedIn: when logged in, userInfo
            // shows and loginLayout hides; when logged out or with no view model, the reverse
            // holds.
            this.loginLayout.setVisibility(loginLayoutVisibility);
            this.userInfo.setVisibility(userInfoVisibility);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            // Hands both error values to showMessageIfError, with the root layout as host, and
            // leaves it to that adapter whether anything is shown.
            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.rootLayout, viewModelErrorMessage, viewModelErrorCode);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            nl.peldalio.custombinding.TGImageCustomBindings.loadUserImage(this.userProfileImage, viewModelUserImageUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reads the current view model at click time, so listeners installed once keep reaching
        // whichever view model is set later.
        nl.peldalio.navdrawer.TGNavigationDrawerViewModel viewModel = mViewModel;



        // subscribeButtonLoggedin (id 4) and subscribeButton (id 5) both call onSubscribeClicked;
        // a click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSettingsClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNightModeClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onProfilePictureSelected();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubscribeClicked();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubscribeClicked();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClicked();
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
        flag 3 (0x8L): viewModel.nightModeFeatureVisibility
        flag 4 (0x10L): viewModel.isLoggedIn
        flag 5 (0x20L): viewModel.userImageUrl
        flag 6 (0x40L): viewModel.userName
        flag 7 (0x80L): null
        flags 8 to 11 (0x100L to 0x800L): branches of viewModel.isLoggedIn
    flag mapping end*/
}
