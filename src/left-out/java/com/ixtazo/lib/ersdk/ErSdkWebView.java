/*
 * Hosts a WebView that loads the bundled index page, points it at the downloaded script SDK, and
 * drives that SDK by loading javascript: URLs built from Gson-serialized Java objects. initWebView
 * must run before loadJavascriptSdk. loadJavascriptSdk stores the tag and listener, then loads the
 * page. When the index URL finishes, the WebViewClient calls javascriptInit with the stored tag
 * and then notifies the listener. Track, survey and storage calls all go through runJavascript,
 * which evaluates each command in whatever page is currently loaded. JavascriptBridge is given
 * this object as its SdkCallback, whose methods include restart and showSurvey.
 */
package com.ixtazo.lib.ersdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import bridge.JavascriptBridge;
import bridge.SdkCallback;

import util.FeatureFlags;
import util.Logger;
import util.SurveyFileLocator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixtazo.lib.ersdk.elements.EventData;
import com.ixtazo.lib.ersdk.elements.EventType;
import com.ixtazo.lib.ersdk.elements.devicecontext.DeviceContext;
import com.ixtazo.lib.ersdk.elements.userdata.UserData;
import com.ixtazo.lib.ersdk.survey.SurveyActivity;

import init.SdkInitConfig;

import java.io.IOException;
import java.util.Date;

import sdk.SdkDownloader;

public class ErSdkWebView implements SdkCallback {
    private static final String TAG = "ErSDK.Webview";
    /**
     * serializeNulls makes null fields appear as explicit null keys in every object sent to the
     * page, such as the init config and the event data, instead of being dropped.
     */
    public final Gson gson;
    public Context context;
    public WebView webView;
    /**
     * Tag from the last loadJavascriptSdk call. restart reuses it, and onPageFinished passes it to
     * javascriptInit. It is also compared case-insensitively against the next tag to decide
     * whether page storage is reset.
     */
    public String erTag;
    /**
     * Set when the load is issued, not when the page finishes loading.
     */
    public Date lastLoadTime;
    /**
     * Replaced on every loadJavascriptSdk call; restart passes null, which clears any earlier
     * listener.
     */
    public ErSdkLoadingListener loadingListener;

    public ErSdkWebView(Context context) {
        this.context = context;
        // The WebView is created here but has no settings, clients or bridge until initWebView is
        // called.
        webView = new WebView(this.context);
        gson = new GsonBuilder().serializeNulls().create();
    }

