/*
 * View model for the articles under one tag string. It asks the articles manager for that tag's
 * articles on an IO thread, receives the result on the main thread, and keeps the articles in one
 * list that data binding reads through getArticles. A fetch starts from the constructor.
 * loadArticles shows loading, clears the list and fetches again, and errors go to setError. New
 * row view models get the current navigator so their clicks reach it, and the nested Factory
 * carries the tag into the constructor.
 */
package nl.peldalio.tags;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.peldalio.TGApplication;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.architecture.viewmodel.TGItemManagingViewModel;

public class TGTagArticlesViewModel extends TGItemManagingViewModel<TGTagArticlesListItemViewModel> {

    @Inject
    public TGArticlesManager mArticlesManager;

    @Inject
    public Resources mResources;

    private final String tag;

    /**
     * Nothing in this class changes it, so every construction starts a fetch.
     */
    private boolean fetchOnStart = true;

    private List<Article> articles = new ArrayList<>();

    public TGTagArticlesViewModel(@NonNull Application application, String tag) {
        super(application);
        this.tag = tag;
        startViewModel();
    }

    /**
     * Copies into the existing list instead of replacing it, so the object returned by getArticles
     * stays the same. It then notifies id 10 and ends loading.
     */
    private void setArticles(List<Article> articles) {
        this.articles.clear();
        this.articles.addAll(articles);
        notifyPropertyChanged(10);
        setLoading(false);
    }

    public void fetchArticles() {
        // Each call starts its own request. When calls overlap, each one ends in setArticles,
        // which clears first, so the result that arrives last is what remains.
        addDisposable(mArticlesManager.getArticlesByTag(tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setArticles, this::setError)
        );
    }

    @Bindable
    public List<Article> getArticles() {
        return articles;
    }

    @Override
    protected void injectDagger() {

        TGApplication.component(TGApplication.getInstance().getApplicationContext()).inject(this);
    }

    public void loadArticles() {
        setLoading(true);

        articles.clear();

        // Re-fetch articles from manager
        fetchArticles();
    }

    @Override
    public void startViewModel() {
        if (fetchOnStart) {
            fetchArticles();
        }
    }

    @NonNull
    @Override
    protected TGTagArticlesListItemViewModel getNewItemViewModel() {
        TGTagArticlesListItemViewModel newViewModel = new TGTagArticlesListItemViewModel();
        // Passing the navigator here lets row clicks reach it. A row made before a navigator is
        // set keeps whatever navigator was active at that time.
        newViewModel.setActiveNavigator(getActiveNavigator());
        return newViewModel;
    }

    public static class Factory implements ViewModelProvider.Factory {

        private final String tag;

        public Factory(String tag) {
            this.tag = tag;
        }

        @Override
        public TGTagArticlesViewModel create(Class modelClass) {
            final TGApplication application = TGApplication.getInstance();
            return new TGTagArticlesViewModel(application, tag);
        }
    }
}
