/*
 * Binds the cover layout of a newsstand issue: a preview image, a state icon, a preview button
 * with image and text, and a download area with a DonutProgress, a background and text. Unlike the
 * other bindings here, inflate places the layout's views directly into the given parent and binds
 * that parent, so the parent becomes rootView. bind then finds nine children by ID, throwing with
 * the name of the first missing one. Callers read the resulting final fields.
 */
package nl.velmevo.newspapernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.coreui.views.progress.DonutProgress;
import nl.velmevo.newspapernew.R;
import nl.velmevo.newspapernew.views.NewspaperIssueCoverImageView;

public final class LayoutNewsstandItemCoverNewBinding implements ViewBinding {
  /**
   * This is typed as a plain View because it is whatever container the layout was inflated into,
   * not a view the layout created.
   */
  public final View rootView;

  @NonNull
  public final ConstraintLayout downloadIssueLayout;

  @NonNull
  public final DonutProgress downloadIssueProgress;

  @NonNull
  public final View downloadIssueProgressBackground;

  @NonNull
  public final TextView downloadIssueText;

  @NonNull
  public final NewspaperIssueCoverImageView previewImage;

  @NonNull
  public final ConstraintLayout previewIssueButton;

  @NonNull
  public final ImageView previewIssueImage;

  @NonNull
  public final TextView previewIssueText;

  @NonNull
  public final ImageView stateIcon;

  public LayoutNewsstandItemCoverNewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout downloadIssueLayout, @NonNull DonutProgress downloadIssueProgress,
      @NonNull View downloadIssueProgressBackground, @NonNull TextView downloadIssueText,
      @NonNull NewspaperIssueCoverImageView previewImage,
      @NonNull ConstraintLayout previewIssueButton, @NonNull ImageView previewIssueImage,
      @NonNull TextView previewIssueText, @NonNull ImageView stateIcon) {
    this.rootView = rootView;
    this.downloadIssueLayout = downloadIssueLayout;
    this.downloadIssueProgress = downloadIssueProgress;
    this.downloadIssueProgressBackground = downloadIssueProgressBackground;
    this.downloadIssueText = downloadIssueText;
    this.previewImage = previewImage;
    this.previewIssueButton = previewIssueButton;
    this.previewIssueImage = previewIssueImage;
    this.previewIssueText = previewIssueText;
    this.stateIcon = stateIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsstandItemCoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added straight into it, so this binding
    // has no standalone form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content, so the new
    // views become children of parent.
    inflater.inflate(R.layout.layout_newsstand_item_cover_new, parent);
    // Binds parent rather than the inflate result, so lookups search beneath parent and getRoot
    // later returns parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutNewsstandItemCoverNewBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run from downloadIssueLayout to state_icon, and the first null breaks out
    // with id holding that ID. For example, a missing previewIssueText skips the state_icon lookup
    // and the message names previewIssueText.
    missingId: {
      id = R.id.downloadIssueLayout;
      ConstraintLayout downloadIssueLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadIssueLayout == null) {
        break missingId;
      }

      id = R.id.downloadIssueProgress;
      DonutProgress downloadIssueProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadIssueProgress == null) {
        break missingId;
      }

      id = R.id.downloadIssueProgressBackground;
      // Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
      View downloadIssueProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (downloadIssueProgressBackground == null) {
        break missingId;
      }

      id = R.id.downloadIssueText;
      TextView downloadIssueText = ViewBindings.findChildViewById(rootView, id);
      if (downloadIssueText == null) {
        break missingId;
      }

      id = R.id.previewImage;
      NewspaperIssueCoverImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewIssueButton;
      ConstraintLayout previewIssueButton = ViewBindings.findChildViewById(rootView, id);
      if (previewIssueButton == null) {
        break missingId;
      }

      id = R.id.previewIssueImage;
      ImageView previewIssueImage = ViewBindings.findChildViewById(rootView, id);
      if (previewIssueImage == null) {
        break missingId;
      }

      id = R.id.previewIssueText;
      TextView previewIssueText = ViewBindings.findChildViewById(rootView, id);
      if (previewIssueText == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      // rootView is never cast, so any View passed to bind is accepted as the root once all nine
      // children are found beneath it.
      return new LayoutNewsstandItemCoverNewBinding(rootView, downloadIssueLayout,
          downloadIssueProgress, downloadIssueProgressBackground, downloadIssueText, previewImage,
          previewIssueButton, previewIssueImage, previewIssueText, stateIcon);
    }
    // getResourceName converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
