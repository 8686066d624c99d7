/*
 * Typed base for the include_partner_bio layout, exposing its two LinearLayout containers and a
 * bindable article detail view model. The subclass supplies setViewModel, which stores mViewModel
 * and schedules a rebind; getViewModel just returns that stored value, which is null until it is
 * set. The static inflate and bind overloads all resolve this layout id and a binding component,
 * falling back to DataBindingUtil's default component, and return the binding cast to this type.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.detail.TGArticleDetailItemViewModel;

public abstract class IncludePartnerBioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adPartnerContentContainer;

  @NonNull
  public final LinearLayout articleDetailPartnerBioBlocks;

  @Bindable
  protected TGArticleDetailItemViewModel mViewModel;

  /**
   * The two containers arrive as adPartnerContentContainer then articleDetailPartnerBioBlocks; a
   * subclass must pass them in that order or the two fields swap.
   */
  public IncludePartnerBioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adPartnerContentContainer, LinearLayout articleDetailPartnerBioBlocks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPartnerContentContainer = adPartnerContentContainer;
    this.articleDetailPartnerBioBlocks = articleDetailPartnerBioBlocks;
  }

  public abstract void setViewModel(@Nullable TGArticleDetailItemViewModel viewModel);

  @Nullable
  public TGArticleDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludePartnerBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludePartnerBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePartnerBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, nl.peldalio.R.layout.include_partner_bio, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludePartnerBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePartnerBioBinding>inflateInternal(inflater, nl.peldalio.R.layout.include_partner_bio, root, attachToRoot, component);
  }

  public static IncludePartnerBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePartnerBioBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludePartnerBioBinding)bind(component, view, nl.peldalio.R.layout.include_partner_bio);
  }
}
