/*
 * Declares the typed binding for the navigation_drawer_view layout: public final fields expose its
 * views, and a bindable field holds the view model. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, so callers that pass no component get DataBindingUtil's default one. The
 * concrete subclass supplies setViewModel and the binding logic, and getViewModel only reads the
 * field that setViewModel writes.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.peldalio.R;
import nl.peldalio.navdrawer.TGNavigationDrawerViewModel;

public abstract class NavigationDrawerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconNightMode;

  @NonNull
  public final ImageView iconSettings;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final LinearLayout menuItemContainer;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final Button subscribeButtonLoggedin;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final CircleImageView userProfileImage;

  /**
   * Protected so the subclass's setViewModel can assign it; null until a view model is set.
   */
  @Bindable
  protected TGNavigationDrawerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch; the
   * view arguments arrive already resolved from the inflated layout and are stored unchanged.
   */
  protected NavigationDrawerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconNightMode, ImageView iconSettings, ConstraintLayout loginLayout,
      TextView loginText, LinearLayout menuItemContainer, Button subscribeButton,
      Button subscribeButtonLoggedin, ConstraintLayout userInfo, TextView userNameText,
      CircleImageView userProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconNightMode = iconNightMode;
    this.iconSettings = iconSettings;
    this.loginLayout = loginLayout;
    this.loginText = loginText;
    this.menuItemContainer = menuItemContainer;
    this.subscribeButton = subscribeButton;
    this.subscribeButtonLoggedin = subscribeButtonLoggedin;
    this.userInfo = userInfo;
    this.userNameText = userNameText;
    this.userProfileImage = userProfileImage;
  }

  public abstract void setViewModel(@Nullable TGNavigationDrawerViewModel viewModel);

  @Nullable
  public TGNavigationDrawerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavigationDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; when attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationDrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationDrawerViewBinding>inflateInternal(inflater, R.layout.navigation_drawer_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view gets no layout
    // parameters from a container until the caller adds it somewhere.
    return ViewDataBinding.<NavigationDrawerViewBinding>inflateInternal(inflater, R.layout.navigation_drawer_view, null, false, component);
  }

  public static NavigationDrawerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view already inflated from navigation_drawer_view and casts it to
    // this type.
    return (NavigationDrawerViewBinding)bind(component, view, R.layout.navigation_drawer_view);
  }
}
