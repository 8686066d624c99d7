/*
 * Shares an article through a chosen provider by turning its site path into a full link and
 * starting an activity. Depending on the provider, that is a plain-text send intent, a mailto
 * chooser, a browser page for the Twitter intent or Facebook sharer, or a chooser limited to
 * WhatsApp. shareArticle first asks canShareWithProvider, which checks whether WhatsApp is
 * installed once and keeps the answer in a static field until invalidateCache clears it. The email
 * body comes from the teaser summary, or from all intro blocks when there is no summary.
 */
package nl.peldalio.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import nl.peldalio.R;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.apollo.fragment.HtmlBlock;
import nl.peldalio.apollo.fragment.Teaser;
import nl.peldalio.enums.TGShareProvider;

import timber.log.Timber;

public class TGShareUtils {

    /**
     * Null means not yet checked. Because the field is static, the answer is shared by every
     * caller, and a later install or removal is only seen after invalidateCache.
     */
    private static Boolean cachedWhatsAppInstalled;

    /**
     * Builds an ACTION_SEND text/plain intent; callers pass the title as subject and the formatted
     * link as text.
     */
    private static Intent createPlainTextIntent(String subject, String title) {
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);

        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, title);

        return intent;
    }

    private static void shareViaIntent(Context context, String subject, String title) {
        Intent intent = createPlainTextIntent(subject, title);
        context.startActivity(intent);
    }

    /**
     * Appends each summary HTML part followed by two <br> tags, then the link formatted with the
     * email template. An empty summary gives just that link.
     */
    private static String buildEmailBody(@NonNull Context context, List<String> summary, @NonNull String link) {
        String returnLink = context.getString(R.string.article_share_link_email, link);
        StringBuilder body = new StringBuilder();
        for (String sum : summary) {
            body.append(sum).append("<br><br>");
        }

        body.append(returnLink);

        return body.toString();
    }

    public static boolean canShareWithProvider(Context context, TGShareProvider provider) {
        switch (provider) {
            case TWITTER:
            case FACEBOOK:
            case EMAIL:
            case MORE:
                return true;
            case WHATSAPP:
                // The first call decides for WhatsApp; later calls reuse the stored result.
                if (cachedWhatsAppInstalled == null) {
                    cachedWhatsAppInstalled = isPackageInstalled(context, context.getString(R.string.whatsapp_package));
                }
                return cachedWhatsAppInstalled;
            default:
                return false;
        }
    }

    private static boolean isPackageInstalled(Context context, String packagename) {
        // The package counts as found only if getPackageInfo returns non-null and the application
        // is enabled. An unknown package throws NameNotFoundException, which counts as not found.
        boolean found = true;

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            ApplicationInfo packageInfo = context.getPackageManager().getApplicationInfo(packagename, 0);
            if (info == null || !packageInfo.enabled) {
                found = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }

        return found;
    }

    private static void shareByEmail(@NonNull Context context, @NonNull String title, @NonNull String body) {
        // ACTION_SENDTO with a bare mailto: URI leaves the recipient empty and offers only apps
        // that handle mailto.
        Intent emailAppIntent = new Intent(Intent.ACTION_SENDTO, Uri
                .parse("mailto:"));
        emailAppIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.article_share_title_email, title));
        emailAppIntent.putExtra(Intent.EXTRA_TEXT, TGUtils.fromHtml(body));

        context.startActivity(Intent.createChooser(emailAppIntent, ""));
    }

    private static void shareToFacebook(Context context, String title, String link) {
        link = context.getString(R.string.article_share_link_facebook, link);
        Intent intent = createPlainTextIntent(title, link);

        PackageManager pm = context.getPackageManager();
        // Finds the activities that accept the plain-text intent and sends the intent straight to
        // the first one whose lower-cased package name starts with the Facebook package string.
        List<ResolveInfo> resloveInfos = pm.queryIntentActivities(intent, 0);
        boolean facebookAppFound = false;

        for (final ResolveInfo app : resloveInfos) {
            if((app.activityInfo.packageName).toLowerCase().startsWith(context.getString(R.string.facebook_package))){
                intent.setPackage(app.activityInfo.packageName);
                context.startActivity(intent);
                facebookAppFound = true;
                break;
            }
        }

        // When no such app exists, the formatted link is put into the sharer URL template, which
        // opens with ACTION_VIEW.
        if(!facebookAppFound) {
            String sharerUrl = context.getString(R.string.facebook_share_url, link);
            openWebShare(context, sharerUrl);
        }

    }

    // share to other apps
    private static void shareToOtherApps(Context context, String title, String link) {
        // No package is set here, so the system offers every app that accepts plain text.
        link = context.getString(R.string.article_share_link, link);
        shareViaIntent(context, title, link);
    }

    /**
     * Returns the teaser summary HTML alone when it exists; otherwise returns each intro block's
     * HTML in order, skipping null blocks and blocks without HTML. An article with neither gives
     * an empty list.
     */
    public static List<String> getSummaryFromArticle( Article article) {
        if (article == null) {
            return null;
        }

        List<String> combinedArticle = new ArrayList<>();

        // An article without a teaser makes unwrapTeaser return null, so there is no teaser summary
        // in that case.
        Teaser teaser = TGGraphQLUtil.unwrapTeaser(article.getTeaser());
        Teaser.SummaryBlock teaserSummaryBlock = teaser == null ? null : teaser.getSummaryBlock();
        if (teaserSummaryBlock != null) {
            HtmlBlock teaserHtmlBlock = teaserSummaryBlock.getFragments().getHtmlBlock();
            if (teaserHtmlBlock != null && teaserHtmlBlock.getContentHTML() != null) {
                combinedArticle.add(teaserHtmlBlock.getContentHTML());

                // Returning here means intro blocks are never used when a teaser summary has HTML.
                return combinedArticle;
            }
        }

        List<Article.IntroBlock> introBlocks = article.getIntroBlocks();
        // Collect the HTML of all intro blocks, used as the email body
        if (introBlocks != null && introBlocks.size() > 0) {
            for (Article.IntroBlock introBlock : introBlocks) {
                if (introBlock == null) {
                    continue;
                }

                HtmlBlock introHtmlBlock = introBlock.getFragments().getHtmlBlock();
                if (introHtmlBlock == null || introHtmlBlock.getContentHTML() == null) {
                    continue;
                }

                combinedArticle.add(introHtmlBlock.getContentHTML());
            }
        }

        return combinedArticle;
    }

    private static void shareToTwitter(Context context, String title, String link, boolean premium) {
        try {
            link = context.getString(R.string.article_share_link_twitter, link);
            // Text and link are encoded separately as query parameters. With title "X" and premium
            // false, the text is "X  via @Peldalio", with two spaces.
            String url = "https://twitter.com/intent/tweet?text="
                    + URLEncoder.encode(title + " " + (premium ? "#telegraafextra" : "") + " via @Peldalio", "UTF-8")
                    + "&url="
                    + URLEncoder.encode(link, "UTF-8");
            // With premium true, the text becomes the title, a space, "#telegraafextra" and " via
            // @Peldalio".
            openWebShare(context, url);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a standard charset, so this branch is not expected; it only logs and shares
            // nothing.
            Timber.e(e);
        }
    }

    private static void shareToWhatsApp(Context context, String link){
        link = context.getString(R.string.article_share_link_whatsapp, link);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        sendIntent.setType("text/plain");
        // Setting the package limits the chooser to WhatsApp; through shareArticle this runs only
        // after canShareWithProvider reported that package installed.
        sendIntent.setPackage(context.getString(R.string.whatsapp_package));
        context.startActivity(Intent.createChooser(sendIntent, ""));
    }

    public static void invalidateCache() {
        // The next WhatsApp check queries the package manager again.
        cachedWhatsAppInstalled = null;
    }

    public static void openWebShare(Context context, String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // ACTION_VIEW opens the URL in whichever app handles it, normally a browser.
        context.startActivity(browserIntent);
    }

    public static void shareArticle(Context context, TGShareProvider tgShareProvider, Article article) {
        // A provider rejected by canShareWithProvider, such as WhatsApp when it is not installed,
        // makes the call do nothing.
        if (!TGShareUtils.canShareWithProvider(context, tgShareProvider)) {
            return;
        }

        // The teaser title is used for FACEBOOK, TWITTER and MORE, so those need a teaser. EMAIL
        // uses article.getTitle().
        Teaser articlePreviewInfo = TGGraphQLUtil.unwrapTeaser(article.getTeaser());
        // The article's url is its path on the site; the shared link is the site's address with it.
        String url = article.getUrl() == null ? null : context.getString(R.string.base_url).replaceAll("/$", "") + article.getUrl();

        // Before the switch, the link is built by stripping one trailing slash from base_url and
        // then appending the path. For example, a base ending in "/" plus path "/nieuws/1" gives
        // no double slash, and a null path gives a null link. Each case formats that link with its
        // own string template.
        switch (tgShareProvider) {
            case FACEBOOK:
                shareToFacebook(context, articlePreviewInfo.getTitle(), url);
                break;
            case TWITTER:
                shareToTwitter(context, articlePreviewInfo.getTitle(), url, article.getPremium());
                break;
            case WHATSAPP:
                shareToWhatsApp(context, url);
                break;
            case EMAIL:
                // The email subject comes from the article's own title; the body is the summary
                // HTML plus the link.
                List<String> summary = TGShareUtils.getSummaryFromArticle(article);
                String body = TGShareUtils.buildEmailBody(context, summary, url);
                TGShareUtils.shareByEmail(context, article.getTitle(), body);
                break;
            case MORE:
                shareToOtherApps(context, articlePreviewInfo.getTitle(), url);
                break;
        }
    }

    /**
     * Unlike shareByEmail, this addresses a given recipient and sends the message as-is, without
     * HTML conversion.
     */
    public static void shareWithEmail(Context context, String address, String subject, String message) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(emailIntent, ""));
    }
}
