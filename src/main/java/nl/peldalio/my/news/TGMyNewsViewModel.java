package nl.peldalio.my.news;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.apollographql.apollo.fetcher.ResponseFetcher;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import nl.peldalio.BR;
import nl.peldalio.TGApplication;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.architecture.viewmodel.TGItemManagingViewModel;
import nl.peldalio.cache.ITGCacheManager;
import nl.peldalio.managers.TGUserManager;
import nl.peldalio.my.news.results.recyclerview.TGMyNewsResultItemViewModel;
import nl.peldalio.utils.TGArticleDateComparator;

import timber.log.Timber;

/**
 * Holds the My News state for data binding: the login flag, the date-sorted articles, the result
 * count and the loading flag.
 */
public class TGMyNewsViewModel extends TGItemManagingViewModel<TGMyNewsResultItemViewModel>
{
    @Inject
    public TGArticlesManager mArticlesManager;
    @Inject
    public ITGCacheManager mCacheManager;
    @Inject
    public TGUserManager mUserManager;
    @Inject
    public Resources mResources;
    @Inject
    public TMGAnalyticsHelper mAnalyticsHelper;

    private boolean loading;
    private boolean loggedIn;
    private int resultCount;
    private List<Article> articles;
    private final TGArticleDateComparator dateComparator = new TGArticleDateComparator();
    private final CompositeDisposable loggedInDisposables = new CompositeDisposable();

    public TGMyNewsViewModel(Application application)
    {
        super(application);

        addDisposable(loggedInDisposables);
        startViewModel();
    }

    //region Binding methods

    /**
     * Binding method for the {@link #loggedIn} property
     *
     * @return {@link #loggedIn}
     */
    @Bindable
    public boolean isLoggedIn()
    {
        return loggedIn;
    }

    /**
     * Setter method for the {@link #loggedIn} property
     *
     * @param loggedIn logged in boolean
     */
    private void setLoggedIn(boolean loggedIn)
    {
        this.loggedIn = loggedIn;
        notifyPropertyChanged(BR.loggedIn);
        notifyPropertyChanged(BR.emptyLayoutVisible);
    }

    /**
     * Binding method for the {@link #articles} property
     *
     * @return {@link #articles}
     */
    @Bindable
    public List<Article> getArticles()
    {
        return articles;
    }

    /**
     * Setter method for the {@link #articles} property
     *
     * @param articles new articles list
     */
    public void setArticles(List<Article> articles)
    {
        this.articles = articles;
        // The list must be non-null and mutable, because it is sorted by date in place; the
        // caller's list is reordered as well.
        Collections.sort(articles, dateComparator);
        notifyPropertyChanged(BR.articles);
    }

    /**
     * Binding method for the {@link #resultCount} property
     *
     * @return {@link #resultCount}
     */
    @Bindable
    public int getResultCount()
    {
        return resultCount;
    }

    /**
     * Setter method for the {@link #resultCount} property
     *
     * @param resultCount new result count
     */
    public void setResultCount(int resultCount)
    {
        this.resultCount = resultCount;
        notifyPropertyChanged(BR.resultCount);
    }

    /**
     * Setter method for the {@link #loading} property
     *
     * @param loading Whether the view should be loading
     */
    @Override
    public void setLoading(boolean loading)
    {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
        // emptyLayoutVisible depends on loading, so it has to be notified again whenever loading
        // changes.
        notifyPropertyChanged(BR.emptyLayoutVisible);
    }

    /**
     * Getter method for the {@link #loading} property
     *
     * @return whether the view should be loading
     */
    @Bindable
    @Override
    public boolean isLoading()
    {
        return loading;
    }

    /**
     * Getter method for whether the empty layout is visible
     *
     * @return whether the empty layout should be visible
     */
    @Bindable
    public boolean isEmptyLayoutVisible()
    {
        // The empty layout shows only while not loading and with no list or an empty list; a null
        // list before the first load counts as empty.
        return !loading && (articles == null || articles.isEmpty());
    }

