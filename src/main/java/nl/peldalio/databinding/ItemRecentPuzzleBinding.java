/*
 * Abstract binding type for the recent puzzle item, exposing its text and image views and the
 * nested binding of an included premium label. The factories resolve R.layout.item_recent_puzzle
 * through the library's inflateInternal or bind, which create the concrete subclass. The
 * default-component overloads only fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemRecentPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView puzzleIntervalDescription;

  /**
   * Not a view but the binding of an included layout; its own views are reached through it, and
   * the subclass keeps it in step on invalidation, pending checks and lifecycle changes.
   */
  @NonNull
  public final nl.peldalio.databinding.IncludeLabelPremiumBinding puzzlePremium;

  @NonNull
  public final android.widget.ImageView recentPuzzleBackground;

  @NonNull
  public final android.widget.ImageView recentPuzzleIcon;

  @NonNull
  public final android.widget.ImageView recentPuzzleImage;

  @NonNull
  public final android.widget.TextView recentPuzzleText;


  /**
   * The subclass passes 1 for _localFieldCount, the one tracked source being the included premium
   * binding.
   */
  protected ItemRecentPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView puzzleIntervalDescription, nl.peldalio.databinding.IncludeLabelPremiumBinding puzzlePremium, android.widget.ImageView recentPuzzleBackground, android.widget.ImageView recentPuzzleIcon, android.widget.ImageView recentPuzzleImage, android.widget.TextView recentPuzzleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.puzzleIntervalDescription = puzzleIntervalDescription;
    this.puzzlePremium = puzzlePremium;
    this.recentPuzzleBackground = recentPuzzleBackground;
    this.recentPuzzleIcon = recentPuzzleIcon;
    this.recentPuzzleImage = recentPuzzleImage;
    this.recentPuzzleText = recentPuzzleText;
  }

  /**
   * root supplies layout params for the inflated item even when attachToRoot is false, so passing
   * the parent with false sizes the view without adding it.
   */
  @NonNull
  public static ItemRecentPuzzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecentPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was inflated from item_recent_puzzle without binding; views from any other
   * layout do not fit this type.
   */
  @NonNull
  public static ItemRecentPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentPuzzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentPuzzleBinding>inflateInternal(inflater, R.layout.item_recent_puzzle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecentPuzzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentPuzzleBinding>inflateInternal(inflater, R.layout.item_recent_puzzle, null, false, component);
  }

  @Deprecated
  public static ItemRecentPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecentPuzzleBinding)bind(component, view, R.layout.item_recent_puzzle);
  }
}
