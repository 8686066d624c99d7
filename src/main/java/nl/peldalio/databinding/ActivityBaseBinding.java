/*
 * Gives typed access to the views of the activity_base layout, with one final field per view that
 * has an id, each set once in the constructor. The inflate and bind factories either inflate the
 * layout or wrap a view already inflated from it. The short forms pass DataBindingUtil's default
 * binding component to the deprecated forms, which take an explicit component.
 * CommentsActivity.bindLayout receives an instance of this alongside its own inflated view.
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

public abstract class ActivityBaseBinding extends ViewDataBinding {
  /**
   * Until the stub is inflated, this proxy holds only the ViewStub, not the final view or its
   * binding; the same holds for the other stub proxies.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy activityStub;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.databinding.ViewStubProxy contextualToolbarStub;

  @NonNull
  public final android.widget.FrameLayout drawerLayout;

  @NonNull
  public final android.widget.TextView networkStatus;

  @NonNull
  public final androidx.databinding.ViewStubProxy toolbarSecondaryStub;

  @NonNull
  public final androidx.databinding.ViewStubProxy toolbarStub;


  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.databinding.ViewStubProxy activityStub, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.databinding.ViewStubProxy contextualToolbarStub, android.widget.FrameLayout drawerLayout, android.widget.TextView networkStatus, androidx.databinding.ViewStubProxy toolbarSecondaryStub, androidx.databinding.ViewStubProxy toolbarStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityStub = activityStub;
    this.appBarLayout = appBarLayout;
    this.contextualToolbarStub = contextualToolbarStub;
    this.drawerLayout = drawerLayout;
    this.networkStatus = networkStatus;
    this.toolbarSecondaryStub = toolbarSecondaryStub;
    this.toolbarStub = toolbarStub;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent but attachToRoot false, the layout's root gets layout params from the parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_base and returns the binding for the inflated
    // root.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the shared bind returns; the view must be the root
    // of an activity_base tree for it to hold.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
