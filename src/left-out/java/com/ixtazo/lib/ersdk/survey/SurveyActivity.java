/*
 * Shows a survey page in a WebView and relays the page's actions back to the ErSDK singleton.
 * onCreate sets the layout, reads the survey JSON, id and cancelable flag from the intent,
 * configures the WebView, then loads a local index file. Each time a page finishes loading, the
 * stored JSON is re-serialized and passed to the page's Survey.newSurvey through a javascript:
 * URL. A SurveyJsBridge built on this activity is exposed to page scripts, and this activity's
 * SurveyCallback methods forward cancel and submit to ErSDK and then finish. The onCreate order
 * matters: the view must be found before setup, and the extras read before any page finishes.
 */
package com.ixtazo.lib.ersdk.survey;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import b.EmailRequest;
import b.Logger;
import b.FeatureFlags;
import b.SurveyFileLocator;

import c.SurveyCallback;
import c.SurveyJsBridge;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.ixtazo.lib.ersdk.ErSDK;
import com.ixtazo.lib.ersdk.R;

import java.io.File;

/**
 * This activity is responsible for showing the survey in a webview.
 */
public class SurveyActivity extends Activity implements SurveyCallback {

    /**
     * Assigned once in onCreate from the layout; only runJavascript checks it for null, the other
     * methods assume onCreate has already set it.
     */
    public WebView mWebView;

    /**
     * Comes from the intent and defaults to true when that extra is absent; onBackPressed reads it
     * to decide whether back closes the survey.
     */
    public boolean cancelable;
    /**
     * Raw JSON text from the intent, kept so that it can be sent again after each page load; it
     * stays null when the intent has no survey data extra.
     */
    public String surveyData;
    /**
     * Defaults to -1 when the data extra is present but the id extra is not, and stays at the
     * field default 0 when no data extra exists at all.
     */
    public long surveyId;

    /**
     * Initializes the webview with needed settings and callbacks.
     */
    public void initWebView() {
        Logger.debug(TAG, "initSdkWebview()");
        // JavaScript must be on, because the survey is started by a javascript: call and reports
        // back through the bridge added at the end of this method.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        // Content access and, further down, file-URL cross access are switched on only when
        // FeatureFlags allows them; otherwise these settings keep the WebView defaults.
        if(FeatureFlags.isContentAccessEnabled()) {
            mWebView.getSettings().setAllowContentAccess(true);
        }
        mWebView.getSettings().setBlockNetworkLoads(false);
        if (FeatureFlags.isUniversalAccessEnabled()) {
            mWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
            mWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        }

        mWebView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        Logger.debug(TAG, "onLoadResource: " + url);
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        Logger.debug(TAG, "page finished " + url);
                        // This runs after every finished page, not just the index. Links to local
                        // files load inside the view because shouldOverrideUrlLoading returns
                        // false for them, so each one re-sends surveyData.
                        showSurvey(surveyData);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        Logger.debug(TAG, "page started " + url);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode,
                                                String description, String failingUrl) {
                        Logger.warning(TAG, "error code:" + errorCode);
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }

