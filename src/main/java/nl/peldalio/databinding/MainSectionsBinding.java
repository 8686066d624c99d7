/*
 * Wraps a layout whose only view is a TabLayout, so the binding holds just its root. inflate
 * creates the view and bind casts it. bind throws NullPointerException on null and
 * ClassCastException if the view is not a TabLayout.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import nl.peldalio.R;

public final class MainSectionsBinding implements ViewBinding {
  @NonNull
  public final TabLayout rootView;

  public MainSectionsBinding(@NonNull TabLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens afterwards with addView, so the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.main_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSectionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainSectionsBinding((TabLayout) rootView);
  }
}
