/*
 * Binds the include_comments_header layout to ten typed view fields. These are the posting
 * controls (edit text and its container, post and cancel buttons, progress bar), a house rules
 * button, login and success texts, and the layouts that group them. The layout has no model
 * variable, so the binding serves as typed access to views. The inflate methods create the views
 * from this layout id through the library's inflateInternal. The bind methods wrap an existing
 * view tree, and overloads without a component use the default one.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public abstract class IncludeCommentsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final LinearLayout edittextContainer;

  @NonNull
  public final Button houserules;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final Button postButton;

  @NonNull
  public final LinearLayout postLayout;

  @NonNull
  public final ProgressBar postProgressbar;

  @NonNull
  public final TextView success;

  /**
   * The ten view arguments arrive in alphabetical field order, not layout order. The subclass
   * picks each one from its own slot in the bindings array.
   */
  protected IncludeCommentsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttons, ImageButton cancelButton, EditText edittext,
      LinearLayout edittextContainer, Button houserules, TextView loginText, Button postButton,
      LinearLayout postLayout, ProgressBar postProgressbar, TextView success) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.cancelButton = cancelButton;
    this.edittext = edittext;
    this.edittextContainer = edittextContainer;
    this.houserules = houserules;
    this.loginText = loginText;
    this.postButton = postButton;
    this.postLayout = postLayout;
    this.postProgressbar = postProgressbar;
    this.success = success;
  }

  @NonNull
  public static IncludeCommentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCommentsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  @Deprecated
  public static IncludeCommentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCommentsHeaderBinding>inflateInternal(inflater, R.layout.include_comments_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeCommentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCommentsHeaderBinding>inflateInternal(inflater, R.layout.include_comments_header, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from include_comments_header using the default component.
   */
  public static IncludeCommentsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommentsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds, and the cast depends on it being
    // this type.
    return (IncludeCommentsHeaderBinding)bind(component, view, R.layout.include_comments_header);
  }
}
