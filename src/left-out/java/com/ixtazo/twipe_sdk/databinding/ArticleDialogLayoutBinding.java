package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;
import com.ixtazo.twipe_sdk.internal.view.pager.TouchDisableableViewPager;

/**
 * Binds the article dialog layout, whose RelativeLayout root holds the article pager, navigation
 * and action buttons, category and enrichment texts, and two clickable side strips. inflate builds
 * the layout unattached, adds it to the parent only when asked, then calls bind. bind looks up
 * fourteen child views in a fixed order through ViewBindings.findChildViewById, which searches the
 * views under the root and not the root itself, so the root is used directly for both rootView and
 * layoutRoot. The first missing view stops the lookups, and its resource name is put in a
 * NullPointerException; otherwise the constructor stores every reference, and the root must be a
 * RelativeLayout or the casts fail.
 */
public final class ArticleDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout articleLightBoxLayout;

  @NonNull
  public final Button btnEnrichment;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonFontChange;

  @NonNull
  public final ImageButton buttonForward;

  @NonNull
  public final ImageButton buttonRead;

  @NonNull
  public final ImageButton buttonShare;

  @NonNull
  public final LinearLayout clickableRight;

  @NonNull
  public final LinearLayout cliclableLeft;

  /**
   * Holds the same object as rootView, because bind casts the root for both.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtNumberEnrichments;

  /**
   * The custom pager type from this SDK, found under the resource id view_pager.
   */
  @NonNull
  public final TouchDisableableViewPager viewPager;

  /**
   * Stores the references as given with no checks; bind is the path that makes sure each of them
   * was found.
   */
  public ArticleDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout articleLightBoxLayout, @NonNull Button btnEnrichment,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonClose,
      @NonNull ImageButton buttonFontChange, @NonNull ImageButton buttonForward,
      @NonNull ImageButton buttonRead, @NonNull ImageButton buttonShare,
      @NonNull LinearLayout clickableRight, @NonNull LinearLayout cliclableLeft,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout linearLayout1,
      @NonNull TextView txtCategory, @NonNull TextView txtNumberEnrichments,
      @NonNull TouchDisableableViewPager viewPager) {
    this.rootView = rootView;
    this.articleLightBoxLayout = articleLightBoxLayout;
    this.btnEnrichment = btnEnrichment;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.buttonFontChange = buttonFontChange;
    this.buttonForward = buttonForward;
    this.buttonRead = buttonRead;
    this.buttonShare = buttonShare;
    this.clickableRight = clickableRight;
    this.cliclableLeft = cliclableLeft;
    this.layoutRoot = layoutRoot;
    this.linearLayout1 = linearLayout1;
    this.txtCategory = txtCategory;
    this.txtNumberEnrichments = txtNumberEnrichments;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the root returned is the layout's own view;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.article_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this fixed order, so when several views are missing, only the first one
    // in the order is named in the error.
    missingId: {
      id = R.id.articleLightBoxLayout;
      LinearLayout articleLightBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLightBoxLayout == null) {
        break missingId;
      }

      id = R.id.btnEnrichment;
      Button btnEnrichment = ViewBindings.findChildViewById(rootView, id);
      if (btnEnrichment == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonFontChange;
      ImageButton buttonFontChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonFontChange == null) {
        break missingId;
      }

      id = R.id.buttonForward;
      ImageButton buttonForward = ViewBindings.findChildViewById(rootView, id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.buttonRead;
      ImageButton buttonRead = ViewBindings.findChildViewById(rootView, id);
      if (buttonRead == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      ImageButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.clickableRight;
      LinearLayout clickableRight = ViewBindings.findChildViewById(rootView, id);
      if (clickableRight == null) {
        break missingId;
      }

      // The id is spelled cliclableLeft here and must match the layout exactly, or this lookup
      // fails.
      id = R.id.cliclableLeft;
      LinearLayout cliclableLeft = ViewBindings.findChildViewById(rootView, id);
      if (cliclableLeft == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so this view can never be reported
      // missing, but the cast needs a RelativeLayout root.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtNumberEnrichments;
      TextView txtNumberEnrichments = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberEnrichments == null) {
        break missingId;
      }

      // The field is named viewPager while its layout id is view_pager.
      id = R.id.view_pager;
      TouchDisableableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutRoot.
      return new ArticleDialogLayoutBinding((RelativeLayout) rootView, articleLightBoxLayout,
          btnEnrichment, buttonBack, buttonClose, buttonFontChange, buttonForward, buttonRead,
          buttonShare, clickableRight, cliclableLeft, layoutRoot, linearLayout1, txtCategory,
          txtNumberEnrichments, viewPager);
    }
    // getResourceName turns the stored id into the package, type and entry name of the missing
    // view, which becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
