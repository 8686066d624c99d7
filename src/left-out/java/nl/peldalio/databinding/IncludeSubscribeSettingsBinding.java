/*
 * Abstract binding for the subscribe-settings layout that holds ten view references and a slot for
 * a settings view model. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.include_subscribe_settings. When no component is passed, DataBindingUtil's default
 * component is used. A concrete subclass fills the view fields through the protected constructor
 * and supplies setViewModel.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.peldalio.R;
import nl.peldalio.settings.TGSettingsViewModel;

public abstract class IncludeSubscribeSettingsBinding extends ViewDataBinding {

  /**
   * The view fields are final and assigned once in the constructor, so they stay the same for the
   * life of the binding.
   */
  @NonNull
  public final TextView settingsSubscribeDescription;

  @NonNull
  public final View settingsSubscribeProfile;

  @NonNull
  public final ImageView settingsSubscribeProfileArrow;

  @NonNull
  public final MaterialButton settingsSubscribeProfileButton;

  @NonNull
  public final View settingsSubscribeProfileDivider;

  @NonNull
  public final TextView settingsSubscribeProfileEmail;

  @NonNull
  public final CircleImageView settingsSubscribeProfileImage;

  @NonNull
  public final TextView settingsSubscribeTitle;

  @NonNull
  public final View settingsSubscribeTitleDivider;

  @NonNull
  public final MaterialButton subscribeButton;

  /**
   * Written only by a subclass's setViewModel; read back through getViewModel, which returns null
   * until a model has been set.
   */
  @Bindable
  protected TGSettingsViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observables the subclass
   * tracks; the views must already be resolved when they are passed in.
   */
  protected IncludeSubscribeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView settingsSubscribeDescription, View settingsSubscribeProfile,
      ImageView settingsSubscribeProfileArrow, MaterialButton settingsSubscribeProfileButton,
      View settingsSubscribeProfileDivider, TextView settingsSubscribeProfileEmail,
      CircleImageView settingsSubscribeProfileImage, TextView settingsSubscribeTitle,
      View settingsSubscribeTitleDivider, MaterialButton subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsSubscribeDescription = settingsSubscribeDescription;
    this.settingsSubscribeProfile = settingsSubscribeProfile;
    this.settingsSubscribeProfileArrow = settingsSubscribeProfileArrow;
    this.settingsSubscribeProfileButton = settingsSubscribeProfileButton;
    this.settingsSubscribeProfileDivider = settingsSubscribeProfileDivider;
    this.settingsSubscribeProfileEmail = settingsSubscribeProfileEmail;
    this.settingsSubscribeProfileImage = settingsSubscribeProfileImage;
    this.settingsSubscribeTitle = settingsSubscribeTitle;
    this.settingsSubscribeTitleDivider = settingsSubscribeTitleDivider;
    this.subscribeButton = subscribeButton;
  }

  public abstract void setViewModel(@Nullable TGSettingsViewModel viewModel);

  @Nullable
  public TGSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeSubscribeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument inflate adds the default component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSubscribeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSubscribeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeSubscribeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for this layout, already typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_subscribe_settings, root, attachToRoot, component);
  }

  public static IncludeSubscribeSettingsBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSubscribeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from include_subscribe_settings.
    return (IncludeSubscribeSettingsBinding)bind(component, view, R.layout.include_subscribe_settings);
  }
}
