/*
 * Holds typed references to each view of the activity_newspaper_access_new layout that the access
 * screen works with, so callers use fields instead of repeated ID lookups. A caller gets an
 * instance either from inflate, which builds the view tree and hands its root to bind, or by
 * calling bind on a tree it already has. bind resolves all thirty-four child views in turn and
 * calls the constructor only after every lookup has succeeded, so a returned object never holds a
 * missing required view. Every field is final and set once, so a binding stays tied to one view
 * tree for its whole life.
 */
package nl.velmevo.newspapernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import nl.velmevo.newspapernew.R;

/**
 * Implementing ViewBinding exposes getRoot, the one member that interface declares, so code typed
 * against the interface can still reach the root view.
 */
public final class ActivityNewspaperAccessNewBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout before storing it here,
   * so a root of any other type fails inside bind with a ClassCastException.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final ConstraintLayout buyContainer;

  @NonNull
  public final TextView buyDescription;

  @NonNull
  public final TextView buyTitle;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextView infoDescription;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View infoDivider;

  @NonNull
  public final TextView infoTitle;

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
  public final CardView progressContainerView;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final ConstraintLayout registerContainer;

  @NonNull
  public final TextView registerDescription;

  @NonNull
  public final View registerDivider;

  @NonNull
  public final TextView registerTitle;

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
  public final ProgressBar subscribeProgressBar;

  @NonNull
  public final TextView subscribeTitle;

  /**
   * This is the androidx appcompat Toolbar rather than android.widget.Toolbar, which is the type
   * setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views exactly as given, with no checks; bind is the path that first verifies each
   * one is non-null. A direct caller must pass every view in this parameter order, and because
   * many parameters share a type, a swapped pair would still compile.
   */
  public ActivityNewspaperAccessNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton buyButton,
      @NonNull ConstraintLayout buyContainer, @NonNull TextView buyDescription,
      @NonNull TextView buyTitle, @NonNull ConstraintLayout infoContainer,
      @NonNull TextView infoDescription, @NonNull View infoDivider, @NonNull TextView infoTitle,
      @NonNull MaterialButton loginButton, @NonNull ConstraintLayout loginContainer,
      @NonNull TextView loginDescription, @NonNull View loginDivider, @NonNull TextView loginTitle,
      @NonNull CardView progressContainerView, @NonNull MaterialButton registerButton,
      @NonNull ConstraintLayout registerContainer, @NonNull TextView registerDescription,
      @NonNull View registerDivider, @NonNull TextView registerTitle,
      @NonNull ConstraintLayout serviceContainer, @NonNull TextView serviceDescription,
      @NonNull View serviceDivider, @NonNull TextView serviceHours,
      @NonNull MaterialButton servicePhoneButton, @NonNull TextView serviceTitle,
      @NonNull MaterialButton serviceWhatsappButton, @NonNull MaterialButton subscribeButton,
      @NonNull ConstraintLayout subscribeContainer, @NonNull TextView subscribeDescription,
      @NonNull View subscribeDivider, @NonNull ProgressBar subscribeProgressBar,
      @NonNull TextView subscribeTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buyButton = buyButton;
    this.buyContainer = buyContainer;
    this.buyDescription = buyDescription;
    this.buyTitle = buyTitle;
    this.infoContainer = infoContainer;
    this.infoDescription = infoDescription;
    this.infoDivider = infoDivider;
    this.infoTitle = infoTitle;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.loginDescription = loginDescription;
    this.loginDivider = loginDivider;
    this.loginTitle = loginTitle;
    this.progressContainerView = progressContainerView;
    this.registerButton = registerButton;
    this.registerContainer = registerContainer;
    this.registerDescription = registerDescription;
    this.registerDivider = registerDivider;
    this.registerTitle = registerTitle;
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
    this.subscribeProgressBar = subscribeProgressBar;
    this.subscribeTitle = subscribeTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ConstraintLayout on every call, and the narrower return type spares callers a
   * cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_ attributes into LayoutParams,
   * and the caller must place the detached root somewhere itself.
   */
  @NonNull
  public static ActivityNewspaperAccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewspaperAccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams that match the
    // parent's type while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.activity_newspaper_access_new, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; when it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing, bind throws while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and that holds views with all the IDs below,
   * whether it was inflated here or elsewhere.
   */
  @NonNull
  public static ActivityNewspaperAccessNewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a failed lookup breaks out of the block it still
    // holds the ID of the view that was not found.
    int id;
    // Labeled block: every failed lookup breaks out to the error path after it and skips the
    // constructor, and the return inside is reached only if all 34 lookups succeed.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null when no matching view is found, and assigning its generic
      // result to a typed variable throws ClassCastException if a view has the right ID but a
      // different class.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buy_button;
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buy_container;
      ConstraintLayout buyContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyContainer == null) {
        break missingId;
      }

      id = R.id.buy_description;
      TextView buyDescription = ViewBindings.findChildViewById(rootView, id);
      if (buyDescription == null) {
        break missingId;
      }

      id = R.id.buy_title;
      TextView buyTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTitle == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_description;
      TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.info_divider;
      View infoDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoDivider == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_container;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.login_description;
      TextView loginDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginDescription == null) {
        break missingId;
      }

      id = R.id.login_divider;
      View loginDivider = ViewBindings.findChildViewById(rootView, id);
      if (loginDivider == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, so when several views are missing, only the
      // first in this order is reported.
      id = R.id.progress_container_view;
      CardView progressContainerView = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerView == null) {
        break missingId;
      }

      id = R.id.register_button;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_container;
      ConstraintLayout registerContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerContainer == null) {
        break missingId;
      }

      id = R.id.register_description;
      TextView registerDescription = ViewBindings.findChildViewById(rootView, id);
      if (registerDescription == null) {
        break missingId;
      }

      id = R.id.register_divider;
      View registerDivider = ViewBindings.findChildViewById(rootView, id);
      if (registerDivider == null) {
        break missingId;
      }

      id = R.id.register_title;
      TextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.service_container;
      ConstraintLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.service_description;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.service_divider;
      View serviceDivider = ViewBindings.findChildViewById(rootView, id);
      if (serviceDivider == null) {
        break missingId;
      }

      id = R.id.service_hours;
      TextView serviceHours = ViewBindings.findChildViewById(rootView, id);
      if (serviceHours == null) {
        break missingId;
      }

      id = R.id.service_phone_button;
      MaterialButton servicePhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (servicePhoneButton == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.service_whatsapp_button;
      MaterialButton serviceWhatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceWhatsappButton == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_container;
      ConstraintLayout subscribeContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribeContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_description;
      TextView subscribeDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscribeDescription == null) {
        break missingId;
      }

      id = R.id.subscribe_divider;
      View subscribeDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscribeDivider == null) {
        break missingId;
      }

      id = R.id.subscribe_progress_bar;
      ProgressBar subscribeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (subscribeProgressBar == null) {
        break missingId;
      }

      id = R.id.subscribe_title;
      TextView subscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each @NonNull field gets a real view;
      // the root is cast to ConstraintLayout only at this point.
      return new ActivityNewspaperAccessNewBinding((ConstraintLayout) rootView, appBar, buyButton,
          buyContainer, buyDescription, buyTitle, infoContainer, infoDescription, infoDivider,
          infoTitle, loginButton, loginContainer, loginDescription, loginDivider, loginTitle,
          progressContainerView, registerButton, registerContainer, registerDescription,
          registerDivider, registerTitle, serviceContainer, serviceDescription, serviceDivider,
          serviceHours, servicePhoneButton, serviceTitle, serviceWhatsappButton, subscribeButton,
          subscribeContainer, subscribeDescription, subscribeDivider, subscribeProgressBar,
          subscribeTitle, toolbar);
    }
    // Turns the numeric ID into its full resource name, for example <package>:id/buy_title when
    // buy_title is the first view not found, so the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
