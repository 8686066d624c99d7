/*
 * Keeps the user's bookmarked articles as SelectableArticle entries in selectableArticles and
 * shows a title-filtered, date-sorted view of them through filteredArticles. At construction it
 * subscribes to login state, the bookmark list and remote updates from the injected managers, and
 * handles their results on the main thread. Loading, selecting, toggling edit mode, changing the
 * filter, deleting and undoing each change the flags in selectableArticles and then rerun
 * applyFilter. Deleted articles are kept in deletedArticles so onRevertDelete can save them back.
 * Bindable counts and visibility flags are refreshed with notifyPropertyChanged after each of
 * these steps.
 */
package nl.peldalio.readinglist

import android.app.Application
import android.content.res.Resources
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import nl.peldalio.BR
import nl.peldalio.TGApplication
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.api.TGArticlesManager
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.architecture.livedata.Event
import nl.peldalio.architecture.viewmodel.TGItemManagingViewModel
import nl.peldalio.bookmark.ITGUserBookmarkDelegate
import nl.peldalio.bookmark.TGUserBookmarkManager
import nl.peldalio.cache.ITGCacheManager
import nl.peldalio.extensions.disposeIfActive
import nl.peldalio.managers.TGUserManager
import nl.peldalio.utils.TGArticleDateComparator

