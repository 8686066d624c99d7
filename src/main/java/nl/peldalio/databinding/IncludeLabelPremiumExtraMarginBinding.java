/*
 * Declares the typed binding for the include_label_premium_extra_margin layout, which exposes no
 * views or variables of its own. Each inflate overload fills in whatever argument it lacks and
 * ends in ViewDataBinding.inflateInternal with this layout id, while bind attaches to a view that
 * was already inflated. Callers that pass no component get DataBindingUtil's default one.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLabelPremiumExtraMarginBinding extends ViewDataBinding {
  /**
   * Passes the local field count to the base unchanged; the concrete subclass passes zero because
   * this layout observes nothing.
   */
  public IncludeLabelPremiumExtraMarginBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeLabelPremiumExtraMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLabelPremiumExtraMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so any layout params meant for a parent are not
    // applied to the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLabelPremiumExtraMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, nl.peldalio.R.layout.include_label_premium_extra_margin, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeLabelPremiumExtraMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLabelPremiumExtraMarginBinding>inflateInternal(inflater, nl.peldalio.R.layout.include_label_premium_extra_margin, root, attachToRoot, component);
  }

  public static IncludeLabelPremiumExtraMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLabelPremiumExtraMarginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the base class builds for this layout id, so the view must have been
    // inflated from that same layout.
    return (IncludeLabelPremiumExtraMarginBinding)bind(component, view, nl.peldalio.R.layout.include_label_premium_extra_margin);
  }
}