                    // Decides where each link goes. For example, a file link returns false and
                    // loads inside this view, while an https link is handed to the system as
                    // ACTION_VIEW and true stops the WebView loading it; if no app can open it, a
                    // warning is logged and the current page stays.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Logger.debug(TAG, "shouldOverrideUrlLoading " + url);
                        Uri uri = Uri.parse(url);
                        // The scheme is compared ignoring case, so FILE and file are treated
                        // alike; a URL with no scheme returns null here and goes to the external
                        // branch.
                        if ("file".equalsIgnoreCase(uri.getScheme())) {
                            return false;
                        }
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } catch (ActivityNotFoundException e) {
                            Logger.warning(TAG, "No application can open " + url);
                        }
                        return true;
                    }
                }
        );

        // Console messages are logged and marked handled; alerts are confirmed at once, so no
        // dialog appears and the page's alert call returns immediately.
        mWebView.setWebChromeClient(new WebChromeClient() {
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                Logger.debug(TAG, "onConsoleMessage " + cmsg.message());
                return true;
            }

            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Logger.debug(TAG, "onJsAlert " + message);
                result.confirm();
                return true;
            }
        });

        // A SurveyJsBridge built on this activity becomes visible to page scripts under the name
        // SurveyNative; onCreate registers it before loadSurveyIndex, so it is already in place
        // when the first page loads.
        mWebView.addJavascriptInterface(new SurveyJsBridge(this), "SurveyNative");
    }

    /**
     * Runs the specified JavaScript code inside the mWebView.
     *
     * @param code JavaScript code to be run
     */
    public void runJavascript(String code) {
        // The code is passed to loadUrl, so callers must give a full javascript: URL; the call is
        // skipped silently when the view is not set yet.
        Logger.debug(TAG, "runJavascript: " + code);
        if (mWebView != null) {
            mWebView.loadUrl(code);
        }
    }

    /**
     * The cancel and submit callbacks all forward to the ErSDK singleton and then finish, so the
     * activity closes whatever the SDK call does with the data.
     */
    @Override
    public void cancelSurvey(long modelId) {
        ErSDK.getInstance(getApplicationContext()).cancelSurvey(modelId);
        finish();
    }

    @Override
    public void submitSurvey(String answers) {
        ErSDK.getInstance(getApplicationContext()).submitSurvey(answers);
        finish();
    }

    @Override
    public void cancelSurvey(long modelId, String cancelReason) {
        ErSDK.getInstance(getApplicationContext()).cancelSurvey(modelId, cancelReason);
        finish();
    }

    /**
     * Retrieves the needed data from the intent extras.
     *
     * @param intent Intent, which contains the needed data.
     */
    public void readIntentExtras(Intent intent) {
        // A null intent is ignored; the id and the flag are read only when the data extra is
        // present, which leaves their defaults when it is missing.
        if (intent != null) {
            if (intent.hasExtra(BUNDLE_SURVEY_DATA)) {
                surveyData = intent.getStringExtra(BUNDLE_SURVEY_DATA);
                surveyId = intent.getLongExtra(BUNDLE_SURVEY_ID, -1);
                cancelable = intent.getBooleanExtra(BUNDLE_SURVEY_CANCELABLE, true);
            } else {
                Logger.error(TAG, "No survey data in the intent, nothing to show!");
            }
        }
    }

    /**
     * Opens an email chooser for the address and subject given in the message.
     *
     * @param message a EmailRequest object's json
     */
    @Override
    public void sendEmail(final String message) {
        // new Handler() binds to the Looper of the thread that calls sendEmail, and the intent is
        // built later, when that Looper runs the posted task.
        final Handler uiHandler = new Handler();
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Gson gson = new Gson();
                    // Only the email and subject fields of the parsed request are used;
                    // EXTRA_EMAIL takes a String array, so the single address is wrapped in one.
                    EmailRequest emailRequest = gson.fromJson(message, EmailRequest.class);
                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    // The message/rfc822 type narrows the chooser to apps that handle email
                    // messages.
                    emailIntent.setType("message/rfc822");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailRequest.email});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailRequest.subject);
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(SurveyActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens the application's page in the market app.
     */
    @Override
    public void openMarketPage() {
        final Handler uiHandler = new Handler();
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Logger.warning(TAG, "No market application is installed!");
                }
            }
        });
    }

    /**
     * Loads the survey index file into the web view.
     */
    public void loadSurveyIndex() {
        File index = SurveyFileLocator.getIndexFile(getApplicationContext());
        // When the index file is missing, nothing is loaded, so no page finishes and showSurvey is
        // never reached from the WebViewClient.
        if (index.exists()) {
            // The path gets the file scheme, which lets shouldOverrideUrlLoading keep this page
            // and its local links inside the view.
            mWebView.loadUrl("file:///" + index.getAbsolutePath());
        } else {
            Logger.error(TAG, "Survey index is not avilable!");
        }
    }

    /**
     * Triggers the display of the survey in the web view
     */
    public final void showSurvey(String message) {
        Logger.debug(TAG, "surveyJavascriptShowSurvey()");
        String surveyJson;
        // Text that is not valid JSON throws JsonParseException here; the error is logged and no
        // script runs.
        try {
            surveyJson = toJsonLiteral(message);
        } catch (JsonParseException e) {
            Logger.error(TAG, "Survey data is not valid JSON, nothing to show!");
            return;
        }
        // For surveyData {"q":1} this runs javascript:Survey.newSurvey({"q":1}), handing the
        // object to the page as a literal rather than as a string.
        runJavascript("javascript:Survey.newSurvey(" + surveyJson + ")");
    }

    /**
     * Re-serializes the given JSON text so that it can be embedded as a literal in a javascript: URL.
     */
    private static String toJsonLiteral(String message) {
        Gson gson = new Gson();
        JsonElement element = gson.fromJson(message, JsonElement.class);
        return gson.toJson(element).replace("%", "\\u0025");
    }

    @Override
    public void onBackPressed() {
        // When cancelable, the cancel is reported with surveyId before the default back handling
        // closes the activity; otherwise back is ignored and only the page's own callbacks can end
        // the survey.
        if (cancelable) {
            ErSDK.getInstance(getApplicationContext()).cancelSurvey(surveyId);
            super.onBackPressed();
        } else {
            Logger.warning(TAG, "Native cancelation is not enabled on the survey!");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // The layout has to be set before findViewById, and mWebView must exist before initWebView
        // touches its settings.
        setContentView(R.layout.layout_survey);
        mWebView = findViewById(R.id.webViewSurvey);

        // Extras are read before the index loads, so surveyData is already set when onPageFinished
        // sends it to the page.
        readIntentExtras(getIntent());
        initWebView();
        loadSurveyIndex();
    }

    private static final String TAG = "ErSDK.SurveyActivity";
    /**
     * Intent extra keys read by readIntentExtras; whoever starts this activity must put the survey
     * under these same names.
     */
    private static final String BUNDLE_SURVEY_DATA = "BUNDLE_SURVEY_DATA";
    private static final String BUNDLE_SURVEY_ID = "BUNDLE_SURVEY_ID";
    private static final String BUNDLE_SURVEY_CANCELABLE = "BUNDLE_SURVEY_CANCELABLE";
}
