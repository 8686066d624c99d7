/*
 * Exposes the two buttons and the separator view of the teaser_puzzle_more_button layout,
 * including a second button field named for tablets. The binding is created by inflating that
 * layout or by binding an existing view. The overloads without a component forward, with
 * DataBindingUtil's default component, to the deprecated overloads, which pass the
 * teaser_puzzle_more_button layout id to ViewDataBinding. TeaserPuzzleMoreButtonBindingImpl fills
 * the fields through the protected constructor.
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

public abstract class TeaserPuzzleMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button moreButton;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it.
   */
  @NonNull
  public final android.view.View moreButtonSeparator;

  @NonNull
  public final android.widget.Button moreButtonTablet;


  /**
   * Subclasses pass the resolved views here; TeaserPuzzleMoreButtonBindingImpl passes 0 for
   * _localFieldCount because it observes nothing.
   */
  protected TeaserPuzzleMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button moreButton, android.view.View moreButtonSeparator, android.widget.Button moreButtonTablet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.moreButtonSeparator = moreButtonSeparator;
    this.moreButtonTablet = moreButtonTablet;
  }

  @NonNull
  public static TeaserPuzzleMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserPuzzleMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserPuzzleMoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserPuzzleMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeaserPuzzleMoreButtonBinding>inflateInternal(inflater, R.layout.teaser_puzzle_more_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeaserPuzzleMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds with no parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<TeaserPuzzleMoreButtonBinding>inflateInternal(inflater, R.layout.teaser_puzzle_more_button, null, false, component);
  }

  @Deprecated
  public static TeaserPuzzleMoreButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeaserPuzzleMoreButtonBinding)bind(component, view, R.layout.teaser_puzzle_more_button);
  }
}
