/*
 * Gives typed access to the views of the section selection layout and holds the
 * TGNewsstandViewModel it shows. The static inflate methods build the view tree from
 * fragment_newspaper_section_selection, and the bind methods attach to a tree that is already
 * built. Both return a concrete subclass, which must implement setViewModel. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, so
 * every path ends in one inflateInternal or bind call.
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
import androidx.recyclerview.widget.RecyclerView;

import nl.peldalio.newspaper.ui.newsstand.TGNewsstandViewModel;

public abstract class FragmentNewspaperSectionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView issueDateTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final RecyclerView sectionsRecyclerView;

  /**
   * Written by the subclass's setViewModel and null until that runs, so code that reads it through
   * getViewModel must handle null.
   */
  @Bindable
  protected TGNewsstandViewModel mViewModel;

  /**
   * Each view argument becomes a final public field in the order given. _localFieldCount tells
   * ViewDataBinding how many observed objects the subclass registers.
   */
  protected FragmentNewspaperSectionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImageView, View divider, TextView issueDateTextView,
      ImageView logoImageView, RecyclerView sectionsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImageView = coverImageView;
    this.divider = divider;
    this.issueDateTextView = issueDateTextView;
    this.logoImageView = logoImageView;
    this.sectionsRecyclerView = sectionsRecyclerView;
  }

  @Nullable
  public TGNewsstandViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TGNewsstandViewModel viewModel);

  @NonNull
  public static FragmentNewspaperSectionSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied.
    // Use the three-argument overload to inflate against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewspaperSectionSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewspaperSectionSelectionBinding>inflateInternal(inflater, nl.peldalio.R.layout.fragment_newspaper_section_selection, null, false, component);
  }

  @NonNull
  public static FragmentNewspaperSectionSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewspaperSectionSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentNewspaperSectionSelectionBinding>inflateInternal(inflater, nl.peldalio.R.layout.fragment_newspaper_section_selection, root, attachToRoot, component);
  }

  /**
   * Use this for a view that was already inflated from fragment_newspaper_section_selection.
   */
  public static FragmentNewspaperSectionSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewspaperSectionSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNewspaperSectionSelectionBinding)bind(component, view, nl.peldalio.R.layout.fragment_newspaper_section_selection);
  }
}
