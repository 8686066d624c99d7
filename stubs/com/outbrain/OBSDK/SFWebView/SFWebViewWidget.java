// Stand-in for com.outbrain.OBSDK.SFWebView.SFWebViewWidget of the Outbrain SDK (not served here):
// the recommendations widget view of the article layout; it is a plain WebView that loads nothing
// on its own.
package com.outbrain.OBSDK.SFWebView;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SFWebViewWidget extends WebView {

    public SFWebViewWidget(Context context) {
        super(context);
    }

    public SFWebViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SFWebViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
