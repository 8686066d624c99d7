/*
 * Plain view binding for include_outbrain that holds the root LinearLayout and the SFWebViewWidget
 * child found by id. inflate builds the view tree and passes it to bind, which looks up the widget
 * and either returns the holder or throws.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.outbrain.OBSDK.SFWebView.SFWebViewWidget;

import nl.peldalio.R;

public final class IncludeOutbrainBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final SFWebViewWidget sfwidget;

  public IncludeOutbrainBinding(LinearLayout rootView,
      SFWebViewWidget sfwidget) {
    this.rootView = rootView;
    this.sfwidget = sfwidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOutbrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOutbrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_outbrain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOutbrainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sfwidget;
      SFWebViewWidget sfwidget = ViewBindings.findChildViewById(rootView, id);
      if (sfwidget == null) {
        // Leaves the labeled block so the code after it can report which id was absent.
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new IncludeOutbrainBinding((LinearLayout) rootView, sfwidget);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
