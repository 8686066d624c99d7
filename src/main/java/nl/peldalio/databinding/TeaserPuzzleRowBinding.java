/*
 * Holds final references to the background, icon and image views, the two text views and the
 * nested premium-label binding of the teaser_puzzle_row layout. Instances come from the static
 * inflate and bind methods. The plain overloads pass DataBindingUtil's default component on to the
 * deprecated ones, which give the teaser_puzzle_row layout id to ViewDataBinding.
 * TeaserPuzzleRowBindingImpl maps the views and passes them to the protected constructor before
 * the object is returned.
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

public abstract class TeaserPuzzleRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView puzzleDefaultBackground;

  @NonNull
  public final android.widget.ImageView puzzleDefaultIcon;

  @NonNull
  public final android.widget.ImageView puzzleDefaultImage;

  @NonNull
  public final android.widget.TextView puzzleDefaultText;

  @NonNull
  public final android.widget.TextView puzzleIntervalDescription;

  /**
   * Nested binding for the included label; its own views are reached through it, and its root
   * through getRoot.
   */
  @NonNull
  public final nl.peldalio.databinding.IncludeLabelPremiumBinding puzzlePremium;


  /**
   * TeaserPuzzleRowBindingImpl passes 1 for _localFieldCount, the single slot through which
   * changes in puzzlePremium arrive.
   */
  protected TeaserPuzzleRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView puzzleDefaultBackground, android.widget.ImageView puzzleDefaultIcon, android.widget.ImageView puzzleDefaultImage, android.widget.TextView puzzleDefaultText, android.widget.TextView puzzleIntervalDescription, nl.peldalio.databinding.IncludeLabelPremiumBinding puzzlePremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.puzzleDefaultBackground = puzzleDefaultBackground;
    this.puzzleDefaultIcon = puzzleDefaultIcon;
    this.puzzleDefaultImage = puzzleDefaultImage;
    this.puzzleDefaultText = puzzleDefaultText;
    this.puzzleIntervalDescription = puzzleIntervalDescription;
    this.puzzlePremium = puzzlePremium;
  }

  @NonNull
  public static TeaserPuzzleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserPuzzleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserPuzzleRowBinding bind(@NonNull View view) {
    // Only a root view of teaser_puzzle_row can be bound here, as the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserPuzzleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeaserPuzzleRowBinding>inflateInternal(inflater, R.layout.teaser_puzzle_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeaserPuzzleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, leaving the caller to add the returned root to a
    // container.
    return ViewDataBinding.<TeaserPuzzleRowBinding>inflateInternal(inflater, R.layout.teaser_puzzle_row, null, false, component);
  }

  @Deprecated
  public static TeaserPuzzleRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeaserPuzzleRowBinding)bind(component, view, R.layout.teaser_puzzle_row);
  }
}