    //endregion

    //region Abstract TGItemManagingViewModel methods

    /**
     * Create a new myNewsResultItemViewModel
     */
    @NonNull
    @Override
    protected TGMyNewsResultItemViewModel getNewItemViewModel()
    {
        TGMyNewsResultItemViewModel itemViewModel = new TGMyNewsResultItemViewModel();
        // Each item captures the navigator that is active when the item is created.
        itemViewModel.setActiveNavigator(getActiveNavigator());
        return itemViewModel;
    }

    /**
     * Nothing to start here; loading begins in resume()
     */
    @Override
    public void startViewModel()
    {
    }

    /**
     * Set error and log exception
     */
    @Override
    public void setError(Throwable e)
    {
        Timber.e(e);
        // Loading is cleared so the empty layout can appear after a failure; any articles already
        // loaded are kept.
        setLoading(false);
    }

    //endregion

    @Override
    protected void injectDagger()
    {
        TGApplication.component(TGApplication.getInstance().getApplicationContext()).inject(this);
    }

    /**
     * Initiate the loggedInState observable which changes the local loggedIn state if it changed
     * If the user logged out the Articles are cleared
     * If the user logged in the articles for the followed tags are loaded
     */
    private void observeLoggedInState()
    {
        Observable<Boolean> loggedInObservable = mUserManager.getLoggedInState();

        loggedInDisposables.clear();

        // Subscribe to the userManager observable to observe if the loggedIn state has changed
        loggedInDisposables.add(loggedInObservable.subscribe(this::setLoggedIn, this::setError));

        // Clear articles if the user logged out
        loggedInDisposables.add(loggedInObservable.filter(isLoggedIn -> !isLoggedIn)
                .subscribe(isLoggedIn -> {
                    // On logout the same list instance is emptied and set again, so bindings are
                    // notified of the change.
                    if (articles != null)
                    {
                        articles.clear();
                        setArticles(articles);
                    }
                }));

        // Get the tags from the cache or the API and perform a networkRequest to the articlesManager
        loggedInDisposables.add(loggedInObservable.filter(isLoggedIn -> isLoggedIn)
                .flatMapMaybe(aBoolean -> Observable.concat(mCacheManager.getFollowedTags(),
                        mArticlesManager.getFollowedTags().toObservable())
                        .subscribeOn(Schedulers.io())
                        .filter(set -> !set.isEmpty())
                        .firstElement()
                        .defaultIfEmpty(Collections.emptySet()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringSet -> loadAllArticlesForUserTags(stringSet, true), this::setError));
    }

    /**
     * Sends a request to the articlesManager and sets articles from RX to state and updates the loading state
     * @param followedTags all the followed tags the user has
     * @param isNetworkLoading should request articles from the API
     */
    public void loadAllArticlesForUserTags(Set<String> followedTags, boolean isNetworkLoading)
    {
        setLoading(true);

        // true bypasses the Apollo cache; false serves cached data first and uses the network only
        // on a miss.
        ResponseFetcher fetcher = isNetworkLoading ? ApolloResponseFetchers.NETWORK_ONLY : ApolloResponseFetchers.CACHE_FIRST;
        addDisposable(mArticlesManager.getArticlesByTags(
                followedTags,
                fetcher,
                30).toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(articlesResponse -> {
                    // Order matters: setArticles does not notify emptyLayoutVisible, so
                    // setLoading(false) runs last to re-evaluate it against the new list.
                    setResultCount(articlesResponse.size());
                    setArticles(articlesResponse);
                    setLoading(false);
                }, this::setError));
    }

    /**
     * Set loggedIn observable & send analytics tracking
     */
    public void resume()
    {
        // Called from the fragment's onResume and again after an edit result.
        observeLoggedInState();
        // Analytics tracking
        mAnalyticsHelper.trackMyNews();
    }
}
