package com.ixtazo.twipe_sdk.internal.ui.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixtazo.twipe_sdk.databinding.SettingsWebviewLayoutBinding;
import com.ixtazo.twipe_sdk.exposed.ReplicaReaderConfigurator;
import com.ixtazo.twipe_sdk.internal.ui.orientation.OrientedFragment;
import com.ixtazo.twipe_sdk.old.utils.TWUtils;

/**
 * Fragment used to display a WebView loading it an url set via {@code arguments}
 */
public class ArticleWebViewFragment extends OrientedFragment {

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`, after the WebView's clients have been
     * detached.
     */
    public SettingsWebviewLayoutBinding binding;

    public ArticleWebViewArguments articleArguments;
    /**
     * Holds the full-screen view handed over by the WebView while it is displayed; cleared on
     * hide.
     */
    public View customView;

    public WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onShowCustomView(View view, final CustomViewCallback callback) {

            // After the view is destroyed the request is ignored and the callback is never called.
            if (binding == null) return;
            if (getActivity().getActionBar() != null) {
                getActivity().getActionBar().hide();
            }
            // Each show rebinds the close button to this call's callback.
            binding.buttonClose.setOnClickListener(v -> hideCustomView(callback, v));

            binding.videoContainer.removeAllViews();

            // For a null view the container is emptied but its visibility and the close button
            // stay unchanged.
            if (view != null) {
                customView = view;
                binding.buttonClose.setVisibility(View.VISIBLE);
                binding.videoContainer.addView(customView);
                binding.videoContainer.setVisibility(View.VISIBLE);
                binding.buttonClose.bringToFront();
            }
            super.onShowCustomView(view, callback);
        }

        // Empties and hides the container, then notifies the WebView. Any exception is only
        // printed, and the activity is finished either way, so closing a full-screen video closes
        // the whole screen.
        private void hideCustomView(@NonNull final CustomViewCallback callback, @NonNull final View view) {
            try {
                binding.videoContainer.setVisibility(View.GONE);
                binding.videoContainer.removeAllViews();
                binding.buttonClose.setVisibility(View.GONE);
                customView = null;
                callback.onCustomViewHidden();
            } catch (Exception e) {
                e.printStackTrace();
            }
            getActivity().finish();
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Only messages containing "TypeError" are written to the log file; returning `true`
            // marks every message as handled.
            if (consoleMessage.message() != null && consoleMessage.message().contains("TypeError")) {
                TWUtils.writeLogToFile(consoleMessage.message(), getActivity());
            }
            return true;
        }

    };

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.webProgressBar.setVisibility(View.GONE);
            binding.webview.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.webProgressBar.setVisibility(View.VISIBLE);
            binding.webview.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The `mailto:` link is split into recipient, subject, body and cc and sent as an
            // email intent. The page is then reloaded and `true` keeps the WebView from loading
            // the link.
            if (url.startsWith("mailto:")) {
                MailTo mt = MailTo.parse(url);
                final Intent emailIntent = newEmailIntent(getActivity(), mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
                startActivity(emailIntent);
                view.reload();
                return true;
            } else if (url.startsWith("kiosque://successContactDialog") || url.startsWith("kiosque://errorContactDialog") || url.startsWith("kiosque://close")) {
                getActivity().finish();
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        }

    };

    /**
     * Builds an `ACTION_SEND` intent of type message/rfc822. The address is wrapped in a
     * one-element array, while cc is passed as a single String.
     */
    public static Intent newEmailIntent(Context context, String address, String subject, String body, String cc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_CC, cc);
        intent.setType("message/rfc822");
        return intent;
    }

    /**
     * @param arguments the arguments for this fragment cannot be {@code null}
     * @return a new fragment instance with the arguments correctly set
     */
    @NonNull
    public static ArticleWebViewFragment newInstance(@NonNull final ArticleWebViewArguments arguments) {
        final ArticleWebViewFragment fragment = new ArticleWebViewFragment();

        final Bundle args = new Bundle();
        // The key must match the one read in `onCreateView`.
        args.putParcelable(".ArticleWebViewFragment.KEY_ARGUMENTS", arguments);
        fragment.setArguments(args);

        return fragment;
    }

    private void applyTint() {
        // Tints the progress spinner and close button with the configured main colour; `binding`
        // must already be inflated.
        final int tint = ReplicaReaderConfigurator.getInstance().getReplicaReaderStyle().getMainColor();
        DrawableCompat.setTint(binding.webProgressBar.getIndeterminateDrawable(),
                tint);
        DrawableCompat.setTint(binding.buttonClose.getDrawable(),
                tint);
    }

    private void initProgressBar() {
        binding.webProgressBar.setAlpha(1f);
        // The WebView is configured here, before `loadArticle`, so the clients are installed
        // before the first page starts.
        setupWebView();
    }

    public final void setupWebView() {
        final WebView myWebView = binding.webview;
        WebSettings webSettings = myWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // Uses cached copies when present, otherwise the network.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setSaveFormData(true);
        webSettings.setSavePassword(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        // A 10% initial scale, together with wide viewport and overview mode, starts the page
        // zoomed out to fit the screen.
        myWebView.setInitialScale(10);
        myWebView.setWebChromeClient(chromeClient);
        myWebView.setWebViewClient(webViewClient);
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = SettingsWebviewLayoutBinding.inflate(inflater, container, false);
        final Bundle arg = getArguments();
        if (arg != null) {
            // The arguments stay null when none were set, and `loadArticle` then loads nothing.
            articleArguments = arg.getParcelable(".ArticleWebViewFragment.KEY_ARGUMENTS");
        }
        setOrientation();
        initProgressBar();
        loadArticle();
        applyTint();
        return binding.getRoot();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroyView() {
        // Teardown order: blank the page, detach the clients so no callback reaches the cleared
        // `binding`, then destroy the view and drop `binding`.
        final WebView webView = binding.webview;
        webView.loadData("", "text/html", "utf-8");
        webView.reload();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.removeAllViews();
        webView.clearHistory();
        webView.destroy();

        binding = null;
        super.onDestroyView();
    }

    public final void loadArticle() {
        if (articleArguments == null) return;

        final WebView webView = binding.webview;

        final String url = articleArguments.getUrl();
        // Only the URL's ending is checked. For example, "media/clip.mp4" is inserted as the
        // source of a centred `<video>` element and loaded with a null base URL.
        if (url.endsWith("mp4")) {
            String video = "<!DOCTYPE html><html><body><div style=\"position:absolute;height:100%;width:100%;\">" +
                    "<video style=\"position:relative;top:50%;-webkit-transform:translateY(-50%);\" id=\"video\" width='100%' height='auto' controls>" +
                    "<source src=\"" + url + "\" type=\"video/mp4\"></video></div></body></html>";
            webView.loadDataWithBaseURL(null, video, "text/html", "UTF-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

}
