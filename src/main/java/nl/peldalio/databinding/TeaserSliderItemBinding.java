/*
 * Looks up the views of the teaser_slider_item layout: a CardView root holding a bottom barrier, a
 * premium marker, a text view and a timestamp view. Both inflate overloads end in bind, which
 * finds each required child by id in a fixed order and throws for the first one that is missing.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.coreui.views.PremiumView;
import nl.velmevo.coreui.views.TimestampView;
import nl.peldalio.R;

public final class TeaserSliderItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Barrier sliderBottomBarrier;

  @NonNull
  public final CardView sliderCardView;

  @NonNull
  public final PremiumView sliderPremium;

  @NonNull
  public final TextView sliderText;

  @NonNull
  public final TimestampView sliderTimestamp;

  public TeaserSliderItemBinding(@NonNull CardView rootView,
      @NonNull Barrier sliderBottomBarrier, @NonNull CardView sliderCardView,
      @NonNull PremiumView sliderPremium, @NonNull TextView sliderText,
      @NonNull TimestampView sliderTimestamp) {
    this.rootView = rootView;
    this.sliderBottomBarrier = sliderBottomBarrier;
    this.sliderCardView = sliderCardView;
    this.sliderPremium = sliderPremium;
    this.sliderText = sliderText;
    this.sliderTimestamp = sliderTimestamp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeaserSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeaserSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so layout params apply, but never attaches here; the root is added
    // by hand only when asked.
    View root = inflater.inflate(R.layout.teaser_slider_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeaserSliderItemBinding bind(@NonNull View rootView) {
    int id;
    // The children are checked in the order barrier, premium, text, timestamp; a break leaves id
    // set to the first one absent.
    missingId: {
      id = R.id.slider_bottom_barrier;
      Barrier sliderBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (sliderBottomBarrier == null) {
        break missingId;
      }

      // The CardView root is also exposed as sliderCardView, so both fields hold the same view.
      CardView sliderCardView = (CardView) rootView;

      id = R.id.slider_premium;
      PremiumView sliderPremium = ViewBindings.findChildViewById(rootView, id);
      if (sliderPremium == null) {
        break missingId;
      }

      id = R.id.slider_text;
      TextView sliderText = ViewBindings.findChildViewById(rootView, id);
      if (sliderText == null) {
        break missingId;
      }

      id = R.id.slider_timestamp;
      TimestampView sliderTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (sliderTimestamp == null) {
        break missingId;
      }

      // Built only when all four lookups have succeeded, so every field is non-null.
      return new TeaserSliderItemBinding((CardView) rootView, sliderBottomBarrier, sliderCardView,
          sliderPremium, sliderText, sliderTimestamp);
    }
    // The message carries the resource name of the missing id, which is looked up through the root
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
