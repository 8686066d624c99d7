/*
 * Builds and shows one article page inside a WebView from database records. The constructor's
 * `init` looks up the article content, its text item, page, image items and publication, turns on
 * JavaScript and file access, and installs the two clients. `refreshContent` then loads an HTML
 * template on a background thread, fills its `@...@` placeholders (full image, gallery, style,
 * font size, text, author) with the fill methods, and posts the finished HTML back to the view's
 * thread. The page reports touches through JavaScript alerts: the chrome client times them and, on
 * a short tap, calls `showImageViewer`, which hands viewer arguments to the listener. Link clicks
 * go to the listener while a network connection exists.
 */
package com.ixtazo.twipe_sdk.internal.ui.lightbox.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.ixtazo.twipe_sdk.exposed.ReplicaReaderConfigurator;
import com.ixtazo.twipe_sdk.internal.ui.image.root.ImageViewerFragmentArguments;
import com.ixtazo.twipe_sdk.internal.ui.web.ArticleWebViewArguments;
import com.ixtazo.twipe_sdk.old.api.helper.ContentHelper;
import com.ixtazo.twipe_sdk.old.api.helper.PublicationHelper;
import com.ixtazo.twipe_sdk.old.api.helper.PublicationPageHelper;
import com.ixtazo.twipe_sdk.old.api.manager.TWAppManager;
import com.ixtazo.twipe_sdk.old.api.model.TWContentItem;
import com.ixtazo.twipe_sdk.old.data.database.model.Content;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentItem;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentPackagePublication;
import com.ixtazo.twipe_sdk.old.data.database.model.PublicationPage;
import com.ixtazo.twipe_sdk.old.data.database.model.PublicationPageContent;
import com.ixtazo.twipe_sdk.old.utils.FontSizeManager;
import com.ixtazo.twipe_sdk.old.utils.TWUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ArticleWebView extends WebView {

    /**
     * Filled once by `init` and then read, without further lookups, by the fill methods that
     * `refreshContent` runs on its worker thread.
     */
    public Content articleContent;
    public ContentItem textContentItem;
    public PublicationPage publicationPage;
    public List<ContentItem> imageContentItems;
    public ContentPackagePublication publication;

    public ArticleWebViewListener listener;
    public PublicationPageContent pageContent;
    /**
     * Assigned only after `init` returns, so it is still null while `init` runs; `showImageViewer`
     * is its only user and is reached only from page alerts.
     */
    public Handler handler;


    public ArticleWebView(@NonNull Context context, @NonNull final PublicationPageContent pageContent) {
        super(context);
        // `init` already starts the background render through `refreshContent`, so rendering
        // begins before `handler` exists.
        init(pageContent);
        handler = new Handler();
    }

    /**
     * May stay null; every call site checks it, and events that arrive while it is null are
     * dropped.
     */
    public void setListener(ArticleWebViewListener listener) {
        this.listener = listener;
    }

    public static String replacePlaceholder(String placeholder, String content, String targetString) {
        String result;
        if (content != null && !content.isEmpty()) {
            result = targetString.replace(placeholder, content);
        } else {
            result = targetString.replace(placeholder, "");
        }
        return result;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init(@NonNull final PublicationPageContent content) {
        // These database lookups run on the calling thread. `articleContent` must be found,
        // because its ID is dereferenced on the next line.
        articleContent = ContentHelper.getContentForContentID(content.getContentID(), getContext());
        textContentItem = ContentHelper.getTextContentItem((int) articleContent.getContentID(), getContext());
        publicationPage = PublicationPageHelper.getPublicationPageForId(content.getPublicationPageID(), getContext());
        imageContentItems = ContentHelper.getImageContentItems(content.getContentID(), getContext());
        publication = PublicationHelper.publicationForPublicationId(content.getPublicationID(), getContext());
        pageContent = content;
        // JavaScript carries the touch alerts and the gallery script; file access lets the page
        // load image files by local path.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        this.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("ArticleWebView", "ARTICLE DETAIL " + url);

                // With a network connection the URL goes to the listener and `true` stops this
                // view from navigating, even when no listener is set. Offline, `false` lets this
                // WebView load the URL itself.
                if (TWUtils.haveNetworkConnection(getContext())) {

                    if (listener != null)
                    listener.onArticleWebViewOpenNewWebView(new ArticleWebViewArguments(url, null));

                    return true;
                } else {
                    return false;
                }
            }
        });

        this.setWebChromeClient(new WebChromeClient() {
            // Shared across alert calls; it stays 0 until the first "touchStart", so an end
            // message before any start is never treated as a tap.
            public long touchStartTime;

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Log.d("ArticleWebView", "message " + message);
                // The page's alert protocol: "touchStart", "touchMove", and any other text is a
                // touch end that carries an image index.
                if ("touchStart".equals(message)) {
                    touchStartTime = System.currentTimeMillis();
                    Log.d("ArticleWebView", "touch start " + message);
                    // Stops the parent from stealing the gesture while a finger is on the article.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Each branch confirms the alert, and returning `true` suppresses the default
                    // dialog, so the page's `alert` returns at once.
                    result.confirm();

                } else if ("touchMove".equals(message)) {
                    Log.d("ArticleWebView", "touch end " + message);
                    result.confirm();

                } else {
                    result.confirm();
                    // Gives touch handling back to the parent 300 ms after the touch ends.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }, 300);
                    Log.d("ArticleWebView", "touch time =" + (System.currentTimeMillis() - touchStartTime));
                    // A touch end within 150 ms of its start counts as a tap. For example, a start
                    // at 1000 ms and message "2" at 1120 ms gives 120 < 150, which opens image 2.
                    // The message must be a decimal integer, otherwise `Integer.valueOf` throws.
                    if (System.currentTimeMillis() - touchStartTime < 150) {
                        showImageViewer(Integer.valueOf(message), content);
                    }
                }
                return true;
            }
        });

        refreshContent();
    }

    public final String fillImageGallery(String generatedHtml) {

        // Clears the marker that `hidePhotoPlaceholders` would otherwise fill, which leaves the
        // photo block visible.
        generatedHtml = generatedHtml.replace("@PHOTOHIDDEN@", "");
        JSONArray photoArray = new JSONArray();
        final StringBuilder indicatorsBuilder = new StringBuilder(100);

        for (ContentItem image : imageContentItems) {
            JSONObject photo = new JSONObject();
            try {
                photo.put("url", ContentHelper.filePathForContentItemId(pageContent.getPublicationID(), (int) image.getContentItemId(), getContext()));
                photo.put("index", imageContentItems.indexOf(image));
                photo.put("caption", image.getHtmlText());

                photoArray.put(photo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            indicatorsBuilder.append("<span></span>");

        }
        generatedHtml = generatedHtml.replace("@IMAGES@", photoArray.toString());
        if (imageContentItems.size() > 1)
            generatedHtml = generatedHtml.replace("@INDICATORS@", indicatorsBuilder.toString());
        else
            generatedHtml = generatedHtml.replace("@INDICATORS@", "");
        return generatedHtml;
    }

    /**
     * Used whenever `fillSingleImage` is not, so the marker never reaches the page.
     */
    public final String removeFullImagePlaceholder(String generatedHtml) {
        return generatedHtml.replace("@FULLIMAGE@", "");
    }

    /**
     * Hides the photo block and gives the script an empty JSON object in place of the image array.
     */
    public final String hidePhotoPlaceholders(String generatedHtml) {
        generatedHtml = generatedHtml.replace("@PHOTOHIDDEN@", "style=\"display: none;\"");
        generatedHtml = generatedHtml.replace("@IMAGES@", "{}");
        return generatedHtml;
    }

    /**
     * Dropping all pending posts first means quick repeated taps open only one viewer. After 100
     * ms the images are queried again and converted to `TWContentItem`s with absolute file paths.
     */
    public final void showImageViewer(final int imagePosition, final PublicationPageContent content) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<ContentItem> images = ContentHelper.getImageContentItems(content.getContentID(), getContext());
                if (images != null) {
                    ArrayList<TWContentItem> contentItems = new ArrayList<>();
                    for (ContentItem image : images) {
                        Log.d("ArticleWebView", "html text " + image.getHtmlText());
                        TWContentItem contentItem = new TWContentItem(image.getContentItemId());
                        contentItem.setContentType("ContentItemImage");
                        contentItem.setContentItemPath(
                                ContentHelper.filePathForContentItemId(content.getPublicationID(), (int) image.getContentItemId(),
                                        getContext()).getAbsolutePath());
                        contentItem.setHtmlText(image.getHtmlText());
                        contentItems.add(contentItem);
                    }

                    // `imagePosition` is the index the page sent. The gallery's `index` values and
                    // this list both come from `getImageContentItems` for the same content ID.
                    ImageViewerFragmentArguments arguments = new ImageViewerFragmentArguments(
                            contentItems,
                            0,
                            true,
                            false,
                            false,
                            imagePosition
                    );
                    // Nothing happens when the query returns null or no listener is set.
                    if (listener != null) listener.onArticleWebViewImageClicked(arguments);
                }

            }
        }, 100);
    }

    public final String fillArticleText(String generatedHtml) {
        generatedHtml = replacePlaceholder("@SUPERTITLE@", textContentItem.getSuperTitle(), generatedHtml);
        generatedHtml = replacePlaceholder("@TITLE@", textContentItem.getTitle(), generatedHtml);
        generatedHtml = replacePlaceholder("@SUBTITLE@", textContentItem.getSubTitle(), generatedHtml);
        generatedHtml = replacePlaceholder("@INTRODUCTION@", textContentItem.getIntroText(), generatedHtml);
        final String mainText = textContentItem.getHtmlText();
        if (mainText != null && mainText.length() > 0)
            generatedHtml = generatedHtml.replace("@TEXT@", mainText.replace("&lt;B&gt;", "").replace("&lt;/B&gt;", ""));
        else
            generatedHtml = generatedHtml.replace("@TEXT@", "");

         // The separate author item wins; the text item's own author is used only when that item
         // or its author is null.
         ContentItem authorContentItem = ContentHelper.getAuthorContentItem(textContentItem.getContentID().intValue(), getContext());
        String authorName;
        if (authorContentItem != null && authorContentItem.getAuthor() != null) {
            authorName = authorContentItem.getAuthor();
        } else {
            // If no authors, fallback to the original content item's author (if available)
            authorName = textContentItem.getAuthor();
        }

        generatedHtml = replacePlaceholder("@AUTHOR@", authorName, generatedHtml);
        return generatedHtml;
    }

    /**
     * Expects at least one image and uses the first; `refreshContent` calls it only when there is
     * exactly one.
     */
    public final String fillSingleImage(String generatedHtml) {
        final ContentItem image = imageContentItems.get(0);
        return generatedHtml.replace("@FULLIMAGE@", "<img src=\""
                + ContentHelper.filePathForContentItemId(pageContent.getPublicationID(), (int) image.getContentItemId(), getContext())
                + "\" alt=\"" + image.getHtmlText() + "\">");
    }

    /**
     * Runs on a new thread on every call. The tablet template is chosen only when the device is a
     * tablet and separate tablet layout is configured.
     */
    public void refreshContent() {
        new Thread(new Runnable() {
            public void run() {

                try {
                    final String templateFilePath;
                    if (TWUtils.isTablet(getContext()) && TWAppManager.useSeparateAlbOnTablet(getContext()))
                        templateFilePath = "article/articleTemplate_tablet.html";
                    else
                        templateFilePath = "article/articleTemplate.html";

                    String generatedHtml = TWUtils.loadFile(templateFilePath, false, getContext());

                    //Full image filling and removing the place holder if no image
                    if (imageContentItems.size() == 1 && textContentItem.hasEmptyHtmlBody()) {
                        generatedHtml = fillSingleImage(generatedHtml);
                    } else {
                        generatedHtml = removeFullImagePlaceholder(generatedHtml);
                    }

                    //Image Gallery and photos placeholders management
                    if (textContentItem.hasEmptyHtmlBody() || imageContentItems.isEmpty()) {
                        generatedHtml = hidePhotoPlaceholders(generatedHtml);
                    } else {
                        generatedHtml = fillImageGallery(generatedHtml);
                    }

                    //Styling
                    String articleTemplateStylePath = ReplicaReaderConfigurator.getInstance().getReplicaReaderStyle().getArticleTemplatePath();
                    // A missing style asset only logs a message; `@STYLE@` is removed and the base
                    // template's own styling remains.
                    try {
                        final String styling = TWUtils.loadFile(articleTemplateStylePath, false, getContext());
                        generatedHtml = generatedHtml.replace("@STYLE@", styling);
                    } catch (IOException e) {
                        Log.d("Styling", String.format("Could not find styling file in assets: %s", articleTemplateStylePath));
                        Log.d("Styling", String.format("Only the SDK base styling template will be used: %s", templateFilePath));
                        generatedHtml = generatedHtml.replace("@STYLE@", "");
                    }
                    // The stored font size is inserted with a unit, e.g. 18 becomes "18px".
                    generatedHtml = generatedHtml.replace("@FONTSIZE@", FontSizeManager.getSelectedFontSize(getContext()) + "px");

                    //Core Text filling
                    generatedHtml = fillArticleText(generatedHtml);

                    //Remove the custom bundle part
                    final String articleHtml = generatedHtml.replace("@CUSTOM_BUNDLE@", "");
                    // Relative references in the template resolve against the app's
                    // `assets/article` folder.
                    final String baseURL = "file:///android_asset/article/";

                    // The WebView is loaded through `post` so that the call runs on the view's
                    // thread, not on this worker thread.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            loadDataWithBaseURL(baseURL, articleHtml, "text/html", "UTF-8", null);
                        }
                    });
                } catch (IOException e) {
                    // If the template cannot be read, the error is only printed and the view keeps
                    // its previous content.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public interface ArticleWebViewListener {
        void onArticleWebViewOpenNewWebView(@NonNull final ArticleWebViewArguments arguments);

        void onArticleWebViewImageClicked(@NonNull final ImageViewerFragmentArguments arguments);
    }

}
