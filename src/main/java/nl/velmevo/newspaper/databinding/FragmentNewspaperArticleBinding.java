/*
 * Binds the fragment_newspaper_article layout to final fields. It holds a FrameLayout root with a
 * scrolling content view, an article WebView, an image ViewPager2 inside a NestedScrollableHost,
 * and a read-speaker play/pause button. inflate hands the layout root to bind, which finds each
 * child by ID and throws, naming the first one it cannot find. The root is exposed twice, as
 * rootView and as newspaperArticleRoot.
 */
package nl.velmevo.newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import nl.velmevo.newspaper.R;
import nl.velmevo.coreui.views.ReadSpeakerButtonView;
import nl.velmevo.newspapernew.views.scroll.NestedScrollableHost;

public final class FragmentNewspaperArticleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewPager2 articleImagesViewPager;

  @NonNull
  public final NestedScrollableHost articleImagesViewPagerContainer;

  @NonNull
  public final WebView articleWebView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FrameLayout newspaperArticleRoot;

  @NonNull
  public final ReadSpeakerButtonView readSpeakerPlayPauseButton;

  public FragmentNewspaperArticleBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 articleImagesViewPager,
      @NonNull NestedScrollableHost articleImagesViewPagerContainer,
      @NonNull WebView articleWebView, @NonNull NestedScrollView content,
      @NonNull FrameLayout newspaperArticleRoot,
      @NonNull ReadSpeakerButtonView readSpeakerPlayPauseButton) {
    this.rootView = rootView;
    this.articleImagesViewPager = articleImagesViewPager;
    this.articleImagesViewPagerContainer = articleImagesViewPagerContainer;
    this.articleWebView = articleWebView;
    this.content = content;
    this.newspaperArticleRoot = newspaperArticleRoot;
    this.readSpeakerPlayPauseButton = readSpeakerPlayPauseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewspaperArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewspaperArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, not parent. parent is only used for
    // layout params here and is added to below, so it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_newspaper_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewspaperArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to search for in id, so breaking out of the block
    // carries that ID to the message after it.
    missingId: {
      id = R.id.article_images_view_pager;
      ViewPager2 articleImagesViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (articleImagesViewPager == null) {
        break missingId;
      }

      id = R.id.article_images_view_pager_container;
      // The pager and its host are two separate lookups from the root. Both must exist, and the
      // host must be a NestedScrollableHost for the cast to succeed.
      NestedScrollableHost articleImagesViewPagerContainer = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
      if (articleImagesViewPagerContainer == null) {
        break missingId;
      }

      id = R.id.article_web_view;
      WebView articleWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (articleWebView == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This field is the root itself, so it is cast rather than searched for and needs no
      // missing-view check. It is the same object passed as rootView.
      FrameLayout newspaperArticleRoot = (FrameLayout) rootView;

      id = R.id.read_speaker_play_pause_button;
      ReadSpeakerButtonView readSpeakerPlayPauseButton = (ReadSpeakerButtonView) ViewBindings.findChildViewById(rootView, id);
      if (readSpeakerPlayPauseButton == null) {
        break missingId;
      }

      return new FragmentNewspaperArticleBinding((FrameLayout) rootView, articleImagesViewPager,
          articleImagesViewPagerContainer, articleWebView, content, newspaperArticleRoot,
          readSpeakerPlayPauseButton);
    }
    // Only reached after a break, with id holding one of the five IDs searched above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
