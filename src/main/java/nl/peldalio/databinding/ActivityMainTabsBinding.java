/*
 * Gives typed access to the activity_main_tabs layout: a bottom navigation view, a view named
 * bottomNavigationBar, a FrameLayout for the main fragments and a FragmentContainerView for the
 * mini player. All four fields are final and set in the constructor. The factories either inflate
 * R.layout.activity_main_tabs or bind a view already inflated from it. The short forms pass
 * DataBindingUtil's default component to the deprecated forms.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.peldalio.R;

public abstract class ActivityMainTabsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

  @NonNull
  public final android.view.View bottomNavigationBar;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  /**
   * Unlike a plain FrameLayout, a FragmentContainerView can host a fragment that the framework
   * adds from the layout itself.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView miniPlayerContainer;


  protected ActivityMainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation, android.view.View bottomNavigationBar, android.widget.FrameLayout fragmentContainer, androidx.fragment.app.FragmentContainerView miniPlayerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationBar = bottomNavigationBar;
    this.fragmentContainer = fragmentContainer;
    this.miniPlayerContainer = miniPlayerContainer;
  }

  @NonNull
  public static ActivityMainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the tree to root, yet the binding returned is that of the
    // inflated layout, not of root.
    return ViewDataBinding.<ActivityMainTabsBinding>inflateInternal(inflater, R.layout.activity_main_tabs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainTabsBinding>inflateInternal(inflater, R.layout.activity_main_tabs, null, false, component);
  }

  @Deprecated
  public static ActivityMainTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of an activity_main_tabs tree fits this cast.
    return (ActivityMainTabsBinding)bind(component, view, R.layout.activity_main_tabs);
  }
}
