/*
 * Declares the binding type for the tag-dialog fragment layout: it exposes the dialog's close
 * button and holds a bindable TGTagDialogViewModel, which a subclass stores through setViewModel
 * and getViewModel returns. Its static factories either inflate the fragment_tag_dialog layout or
 * bind a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil's default component to the ones that do.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.tags.TGTagDialogViewModel;

public abstract class FragmentTagDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton tagDialogClose;

  @Bindable
  protected TGTagDialogViewModel mViewModel;

  /**
   * The local field count sets how many observed values ViewDataBinding tracks for this layout.
   */
  protected FragmentTagDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton tagDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagDialogClose = tagDialogClose;
  }

  public abstract void setViewModel(@Nullable TGTagDialogViewModel viewModel);

  @Nullable
  public TGTagDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTagDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagDialogBinding>inflateInternal(inflater, R.layout.fragment_tag_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTagDialogBinding>inflateInternal(inflater, R.layout.fragment_tag_dialog, null, false, component);
  }

  @Deprecated
  public static FragmentTagDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class for this view before the
    // cast.
    return (FragmentTagDialogBinding)bind(component, view, R.layout.fragment_tag_dialog);
  }
}
