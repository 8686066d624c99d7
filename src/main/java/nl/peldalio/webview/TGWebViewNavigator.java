package nl.peldalio.webview;

import nl.velmevo.core.utils.BaseNavigator;

/**
 * What the web view screen's view model asks of its screen.
 */
public interface TGWebViewNavigator extends BaseNavigator {

    /**
     * Closes the web page screen.
     */
    void closeWebView();
}
