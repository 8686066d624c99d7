/*
 * Shows one web page inside a data-bound screen and opens articles tapped in it. The URL comes
 * from an intent extra, which a VIEW link can replace with its "url" query parameter if that
 * starts with the site's base URL. bindLayout builds the view model from the toolbar title and an
 * article route, then loads the URL. A tapped article's id goes from onArticleClicked to the view
 * model. The view model's openArticleEvent comes back to handleEvent, which presents the article
 * route.
 */
package nl.peldalio.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import nl.velmevo.core.livedata.Event;
import nl.velmevo.core.utils.BaseNavigator;
import nl.velmevo.navigation.ArticleDetailRouteContract;
import nl.peldalio.R;
import nl.peldalio.TGBaseActivity;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.databinding.ActivityBaseBinding;
import nl.peldalio.databinding.ActivityWebViewBinding;
import nl.peldalio.managers.TGTransitionManager;
import nl.peldalio.route.ArticleDetailRoute;

/**
 * Activity that shows a URL in a web view and opens articles clicked within it.
 */
public class TGWebViewActivity extends TGBaseActivity implements TGWebViewNavigator {
    public TGWebViewViewModel viewModel;

    /**
     * Sets only the URL extra, so the toolbar title extra read in bindLayout is null for intents
     * built here.
     */
    public static Intent newIntent(Context context, String url){
        Intent intent = new Intent(context, TGWebViewActivity.class);
        intent.putExtra("TGWebViewActivity_extraUrl", url);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

        // Both checks are needed: a launch without ACTION_VIEW or without a data URI keeps the
        // extra it was given. A link with no "url" parameter also keeps it.
        if (Intent.ACTION_VIEW.equals(action)&& data!=null){
            String url = data.getQueryParameter("url");
            // A link opens only pages of the app's own site.
            if (url!=null && url.startsWith(getString(R.string.base_url))) {
                intent.putExtra("TGWebViewActivity_extraUrl", url);
            }
        }

        // The intent is changed before super.onCreate, so any code that reads getIntent from that
        // point sees the link's URL.
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty so the screen can rotate; closeWebView calls the superclass version directly to lock
     * again on exit.
     */
    @Override
    public void lockPhoneOrientation() {
        //let the user rotate the phone
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @Nullable
    @Override
    public TGTransitionManager.TGTransitionType getExitTransitionType() {
        return TGTransitionManager.TGTransitionType.POPOVER;
    }

    @Override
    public boolean isTopLevelActivity() {
        return false;
    }

    @Nullable
    @Override
    public Observable.OnPropertyChangedCallback createPropertyChangedCallback() {
        return null;
    }

    @Override
    public boolean baseDoesInflateToolbar() {
        return false;
    }


    @Override
    public void bindLayout(ActivityBaseBinding binding, View rootView) {
        String url = getIntent().getStringExtra("TGWebViewActivity_extraUrl");
        String toolbarTitle = getIntent().getStringExtra("TGWebViewActivity_toolbarTitle");

        ArticleDetailRouteContract articleDetailRoute = new ArticleDetailRoute();

        ActivityWebViewBinding webViewBinding = DataBindingUtil.bind(rootView);
        TGWebViewViewModel.Factory viewModelFactory = new TGWebViewViewModel.Factory(toolbarTitle, articleDetailRoute);
        // ViewModelProvider returns the existing instance for this activity if one exists, so the
        // factory's title and route only apply when it is first created.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TGWebViewViewModel.class);
        webViewBinding.setViewModel(viewModel);

        // The action bar, with its up button, is set only when the view model asks for a toolbar;
        // otherwise R.id.toolbar is not used.
        if (viewModel.isToolbar()){
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The last argument passes each article id tapped in the page to onArticleClicked.
        TGWebViewBindingsKt.setContent(webViewBinding.webView, url,
                null, false, null,
                this::onArticleClicked);

        // Observation is tied to this activity's lifecycle, so events are delivered only while it
        // is active.
        viewModel.openArticleEvent.observe(this, this::handleEvent);
    }

    @Nullable
    @Override
    public BaseNavigator createNavigator() {
        return this;
    }

    @Nullable
    @Override
    public TGBaseArchViewModel getViewModel() {
        return viewModel;
    }

    public final void onArticleClicked(int postId) {
        viewModel.articleClicked(postId);
    }

    /**
     * Acts only when consume returns an event, and only for OpenArticle data; other WebViewEvent
     * kinds are ignored here.
     */
    public final void handleEvent(Event event) {
        Event toProcess = event.consume();
        if (toProcess != null) {
            WebViewEvent webViewEvent = (WebViewEvent) toProcess.getData();
            if (webViewEvent instanceof WebViewEvent.OpenArticle) {
                WebViewEvent.OpenArticle openArticleEvent = (WebViewEvent.OpenArticle) webViewEvent;
                openArticleEvent.getRoute().present(TGWebViewActivity.this, openArticleEvent.getArticleUid(), null, null);
            }
        }
    }

    @Override
    public void closeWebView() {
        // Calls the superclass lock, bypassing this class's empty override, before finishing.
        super.lockPhoneOrientation();
        this.finish();
    }
}
