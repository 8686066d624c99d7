/*
 * Base type for a subheading's view binding, whose only view is one TextView. It exposes the
 * subhead block and the navigator as bindable properties. Its static factories either inflate
 * body_block_subheader or attach to an existing view. The setter bodies, and with them dirty
 * tracking and rebinding, live in subclasses.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.detail.ITGArticleDetailNavigator;
import nl.peldalio.models.bodyblocks.TGSubheadBlock;

public abstract class BodyBlockSubheaderBinding extends ViewDataBinding {
  /**
   * This TextView is the root of the layout itself, so the binding has no separate root field.
   */
  @NonNull
  public final TextView bodyBlockSubhead;

  @Bindable
  protected TGSubheadBlock mBlock;

  @Bindable
  protected ITGArticleDetailNavigator mNavigator;

  public BodyBlockSubheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyBlockSubhead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyBlockSubhead = bodyBlockSubhead;
  }

  public abstract void setBlock(@Nullable TGSubheadBlock block);

  @Nullable
  public TGSubheadBlock getBlock() {
    return mBlock;
  }

  public abstract void setNavigator(@Nullable ITGArticleDetailNavigator navigator);

  @Nullable
  public ITGArticleDetailNavigator getNavigator() {
    return mNavigator;
  }

  @NonNull
  public static BodyBlockSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument form, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BodyBlockSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyBlockSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached view that gets no layout params
    // from a parent.
    return ViewDataBinding.<BodyBlockSubheaderBinding>inflateInternal(inflater, R.layout.body_block_subheader, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BodyBlockSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BodyBlockSubheaderBinding>inflateInternal(inflater, R.layout.body_block_subheader, root, attachToRoot, component);
  }

  public static BodyBlockSubheaderBinding bind(@NonNull View view) {
    // Binds an existing view through the default component; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyBlockSubheaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (BodyBlockSubheaderBinding)bind(component, view, R.layout.body_block_subheader);
  }
}
