/*
 * Gives typed access to the title and text views of the teaser_puzzle_header layout and builds
 * that binding by inflating the layout or by binding an existing root view. The short inflate and
 * bind overloads supply DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those hand the teaser_puzzle_header layout id to ViewDataBinding for inflation or
 * lookup.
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

public abstract class TeaserPuzzleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView puzzleHeaderText;

  @NonNull
  public final android.widget.TextView puzzleHeaderTitle;


  /**
   * Stores the two text views resolved by the subclass; both are final and never reassigned.
   */
  protected TeaserPuzzleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView puzzleHeaderText, android.widget.TextView puzzleHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.puzzleHeaderText = puzzleHeaderText;
    this.puzzleHeaderTitle = puzzleHeaderTitle;
  }

  @NonNull
  public static TeaserPuzzleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserPuzzleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserPuzzleHeaderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated teaser_puzzle_header, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserPuzzleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeaserPuzzleHeaderBinding>inflateInternal(inflater, R.layout.teaser_puzzle_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeaserPuzzleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TeaserPuzzleHeaderBinding>inflateInternal(inflater, R.layout.teaser_puzzle_header, null, false, component);
  }

  @Deprecated
  public static TeaserPuzzleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeaserPuzzleHeaderBinding)bind(component, view, R.layout.teaser_puzzle_header);
  }
}
