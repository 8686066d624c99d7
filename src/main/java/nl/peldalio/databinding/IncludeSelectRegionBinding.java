/*
 * Typed view holder for include_select_region. It exposes a CardView, three TextViews, a Button
 * and a FrameLayout as final fields. A subclass passes in views the binding runtime has already
 * located, and the base constructor stores each one once. The static helpers follow the other
 * bindings: default-component variants supply DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads that name the layout id.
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

public abstract class IncludeSelectRegionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonFurther;

  @NonNull
  public final androidx.cardview.widget.CardView onboardingCard;

  /**
   * This field is a FrameLayout inside the layout. It is unrelated to the ViewGroup root parameter
   * of the static inflate methods, which is the parent to inflate into.
   */
  @NonNull
  public final android.widget.FrameLayout root;

  @NonNull
  public final android.widget.TextView selectRegionFootnote;

  @NonNull
  public final android.widget.TextView selectRegionText;

  @NonNull
  public final android.widget.TextView selectRegionTitle;


  /**
   * Three arguments are TextViews, so passing them in the wrong order still compiles but ties each
   * field to the wrong view. Callers rely on the non-null annotations, and nothing here checks
   * them.
   */
  protected IncludeSelectRegionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonFurther, androidx.cardview.widget.CardView onboardingCard, android.widget.FrameLayout root, android.widget.TextView selectRegionFootnote, android.widget.TextView selectRegionText, android.widget.TextView selectRegionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFurther = buttonFurther;
    this.onboardingCard = onboardingCard;
    this.root = root;
    this.selectRegionFootnote = selectRegionFootnote;
    this.selectRegionText = selectRegionText;
    this.selectRegionTitle = selectRegionTitle;
  }

  @NonNull
  public static IncludeSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSelectRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the returned binding still
    // belongs to the inflated layout.
    return ViewDataBinding.<IncludeSelectRegionBinding>inflateInternal(inflater, R.layout.include_select_region, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeSelectRegionBinding>inflateInternal(inflater, R.layout.include_select_region, null, false, component);
  }

  @Deprecated
  public static IncludeSelectRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an include_select_region hierarchy.
    return (IncludeSelectRegionBinding)bind(component, view, R.layout.include_select_region);
  }
}
