/*
 * Declares the web-view screen's binding: its toolbar, its WebView and a nullable
 * TGWebViewViewModel, plus static factories for R.layout.activity_web_view. The short inflate and
 * bind overloads fill in DataBindingUtil's default component and forward to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or bind with the layout id. Storing and observing the
 * model is left to the subclass's setViewModel.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Bindable
    protected nl.peldalio.webview.TGWebViewViewModel mViewModel;

    /**
     * Passes the component, the root and the local field count to ViewDataBinding and stores the
     * two views; the subclass supplies them cast from slots 1 and 3 of its bindings array.
     */
    public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.Toolbar toolbar
            , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * The subclass in this document registers the model as local field 0, so that changes to the
     * model's properties can mark the binding dirty.
     */
    public abstract void setViewModel(@Nullable nl.peldalio.webview.TGWebViewViewModel viewModel);

    @Nullable
    public nl.peldalio.webview.TGWebViewViewModel getViewModel() {
        // Returns the value that setViewModel last stored, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, nl.peldalio.R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself.
        return androidx.databinding.ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, nl.peldalio.R.layout.activity_web_view, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityWebViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding that ViewDataBinding resolves for this layout id; the view must come
        // from activity_web_view.
        return (ActivityWebViewBinding)bind(bindingComponent, view, nl.peldalio.R.layout.activity_web_view);
    }
}
