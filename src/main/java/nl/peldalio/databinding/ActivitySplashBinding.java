/*
 * Gives typed access to the activity_splash layout, which exposes one Lottie animation view. The
 * field is final and set once in the constructor. inflate builds the view tree from
 * R.layout.activity_splash, and bind wraps one that already exists. Forms without a component use
 * DataBindingUtil's default component.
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

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * The Lottie view for the splash animation, reachable through the binding without a view lookup.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;


  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    // bind does not inflate; it wraps the given view, which must be the root of an activity_splash
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
