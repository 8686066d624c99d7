/*
 * Binds a footer layout made of a single text view, so there are no children to look up.
 */
package nl.velmevo.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.velmevo.info.R;

public final class IncludeAboutFooterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView versionName;

  /**
   * Both arguments are the same view when the binding is built through bind.
   */
  public IncludeAboutFooterBinding(@NonNull TextView rootView, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAboutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAboutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_about_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAboutFooterBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException even though the parameter is marked
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the version text. A root that is not a TextView throws ClassCastException
    // here, before any binding exists.
    TextView versionName = (TextView) rootView;

    return new IncludeAboutFooterBinding((TextView) rootView, versionName);
  }
}
