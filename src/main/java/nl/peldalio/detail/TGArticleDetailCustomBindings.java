/*
 * Data binding adapters for the article detail screen turn HTML strings and bullet or numbered
 * lists into text with tappable links. They also inflate one bound layout per body block into a
 * container and then resize the tagged text, select ViewPager pages, fill article lists in
 * RecyclerViews, load video thumbnails, and show a Snackbar for error codes. Both text adapters
 * route link taps the same way: a URL that yields only a current-format article identifier goes to
 * the OnArticleClickedListener, and anything else opens in the browser. The class keeps no state
 * except the SCALABLE_FONT constant. setBlocks resizes only the TextViews that the inflated
 * layouts tag with that constant.
 */
package nl.peldalio.detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.velmevo.core.R;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.core.models.Font;
import nl.velmevo.core.models.FontScale;
import nl.velmevo.coreui.articleAdapter.ArticleItem;
import nl.velmevo.coreui.articleAdapter.ArticlesAdapter;
import nl.velmevo.coreui.utils.LineItemDecoration;
import nl.velmevo.data.extensions.ArticleExtensionsKt;
import nl.peldalio.TGApplication;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.extensions.TGViewExtensionsKt;
import nl.peldalio.models.bodyblocks.EmbedBlock;
import nl.peldalio.models.bodyblocks.TGBannerBlock;
import nl.peldalio.models.bodyblocks.TGBodyBlock;
import nl.peldalio.models.bodyblocks.TGIFrameBlock;
import nl.peldalio.models.bodyblocks.TGInlineRelatedArticlesBlock;
import nl.peldalio.ui.custom.TGLinkMovementMethod;
import nl.peldalio.utils.TGBodyBlockUtils;
import nl.peldalio.utils.TGUtils;

import timber.log.Timber;

/**
 * Every adapter is static, so data binding calls it without creating an instance.
 */
public class TGArticleDetailCustomBindings {

    /**
     * Tag value that layouts put on TextViews whose size and colour setBlocks should override; it
     * is compared with equals against each view's tag.
     */
    public static final String SCALABLE_FONT = "font_scalable";

    /**
     * Load basic HTML into a TextView.
     *
     * @param textView         target TextView
     * @param html             input
     * @param location         optional location string, prepended to the html
     * @param articleClickedListener OnArticleClickedListener
     */
    @BindingAdapter(value = {"htmlContent", "location", "articleClicked"}, requireAll = false)
    public static void loadHtml(TextView textView,
                                String html,
                                String location,
                                final OnArticleClickedListener articleClickedListener) {
        // Null or empty HTML leaves the TextView's current text untouched instead of clearing it.
        if (html == null || html.isEmpty()) {
            return;
        }

        // prepend location
        if (location != null) {
            // For example location "utrecht" and html "<p>Text</p>" become "UTRECHT -
            // <p>Text</p>", so the prefix is parsed together with the body.
            html = location.toUpperCase() + " - " + html;
        }

        // replace date placeholder
        if (html.contains("%1$t")) {
            // Only the %1$t date conversions in the html go through String.format. Every
            // such conversion is filled from the current date and time.
            GregorianCalendar now = new GregorianCalendar();
            // The pattern takes %1$t plus exactly one letter, such as %1$tY or %1$td; other
            // percent sequences never reach String.format.
            Matcher matcher = Pattern.compile("%1\\$t[a-zA-Z]").matcher(html);
            StringBuffer result = new StringBuffer();
            while (matcher.find()) {
                // quoteReplacement keeps any $ or backslash in the formatted text from being read
                // as a group reference; a letter that is not a valid date conversion makes
                // String.format throw.
                matcher.appendReplacement(result, Matcher.quoteReplacement(String.format(matcher.group(), now)));
            }
            // appendTail copies the text after the last match; without it everything after the
            // final placeholder would be lost.
            matcher.appendTail(result);
            html = result.toString();
        }

        // The parsed spans are copied into a mutable builder, which makeLinkClickable receives for
        // each URLSpan.
        CharSequence sequence = TGUtils.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);

        // Collects every URLSpan over the whole parsed text; with no links the loop does nothing
        // and plain text is set.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);

