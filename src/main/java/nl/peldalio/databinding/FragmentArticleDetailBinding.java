/*
 * Abstract binding for fragment_article_detail: its final fields are the screen's views, including
 * nested bindings for included layouts such as the banners, paywall, author and four video items,
 * plus the bindable article detail view model. The constructor only stores the views the subclass
 * found. The static inflate and bind overloads build that subclass from the layout id, using the
 * default DataBindingComponent when none is given. Fields marked @Nullable can be null and must be
 * checked before use.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.velmevo.coreui.views.ReadSpeakerButtonView;
import nl.peldalio.R;
import nl.peldalio.detail.TGArticleDetailItemViewModel;
import nl.peldalio.ui.custom.TGNestedScrollView;

public abstract class FragmentArticleDetailBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout; its views are reached through it, not through this
     * class.
     */
    @NonNull
    public final BodyBlockBannerBinding adDetailBottom;

    @Nullable
    public final BodyBlockBannerBinding adDetailGroupDeal;

    @Nullable
    public final BodyBlockBannerBinding adDetailSidebar;

    @NonNull
    public final LinearLayout articleDetailBlocks;

    @Nullable
    public final LinearLayout articleDetailBlocksContainer;

    @NonNull
    public final View articleDetailChapeau;

    @NonNull
    public final RecyclerView articleDetailFastNewsList;

    @NonNull
    public final LinearLayout articleDetailFastNewsWrapper;

    @NonNull
    public final ProgressBar articleDetailLoadingRelatedArticles;

    @NonNull
    public final FrameLayout articleDetailRelatedArticlesContainer;

    @NonNull
    public final RecyclerView articleDetailRelatedArticlesList;

    @NonNull
    public final TextView articleDetailRelatedArticlesTitle;

    @NonNull
    public final LinearLayout articleDetailRelatedArticlesWrapper;

    @NonNull
    public final FrameLayout articleDetailRoot;

    @NonNull
    public final RecyclerView articleDetailTagsList;

    @NonNull
    public final TextView articleDetailTagsTitle;

    @NonNull
    public final LinearLayout articleDetailTagsWrapper;

    @NonNull
    public final TextView articleDetailTitle;

    /**
     * Typed as TGNestedScrollView and not as a framework scroll view, so callers can use its own
     * members without a cast.
     */
    @NonNull
    public final TGNestedScrollView articleDetailUpperParentScrollview;

    @Nullable
    public final Toolbar articleToolbar;

    @NonNull
    public final IncludePaywallBinding detailPaywall;

    @NonNull
    public final EditText focusViewHack;

    @NonNull
    public final IncludeAuthorBinding includeAuthor;

    @Nullable
    public final RecyclerView infoBlocks;

    @NonNull
    public final FrameLayout mediaPagerFragment;

    @NonNull
    public final TextView mostReadVideoTitle;

    @NonNull
    public final FrameLayout paywallContainer;

    @NonNull
    public final ReadSpeakerButtonView readSpeakerView;

    @Nullable
    public final View relatedArticleSeparatorTop;

    @NonNull
    public final nl.peldalio.detail.share.SocialLayoutView socialBottom;

    @Nullable
    public final LinearLayout socialContainer;

    @NonNull
    public final View socialSeparatorTop;

    @NonNull
    public final nl.peldalio.detail.share.SocialLayoutView socialTop;

    @NonNull
    public final LinearLayout videoBlock;

    /**
     * Four separate bindings of the same item layout, one for each fixed slot, instead of a list.
     */
    @NonNull
    public final ArticleDetailVideoBlockItemBinding videoItem1;

    @NonNull
    public final ArticleDetailVideoBlockItemBinding videoItem2;

    @NonNull
    public final ArticleDetailVideoBlockItemBinding videoItem3;

    @NonNull
    public final ArticleDetailVideoBlockItemBinding videoItem4;

    @NonNull
    public final ImageView videoPlayerPlayicon;

    @Bindable
    protected TGArticleDetailItemViewModel mViewModel;

    /**
     * Parameters follow the field names in alphabetical order and must match the casts the
     * subclass makes; swapping two arguments of the same type would still compile.
     */
    public FragmentArticleDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BodyBlockBannerBinding adDetailBottom,
        BodyBlockBannerBinding adDetailGroupDeal, BodyBlockBannerBinding adDetailSidebar,
        LinearLayout articleDetailBlocks, LinearLayout articleDetailBlocksContainer,
        View articleDetailChapeau, RecyclerView articleDetailFastNewsList,
        LinearLayout articleDetailFastNewsWrapper, ProgressBar articleDetailLoadingRelatedArticles,
        FrameLayout articleDetailRelatedArticlesContainer,
        RecyclerView articleDetailRelatedArticlesList, TextView articleDetailRelatedArticlesTitle,
        LinearLayout articleDetailRelatedArticlesWrapper, FrameLayout articleDetailRoot,
        RecyclerView articleDetailTagsList, TextView articleDetailTagsTitle,
        LinearLayout articleDetailTagsWrapper, TextView articleDetailTitle,
        TGNestedScrollView articleDetailUpperParentScrollview, Toolbar articleToolbar,
        IncludePaywallBinding detailPaywall, EditText focusViewHack, IncludeAuthorBinding includeAuthor,
        RecyclerView infoBlocks, FrameLayout mediaPagerFragment, TextView mostReadVideoTitle,
        FrameLayout paywallContainer, ReadSpeakerButtonView readSpeakerView,
        View relatedArticleSeparatorTop,
        nl.peldalio.detail.share.SocialLayoutView socialBottom, LinearLayout socialContainer,
        View socialSeparatorTop, nl.peldalio.detail.share.SocialLayoutView socialTop,
        LinearLayout videoBlock, ArticleDetailVideoBlockItemBinding videoItem1,
        ArticleDetailVideoBlockItemBinding videoItem2, ArticleDetailVideoBlockItemBinding videoItem3,
        ArticleDetailVideoBlockItemBinding videoItem4, ImageView videoPlayerPlayicon) {
        // _localFieldCount tells ViewDataBinding how many observed local fields the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain assignments with no checks, so keeping @NonNull true is up to the
        // caller.
        this.adDetailBottom = adDetailBottom;
        this.adDetailGroupDeal = adDetailGroupDeal;
        this.adDetailSidebar = adDetailSidebar;
        this.articleDetailBlocks = articleDetailBlocks;
        this.articleDetailBlocksContainer = articleDetailBlocksContainer;
        this.articleDetailChapeau = articleDetailChapeau;
        this.articleDetailFastNewsList = articleDetailFastNewsList;
        this.articleDetailFastNewsWrapper = articleDetailFastNewsWrapper;
        this.articleDetailLoadingRelatedArticles = articleDetailLoadingRelatedArticles;
        this.articleDetailRelatedArticlesContainer = articleDetailRelatedArticlesContainer;
        this.articleDetailRelatedArticlesList = articleDetailRelatedArticlesList;
        this.articleDetailRelatedArticlesTitle = articleDetailRelatedArticlesTitle;
        this.articleDetailRelatedArticlesWrapper = articleDetailRelatedArticlesWrapper;
        this.articleDetailRoot = articleDetailRoot;
        this.articleDetailTagsList = articleDetailTagsList;
        this.articleDetailTagsTitle = articleDetailTagsTitle;
        this.articleDetailTagsWrapper = articleDetailTagsWrapper;
        this.articleDetailTitle = articleDetailTitle;
        this.articleDetailUpperParentScrollview = articleDetailUpperParentScrollview;
        this.articleToolbar = articleToolbar;
        this.detailPaywall = detailPaywall;
        this.focusViewHack = focusViewHack;
        this.includeAuthor = includeAuthor;
        this.infoBlocks = infoBlocks;
        this.mediaPagerFragment = mediaPagerFragment;
        this.mostReadVideoTitle = mostReadVideoTitle;
        this.paywallContainer = paywallContainer;
        this.readSpeakerView = readSpeakerView;
        this.relatedArticleSeparatorTop = relatedArticleSeparatorTop;
        this.socialBottom = socialBottom;
        this.socialContainer = socialContainer;
        this.socialSeparatorTop = socialSeparatorTop;
        this.socialTop = socialTop;
        this.videoBlock = videoBlock;
        this.videoItem1 = videoItem1;
        this.videoItem2 = videoItem2;
        this.videoItem3 = videoItem3;
        this.videoItem4 = videoItem4;
        this.videoPlayerPlayicon = videoPlayerPlayicon;
    }

    /**
     * Left to the subclass; getViewModel reads back only mViewModel, so the subclass must store
     * the value there for the getter to return it.
     */
    public abstract void setViewModel(@Nullable TGArticleDetailItemViewModel viewModel);

    @Nullable
    public TGArticleDetailItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root itself and no
        // parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_article_detail and creates the binding; if
        // attachToRoot is true, the view is added to root.
        return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, root, attachToRoot, component);
    }

    public static FragmentArticleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's layout being fragment_article_detail, since the layout id
        // decides which binding class gets built.
        return (FragmentArticleDetailBinding)bind(component, view, R.layout.fragment_article_detail);
    }
}
