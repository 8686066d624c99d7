/*
 * Shows a web page whose address arrives inside the launching Intent's data URI. onCreate strips
 * the app's scheme prefix, checks that the remainder is a valid URL, and loads it in a
 * JavaScript-enabled WebView. An invalid URL, a load error or an SSL error ends the activity
 * through finishWithError with RESULT_CANCELED; no path sets RESULT_OK.
 */
package nl.lantabex.nativelogin.nativelogin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class WebActivity extends AppCompatActivity
{
    public static final String URL_STRINGEXTRA = "URL_STRINGEXTRA";
    private static final String tag = WebActivity.class.getSimpleName();

    /**
     * Logs the message, sets RESULT_CANCELED with an empty Intent so the caller gets a non-null
     * data Intent, and then closes the activity.
     */
    private void finishWithError(String msg)
    {
        Log.e(tag, msg);
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // replace removes every occurrence of the prefix, not just a leading one; data without the
        // prefix passes through unchanged and must then itself be a valid URL.
        String url = getIntent().getData().toString()
                                .replace("nl.lantabex.nativelogin://", "");

        // Checked before setContentView, so an invalid URL closes the activity without inflating
        // the layout.
        if (url == null || url.length() == 0 || !URLUtil.isValidUrl(url))
        {
            finishWithError("onCreate: developer error: the provided URL is not valid - " + url);
            return;
        }

        setContentView(R.layout.activity_web);
        WebView myWebView = findViewById(R.id.webView);

        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        myWebView.canGoBack();

        myWebView.setWebViewClient(new WebViewClient(){

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Closes on the first reported error, so a partly loaded page is not left on
                // screen.
                finishWithError("onReceivedError: opening the url " + failingUrl + " - " + description);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The super call cancels the load through the handler, and the activity then
                // closes.
                super.onReceivedSslError(view, handler, error);
                finishWithError("onReceivedSslError");
            }
        });

        myWebView.loadUrl(url);
    }
}
