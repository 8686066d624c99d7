/*
 * Gives typed access to the views of the activity_newspaper_access layout, covering the buy,
 * login, subscribe and service sections, together with a bindable view model. The static inflate
 * and bind overloads all pass the same layout id on to ViewDataBinding, which builds the concrete
 * binding and hands the mapped views to the protected constructor. Overloads without a component
 * argument fill in DataBindingUtil's default component. After inflating, a caller sets the view
 * model through the abstract setViewModel, and a subclass implements that method.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.peldalio.R;
import nl.peldalio.newspaper.ui.newspaper.access.TGNewspaperAccessViewModel;

public abstract class ActivityNewspaperAccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final ConstraintLayout buyContainer;

  @NonNull
  public final TextView buyDescription;

  @NonNull
  public final TextView buyTitle;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final TextView loginDescription;

  @NonNull
  public final View loginDivider;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final ConstraintLayout serviceContainer;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final View serviceDivider;

  @NonNull
  public final TextView serviceHours;

  @NonNull
  public final MaterialButton servicePhoneButton;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final MaterialButton serviceWhatsappButton;

  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final ConstraintLayout subscribeContainer;

  @NonNull
  public final TextView subscribeDescription;

  @NonNull
  public final View subscribeDivider;

  @NonNull
  public final TextView subscribeTitle;

  /**
   * Holds the view model last given to the subclass's setViewModel, and getViewModel returns it.
   * It stays null until a view model is set.
   */
  @Bindable
  protected TGNewspaperAccessViewModel mViewModel;

  /**
   * Receives the views already looked up in the inflated layout and keeps them as final fields, so
   * every reference is fixed for the life of the binding. _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  protected ActivityNewspaperAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buyButton, ConstraintLayout buyContainer,
      TextView buyDescription, TextView buyTitle, MaterialButton loginButton,
      ConstraintLayout loginContainer, TextView loginDescription, View loginDivider,
      TextView loginTitle, ConstraintLayout serviceContainer, TextView serviceDescription,
      View serviceDivider, TextView serviceHours, MaterialButton servicePhoneButton,
      TextView serviceTitle, MaterialButton serviceWhatsappButton, MaterialButton subscribeButton,
      ConstraintLayout subscribeContainer, TextView subscribeDescription, View subscribeDivider,
      TextView subscribeTitle) {
    // The base class must be set up with the root view and slot count before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.buyContainer = buyContainer;
    this.buyDescription = buyDescription;
    this.buyTitle = buyTitle;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.loginDescription = loginDescription;
    this.loginDivider = loginDivider;
    this.loginTitle = loginTitle;
    this.serviceContainer = serviceContainer;
    this.serviceDescription = serviceDescription;
    this.serviceDivider = serviceDivider;
    this.serviceHours = serviceHours;
    this.servicePhoneButton = servicePhoneButton;
    this.serviceTitle = serviceTitle;
    this.serviceWhatsappButton = serviceWhatsappButton;
    this.subscribeButton = subscribeButton;
    this.subscribeContainer = subscribeContainer;
    this.subscribeDescription = subscribeDescription;
    this.subscribeDivider = subscribeDivider;
    this.subscribeTitle = subscribeTitle;
  }

  @Nullable
  public TGNewspaperAccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater: root supplies layout params, and the view
   * is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityNewspaperAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewspaperAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation goes through ViewDataBinding so the returned object is the concrete binding for
    // this layout id, not a plain view.
    return ViewDataBinding.<ActivityNewspaperAccessBinding>inflateInternal(inflater, R.layout.activity_newspaper_access, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewspaperAccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewspaperAccessBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityNewspaperAccessBinding>inflateInternal(layoutInflater, R.layout.activity_newspaper_access, null, false, bindingComponent);
  }

  /**
   * Use this for a view that was already inflated from activity_newspaper_access, rather than
   * inflating a new one.
   */
  public static ActivityNewspaperAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewspaperAccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks the binding up by layout id and returns the generic type, hence the
    // cast.
    return (ActivityNewspaperAccessBinding) bind(bindingComponent, view, R.layout.activity_newspaper_access);
  }

  /**
   * A subclass stores the model in mViewModel and decides how changes reach the views.
   */
  public abstract void setViewModel(@Nullable TGNewspaperAccessViewModel viewModel);
}