    /**
     * Restarts (reloads) the SDK
     */
    @Override
    public void restart() {
        Logger.debug(TAG, "restart()");
        // only restart when we have internet access
        if (ErSDK.hasInternetAccess()) {
            try {
                loadJavascriptSdk(erTag, null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.warn(TAG, "SDK has no internet access, restart is skipped!");
        }
    }

    public Date getLastLoadTime() {
        return lastLoadTime;
    }

    public void initWebView() {
        Logger.debug(TAG, "initSdkWebview()");
        webView.getSettings().setJavaScriptEnabled(true);
        // No cache, so each load of the page and its script is fetched fresh rather than served
        // from the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAppCacheEnabled(false);
        // Database and DOM storage stay on so the SDK's local data survives between loads;
        // resetStorage is what clears it.
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        // DevTools debugging of this WebView is turned on only when the host app is built
        // debuggable.
        webView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        if (FeatureFlags.supportsContentAccess()) {
            webView.getSettings().setAllowContentAccess(true);
        }
        // explicitly set the setBlockNetworkLoads to false, so loading guaranteed when we need it
        webView.getSettings().setBlockNetworkLoads(false);

        if (FeatureFlags.supportsFileUrlAccess()) {
            // allow loading assets with xhr (ajax)
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                Logger.debug(TAG, "onLoadResource: " + url);
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug(TAG, "page finished " + url);
                // The page is loaded through loadDataWithBaseURL with this URL as its base, so
                // this is the URL reported here. Other URLs never trigger init. Every finish of
                // the index page, including each restart, re-initializes the SDK with the current
                // erTag.
                String indexPage = "file:///android_asset/dre_index.html";
                if (url.equals(indexPage)) {
                    javascriptInit(erTag, ErSDK.isDebugEnabled(), ErSDK.getDebugUrl());
                    if (loadingListener != null) {
                        loadingListener.onLoadFinished();
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.debug(TAG, "page started " + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Logger.error(TAG, "error code:" + errorCode);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.debug(TAG, "shouldOverrideUrlLoading " + url);
                // Returning false lets the WebView load every URL itself; nothing is redirected to
                // other apps.
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Logger.debug(TAG, "onConsoleMessage " + consoleMessage.message());
                // Returning true marks the message handled, so page console output goes only to
                // the Logger.
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                Logger.debug(TAG, "onJsAlert " + message);
                // The alert is confirmed at once and no dialog is shown, so page script never
                // waits on a user.
                result.confirm();
                return true;
            }
        });
        // expose javascript interface into webview
        webView.addJavascriptInterface(new JavascriptBridge(this), "ERNative");
    }

    /**
     * Initialize the javascript SDK
     */
    public final void javascriptInit(String erTag, boolean debug, String debugUrl) {
        Logger.debug(TAG, "sdkJavascriptInit()");
        // create new config object for convenience
        SdkInitConfig config = new SdkInitConfig(erTag);
        // set debugging flag
        config.setDebugEnabled(debug);
        // A null debug URL is sent as an empty string, so the config field is always a string.
        config.setDebugUrl((debugUrl == null) ? "" : debugUrl);
        // create the javascript initialize command
        final String javascript = "javascript:TwipeER.initialize(" + gson.toJson(config) + ")";
        runJavascript(javascript);
    }

    /**
     * Cancels the current running HTML survey
     *
     * @param surveyId submit the surveyID with the event data
     */
    public void cancelSurvey(long surveyId) {
        Logger.debug(TAG, "cancelSurvey()");
        // invoke method in the javascript successfully
        javascriptCancelSurvey(surveyId);
    }

    /**
     * Cancels the current running HTML survey with answers data
     *
     * @param surveyId submit the surveyID with the event data
     * @param answers  answers formatted in Json object
     */
    public void cancelSurvey(long surveyId, String answers) {
        Logger.debug(TAG, "sdkJavascriptCancelSurvey()");
        // create the javascript command
        final String javascript = "javascript:TwipeER.cancelSurvey(" + surveyId + "," + toJavascriptString(answers) + ")";
        // run Javascript
        runJavascript(javascript);
    }

    public final void javascriptCancelSurvey(long surveyId) {
        Logger.debug(TAG, "sdkJavascriptCancelSurvey()");
        // create the javascript command
        final String javascript = "javascript:TwipeER.cancelSurvey(" + surveyId + ")";
        // run Javascript
        runJavascript(javascript);
    }

    /**
     * Submits data related to the survey back to the javascript
     *
     * @param answers Json object with the completed survey answer
     */
    public void submitSurvey(String answers) {
        Logger.debug(TAG, "submitSurvey()");
        // invoke method in the javascript successfully
        javascriptSubmitSurvey(answers);
    }

    public final void javascriptSubmitSurvey(String answers) {
        Logger.debug(TAG, "sdkJavascriptSubmitSurvey()");
        // create the javascript command
        final String javascript = "javascript:TwipeER.submitSurvey(" + toJavascriptString(answers) + ")";
        // run Javascript
        runJavascript(javascript);
    }

    private String toJavascriptString(String value) {
        // JSON string literal, with '%' escaped so URL decoding of the javascript: URL keeps the text intact
        return gson.toJson(String.valueOf(value)).replace("%", "\\u0025");
    }

    /**
     * Tracks the event through the SDK javascript
     *
     * @param eventData {@link EventData}
     * @param tag       {@link String}
     */
    public void track(@NonNull EventType eventType, @NonNull EventData eventData, String tag,
                      String langCode, UserData userData, DeviceContext deviceContext) {

        Logger.debug(TAG, "track:" + eventType + ", " + tag + ", " + langCode);
        // Builds the argument list for track(): the quoted event type name, event data JSON,
        // quoted tag, quoted language code, user data JSON and device context JSON. For example,
        // with a null tag and null userData, StringBuffer writes "null" inside the quotes and Gson
        // writes null, giving ..., "null", "en", null, {...}.
        final StringBuffer eventDataJsonBuffer = new StringBuffer();
        // the data is passed as plain object

        eventDataJsonBuffer.append("\"")
                .append(eventType.name())
                .append("\"")
                .append(", ")
                .append(gson.toJson(eventData))
                .append(", ")
                .append("\"")
                .append(tag)
                .append("\"")
                .append(", ")
                .append("\"")
                .append(langCode)
                .append("\"")
                .append(", ")
                .append(gson.toJson(userData))
                .append(", ")
                .append(gson.toJson(deviceContext));

        // javascriptTrack wraps this list in the track(...) call, so the order of the arguments
        // here must match the parameters of the page function.
        javascriptTrack(eventDataJsonBuffer.toString());
    }

    /**
     * Tracks plain event
     *
     * @param data json formatted event
     */
    public final void javascriptTrack(String data) {
        Logger.debug(TAG, "sdkJavascriptTrack()");
        // create the javascript command
        final String javascript = "javascript:TwipeER.track(" + data + ")";
        // run Javascript
        runJavascript(javascript);
    }

    /**
     * Resets the local storage of the web view (all stored data will be erased!)
     */
    public void resetStorage() {
        Logger.debug(TAG, "resetStorage()");
        // invoke method in the javascript successfully
        javascriptResetStorage();
    }

    public final void javascriptResetStorage() {
        Logger.debug(TAG, "sdkJavascriptResetStorage()");
        // create the javascript command
        final String javascript = "javascript:TwipeER.resetStorage()";
        // run Javascript
        runJavascript(javascript);
    }

    /**
     * Shows the survey
     *
     * @param surveyId   the uid from model, calls back with this id when survey finished
     * @param surveyData the json object data for rendering the survey
     */
    @Override
    public void showSurvey(long surveyId, String surveyData, boolean cancelable) {
        Logger.debug(TAG, "showSurvey()");
        // if the survey index.html page not exists in the internal file schema, then report error
        if (!SurveyFileLocator.getSurveyIndexFile(this.context).exists()) {
            Logger.warn(TAG, "Survey index.html does not exist!");
            return;
        }
        // set the bundle data, which will pass to the activity
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_SURVEY_DATA", surveyData);
        bundle.putLong("BUNDLE_SURVEY_ID", surveyId);
        bundle.putBoolean("BUNDLE_SURVEY_CANCELABLE", cancelable);

        Intent intent = new Intent(this.context, SurveyActivity.class);
        // NEW_TASK is needed because the stored context may not be an Activity. NO_HISTORY keeps
        // the survey out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtras(bundle);
        this.context.startActivity(intent);
    }

    /**
     * Runs the specified Javascript
     *
     * @param command the javascript command to be run
     */
    public void runJavascript(String command) {
        Logger.debug(TAG, "runJavascript: " + command);
        // run javascript if the web view is available
        if (webView != null) {
            // Loading a javascript: URL evaluates the script in the current page; with no WebView
            // the command is silently dropped.
            webView.loadUrl(command);
        }
    }

    public void loadJavascriptSdk(String erTag, ErSdkLoadingListener listener) throws IOException {
        Logger.debug(TAG, "loadJavascriptSDK(): " + erTag);
        // set the loading listener before loading content
        loadingListener = listener;
        if (listener != null) {
            listener.onLoadStarted();
        }
        // if ERTAG is changed, flush data too
        if (this.erTag != null && !this.erTag.toLowerCase().equals(erTag.toLowerCase())) {
            Logger.debug(TAG, "ErTAG changed, flush data!");
            javascriptResetStorage();
        }
        this.erTag = erTag;
        String indexPage = "dre_index.html";
        // read the index page from the assets
        final String indexPageData = FeatureFlags.readAsset(indexPage, this.context);
        // replace the dynamic library path if has placeholder
        String html = (indexPageData == null) ? null : indexPageData.replace(
                "@DRE_SDK_PATH@",
                SdkDownloader.getInstance(this.context).getScriptUrl());

        // This base URL is the exact string onPageFinished checks for, and it lets relative paths
        // in the page resolve against the app's assets.
        webView.loadDataWithBaseURL("file:///android_asset/" + indexPage, html, "text/html", "UTF-8", null);
        lastLoadTime = new Date();
    }
}