class TGMyReadingListViewModel(application: Application) :
    TGItemManagingViewModel<TGMyReadingListItemViewModel>(application), ITGUserBookmarkDelegate {

    /**
     * Counts every loaded bookmark, not just the filtered ones. It is set only in
     * onArticlesLoaded.
     */
    @get:Bindable
    var resultCount = 0
        private set
    @get:Bindable
    var isEditModeActive = false
        private set
    @get:Bindable
    var isLoggedIn = true
        private set
    /**
     * Setting the filter reruns applyFilter at once. A null filter lets every article through.
     */
    var filter: String? = null
        set(value) {
            field = value
            applyFilter()
        }

    private var openFirstArticleAfterLoading = false // boolean to trigger opening of first item once the articles are loaded

    /**
     * Holds the latest filter subscription so that applyFilter can dispose it before starting the
     * next one.
     */
    private var filterDisposable: Disposable? = null
    private val _filteredArticles = MutableLiveData<List<SelectableArticle>>()
    val filteredArticles: MutableLiveData<List<SelectableArticle>> get() = _filteredArticles
    private val _deletedArticles = MutableLiveData<List<Article>>()
    val deletedArticles: MutableLiveData<List<Article>> get() = _deletedArticles

    /**
     * Master list that filteredArticles is derived from. The filter emits these same objects, so
     * the flags are shared between both lists.
     */
    private val selectableArticles = mutableListOf<SelectableArticle>()

    private val _deletedCount = MutableLiveData<Event<Int>>()
    val deletedCount : MutableLiveData<Event<Int>>
        get() = _deletedCount

    private val dateComparator: TGArticleDateComparator = TGArticleDateComparator()

    /**
     * startViewModel reads the injected managers, so they must already be set when this block
     * runs.
     */
    init {
        startViewModel()
    }

    /**
     * Does nothing when no article is selected.
     */
    fun onDelete() {
        val selectedCount = selectedCount
        if (selectedCount > 0) {
            deleteSelected()
        }
    }

    /**
     * Saves the last deleted batch back as bookmarks (save = true). Clearing deletedArticles
     * afterwards means getFirstArticleId no longer skips those articles. A false result from the
     * manager throws.
     */
    fun onRevertDelete() {
        if (requestUserBookmarkUpdate(
                    _deletedArticles.value ?: emptyList(),
                    true
            )
        ) {
            _deletedArticles.postValue(emptyList())
            clearSelection()
            applyFilter()
        } else {
            throw IllegalStateException("Failed to revert delete - user not logged in")
        }
    }

    fun reload() {
        analyticsHelper.trackMyReadingList()
        reloadBookmarks()
    }

    override fun injectDagger() {
        TGApplication.component(TGApplication.getInstance().getApplicationContext()).inject(this)
    }

    /**
     * Registers three subscriptions through addDisposable. A null item reaching !! throws inside
     * onNext.
     */
    override fun startViewModel() {
        addDisposable(
                mUserManager.loggedInState
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ loggedInState -> onLoggedInStateChanged(loggedInState!!) },
                                { error -> setError(error) }
                        )
        )
        addDisposable(
                mBookmarkManager.articles
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ articles -> onArticlesLoaded(articles!!) },
                                { error -> setError(error) }
                        )
        )

        addDisposable(
                mBookmarkManager.remoteUpdate
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ articlesUpdated ->
                            if (articlesUpdated.second == false) _deletedCount.postValue(Event(articlesUpdated.first))
                            },
                                { error -> setError(error) }
                        )
        )
    }

    /**
     * Each item is created with the edit mode that is current at that moment and with the same
     * navigator as the view model.
     */
    override fun getNewItemViewModel(): TGMyReadingListItemViewModel {
        val itemViewModel = TGMyReadingListItemViewModel(isEditModeActive)
        itemViewModel.activeNavigator = activeNavigator
        return itemViewModel
    }

    /**
     * This does not refilter. Callers run applyFilter afterwards so the posted list shows the
     * cleared flags.
     */
    private fun clearSelection() {
        selectableArticles.forEach {
            it.isSelected = false
        }
        notifyPropertyChanged(BR.selectedCount)
    }

    /**
     * The list is taken before clearSelection resets the flags. It becomes the undo batch for
     * onRevertDelete and the exclusion set for getFirstArticleId.
     */
    private fun deleteSelected() {

        val articlesToDelete = selectableArticles.filter { it.isSelected }.map { it.article}
        if (requestUserBookmarkUpdate(articlesToDelete, false)) {
            _deletedArticles.postValue(articlesToDelete)
            clearSelection()
            applyFilter()
        } else {
            throw IllegalStateException("Failed to delete - user not logged in")
        }
    }

    /**
     * Loading is cleared again in onArticlesLoaded, which also runs on logout.
     */
    private fun reloadBookmarks() {
        setLoading(true)
        requestUserBookmarks()
    }

    override fun requestUserBookmarks() {
        mBookmarkManager.requestUserBookmarks()
    }

    override fun requestUserBookmarkUpdate(articles: List<Article>, save: Boolean): Boolean {
        return mBookmarkManager.requestUserBookmarkUpdate(articles, save)
    }

    /**
     * With no scheduler set, the filtering and sorting run on the calling thread inside subscribe.
     * The result reaches filteredArticles through postValue.
     */
    private fun applyFilter() {
        filterDisposable?.disposeIfActive()
        filterDisposable = Observable.fromIterable(selectableArticles)
                .filter {
                    val filter = filter ?: return@filter true
                    // Both sides use Locale.ROOT, so matching ignores case on any device locale,
                    // e.g. "NIEUWS" matches "Nieuws". With a filter set, a null title never matches.
                    val filterable = it.article.title
                            ?.lowercase(Locale.ROOT) ?: return@filter false
                    filterable.contains(filter.lowercase(Locale.ROOT)) // filterable already lowercase
                }
                .toSortedList { o1, o2 ->
                    dateComparator.compare(o1.article, o2.article)
                }
                .subscribe(
                        this::updateFilteredArticles
                )
    }

    /**
     * Each flag is copied from the first entry in selectableArticles with the same uid. That entry
     * is normally the same object, but if two articles share a uid, both take the first one's
     * flag.
     */
    private fun updateFilteredArticles(articles: List<SelectableArticle>) {
        val updatedSelectedArticles = articles.map {
            val oldSelectedArticle = selectableArticles.firstOrNull { selectedArticle ->
                selectedArticle.article.uid == it.article.uid
            }
            it.apply {
                isSelected = oldSelectedArticle?.isSelected ?: false
            }
        }
        _filteredArticles.postValue(updatedSelectedArticles)
    }

    /**
     * A long-click select while edit mode is off first toggles edit mode, which clears every flag.
     * Then only this article is set, so exactly one is selected. An unknown uid changes no flag
     * but still notifies and refilters.
     */
    fun setSelection(article: Article, isSelected: Boolean, isFromLongClick: Boolean) {
        if (isSelected && isFromLongClick && !isEditModeActive) {
            toggleEditMode()
        }
        selectableArticles.firstOrNull {
            it.article.uid == article.uid
        }?.apply {
            this.isSelected = isSelected
        }
        notifyPropertyChanged(BR.selectedCount)
        applyFilter()
    }

    /**
     * Recounted over all loaded articles on every read, ignoring the filter.
     */
    @get:Bindable
    val selectedCount: Int
        get() = selectableArticles.count { it.isSelected }

    /**
     * Depends on all bookmarks, so a filter that matches nothing does not show the empty layout.
     */
    @get:Bindable
    val isEmptyLayoutVisible: Boolean
        get() = !isLoading() && selectableArticles.isEmpty()

    @get:Bindable
    val isSearchEditTextVisible: Boolean
        get() = isLoggedIn && !isEmptyLayoutVisible

    /**
     * On logout both lists are emptied, and loading is cleared both here and in onArticlesLoaded.
     */
    private fun onLoggedInStateChanged(loggedInState: Boolean) {
        isLoggedIn = loggedInState
        if (loggedInState) {
            reloadBookmarks()
        } else {
            setLoading(false)
            _filteredArticles.postValue(listOf())
            onArticlesLoaded(listOf())
        }
        notifyPropertyChanged(BR.loggedIn)
        notifyPropertyChanged(BR.emptyLayoutVisible)
        notifyPropertyChanged(BR.searchEditTextVisible)
    }

    /**
     * Every load replaces the entries with new unselected ones, so earlier selections are lost.
     */
    private fun onArticlesLoaded(articles: List<Article>) {
        setLoading(false)
        update(selectableArticles, articles.map { SelectableArticle(it, false) })
        resultCount = selectableArticles.size
        notifyPropertyChanged(BR.resultCount)
        notifyPropertyChanged(BR.emptyLayoutVisible)
        notifyPropertyChanged(BR.searchEditTextVisible)
        // The flag is reset only when at least one article has loaded, so an empty load leaves the
        // request pending for the next load.
        if (openFirstArticleAfterLoading && selectableArticles.size > 0) {
            openFirstArticle()
            openFirstArticleAfterLoading = false
        }

        applyFilter()
    }

    /**
     * Passes -1 when getFirstArticleId finds no article.
     */
    private fun openFirstArticle() {
        @Suppress("USELESS_CAST")
        (activeNavigator as ITGMyReadingListNavigator?)?.onArticleClicked(getFirstArticleId()
                ?: -1)
    }

    /**
     * Ignores the filter and skips articles in deletedArticles, treating a null deleted uid as -1.
     * Example: deleted uids [5] and loaded uids 5 and 7 give 7 if it sorts first, or null when
     * nothing remains.
     */
    fun getFirstArticleId(): Int? {

        return selectableArticles.map { it.article }.filter { article ->
            _deletedArticles.value?.map { it.uid ?: -1 }?.contains(article.uid) ?: false == false
        }.sortedWith(dateComparator).firstOrNull()?.uid
    }

    fun setOpenFirstArticleAfterLoading() {
        openFirstArticleAfterLoading = true
    }

    /**
     * Every toggle clears all selections, both when entering and when leaving edit mode.
     */
    fun toggleEditMode() {
        isEditModeActive = !isEditModeActive
        clearSelection()
        notifyPropertyChanged(BR.editModeActive)
        applyFilter()
    }

    /**
     * These fields are filled by the component's inject call in injectDagger.
     */
    @set:Inject
    lateinit var mBookmarkManager: TGUserBookmarkManager
    @set:Inject
    lateinit var mUserManager: TGUserManager
    @set:Inject
    lateinit var mCacheManager: ITGCacheManager
    @set:Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper
    @set:Inject
    lateinit var mArticlesManager: TGArticlesManager
    @set:Inject
    lateinit var mResources: Resources
}

/**
 * Clears and refills the list in place, so the list object itself stays the same.
 */
private fun <T> update(original: MutableList<T>, replacement: List<T>) {
    original.clear()
    original.addAll(replacement)
}
