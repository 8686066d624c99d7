/*
 * Binds a layout whose root is a single month header TextView; bind casts that root and exposes it
 * as both rootView and headerMonthText, without any child lookups.
 */
package nl.velmevo.newspapernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.velmevo.newspapernew.R;

public final class ItemNewsstandHeaderNewBinding implements ViewBinding {
  public final TextView rootView;

  /**
   * Same TextView object as rootView.
   */
  @NonNull
  public final TextView headerMonthText;

  public ItemNewsstandHeaderNewBinding(@NonNull TextView rootView,
      @NonNull TextView headerMonthText) {
    this.rootView = rootView;
    this.headerMonthText = headerMonthText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsstandHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsstandHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newsstand_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsstandHeaderNewBinding bind(@NonNull View rootView) {
    // This explicit check makes a null view fail with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView headerMonthText = (TextView) rootView;

    return new ItemNewsstandHeaderNewBinding((TextView) rootView, headerMonthText);
  }
}
