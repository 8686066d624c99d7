/*
 * Declares the abstract binding for the newsstand item cover layout: fourteen non-null view
 * references fixed at construction, plus static entry points that either inflate
 * layout_newsstand_item_cover or attach to a view that was already inflated. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the deprecated overload that takes one, and that overload hands the layout id to
 * ViewDataBinding. LayoutNewsstandItemCoverBindingImpl supplies the views in constructor order and
 * does the actual binding work.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;

import nl.peldalio.newspaper.views.TGNewspaperIssueCoverImageView;
import nl.peldalio.newspaper.views.TGNewspaperTriangleCornerView;

/**
 * The constructor is protected, so callers get instances from the static inflate and bind methods
 * rather than building one from their own views.
 */
public abstract class LayoutNewsstandItemCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TGNewspaperTriangleCornerView deleteTriangle;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ConstraintLayout downloadIssueLayout;

  @NonNull
  public final DonutProgress downloadIssueProgress;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View downloadIssueProgressBackground;

  @NonNull
  public final TextView downloadIssueText;

  @NonNull
  public final TGNewspaperTriangleCornerView downloadTriangle;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TGNewspaperTriangleCornerView errorTriangle;

  @NonNull
  public final TGNewspaperIssueCoverImageView previewImage;

  @NonNull
  public final ConstraintLayout previewIssueButton;

  @NonNull
  public final ImageView previewIssueImage;

  @NonNull
  public final TextView previewIssueText;

  /**
   * Stores each view argument in its final field as given; the local field count goes to
   * ViewDataBinding and sets how many observable slots this binding can track.
   */
  protected LayoutNewsstandItemCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, TGNewspaperTriangleCornerView deleteTriangle, ImageView downloadIcon,
      ConstraintLayout downloadIssueLayout, DonutProgress downloadIssueProgress,
      View downloadIssueProgressBackground, TextView downloadIssueText,
      TGNewspaperTriangleCornerView downloadTriangle, ImageView errorIcon,
      TGNewspaperTriangleCornerView errorTriangle, TGNewspaperIssueCoverImageView previewImage,
      ConstraintLayout previewIssueButton, ImageView previewIssueImage, TextView previewIssueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.deleteTriangle = deleteTriangle;
    this.downloadIcon = downloadIcon;
    this.downloadIssueLayout = downloadIssueLayout;
    this.downloadIssueProgress = downloadIssueProgress;
    this.downloadIssueProgressBackground = downloadIssueProgressBackground;
    this.downloadIssueText = downloadIssueText;
    this.downloadTriangle = downloadTriangle;
    this.errorIcon = errorIcon;
    this.errorTriangle = errorTriangle;
    this.previewImage = previewImage;
    this.previewIssueButton = previewIssueButton;
    this.previewIssueImage = previewIssueImage;
    this.previewIssueText = previewIssueText;
  }

  @NonNull
  public static LayoutNewsstandItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with a null root and attachToRoot false, so the
    // inflated layout is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewsstandItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true and
    // root is non-null, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewsstandItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding, typed as this class by
    // the explicit type argument.
    return ViewDataBinding.<LayoutNewsstandItemCoverBinding>inflateInternal(inflater, nl.peldalio.R.layout.layout_newsstand_item_cover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNewsstandItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewsstandItemCoverBinding>inflateInternal(inflater, nl.peldalio.R.layout.layout_newsstand_item_cover, null, false, component);
  }

  public static LayoutNewsstandItemCoverBinding bind(@NonNull View view) {
    // Binds an existing view with the default component, so no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewsstandItemCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding for this layout, then casts the
    // result to this type.
    return (LayoutNewsstandItemCoverBinding)bind(component, view, nl.peldalio.R.layout.layout_newsstand_item_cover);
  }
}
