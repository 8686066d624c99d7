package nl.peldalio.webview;

/**
 * What the web view screen's view model asks of its screen.
 */
public interface TGWebViewNavigator {

    /**
     * Closes the web page screen.
     */
    void closeWebView();
}
