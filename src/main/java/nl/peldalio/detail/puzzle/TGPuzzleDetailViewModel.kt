/*
 * Loads one puzzle of a given type and shows it with up to four other recent puzzles of that type,
 * a short news list and a paywall model built from the puzzle and the user's state.
 * startViewModel, run from init, starts the puzzle load, the news load and two long-lived
 * subscriptions. The puzzle load first resolves the puzzle index if needed, fetches the detail,
 * then loads recent puzzles and rebuilds the paywall model. The paywall model is rebuilt both when
 * the puzzle arrives and when premium access or user state changes, and stays unset until both are
 * known. User actions become Event values carrying the route to navigate with.
 */
package nl.peldalio.detail.puzzle

import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.core.R
import nl.velmevo.core.enums.ShareLayoutPosition
import nl.velmevo.core.enums.ShareProvider
import nl.velmevo.core.extensions.empty
import nl.velmevo.core.livedata.Event
import nl.velmevo.coreui.articleAdapter.ArticleItem
import nl.velmevo.coreui.articleAdapter.ArticleItemSize
import nl.velmevo.coreui.articleAdapter.ArticleItemType
import nl.velmevo.data.models.PaywallMethod
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.models.UserState
import nl.velmevo.domain.usecase.ObservePremiumAccessUseCase
import nl.velmevo.domain.usecase.ObserveShowSubscribeUseCase
import nl.velmevo.domain.usecase.ObserveUserStateUseCase
import nl.velmevo.navigation.DetailRouteContract
import nl.velmevo.navigation.LoginRouteContract
import nl.velmevo.navigation.PaywallRouteContract
import nl.velmevo.navigation.RegisterRouteContract
import nl.velmevo.navigation.SubscriptionRouteContract
import nl.peldalio.TGApplication
import nl.peldalio.api.TGApiManager
import nl.peldalio.api.TGArticlesManager
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Puzzle
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.detail.paywall.PaywallUiModel

/**
 * puzzleIndex may be negative; puzzleId is then used to find the real index, and is not used when
 * the index is already zero or more.
 */
