/*
 * Holds state for the web-view screen: an optional toolbar title, the route used to open articles,
 * and a one-shot event stream. articleClicked wraps the route and a post id in an OpenArticle
 * event and publishes it on openArticleEvent, which the activity observes. closeWebView forwards
 * to the active navigator. The constructor is private, so instances come only from the nested
 * Factory.
 */
package nl.peldalio.webview;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import nl.velmevo.core.livedata.Event;
import nl.velmevo.navigation.ArticleDetailRouteContract;
import nl.peldalio.TGApplication;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;

public class TGWebViewViewModel extends TGBaseArchViewModel {
    public final String toolbarTitle;

    public final MutableLiveData<Event> mutableOpenArticleEvent = new MutableLiveData<>();
    /**
     * Read-only view of the same LiveData, so observers cannot post events.
     */
    public final LiveData<Event> openArticleEvent = mutableOpenArticleEvent;

    public final ArticleDetailRouteContract articleDetailRoute;

    private TGWebViewViewModel(Application application,
                       String toolbarTitle,
                       ArticleDetailRouteContract articleDetailRoute) {
        super(application);

        this.toolbarTitle = toolbarTitle;
        this.articleDetailRoute = articleDetailRoute;
    }

    @Nullable
    @Bindable
    public String getToolbarTitle(){
        return toolbarTitle;
    }

    @Bindable
    public boolean isToolbar(){
        // A null or empty title gives false, and no toolbar is shown.
        return !TextUtils.isEmpty(toolbarTitle);
    }

    @Override
    public void injectDagger() {

    }

    @Override
    public void startViewModel() {

    }

    /*****************************************
     ********** Navigation
     *****************************************/
    public void closeWebView() {
        // Without an active navigator the call does nothing; otherwise the navigator is cast to
        // TGWebViewNavigator.
        if (getActiveNavigator() != null) {
            ((TGWebViewNavigator) getActiveNavigator()).closeWebView();
        }
    }

    public void articleClicked(int postId) {
        // A new Event is built for every click, so clicking the same post twice still delivers two
        // events.
        Event event = new Event<>(new WebViewEvent.OpenArticle(articleDetailRoute, postId));
        // setValue must be called on the main thread, as LiveData requires.
        mutableOpenArticleEvent.setValue(event);
    }

    /*****************************************
     ********** Factory
     *****************************************/
    public static class Factory implements ViewModelProvider.Factory {
        public final String toolbarTitle;
        public final ArticleDetailRouteContract articleDetailRoute;

        public Factory(@Nullable String toolbarTitle, ArticleDetailRouteContract articleDetailRoute) {
            this.toolbarTitle = toolbarTitle;
            this.articleDetailRoute = articleDetailRoute;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public TGWebViewViewModel create(@NonNull Class modelClass) {
            // The application comes from the TGApplication singleton rather than from the caller.
            return new TGWebViewViewModel(TGApplication.getInstance(),
                    toolbarTitle, articleDetailRoute);
        }
    }
}
