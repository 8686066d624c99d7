/*
 * Abstract binding for an article row: two frames, a title TextView, a play icon, a
 * TGAspectRatioImageView teaserThumb and the binding of an included timestamp layout. The
 * factories resolve R.layout.row_tag_article through the library's inflateInternal or bind, which
 * construct the concrete subclass that fills these fields. The component-free overloads use
 * DataBindingUtil's default component.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.peldalio.R;

public abstract class RowTagArticleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout imageFrame;

  @NonNull
  public final android.widget.FrameLayout mainFrame;

  @NonNull
  public final nl.velmevo.coreui.views.TGAspectRatioImageView teaserThumb;

  /**
   * A nested binding rather than a view; the included layout's views are reached through it.
   */
  @NonNull
  public final nl.peldalio.databinding.IncludeTimestampBinding timestamp;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView videoPlayIcon;


  /**
   * The fields are final and set only here, so each binding instance stays tied to the views of
   * one inflated row.
   */
  protected RowTagArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout imageFrame, android.widget.FrameLayout mainFrame, nl.velmevo.coreui.views.TGAspectRatioImageView teaserThumb, nl.peldalio.databinding.IncludeTimestampBinding timestamp, android.widget.TextView titleText, android.widget.ImageView videoPlayIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFrame = imageFrame;
    this.mainFrame = mainFrame;
    this.teaserThumb = teaserThumb;
    this.timestamp = timestamp;
    this.titleText = titleText;
    this.videoPlayIcon = videoPlayIcon;
  }

  @NonNull
  public static RowTagArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params to the inflated row but does not
    // receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTagArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTagArticleBinding bind(@NonNull View view) {
    // Returns the binding already recorded on view or builds one for row_tag_article.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTagArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTagArticleBinding>inflateInternal(inflater, R.layout.row_tag_article, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowTagArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowTagArticleBinding>inflateInternal(inflater, R.layout.row_tag_article, null, false, component);
  }

  @Deprecated
  public static RowTagArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTagArticleBinding)bind(component, view, R.layout.row_tag_article);
  }
}
