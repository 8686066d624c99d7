package nl.peldalio.webview;

import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;

/**
 * What the web view screen's view model asks of its screen.
 */
public interface TGWebViewNavigator extends ITGBaseNavigator {

    /**
     * Closes the web page screen.
     */
    void closeWebView();
}
