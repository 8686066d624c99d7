/*
 * Wraps the root FrameLayout of empty_view_holder_layout as a view binding with no child views and
 * no data. Both inflate overloads end in bind, which wraps that root.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.peldalio.R;

@SuppressWarnings("unused")
public final class EmptyViewHolderLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public EmptyViewHolderLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still takes layout params from parent. Attaching happens only
    // through addView when asked, so attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.empty_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return EmptyViewHolderLayoutBinding.bind(root);
  }

  @NonNull
  public static EmptyViewHolderLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with a named NullPointerException; a root that is not a FrameLayout
    // fails in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EmptyViewHolderLayoutBinding((FrameLayout) rootView);
  }
}