        for (final URLSpan span : urls) {
            TGUtils.makeLinkClickable(strBuilder, span, new ClickableSpan() {
                @Override
                public void onClick(View view) {

                    Context context = view.getContext();

                    long identifierLegacy = TGUtils.getIdentifierFromLegacyPeldalioUrl(span.getURL());
                    int identifier = TGUtils.getIdentifierFromPeldalioUrl(span.getURL());

                    // A legacy identifier other than -1, or a current identifier of -1, opens the
                    // browser. For example legacy -1 and identifier 123 calls articleClicked(123),
                    // while legacy 456 opens the browser whatever the current result is.
                    if (identifierLegacy != -1 || identifier == -1) {
                        TGUtils.openUrlInBrowser(context, Uri.parse(span.getURL()));
                    } else {
                        // The tap is dropped silently when the view has no activity or no listener
                        // was bound, since requireAll = false makes the listener optional.
                        if (TGUtils.getActivity(view) != null && articleClickedListener != null) {
                            articleClickedListener.articleClicked(identifier);
                        }

                    }
                }

                @Override
                public void updateDrawState(final TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    // Keeps the link styling from the superclass but removes the underline.
                    textPaint.setUnderlineText(false);
                }
            });
        }

        textView.setText(strBuilder);
        // A movement method is needed for taps on ClickableSpans to reach onClick.
        textView.setMovementMethod(new TGLinkMovementMethod());
    }

    /**
     * set body blocks in layout.
     * <p/>
     * We first remove all views from the layout and add new ones as required
     * The resulting layout contains those views inflated with their own binding.
     *
     * @param view            the ViewGroup.
     * @param fontScale       FontScale
     * @param defaultTextSize default text size
     * @param isTablet        whether the device is a tablet
     * @param blocks          body block objects
     * @param blocksNavigator the blocks navigator.
     * @param article         the Article object.
     * @param location        a location string bound to the inflated blocks.
     */
    @BindingAdapter(value = {"fontScale", "defaultTextSize", "isTablet", "blocks", "blocksNavigator", "article", "location", "introBlocks", "textColor", "consentManager"}, requireAll = false)
    public static <T> void setBlocks(View view, FontScale fontScale, float defaultTextSize, boolean isTablet, List<T> blocks, ITGArticleDetailNavigator blocksNavigator, Article article, String location, boolean introBlocks, int textColor, ConsentManager consentManager) {

        // Only a ViewGroup can host the inflated blocks; any other view is left alone.
        if (!(view instanceof ViewGroup)) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) view;
        // Children are removed first, so each rebind replaces the blocks instead of appending to
        // them, and a null or empty list leaves the container empty.
        viewGroup.removeAllViews();

        if (blocks == null || blocks.size() == 0) {
            return;
        }

        Context context = view.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return;
        }

        // The raw list, of any element type, is converted with the article and ConsentManager, and
        // only the result of groupHtmlBodyBlocks is rendered.
        List<TGBodyBlock> bodyBlocks = TGBodyBlockUtils.remapBlocks(blocks, article, consentManager);
        List<TGBodyBlock> groupedBlocks = TGBodyBlockUtils.groupHtmlBodyBlocks(bodyBlocks);

        for (TGBodyBlock block : groupedBlocks) {

            int layoutId = block.getLayoutResId();

            // A layout id of 0 gives the block no view at all.
            if (layoutId == 0) {
                continue;
            }

            ViewDataBinding binding;

            try {
                // attachToRoot true adds each root to viewGroup as it is inflated, so children
                // follow the order of groupedBlocks.
                binding = DataBindingUtil.inflate(inflater, layoutId, viewGroup, true);
            } catch (IllegalArgumentException ex) {
                Timber.e(ex);
                continue;
            }

            // Data binding variable ids used by the body block layouts.
            binding.setVariable(8, block);
            // setVariable returns false and changes nothing when a layout lacks that variable, so
            // every block layout can receive the same shared set.
            binding.setVariable(45, location);
            binding.setVariable(56, ArticleExtensionsKt.isPartnerContent(article));
            binding.setVariable(38, introBlocks);
            binding.setVariable(2, article);

            if(block instanceof TGBannerBlock){
                TGBannerBlock tgBlock = (TGBannerBlock)block;
                View bannerView = binding.getRoot();
                // A generated id gives each banner root a distinct id even when several banners
                // use the same layout; the tag carries its ad position.
                bannerView.setId(View.generateViewId());
                bannerView.setTag(tgBlock.getAdPosition());
            }

            // Bind the IFrame height, converted to pixels when positive.
            if (block instanceof TGIFrameBlock) {
                TGIFrameBlock tgBlock = (TGIFrameBlock)block;
                int height = tgBlock.getHeight();
                // Heights of zero or below are not converted and reach the layout as they are.
                if (height > 0) {
                    height = Math.round(TGViewExtensionsKt.toPixels(height, context));
                }
                binding.setVariable(34, height);
            }

            if (block instanceof TGInlineRelatedArticlesBlock) {
                TGInlineRelatedArticlesBlock block1 = (TGInlineRelatedArticlesBlock) block;
                binding.setVariable(6, block1.getData().getArticleUid());
                binding.setVariable(5, block1.getType());
            }

            // Without a navigator the variable is not set, leaving whatever the layout already
            // holds.
            if (blocksNavigator != null) {
                binding.setVariable(51, blocksNavigator);
            }

            if (block instanceof EmbedBlock) {
                binding.setVariable(8, block);
            }

            // Applies the variables now instead of on the next frame, so the views are filled
            // before the text pass below walks them.
            binding.executePendingBindings();
        }

        // SMALL and LARGE read integer resources; any other FontScale, or null, keeps
        // defaultTextSize.
        float newTextSize = defaultTextSize;
        if (fontScale == FontScale.SMALL) {
            newTextSize = context.getResources().getInteger(R.integer.article_text_small);
        } else if (fontScale == FontScale.LARGE) {
            newTextSize = context.getResources().getInteger(R.integer.article_text_large);
        }

        // Apply text size and colour to the TextViews tagged as scalable.
        Iterable<View> views = TGUtils.traverseView(view);

        // Walks the views that traverseView returns for the container; only TextViews whose tag
        // equals SCALABLE_FONT are changed.
        for (View currentView : views) {
            Object tag = currentView.getTag();

            // setTextSize with a single float uses scaled pixels (sp).
            if (tag != null && tag.equals(SCALABLE_FONT) && (currentView instanceof TextView)) {
                ((TextView) currentView).setTextSize(newTextSize);
                // 0 means no colour was bound, so the layout's colour stays; as a result fully
                // transparent black can never be applied.
                if (textColor != 0) {
                    ((TextView) currentView).setTextColor(textColor);
                }
            }
        }
    }

    /**
     * Picks one of four font names: sans gives Bold or Light, serif gives NotoSerifBold or
     * NotoSerifRegular. For example isSans false and isBold true gives NotoSerifBold.
     */
    public static String getBodyFont(boolean isSans, boolean isBold) {
        return isSans ? (isBold ? Font.Bold.getFontName() : Font.Light.getFontName())
                : (isBold ? Font.NotoSerifBold.getFontName() : Font.NotoSerifRegular.getFontName());
    }

    @BindingAdapter(value = {"bullets", "numbers", "articleClicked"}, requireAll = false)
    public static void setBullets(TextView textView, List<String> bullets, List<String> numbers, final OnArticleClickedListener articleClickedListener) {

        // Returns only when both lists are null or empty; one non-empty list is enough to replace
        // the text.
        if ((bullets == null || bullets.isEmpty()) && (numbers == null || numbers.isEmpty())) {
            return;
        }

        SpannableStringBuilder strBuilder = new SpannableStringBuilder("");

        if (bullets != null) {
            for (String s : bullets) {
                // Each bullet line is the bullet sign, two tabs, the parsed item and a newline, so
                // the text always ends with a newline.
                strBuilder.append("•\t\t").append(TGUtils.fromHtml(s)).append("\n");
            }
        }

        if (numbers != null) {
            // Numbering starts at 1 and covers only the numbers list, which comes after all
            // bullets: ["a","b"] gives the lines "1.\ta" and "2.\tb".
            int i = 0;
            for (String s : numbers) {
                i++;
                strBuilder.append(String.valueOf(i)).append(".\t").append(TGUtils.fromHtml(s)).append("\n");
            }
        }

        // Links from every item are collected over the combined text and routed exactly as in
        // loadHtml.
        URLSpan[] urls = strBuilder.getSpans(0, strBuilder.length(), URLSpan.class);

        for (final URLSpan span : urls) {
            TGUtils.makeLinkClickable(strBuilder, span, new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Context context = view.getContext();
                    long identifierLegacy = TGUtils.getIdentifierFromLegacyPeldalioUrl(span.getURL());
                    int identifier = TGUtils.getIdentifierFromPeldalioUrl(span.getURL());

                    if (identifierLegacy != -1 || identifier == -1) {
                        TGUtils.openUrlInBrowser(context, Uri.parse(span.getURL()));
                    } else {
                        if (TGUtils.getActivity(view) != null && articleClickedListener != null) {
                            articleClickedListener.articleClicked(identifier);
                        }

                    }
                }

                @Override
                public void updateDrawState(final TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    textPaint.setUnderlineText(false);
                }
            });
        }

        textView.setText(strBuilder);
        textView.setMovementMethod(new TGLinkMovementMethod());
    }

    @BindingAdapter("currentItem")
    public static void setCurrentItem(ViewPager viewPager, int position) {
        // -1 leaves the pager on its current page; any other position is selected.
        if (position != -1) {
            viewPager.setCurrentItem(position);
        }
    }

    @BindingAdapter("currentItemTablet")
    public static void setCurrentItemTablet(ViewPager viewPager, int position) {
        // On phones, as reported by TGApplication.isTablet(), this attribute does nothing.
        if (TGApplication.isTablet() && position != -1) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Binds a list of fast news articles to the respective (fragment)'s recycler view adapter.
     *
     * @param recyclerView fast news recycler view
     * @param articleItems possibly null list of articles, if so nothing is bound
     */
    @BindingAdapter({"fastNews"})
    public static void setFastNewsArticles(RecyclerView recyclerView, List<ArticleItem> articleItems) {
        // Null or empty leaves the RecyclerView untouched, with no layout manager or decoration
        // set here.
        if (articleItems == null || articleItems.isEmpty()) {
            return;
        }

        Context context = recyclerView.getContext();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new LineItemDecoration(context));

        // The adapter must already be set and be an ArticlesAdapter. With none, the setup above
        // still happens but no items are submitted.
        ArticlesAdapter articlesAdapter = (ArticlesAdapter) recyclerView.getAdapter();
        if (articlesAdapter == null) {
            return;
        }

        articlesAdapter.submitList(articleItems);

    }

    /**
     * Binds a list of related articles (fragment)'s recycler view adapter.
     *
     * Depending on the related_articles_grid resource - either a list or a grid is shown.
     *
     * @param recyclerView related articles recycler
     * @param articleItems related articles list of articles
     */
    @BindingAdapter({"relatedArticles"})
    public static void setRelatedArticles(RecyclerView recyclerView, List<ArticleItem> articleItems) {
        if (articleItems == null || articleItems.isEmpty()) {
            return;
        }

        Context context = recyclerView.getContext();
        ArticlesAdapter articlesAdapter = (ArticlesAdapter) recyclerView.getAdapter();
        // The boolean resource chooses between a two-column grid and a vertical list, so resource
        // qualifiers can give different layouts.
        boolean grid = context.getResources().getBoolean(R.bool.related_articles_grid);

        if (grid) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        // The layout manager is set before this check, so it is applied even when no adapter
        // exists yet.
        if (articlesAdapter == null) {
            return;
        }

        articlesAdapter.submitList(articleItems);

    }

    @BindingAdapter("youtubeId")
    public static void setYoutubeId(ImageView imageView, final String id) {

        // A null or empty id loads no image and sets no click listener.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        final Context context = imageView.getContext();

        // The thumbnail URL comes from the youtube_image_url format string, with the id as its
        // argument.
        String url = context.getString(R.string.youtube_image_url, id);
        Picasso.get()
                .load(url)
                .into(imageView);

        // The context is captured once here and reused for every click.
        imageView.setOnClickListener(view -> openYoutube(id, context, view));
    }

    public static void openYoutube(String id, Context context, View view) {
        // The watch link is built by appending the id to the short video host.
        String url = "https://youtu.be/" + id;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Snackbar dismisses itself when its action is clicked, so this handler needs no body.
     */
    public static void dismissError(View view) {
    }

    @BindingAdapter(value = {"errorMessage", "errorCode"}, requireAll = false)
    public static void showMessageIfError(View view, String errorMessage, Integer errorCode) {
        // The message text is only a trigger: it is never shown, and the code alone chooses the
        // string.
        if (errorMessage == null) {
            return;
        }

        // A null or zero code shows nothing, which also keeps the switch from unboxing null.
        if (errorCode == null || 0 == errorCode) {
            return;
        }

        Resources resources = view.getResources();
        String errorMessageToShow;

        // -1 and any unlisted code give the generic message, 503 and 504 the service one, 204 no
        // articles, 400 no internet, and 404 article missing. For example 500 falls through to
        // default.
        switch (errorCode) {
            case -1:
                errorMessageToShow = resources.getString(R.string.error_message_generic);
                break;
            case 503:
            case 504:
                errorMessageToShow = resources.getString(R.string.error_message_service_not_available_for_now);
                break;
            case 204:
                errorMessageToShow = resources.getString(R.string.error_message_no_articles_found);
                break;
            case 400:
                errorMessageToShow = resources.getString(R.string.error_message_no_internet_for_now);
                break;
            case 404:
                errorMessageToShow = resources.getString(R.string.error_message_article_missing);
                break;
            default:
                errorMessageToShow = resources.getString(R.string.error_message_generic);

        }

        // The Snackbar is anchored on the bound view and offers an OK action.
        Snackbar.make(view, errorMessageToShow, Snackbar.LENGTH_LONG)
                .setAction("OK", TGArticleDetailCustomBindings::dismissError)
                .show();
    }
}
