/*
 * Holds typed references to five views of the item selection layout (divider, header container,
 * logo, sections list and the date text) and offers static bind and inflate entry points.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads. Those overloads call ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_item_selection and cast the result.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.peldalio.R;

/**
 * A concrete subclass supplies the views through the constructor; callers reach the widgets only
 * through these public final fields.
 */
public abstract class FragmentItemSelectionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final RecyclerView sectionsRecyclerView;

  @NonNull
  public final TextView todayDateTextView;

  /**
   * The subclass passes each view already cast to its field type, and each field is assigned once
   * here, so the references never change for the life of the binding.
   */
  protected FragmentItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout headerContainer, ImageView logoImageView,
      RecyclerView sectionsRecyclerView, TextView todayDateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.logoImageView = logoImageView;
    this.sectionsRecyclerView = sectionsRecyclerView;
    this.todayDateTextView = todayDateTextView;
  }

  public static FragmentItemSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentItemSelectionBinding)bind(bindingComponent, view, R.layout.fragment_item_selection);
  }

  @Deprecated
  @NonNull
  public static FragmentItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentItemSelectionBinding)inflateInternal(inflater, R.layout.fragment_item_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a container itself.
    return (FragmentItemSelectionBinding)inflateInternal(inflater, R.layout.fragment_item_selection, null, false, bindingComponent);
  }
}
