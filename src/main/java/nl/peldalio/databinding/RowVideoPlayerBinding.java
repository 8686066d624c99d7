/*
 * Binds the row_video_player layout: a FrameLayout root holding a container, an aspect-ratio
 * image, two text views and an included premium label. bind looks up the five children in a fixed
 * order and turns the included view into its own binding. It builds the holder only when every
 * view is found; the first one missing stops the search and is reported by resource name.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.coreui.views.TGAspectRatioImageView;
import nl.peldalio.R;

public final class RowVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout rowVideoContainer;

  @NonNull
  public final TGAspectRatioImageView rowVideoImage;

  @NonNull
  public final TextView rowVideoNowPlaying;

  @NonNull
  public final TextView rowVideoText;

  @NonNull
  public final IncludeLabelPremiumBinding peldalioPremium;

  public RowVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout rowVideoContainer, @NonNull TGAspectRatioImageView rowVideoImage,
      @NonNull TextView rowVideoNowPlaying, @NonNull TextView rowVideoText,
      @NonNull IncludeLabelPremiumBinding peldalioPremium) {
    this.rootView = rootView;
    this.rowVideoContainer = rowVideoContainer;
    this.rowVideoImage = rowVideoImage;
    this.rowVideoNowPlaying = rowVideoNowPlaying;
    this.rowVideoText = rowVideoText;
    this.peldalioPremium = peldalioPremium;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id on the missing view. For
      // example, if row_video_now_playing is absent, the container and image are found, id holds
      // row_video_now_playing, and the message names it.
      id = R.id.row_video_container;
      LinearLayout rowVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoContainer == null) {
        break missingId;
      }

      id = R.id.row_video_image;
      TGAspectRatioImageView rowVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoImage == null) {
        break missingId;
      }

      id = R.id.row_video_now_playing;
      TextView rowVideoNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoNowPlaying == null) {
        break missingId;
      }

      id = R.id.row_video_text;
      TextView rowVideoText = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoText == null) {
        break missingId;
      }

      id = R.id.peldalio_premium;
      // The premium label is an included layout, so its root is fetched as a plain View and then
      // wrapped by IncludeLabelPremiumBinding.bind.
      View peldalioPremium = ViewBindings.findChildViewById(rootView, id);
      if (peldalioPremium == null) {
        break missingId;
      }
      IncludeLabelPremiumBinding binding_peldalioPremium = IncludeLabelPremiumBinding.bind(peldalioPremium);

      // The root is cast to FrameLayout only here, once all children are found; a root of another
      // type fails with a ClassCastException.
      return new RowVideoPlayerBinding((FrameLayout) rootView, rowVideoContainer, rowVideoImage,
          rowVideoNowPlaying, rowVideoText, binding_peldalioPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
