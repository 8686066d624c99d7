/*
 * Binds the activity_newspaper_article_pager layout, a ConstraintLayout root with an app bar, a
 * toolbar and a ViewPager2 for articles, to final fields. inflate produces the root and bind fills
 * the fields by ID lookup, failing with the name of the first view it cannot find.
 */
package nl.velmevo.newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import nl.velmevo.newspaper.R;

public final class ActivityNewspaperArticlePagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager2 articlePager;

  @NonNull
  public final ConstraintLayout newspaperPagerRoot;

  @NonNull
  public final Toolbar toolbar;

  public ActivityNewspaperArticlePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ViewPager2 articlePager,
      @NonNull ConstraintLayout newspaperPagerRoot, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.articlePager = articlePager;
    this.newspaperPagerRoot = newspaperPagerRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewspaperArticlePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewspaperArticlePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. attachToParent then adds the
    // root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_newspaper_article_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewspaperArticlePagerBinding bind(@NonNull View rootView) {
    int id;
    // The checks run app bar, pager, toolbar. id always holds the ID being searched, so the
    // message after the block names the one that failed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.articlePager;
      ViewPager2 articlePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (articlePager == null) {
        break missingId;
      }

      // The root view itself is this field, so it takes a cast instead of a lookup and cannot be
      // reported missing. It and rootView hold the same object.
      ConstraintLayout newspaperPagerRoot = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNewspaperArticlePagerBinding((ConstraintLayout) rootView, appBar,
          articlePager, newspaperPagerRoot, toolbar);
    }
    // Turns the int ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
