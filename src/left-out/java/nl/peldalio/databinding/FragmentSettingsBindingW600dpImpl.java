/*
 * Binds the wide-screen settings layout: a scroll view holding a linear layout with one plain view
 * and seven included settings sections, all fed from one TGSettingsViewModel. Observed changes
 * from the view model and from the includes arrive in onFieldChange, which sets bits in
 * mDirtyFlags; executeBindings later consumes those bits, re-reads only the view-model values
 * whose bits are set, and pushes them to the views. The dirty flags are shared between threads, so
 * every read or write of them happens inside a synchronized block. Every operation that touches
 * the includes (invalidate, pending check, lifecycle owner, executing bindings) fans out to all
 * seven of them.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingsBindingW600dpImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven include layouts sit inside binding slot 1 (the linear layout) and fill slots 3
        // to 9 in array order. The name, slot and layout arrays must stay aligned index by index,
        // and the size of 10 must match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_login_settings", "include_subscribe_settings", "include_profile_settings", "include_font_settings", "include_nightmode_settings", "include_newspaper_settings", "include_notifications_settings"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {nl.peldalio.R.layout.include_login_settings,
                nl.peldalio.R.layout.include_subscribe_settings,
                nl.peldalio.R.layout.include_profile_settings,
                nl.peldalio.R.layout.include_font_settings,
                nl.peldalio.R.layout.include_nightmode_settings,
                nl.peldalio.R.layout.include_newspaper_settings,
                nl.peldalio.R.layout.include_notifications_settings});
        // Null means that no slot is filled by looking up a plain view id.
        sViewsWithIds = null;
    }
    /**
     * Slot 0, the root view; executeBindings also uses it as the view on which error messages are
     * shown.
     */
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    /**
     * The font, night-mode and newspaper includes (slots 6, 7 and 8) are held by this class rather
     * than by the base class.
     */
    @Nullable
    private final nl.peldalio.databinding.IncludeFontSettingsBinding mboundView61;
    @Nullable
    private final nl.peldalio.databinding.IncludeNightmodeSettingsBinding mboundView71;
    @Nullable
    private final nl.peldalio.databinding.IncludeNewspaperSettingsBinding mboundView81;
    /**
     * Slot 2; its visibility follows viewModel.nightModeFeatureVisibility.
     */
    @NonNull
    private final android.view.View mboundView2;

    /**
     * mapBindings walks the inflated root view and fills a 10-slot array, which the private
     * constructor then unpacks by index.
     */
    public FragmentSettingsBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally observed fields, matching cases 0 to 5 in onFieldChange.
        // The login, notifications, profile and subscribe include bindings are handed to the base
        // class, and the code below reaches them through its fields.
        super(bindingComponent, root, 6
            , (nl.peldalio.databinding.IncludeLoginSettingsBinding) bindings[3]
            , null
            , (nl.peldalio.databinding.IncludeNotificationsSettingsBinding) bindings[9]
            , (nl.peldalio.databinding.IncludeProfileSettingsBinding) bindings[5]
            , (nl.peldalio.databinding.IncludeSubscribeSettingsBinding) bindings[4]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag that marked this view for lookup, once its slot has been read.
        this.scrollView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.mboundView61 = (nl.peldalio.databinding.IncludeFontSettingsBinding) bindings[6];
        // Registers the include as a child of this binding, so its rebinds are driven from this
        // parent.
        setContainedBinding(this.mboundView61);
        this.mboundView71 = (nl.peldalio.databinding.IncludeNightmodeSettingsBinding) bindings[7];
        setContainedBinding(this.mboundView71);
        this.mboundView81 = (nl.peldalio.databinding.IncludeNewspaperSettingsBinding) bindings[8];
        setContainedBinding(this.mboundView81);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without this call the views would keep their layout
        // defaults until some value changed.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it in, because that one bit matches every mask in
     * executeBindings and so forces a full pass. Each include is invalidated as well, and a single
     * rebind is then requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        loginSettings.invalidateAll();
        subscribeSettings.invalidateAll();
        profileSettings.invalidateAll();
        mboundView61.invalidateAll();
        mboundView71.invalidateAll();
        mboundView81.invalidateAll();
        notificationSettings.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are non-zero or if any of the seven includes still
     * has work pending; it stops at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginSettings.hasPendingBindings()) {
            return true;
        }
        if (subscribeSettings.hasPendingBindings()) {
            return true;
        }
        if (profileSettings.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (notificationSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 140 is accepted. Any other id returns false, so the caller learns that the variable
     * does not belong to this layout. A value of the wrong type fails in the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 140 is the id of the viewModel variable
        if (140 == variableId) {
            setViewModel((nl.peldalio.settings.TGSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration observes the new model under local field 4, so its property changes reach
     * onFieldChange case 4. Null is allowed; executeBindings then falls back to a null message,
     * error code 0 and visibility 0.
     */
    public void setViewModel(@Nullable nl.peldalio.settings.TGSettingsViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    /**
     * Hands the same owner to all seven includes, so each of them observes under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginSettings.setLifecycleOwner(lifecycleOwner);
        subscribeSettings.setLifecycleOwner(lifecycleOwner);
        profileSettings.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        notificationSettings.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the slot it was registered under. Returning true means a dirty bit was
     * set and a rebind is wanted; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginSettings((nl.peldalio.databinding.IncludeLoginSettingsBinding) object, fieldId);
            case 1 :
                return onChangeNewspaperSettings((nl.peldalio.databinding.IncludeNewspaperSettingsBinding) object, fieldId);
            case 2 :
                return onChangeProfileSettings((nl.peldalio.databinding.IncludeProfileSettingsBinding) object, fieldId);
            case 3 :
                return onChangeSubscribeSettings((nl.peldalio.databinding.IncludeSubscribeSettingsBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((nl.peldalio.settings.TGSettingsViewModel) object, fieldId);
            case 5 :
                return onChangeNotificationsSettings((nl.peldalio.databinding.IncludeNotificationsSettingsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each include handler reacts only to field id 0 and sets that include's own bit from the flag
     * mapping; any specific property id returns false.
     */
    private boolean onChangeLoginSettings(nl.peldalio.databinding.IncludeLoginSettingsBinding LoginSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewspaperSettings(nl.peldalio.databinding.IncludeNewspaperSettingsBinding NewspaperSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileSettings(nl.peldalio.databinding.IncludeProfileSettingsBinding ProfileSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeSettings(nl.peldalio.databinding.IncludeSubscribeSettingsBinding SubscribeSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // field id 0 means all properties changed; the others are the view model's bindable properties
    private boolean onChangeViewModel(nl.peldalio.settings.TGSettingsViewModel ViewModel, int fieldId) {
        // Ids 39, 40 and 82 set bits 6, 7 and 8, which are errorCode, errorMessage and
        // nightModeFeatureVisibility in the flag mapping; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationsSettings(nl.peldalio.databinding.IncludeNotificationsSettingsBinding NotificationsSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and then clears them under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessage = null;
        int viewModelErrorCode = 0;
        nl.peldalio.settings.TGSettingsViewModel viewModel = mViewModel;
        int viewModelNightModeFeatureVisibility = 0;

        // 0x3d0 is the union of the two read masks below. Example: on the first pass after
        // invalidateAll, dirtyFlags is 0x200, so both reads run.
        if ((dirtyFlags & 0x3d0L) != 0) {

            // 0x2d0 covers errorCode, errorMessage, a replaced view model and the first pass. A
            // change to nightModeFeatureVisibility alone (0x100) skips this read.
            if ((dirtyFlags & 0x2d0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nightModeFeatureVisibility
                    viewModelNightModeFeatureVisibility = viewModel.getNightModeFeatureVisibility();
                }
            }
        }
        // 0x210 passes the view model down to six includes only when the model is replaced or on
        // the first pass, not on single property changes. For example, 0x40 & 0x210 is 0.
        if ((dirtyFlags & 0x210L) != 0) {

                this.loginSettings.setViewModel(viewModel);
                this.subscribeSettings.setViewModel(viewModel);
                this.profileSettings.setViewModel(viewModel);
                this.mboundView61.setViewModel(viewModel);
                this.mboundView71.setViewModel(viewModel);
                this.mboundView81.setViewModel(viewModel);
        }
        // Example: an errorCode change sets 0x40; 0x40 & 0x2d0 is non-zero, so the message is
        // refreshed, while 0x40 & 0x310 is 0, so the view in slot 2 keeps its visibility.
        if ((dirtyFlags & 0x2d0L) != 0) {

                nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.scrollView, viewModelErrorMessage, viewModelErrorCode);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                this.mboundView2.setVisibility(viewModelNightModeFeatureVisibility);
        }
        // Runs the includes after the parent has handed them the view model, so they bind the new
        // model in this same pass.
        executeBindingsOn(loginSettings);
        executeBindingsOn(subscribeSettings);
        executeBindingsOn(profileSettings);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView81);
        executeBindingsOn(notificationSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginSettings
        flag 1 (0x2L): newspaperSettings
        flag 2 (0x4L): profileSettings
        flag 3 (0x8L): subscribeSettings
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): notificationsSettings
        flag 6 (0x40L): viewModel.errorCode
        flag 7 (0x80L): viewModel.errorMessage
        flag 8 (0x100L): viewModel.nightModeFeatureVisibility
        flag 9 (0x200L): null
    flag mapping end*/
}
