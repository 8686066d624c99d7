/*
 * Declares the views of the teaser_feedback layout together with the inflate and bind entry points
 * that produce a binding for it. The layout has three matching sets of views, named initial,
 * satisfied and dissatisfied, each with a ConstraintLayout Group, two texts, two buttons and a
 * width guide view. The caller locates every view and passes it once through the constructor,
 * which keeps it in a final field. The view model sits in mViewModel, while setViewModel is left
 * to a subclass.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.grid2.TGFeedbackViewModel;

public abstract class TeaserFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button dissatisfiedFeedbackBtnPrimary;

  @NonNull
  public final Button dissatisfiedFeedbackBtnSecondary;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once.
   */
  @NonNull
  public final Group dissatisfiedGroup;

  @NonNull
  public final View dissatisfiedMaxWidthGuide;

  @NonNull
  public final TextView dissatisfiedTextPrimary;

  @NonNull
  public final TextView dissatisfiedTextSecondary;

  @NonNull
  public final Button initFeedbackBtnPrimary;

  @NonNull
  public final Button initFeedbackBtnSecondary;

  @NonNull
  public final View initMaxWidthGuide;

  @NonNull
  public final TextView initTextPrimary;

  @NonNull
  public final TextView initTextSecondary;

  @NonNull
  public final Group initialGroup;

  @NonNull
  public final Button satisfiedFeedbackBtnPrimary;

  @NonNull
  public final Button satisfiedFeedbackBtnSecondary;

  @NonNull
  public final Group satisfiedGroup;

  @NonNull
  public final View satisfiedMaxWidthGuide;

  @NonNull
  public final TextView satisfiedTextPrimary;

  @NonNull
  public final TextView satisfiedTextSecondary;

  @Bindable
  protected TGFeedbackViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use; the
   * views arrive already located and are stored as given.
   */
  public TeaserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dissatisfiedFeedbackBtnPrimary, Button dissatisfiedFeedbackBtnSecondary,
      Group dissatisfiedGroup, View dissatisfiedMaxWidthGuide, TextView dissatisfiedTextPrimary,
      TextView dissatisfiedTextSecondary, Button initFeedbackBtnPrimary,
      Button initFeedbackBtnSecondary, View initMaxWidthGuide, TextView initTextPrimary,
      TextView initTextSecondary, Group initialGroup, Button satisfiedFeedbackBtnPrimary,
      Button satisfiedFeedbackBtnSecondary, Group satisfiedGroup, View satisfiedMaxWidthGuide,
      TextView satisfiedTextPrimary, TextView satisfiedTextSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dissatisfiedFeedbackBtnPrimary = dissatisfiedFeedbackBtnPrimary;
    this.dissatisfiedFeedbackBtnSecondary = dissatisfiedFeedbackBtnSecondary;
    this.dissatisfiedGroup = dissatisfiedGroup;
    this.dissatisfiedMaxWidthGuide = dissatisfiedMaxWidthGuide;
    this.dissatisfiedTextPrimary = dissatisfiedTextPrimary;
    this.dissatisfiedTextSecondary = dissatisfiedTextSecondary;
    this.initFeedbackBtnPrimary = initFeedbackBtnPrimary;
    this.initFeedbackBtnSecondary = initFeedbackBtnSecondary;
    this.initMaxWidthGuide = initMaxWidthGuide;
    this.initTextPrimary = initTextPrimary;
    this.initTextSecondary = initTextSecondary;
    this.initialGroup = initialGroup;
    this.satisfiedFeedbackBtnPrimary = satisfiedFeedbackBtnPrimary;
    this.satisfiedFeedbackBtnSecondary = satisfiedFeedbackBtnSecondary;
    this.satisfiedGroup = satisfiedGroup;
    this.satisfiedMaxWidthGuide = satisfiedMaxWidthGuide;
    this.satisfiedTextPrimary = satisfiedTextPrimary;
    this.satisfiedTextSecondary = satisfiedTextSecondary;
  }

  public abstract void setViewModel(@Nullable TGFeedbackViewModel viewModel);

  @Nullable
  public TGFeedbackViewModel getViewModel() {
    // May be null when no model has been set.
    return mViewModel;
  }

  @NonNull
  public static TeaserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.teaser_feedback with the given parent
    // and attach choice.
    return ViewDataBinding.<TeaserFeedbackBinding>inflateInternal(inflater, R.layout.teaser_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeaserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<TeaserFeedbackBinding>inflateInternal(inflater, R.layout.teaser_feedback, null, false, component);
  }

  public static TeaserFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeaserFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a teaser_feedback layout.
    return (TeaserFeedbackBinding)bind(component, view, R.layout.teaser_feedback);
  }
}
