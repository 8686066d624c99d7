/*
 * View binding for a layout whose root view is itself a HeaderSubscribeButton, so rootView and
 * subscribeButton always hold the same object. inflate builds the view without attaching it, adds
 * it to the parent only when asked, then wraps it via bind.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.velmevo.coreui.views.HeaderSubscribeButton;
import nl.peldalio.R;

public final class ActionLayoutToolbarButtonBinding implements ViewBinding {
  @NonNull
  public final HeaderSubscribeButton rootView;

  @NonNull
  public final HeaderSubscribeButton subscribeButton;

  public ActionLayoutToolbarButtonBinding(@NonNull HeaderSubscribeButton rootView,
      @NonNull HeaderSubscribeButton subscribeButton) {
    this.rootView = rootView;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public HeaderSubscribeButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLayoutToolbarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionLayoutToolbarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself rather than the parent,
    // which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.action_layout_toolbar_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionLayoutToolbarButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a HeaderSubscribeButton.
    HeaderSubscribeButton subscribeButton = (HeaderSubscribeButton) rootView;

    return new ActionLayoutToolbarButtonBinding((HeaderSubscribeButton) rootView, subscribeButton);
  }
}
