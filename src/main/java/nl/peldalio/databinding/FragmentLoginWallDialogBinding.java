/*
 * Abstract binding for the login wall dialog layout, holding only a bindable TGLoginWallViewModel
 * and no typed view fields. Subclasses implement setViewModel, and getViewModel returns the stored
 * reference. Component-free bind and inflate overloads fetch DataBindingUtil.getDefaultComponent()
 * and forward to deprecated overloads. Those overloads cast the result of ViewDataBinding.bind or
 * inflateInternal for R.layout.fragment_login_wall_dialog.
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
import nl.peldalio.wall.TGLoginWallViewModel;

public abstract class FragmentLoginWallDialogBinding extends ViewDataBinding {
  @Bindable
  protected TGLoginWallViewModel mViewModel;

  /**
   * Takes no view arguments, so this type exposes no views except the root returned by getRoot().
   */
  protected FragmentLoginWallDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TGLoginWallViewModel viewModel);

  @Nullable
  public TGLoginWallViewModel getViewModel() {
    // Null until a subclass's setViewModel stores a model.
    return mViewModel;
  }

  public static FragmentLoginWallDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginWallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWallDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentLoginWallDialogBinding)bind(bindingComponent, view, R.layout.fragment_login_wall_dialog);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginWallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentLoginWallDialogBinding)inflateInternal(inflater, R.layout.fragment_login_wall_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLoginWallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginWallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false: the root comes back unattached, and the caller must
    // place binding.getRoot() itself.
    return (FragmentLoginWallDialogBinding)inflateInternal(inflater, R.layout.fragment_login_wall_dialog, null, false, bindingComponent);
  }
}
