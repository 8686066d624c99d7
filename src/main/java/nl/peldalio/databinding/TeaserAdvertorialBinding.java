/*
 * Binds the teaser_advertorial layout, whose root is a NativeAdView from the Google Mobile Ads
 * library, to its body container, image, text and title. bind finds the four children in order and
 * builds the holder only when all of them exist. A missing child stops the search, and its
 * resource name is reported in a NullPointerException.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import nl.velmevo.coreui.views.TGAspectRatioImageView;
import nl.peldalio.R;

public final class TeaserAdvertorialBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final LinearLayout adBody;

  @NonNull
  public final TGAspectRatioImageView adImage;

  @NonNull
  public final TextView adText;

  @NonNull
  public final TextView adTitle;

  public TeaserAdvertorialBinding(@NonNull NativeAdView rootView, @NonNull LinearLayout adBody,
      @NonNull TGAspectRatioImageView adImage, @NonNull TextView adText,
      @NonNull TextView adTitle) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adImage = adImage;
    this.adText = adText;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeaserAdvertorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeaserAdvertorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only; attachToParent true then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.teaser_advertorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeaserAdvertorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both ad_text and ad_title are
      // missing, ad_text is checked first, so only ad_text is named.
      id = R.id.ad_body;
      LinearLayout adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_image;
      TGAspectRatioImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_text;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // The root is cast to NativeAdView only once every child is found; a root of another type
      // fails here with a ClassCastException.
      return new TeaserAdvertorialBinding((NativeAdView) rootView, adBody, adImage, adText,
          adTitle);
    }
    // Only reached by break, so id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