class TGPuzzleDetailViewModel(
    private val app: Application,
    puzzleIndex: Int,
    private val puzzleType: String,
    private val puzzleId: String?,
) : TGBaseArchViewModel(app) {

    /** A negative index is worked out from [puzzleId] among the most recent puzzles of the type. */
    internal var puzzleIndex = puzzleIndex
        /**
         * Only loadPuzzle writes this, and only when it resolves a negative index.
         */
        private set

    /**
     * Like the other lateinit fields below, it is filled in by injectDagger through the
     * application component and is read by the loaders and click handlers.
     */
    @set:Inject
    lateinit var detailRoute: DetailRouteContract

    @set:Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @set:Inject
    lateinit var apiManager: TGApiManager

    @set:Inject
    lateinit var articlesManager: TGArticlesManager

    @set:Inject
    lateinit var bootstrapDataSource: BootstrapDataSource

    @set:Inject
    lateinit var loginRoute: LoginRouteContract

    @set:Inject
    lateinit var observePremiumAccessUseCase: ObservePremiumAccessUseCase

    @set:Inject
    lateinit var observeUserStateUseCase: ObserveUserStateUseCase

    @Inject
    lateinit var observeShowSubscribeUseCase: ObserveShowSubscribeUseCase

    @set:Inject
    lateinit var paywallRoute: PaywallRouteContract

    @set:Inject
    lateinit var registerRoute: RegisterRouteContract

    @set:Inject
    lateinit var subscribeRoute: SubscriptionRouteContract

    private val _puzzle = MutableLiveData<Puzzle>()

    internal val puzzle: LiveData<Puzzle>
        get() = _puzzle

    private val _premiumAccess = MutableLiveData<Boolean>()

    internal val premiumAccess: LiveData<Boolean>
        get() = _premiumAccess

    /**
     * Kept only to choose the paywall text and to pass into the paywall model; it has no public
     * view.
     */
    private val _userState = MutableLiveData<UserState>()

    private val _paywallUiModel = MutableLiveData<PaywallUiModel>()

    internal val paywallUiModel: LiveData<PaywallUiModel>
        get() = _paywallUiModel

    private val _mostRecentPuzzles = MutableLiveData<List<Puzzle>>()

    internal val mostRecentPuzzles: LiveData<List<Puzzle>>
        get() = _mostRecentPuzzles

    private val _puzzleDetailEvent = MutableLiveData<Event<PuzzleDetailEvent>>()

    internal val puzzleDetailEvent: LiveData<Event<PuzzleDetailEvent>>
        get() = _puzzleDetailEvent

    /**
     * Read when the paywall model is built; a later emission updates this value but does not
     * rebuild an existing paywall model.
     */
    private val _showSubscribe = MutableLiveData<Boolean>()

    internal val showSubscribe: LiveData<Boolean>
        get() = _showSubscribe

    @get:Bindable
    var fastNewsArticles: List<ArticleItem>? = null
        private set(value) {
            // An empty list is stored as null, so the binding gets null both before loading and
            // when the section has no articles.
            field = value?.takeIf { it.isNotEmpty() }
            // binding id of fastNewsArticles
            notifyPropertyChanged(28)
        }

    // Set when tracking was requested before the puzzle had loaded
    private var pendingTrack = false

    init {
        // Loading starts as soon as the view model is constructed.
        startViewModel()
    }

    /**
     * Requests up to five articles from the "puzzles/" section; on error the list keeps its
     * previous value and the error goes to setError.
     */
    private fun loadFastNewsArticles() {
        addDisposable(
            articlesManager.getArticlesForSection("puzzles/", 5, null, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { ArticleItemMapper.toArticleItems(it) }
                .subscribeBy(
                    onError = { error -> setError(error) },
                    onSuccess = { articles -> fastNewsArticles = articles }
                )
        )
    }

    /**
     * Called from the puzzle load and from every premium/user-state emission; it does nothing
     * until both the puzzle and the user state exist, so either may arrive first.
     */
    private fun updatePaywallUiModel() {
        val puzzle = _puzzle.value ?: return
        val userState = _userState.value ?: return

        // A logged-out user gets the login description; every other user state gets the subscribe
        // description.
        val messageAbovePaywall = when (userState) {
            is UserState.UserNotLoggedIn -> bootstrapDataSource.getBootstrap().settings.paywall.loginDescriptionText
            else -> bootstrapDataSource.getBootstrap().settings.paywall.subscribeDescriptionText
        }
        _paywallUiModel.value = PaywallUiModel(
            puzzle.title,
            messageAbovePaywall,
            String.empty(),
            app.resources.getString(R.string.paywall_login_button),
            app.resources.getString(R.string.paywall_subscribe_button),
            userState,
            showSubscribe()
        )
    }

    /**
     * False until observeShowSubscribeUseCase has emitted at least once.
     */
    private fun showSubscribe(): Boolean =
        showSubscribe.value ?: false

    /**
     * Needs no loaded puzzle, unlike the paywall click handlers below.
     */
    fun articleClicked(article: Article) {
        _puzzleDetailEvent.value =
            Event(PuzzleDetailEvent.OpenDetails(detailRoute, article))
    }

    /**
     * Does nothing while no puzzle is loaded.
     */
    fun customerNumberLinkClicked(text: String) {
        _puzzle.value?.also {
            _puzzleDetailEvent.value =
                Event(
                    PuzzleDetailEvent.OpenCustomerNumber(
                        paywallRoute,
                        text,
                        bootstrapDataSource.getBootstrap().settings.paywall.customerNumberUrl,
                        it
                    )
                )
        }
    }

    override fun injectDagger() {
        TGApplication.component(getApplication<Application>().applicationContext)
            .inject(this)
    }

    /**
     * A null result becomes an empty list. The shown puzzle is removed before taking at most four,
     * so five results that include the current puzzle give the other four; if no puzzle is loaded
     * yet, nothing is removed.
     */
    fun loadMostRecentPuzzles() {
        addDisposable(
            apiManager.fetchMostRecentPuzzlesByType(puzzleType).map { it.orEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { error -> setError(error) },
                    onSuccess = { puzzles ->
                        _mostRecentPuzzles.value = puzzles.filter { it.id != _puzzle.value?.id }.take(4)
                    }
                )
        )
    }

    /**
     * An index of zero or more is used as is. A negative index fetches the recent puzzles and
     * takes the position of puzzleId: a match at the third entry stores 2, and no match (-1) is
     * coerced to 0. A null detail fails the !! and ends in setError. In onSuccess the puzzle is
     * stored first, so the deferred tracking, the recent-puzzle filter and the paywall model all
     * see it.
     */
    fun loadPuzzle() {
        addDisposable(
            (if (puzzleIndex >= 0) Single.just(puzzleIndex) else apiManager.fetchMostRecentPuzzlesByType(puzzleType)
                .map { puzzles -> puzzles.indexOfFirst { it.id == puzzleId }.coerceAtLeast(0).also { puzzleIndex = it } })
                .flatMap { apiManager.fetchPuzzleDetail(it, puzzleType) }.map { it!! }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { error -> setError(error) },
                    onSuccess = { puzzle ->
                        _puzzle.value = puzzle
                        if (pendingTrack) {
                            // Sends the screen view that was requested while the puzzle was still
                            // loading.
                            trackPuzzle()
                        }
                        loadMostRecentPuzzles()
                        updatePaywallUiModel()
                    }
                )
        )
    }

    /**
     * Sends the login route with the clicked text and the current puzzle; does nothing while no
     * puzzle is loaded.
     */
    fun onLoginClicked(text: String) {
        _puzzle.value?.also {
            _puzzleDetailEvent.value =
                Event(
                    PuzzleDetailEvent.OpenLogin(
                        loginRoute,
                        PaywallMethod.LoginPuzzlePaywall(
                            text,
                            it
                        )
                    )
                )
        }
    }

    /**
     * Same pattern as onLoginClicked, with the registration route and paywall method.
     */
    fun onRegisterClicked(text: String) {
        _puzzle.value?.also {
            _puzzleDetailEvent.value =
                Event(
                    PuzzleDetailEvent.OpenRegister(
                        registerRoute,
                        PaywallMethod.RegistrationPuzzlePaywall(
                            text,
                            it
                        )
                    )
                )
        }
    }

    /**
     * Same pattern as onLoginClicked, with the subscription route and paywall method.
     */
    fun onSubscribeClicked(text: String) {
        _puzzle.value?.also {
            _puzzleDetailEvent.value =
                Event(
                    PuzzleDetailEvent.OpenSubscription(
                        subscribeRoute,
                        PaywallMethod.SubscriptionPuzzlePaywall(
                            text,
                            it
                        )
                    )
                )
        }
    }

    /**
     * combineLatest emits only after both premium access and user state have emitted once, then
     * again on each later emission of either, passing the latest pair.
     */
    override fun startViewModel() {
        loadPuzzle()
        loadFastNewsArticles()

        addDisposable(
            Observable.combineLatest(
                observePremiumAccessUseCase(),
                observeUserStateUseCase(),
                { premium: Boolean, userState: UserState -> premium to userState }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { (hasAccess, userState) ->
                        _userState.value = userState
                        _premiumAccess.value = hasAccess
                        updatePaywallUiModel()
                    }
                )
        )

        addDisposable(
            observeShowSubscribeUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        _showSubscribe.value = it
                    }
                )
        )
    }

    /**
     * Reports the exit only when a puzzle is loaded.
     */
    fun trackLeavingPuzzle() {
        _puzzle.value?.also { puzzle ->
            analyticsRepository.trackEvent(AnalyticsEvent.PuzzleExitedEvent(puzzle))
        }
    }

    /**
     * Reports the puzzle screen now if the puzzle is loaded, otherwise defers it until loadPuzzle
     * succeeds.
     */
    fun trackPuzzle() {
        // True only while no puzzle is loaded; a call after loading clears it, so the deferred
        // report is sent at most once per load.
        pendingTrack = _puzzle.value == null
        _puzzle.value?.also { puzzle ->
            analyticsRepository.trackScreen(AnalyticsScreen.PuzzleScreen(puzzle), true)
        }
    }

    /**
     * Reports the share with its provider and layout position; does nothing while no puzzle is
     * loaded.
     */
    fun trackSharedPuzzle(provider: ShareProvider, position: ShareLayoutPosition) {
        _puzzle.value?.also { puzzle ->
            analyticsRepository.trackEvent(AnalyticsEvent.PuzzleSharedEvent(provider, puzzle, position))
        }
    }

    /**
     * Gives the first article the STACK type with its index-based flag set to true; every later
     * article gets RIGHT_SIDE_ROW with that flag false, and all get SMALL size.
     */
    private object ArticleItemMapper {
        fun toArticleItems(articles: List<Article>): List<nl.velmevo.coreui.articleAdapter.ArticleItem> {
            return articles.mapIndexed { index, article ->
                nl.velmevo.coreui.articleAdapter.ArticleItem(
                    article,
                    when (index) {
                        0 -> ArticleItemType.STACK
                        else -> ArticleItemType.RIGHT_SIDE_ROW
                    },
                    ArticleItemSize.SMALL,
                    true,
                    index == 0,
                    false
                )
            }

        }
    }

    companion object
}
