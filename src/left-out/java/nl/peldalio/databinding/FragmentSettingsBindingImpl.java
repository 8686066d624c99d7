/*
 * Binds a settings screen made of a scroll view, a linear layout, a plain view and seven included
 * settings layouts. It feeds one TGSettingsViewModel to six of the includes and two of its values
 * to views of its own. Five includes are handed to the base class and reached through its fields,
 * while the font and night-mode includes stay here. Setters and change callbacks only raise bits
 * in mDirtyFlags under the lock. executeBindings takes and clears them, reads the model's error
 * code, message and night-mode visibility as the bits require, pushes the values out, then runs
 * every include's own bindings.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 the scroll view, 1 the linear layout that holds seven includes landing in
        // slots 3 to 9 in array order, and 2 a plain view; mapBindings is given the same count of
        // 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"include_login_settings", "include_subscribe_settings", "include_profile_settings", "include_font_settings", "include_nightmode_settings", "include_newspaper_settings", "include_notifications_settings"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {nl.peldalio.R.layout.include_login_settings, nl.peldalio.R.layout.include_subscribe_settings,
            nl.peldalio.R.layout.include_profile_settings, nl.peldalio.R.layout.include_font_settings, nl.peldalio.R.layout.include_nightmode_settings, nl.peldalio.R.layout.include_newspaper_settings, nl.peldalio.R.layout.include_notifications_settings});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final nl.peldalio.databinding.IncludeFontSettingsBinding mboundView6;
    @Nullable
    private final nl.peldalio.databinding.IncludeNightmodeSettingsBinding mboundView7;
    @NonNull
    private final android.view.View mboundView2;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six tracked observable fields, local ids 0 to 5 as handled in onFieldChange. The base
        // class takes the login (3), newspaper (8), notifications (9), profile (5) and subscribe
        // (4) bindings in this argument order, which differs from slot order.
        super(bindingComponent, root, 6
            , (nl.peldalio.databinding.IncludeLoginSettingsBinding) bindings[3]
            , (nl.peldalio.databinding.IncludeNewspaperSettingsBinding) bindings[8]
            , (nl.peldalio.databinding.IncludeNotificationsSettingsBinding) bindings[9]
            , (nl.peldalio.databinding.IncludeProfileSettingsBinding) bindings[5]
            , (nl.peldalio.databinding.IncludeSubscribeSettingsBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The font (slot 6) and night-mode (slot 7) include bindings are held in this class, so
        // every method here reaches them through mboundView6 and mboundView7.
        this.mboundView6 = (nl.peldalio.databinding.IncludeFontSettingsBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (nl.peldalio.databinding.IncludeNightmodeSettingsBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // All members are assigned by now, so invalidateAll can reach the five base-class includes
        // and the two held here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 lies in all four masks used by executeBindings (0x3d0, 0x2d0, 0x310,
                // 0x210), so a full invalidation runs every block.
                mDirtyFlags = 0x200L;
        }
        loginSettings.invalidateAll();
        subscribeSettings.invalidateAll();
        profileSettings.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        newspaperSettings.invalidateAll();
        notificationSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The seven includes are asked in slot order 3 to 9 once this binding's own bits are zero;
        // the first true ends the check.
        if (loginSettings.hasPendingBindings()) {
            return true;
        }
        if (subscribeSettings.hasPendingBindings()) {
            return true;
        }
        if (profileSettings.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (newspaperSettings.hasPendingBindings()) {
            return true;
        }
        if (notificationSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 140: viewModel variable id
        if (140 == variableId) {
            setViewModel((nl.peldalio.settings.TGSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.settings.TGSettingsViewModel ViewModel) {
        // Registers the model as local field 4, so its property changes come back through
        // onFieldChange case 4 and onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new model has its error and visibility values reread
            // and is handed to six includes on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginSettings.setLifecycleOwner(lifecycleOwner);
        subscribeSettings.setLifecycleOwner(lifecycleOwner);
        profileSettings.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        newspaperSettings.setLifecycleOwner(lifecycleOwner);
        notificationSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the registered source, 0 to 5; each helper raises one dirty bit and
        // returns true only when it did, and any other id returns false.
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
    private boolean onChangeLoginSettings(nl.peldalio.databinding.IncludeLoginSettingsBinding LoginSettings, int fieldId) {
        // Only fieldId 0 from this include raises a bit; 0x1 is in none of the masks
        // executeBindings tests, so the pass that follows does its work only through
        // executeBindingsOn on every include.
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
    private boolean onChangeViewModel(nl.peldalio.settings.TGSettingsViewModel ViewModel, int fieldId) {
        // fieldId 0 raises 0x10, the same bit setViewModel raises, so it reruns every block; the
        // ids below raise narrower bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // Id 39 raises 0x40, one of the two bits the flag mapping gives to the error code and
            // message; it falls only under the 0x2d0 mask, so only the error display is redone.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // Id 40 raises 0x80, the other error bit, with the same effect: 0x80 is in 0x2d0 but
            // in neither 0x310 nor 0x210.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // Id 82 raises 0x100, which only the 0x310 mask includes, so only the night-mode
            // visibility is reread and set.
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
        int errorCode = 0;
        java.lang.String errorMessage = null;
        // Defaults used when the model is null: no message, code 0 and visibility 0, which is
        // View.VISIBLE, so the plain view shows.
        int viewModelNightModeFeatureVisibility = 0;

        synchronized(this) {
            // Taken and cleared in one locked step, so a bit raised by a callback during this pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.settings.TGSettingsViewModel viewModel = mViewModel;
        // 0x3d0 is the union of 0x2d0 and 0x310, so the model is not read at all when neither
        // value group below is dirty.
        if (((dirtyFlags & 0x3d0L) != 0)) {


            // Example: dirtyFlags 0x40 gives 0x40 & 0x2d0 = 0x40, so message and code are read,
            // while 0x40 & 0x310 = 0 leaves the visibility at its default and, further down, skips
            // its setter too.
            if (((dirtyFlags & 0x2d0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        errorMessage = viewModel.getErrorMessage();
                        // read viewModel.errorCode
                        errorCode = viewModel.getErrorCode();
                    }
            }
            if (((dirtyFlags & 0x310L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.nightModeFeatureVisibility
                        viewModelNightModeFeatureVisibility = viewModel.getNightModeFeatureVisibility();
                    }
            }
        }
        // Only a new model (0x10) or a full invalidation (0x200) hands the model to the includes;
        // a single property change such as 0x100 does not.
        if ((dirtyFlags & 0x210L) != 0) {

                // read include_login_settings.viewModel = viewModel
                loginSettings.setViewModel(viewModel);
                // read include_font_settings.viewModel = viewModel
                mboundView6.setViewModel(viewModel);
                // read include_nightmode_settings.viewModel = viewModel
                mboundView7.setViewModel(viewModel);
                // read include_newspaper_settings.viewModel = viewModel
                newspaperSettings.setViewModel(viewModel);
                // read include_profile_settings.viewModel = viewModel
                profileSettings.setViewModel(viewModel);
                // read include_subscribe_settings.viewModel = viewModel
                subscribeSettings.setViewModel(viewModel);
        }
        // Runs under the same mask as the read above, so the message and code passed are either
        // fresh from the model or the null and 0 defaults.
        if ((dirtyFlags & 0x2d0L) != 0) {

                // show the view model's error message on the root scroll view
                nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, errorMessage, errorCode);
        }
        // Same mask as the visibility read, so the value set is the model's own unless the model
        // is null.
        if ((dirtyFlags & 0x310L) != 0) {

                // night mode feature visibility on the bound view
                mboundView2.setVisibility(viewModelNightModeFeatureVisibility);
        }
        // Each include's pending bindings run in this pass, including those for which no value was
        // set above.
        executeBindingsOn(loginSettings);
        executeBindingsOn(subscribeSettings);
        executeBindingsOn(profileSettings);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(newspaperSettings);
        executeBindingsOn(notificationSettings);
    }
    /**
     * The initial all-ones value is replaced by 0x200 in the constructor's invalidateAll before
     * the first rebind is scheduled.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginSettings
        flag 1 (0x2L): newspaperSettings
        flag 2 (0x4L): profileSettings
        flag 3 (0x8L): subscribeSettings
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): notificationSettings
        flag 6 (0x40L), flag 7 (0x80L): viewModel error code and message
        flag 8 (0x100L): viewModel.nightModeFeatureVisibility
        flag 9 (0x200L): all (set by invalidateAll)
    flag mapping end*/
}
