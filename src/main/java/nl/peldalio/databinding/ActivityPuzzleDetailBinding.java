/*
 * Declares typed handles for the puzzle detail layout, including the bindings of its two included
 * layouts and the bindable TGPuzzleDetailViewModel, plus static factories that inflate or bind
 * R.layout.activity_puzzle_detail. A subclass locates and casts each view, passes them in through
 * the constructor and implements setViewModel, after which getViewModel returns what it stored.
 * The overloads without a component use DataBindingUtil's default component. The overloads that
 * take a component call inflateInternal or the base bind directly.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.peldalio.R;
import nl.peldalio.detail.paywall.PaywallLayoutView;
import nl.peldalio.detail.puzzle.TGPuzzleDetailViewModel;
import nl.peldalio.detail.share.SocialLayoutView;

public abstract class ActivityPuzzleDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout articleDetailFastNewsContainer;

  @NonNull
  public final RecyclerView articleDetailFastNewsList;

  @NonNull
  public final LinearLayout mostRecentPuzzlesContainer;

  @NonNull
  public final RecyclerView mostRecentPuzzlesList;

  @NonNull
  public final TextView mostRecentPuzzlesText;

  @NonNull
  public final PaywallLayoutView paywallLayout;

  /**
   * Holds the binding of the included progress indicator layout rather than a view.
   */
  @NonNull
  public final LayoutCustomProgressIndicatorBinding progress;

  @NonNull
  public final NestedScrollView puzzleDetailContainer;

  @NonNull
  public final TextView puzzleDetailDescription;

  /**
   * Holds the binding of the included extra lead layout, through which its views are reached.
   */
  @NonNull
  public final DetailPeldalioExtraLeadBinding puzzleDetailPremium;

  @NonNull
  public final SocialLayoutView puzzleDetailSocialFirst;

  @NonNull
  public final SocialLayoutView puzzleDetailSocialSecond;

  @NonNull
  public final TextView puzzleDetailTitle;

  @NonNull
  public final WebView puzzleWebView;

  /**
   * Written by the subclass's setViewModel, and null until a model has been set.
   */
  @Bindable
  protected TGPuzzleDetailViewModel mViewModel;

  /**
   * The subclass passes 3 for _localFieldCount, because the two included bindings and the view
   * model are each observed in their own slot.
   */
  public ActivityPuzzleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout articleDetailFastNewsContainer, RecyclerView articleDetailFastNewsList,
      LinearLayout mostRecentPuzzlesContainer, RecyclerView mostRecentPuzzlesList,
      TextView mostRecentPuzzlesText, PaywallLayoutView paywallLayout,
      LayoutCustomProgressIndicatorBinding progress, NestedScrollView puzzleDetailContainer,
      TextView puzzleDetailDescription, DetailPeldalioExtraLeadBinding puzzleDetailPremium,
      SocialLayoutView puzzleDetailSocialFirst, SocialLayoutView puzzleDetailSocialSecond,
      TextView puzzleDetailTitle, WebView puzzleWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDetailFastNewsContainer = articleDetailFastNewsContainer;
    this.articleDetailFastNewsList = articleDetailFastNewsList;
    this.mostRecentPuzzlesContainer = mostRecentPuzzlesContainer;
    this.mostRecentPuzzlesList = mostRecentPuzzlesList;
    this.mostRecentPuzzlesText = mostRecentPuzzlesText;
    this.paywallLayout = paywallLayout;
    this.progress = progress;
    this.puzzleDetailContainer = puzzleDetailContainer;
    this.puzzleDetailDescription = puzzleDetailDescription;
    this.puzzleDetailPremium = puzzleDetailPremium;
    this.puzzleDetailSocialFirst = puzzleDetailSocialFirst;
    this.puzzleDetailSocialSecond = puzzleDetailSocialSecond;
    this.puzzleDetailTitle = puzzleDetailTitle;
    this.puzzleWebView = puzzleWebView;
  }

  /**
   * The subclass in this package registers the model for change notifications, stores it here and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TGPuzzleDetailViewModel viewModel);

  @Nullable
  public TGPuzzleDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPuzzleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPuzzleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPuzzleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPuzzleDetailBinding>inflateInternal(inflater, R.layout.activity_puzzle_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPuzzleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPuzzleDetailBinding>inflateInternal(inflater, R.layout.activity_puzzle_detail, root, attachToRoot, component);
  }

  public static ActivityPuzzleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuzzleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type, so view must come from the puzzle detail layout.
    return (ActivityPuzzleDetailBinding)bind(component, view, R.layout.activity_puzzle_detail);
  }
}
