/*
 * Exposes the progress bar of the fragment_interstitial layout as a typed field and offers static
 * bind and inflate entry points that create the binding. Each overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload.
 * That overload calls ViewDataBinding.bind or inflateInternal with R.layout.fragment_interstitial
 * and casts the result to this type.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public abstract class FragmentInterstitialBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar customProgressImageView;

  protected FragmentInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar customProgressImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customProgressImageView = customProgressImageView;
  }

  public static FragmentInterstitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterstitialBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view belonging to R.layout.fragment_interstitial, so that
    // ViewDataBinding.bind returns a binding of this type.
    return (FragmentInterstitialBinding)bind(bindingComponent, view, R.layout.fragment_interstitial);
  }

  @Deprecated
  @NonNull
  public static FragmentInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentInterstitialBinding)inflateInternal(inflater, R.layout.fragment_interstitial, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root is attached to no
    // container and gets no layout params from a parent.
    return (FragmentInterstitialBinding)inflateInternal(inflater, R.layout.fragment_interstitial, null, false, bindingComponent);
  }
}
