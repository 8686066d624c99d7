/*
 * Backs one article detail screen. Construction runs startViewModel, which loads the article by
 * articleUid and subscribes to font scale, subscribe-flag and premium/user-state streams. When the
 * article arrives, onArticleLoaded stores it in both currentArticle and articleData, then starts
 * the section-article, popular-video and partner-bio loads. Bindable getters and LiveData read
 * that shared state for the layout. The paywall model needs both the article and the user state,
 * so it is rebuilt from three places. Clicks become ArticleDetailEvent values for the view to
 * route, analytics are sent through the injected helpers, and the verify-email flow runs a
 * 30-second resend countdown.
 */
package nl.peldalio.detail

import android.app.Activity
import android.app.Application
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.core.enums.ShareLayoutPosition
import nl.velmevo.core.enums.ShareProvider
import nl.velmevo.core.enums.TimeFormat
import nl.velmevo.core.enums.getFormatLocale
import nl.velmevo.core.extensions.empty
import nl.velmevo.core.livedata.Event
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.models.FontScale
import nl.velmevo.coreui.articleAdapter.ArticleItem
import nl.velmevo.data.extensions.commentsEnabled
import nl.velmevo.data.extensions.isPartnerContent
import nl.velmevo.data.extensions.isPremium
import nl.velmevo.data.extensions.sectionPath
import nl.velmevo.data.extensions.shouldOpenVideoArticle
import nl.velmevo.data.local.prefs.config.VerifyEmailConfig
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.models.PaywallMethod
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.peldalio.utils.TGGraphQLUtil
import nl.velmevo.domain.models.TGTag
import nl.velmevo.domain.models.UserState
import nl.velmevo.domain.settings.TGSettingsManager
import nl.velmevo.domain.usecase.GetPaywallContentUseCase
import nl.velmevo.domain.usecase.GetVerifyEmailContentUseCase
import nl.velmevo.domain.usecase.ObservePremiumAccessUseCase
import nl.velmevo.domain.usecase.ObserveShowSubscribeUseCase
import nl.velmevo.domain.usecase.ObserveUserStateUseCase
import nl.velmevo.navigation.DetailRouteContract
import nl.velmevo.navigation.LoginRouteContract
import nl.velmevo.navigation.PaywallRouteContract
import nl.velmevo.navigation.RegisterRouteContract
import nl.velmevo.navigation.SubscriptionRouteContract
import nl.velmevo.repository.CiamRepository
import nl.peldalio.BR
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.analytics.PaywallTracker
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.analytics.TrackingDelegate
import nl.peldalio.api.TGApiManager
import nl.peldalio.api.TGArticlesManager
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.ImageThumbnails
import nl.peldalio.apollo.queries.GetPartnerBioQuery
import nl.peldalio.apollo.type.ArticleType
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.detail.paywall.PaywallUiModel
import nl.peldalio.models.TGPartnerInfo
import nl.peldalio.models.mediapager.converter.TGArticleItem2MediaItems
import timber.log.Timber

/**
 * articleUid is used for the first load and for reload. encodedQuery is used only when the article
 * view is tracked. shouldTrack, isReadyToTrack and onStartTracking implement TrackingDelegate.
 */
class TGArticleDetailItemViewModel(
        application: Application,
        private val articleUid: Int,
        private val encodedQuery: String?
) : TGBaseArchViewModel(application), TrackingDelegate {

    /**
     * Holds the partner-content timer subscription. startAnalyticsTimer replaces it on each run,
     * and interruptAnalyticsCountDown disposes it.
     */
    private var analyticsDisposable: Disposable? = null

    @set:Inject
    lateinit var analyticsRepository: AnalyticsRepository
    @set:Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper
    @set:Inject
    lateinit var apiManager: TGApiManager
    @set:Inject
    lateinit var articlesManager: TGArticlesManager
    @set:Inject
    lateinit var ciamRepository: CiamRepository
    @set:Inject
    lateinit var consentManager: ConsentManager
    @set:Inject
    lateinit var bootstrapDataSource: BootstrapDataSource
    @set:Inject
    lateinit var settingManager: TGSettingsManager
    @set:Inject
    lateinit var userService: UserService
    @set:Inject
    lateinit var simpleDateFormat: SimpleDateFormat
    @set:Inject
    lateinit var interstitialManager: ITGInterstitialManager
    @set:Inject
    lateinit var detailRoute: DetailRouteContract
    @set:Inject
    lateinit var loginRoute: LoginRouteContract
    @set:Inject
    lateinit var registerRoute: RegisterRouteContract
    @set:Inject
    lateinit var paywallRoute: PaywallRouteContract
    @set:Inject
    lateinit var subscribeRoute: SubscriptionRouteContract
    @set:Inject
    lateinit var observePremiumAccessUseCase: ObservePremiumAccessUseCase
    @set:Inject
    lateinit var observeShowSubscribeUseCase: ObserveShowSubscribeUseCase
    @set:Inject
    lateinit var observeUserStateUseCase: ObserveUserStateUseCase
    @set:Inject
    lateinit var getVerifyEmailContentUseCase: GetVerifyEmailContentUseCase
    @set:Inject
    lateinit var getPaywallContentStateUseCase: GetPaywallContentUseCase

    /**
     * Non-null only while a verify-email countdown runs. onVerifyEmailClicked resends only while
     * it is null. onFinish and onCleared set it back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * articleData is written only with a non-null article, while currentArticle takes whatever the
     * load returned. The paywall and click handlers read articleData, and the bindable getters
     * read currentArticle.
     */
    private val articleData = MutableLiveData<Article>()
    internal val article: LiveData<Article> = articleData

    /**
     * Latest user state from the combined stream. For subscribed users it carries the local
     * verifyEmailSent flag. updatePaywallUiModel and trackPromotionViewed return early while it is
     * unset.
     */
    private val userStateData = MutableLiveData<UserState>()

    /**
     * Set to false for a subscribed user whose e-mail is unverified, even when the premium-access
     * stream reports access.
     */
    private val premiumAccessData = MutableLiveData<Boolean>()
    internal val premiumAccess: LiveData<Boolean> = premiumAccessData

    private val showSubscribeData = MutableLiveData<Boolean>()
    internal val showSubscribe: LiveData<Boolean> = showSubscribeData

    /**
     * Built only by updatePaywallUiModel. onVerifyEmailClicked and showSubscribeProgress then
     * change copies of it, and both do nothing before the first build.
     */
    private val paywallUiModelData = MutableLiveData<PaywallUiModel>()
    internal val paywallUiModel: LiveData<PaywallUiModel> = paywallUiModelData

    /**
     * Each click posts a fresh Event with the route object the view needs, so the view model never
     * navigates itself, except in onOutbrainArticleClicked.
     */
    private val detailEventData = MutableLiveData<Event<ArticleDetailEvent>>()
    val articleDetailEvent: LiveData<Event<ArticleDetailEvent>> = detailEventData

    /**
     * Seconds left before a resend may be requested. It starts at 0, is set to 30 when a countdown
     * starts, drops by one per tick and returns to 0 when the countdown finishes.
     */
    private val verifyEmailAfterData = MutableLiveData(0L)

    private val tagsData = MutableLiveData<List<TGTag>>()

    private val infosData = MutableLiveData<List<Article.Info>>()

    private val articleMissingErrorData = MutableLiveData<Event<Unit>>()

    /**
     * Read once at construction. getVerifyEmailConfig returns this same value afterwards.
     */
    private val verifyEmailConfig: VerifyEmailConfig = getVerifyEmailContentUseCase.invoke()
    private var currentArticle: Article? = null
    /**
     * bottomBoundsReached limits the article-complete tracking to one send per view model.
     * premiumScreenTracked is passed as false on the first onStartTracking and as true after that.
     */
    private var bottomBoundsReached: Boolean = false
    private var premiumScreenTracked: Boolean = false
    private var partnerInfo: TGPartnerInfo? = null

    @get:Bindable
    var relatedArticles: List<ArticleItem>? = null
        private set
    /**
     * hasRelatedArticles and relatedArticlesRequested together gate fetchRelatedArticles, so only
     * one tag request runs at a time.
     */
    private var hasRelatedArticles: Boolean = false
    private var relatedArticlesRequested: Boolean = false

    @get:Bindable
    var videos: List<Article>? = null
        private set
    private var sectionArticles: List<ArticleItem>? = null
    /**
     * Set at the start of startViewModel, so onArticleLoaded does not start the streams a second
     * time.
     */
    private var viewModelStarted = false
    private var popularVideos: List<Article> = emptyList()
    /**
     * Starts true, so a spinner shows until onArticleLoaded decides whether related articles can
     * exist.
     */
    private var isLoadingRelatedArticles = true
    private var currentFontScale = FontScale.default

    @get:Bindable
    var sectionName: String? = String.empty()
        private set

    override var shouldTrack = false

    /**
     * Set when the first verify e-mail is sent. Each later user-state emission copies it into the
     * subscribed state, so the sent state survives refreshes.
     */
    private var verifyEmailSent = false

    init {
        // Starts loading at construction, so the view model has begun work by the time the Factory
        // returns it.
        startViewModel()
    }

    /**
     * Handles a successful load. It stores the article, refreshes the bindings, starts the
     * dependent loads, sets the related-article spinner state, and notifies the tracker last.
     */
    private fun onArticleLoaded(article: Article?) {
        this.currentArticle = article
        article?.let { articleData.value = it }
        // startViewModel also subscribes the font, subscribe and user-state streams. It runs here
        // only when init did not already set viewModelStarted.
        if (!viewModelStarted) {
            startViewModel()
        }
        setLoading(false)
        // BR._all refreshes every bindable. The named ids that follow are then notified
        // individually as well.
        notifyPropertyChanged(BR._all)
        notifyPropertyChanged(BR.title)
        notifyPropertyChanged(BR.partnerContent)
        // Both loads read currentArticle for the section path, so they must run after it is
        // assigned above.
        loadSectionArticles()
        loadMostReadVideos()
        // With no tags, the spinner stops and fetchRelatedArticles will do nothing. With tags, the
        // spinner stays on until the view calls fetchRelatedArticles and that request ends.
        if (article?.tags.isNullOrEmpty()) {
            hasRelatedArticles = false
            setLoadingRelatedArticles(false)
        } else {
            hasRelatedArticles = true
            setLoadingRelatedArticles(true)
        }
        // Partner content hides the ad through shouldShowAd, so only non-partner articles need
        // that binding refreshed here.
        if (isPartnerContent()) {
            loadPartnerInfo()
        } else {
            notifyPropertyChanged(BR.shouldShowAd)
        }
        // Null entries in the article's lists are dropped. Each remaining tag is wrapped in TGTag.
        article?.infos?.let { infosData.value = it.filterNotNull() }
        article?.tags?.let { tags -> tagsData.value = tags.filterNotNull().map { TGTag(it) } }

        // Called last, because isReadyToTrack only becomes true once currentArticle is set.
        notifyTracker()
    }

    /**
     * The count and the fast-news visibility are both derived from sectionArticles, so both are
     * renotified.
     */
    private fun setSectionArticles(articles: List<ArticleItem>) {
        this.sectionArticles = articles
        notifyPropertyChanged(BR.fastNewsArticleCount)
        notifyPropertyChanged(BR.shouldShowFastNews)
    }

    private fun setCurrentFontScale(fontScale: FontScale) {
        this.currentFontScale = fontScale
        notifyPropertyChanged(BR.currentFontScale)
    }

    private fun setLoadingRelatedArticles(isLoading: Boolean) {
        this.isLoadingRelatedArticles = isLoading
        notifyPropertyChanged(BR.loadingRelatedArticles)
    }

    private fun setPopularVideos(article: List<Article>) {
        this.popularVideos = article
        notifyPropertyChanged(BR.popularVideos)
        notifyPropertyChanged(BR.shouldShowPopularVideo)
    }

    /**
     * An empty or null result clears hasRelatedArticles. After any success, later
     * fetchRelatedArticles calls skip: either the flag is false or relatedArticles is already
     * non-empty.
     */
    private fun onRelatedArticlesLoaded(relatedArticles: List<ArticleItem>?) {
        this.relatedArticles = relatedArticles
        this.hasRelatedArticles = relatedArticles?.isNotEmpty() ?: false
        this.relatedArticlesRequested = false
        setLoadingRelatedArticles(false)
        notifyPropertyChanged(BR.shouldShowRelatedArticles)
        notifyPropertyChanged(BR.relatedArticles)
    }

    /**
     * Restarts the 15-second partner timer on every call, by disposing the previous one first.
     * When it fires and the article has a URL, the partner timer event is sent once. Timer errors
     * are ignored, and non-partner articles get no timer.
     */
    private fun startAnalyticsTimer() {
        interruptAnalyticsCountDown()

        if (isPartnerContent()) {
            analyticsDisposable = Observable.timer(PARTNER_ARTICLE_TIMER_INTERVAL, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        getArticle()?.url?.let { url ->
                            analyticsHelper.trackPartnerContentTimer(url)
                            analyticsDisposable?.dispose()
                        }
                    }, {
                        // no-op
                    })
                    .also { addDisposable(it) }
        }
    }

    /**
     * Returns silently until both the article and the user state are known. Logged-out users get
     * the login texts, and everyone else gets the subscribe texts. For example, UserNotLoggedIn
     * gives description = extraInfoLogin and warningText = loginTitle.
     */
    private fun updatePaywallUiModel() {
        val article = articleData.value ?: return
        val userState = userStateData.value ?: return
        val paywallConfig = getPaywallContentStateUseCase.invoke()
        val isNotLoggedIn = userState is UserState.UserNotLoggedIn

        val buttonText = if (isNotLoggedIn) paywallConfig.extraInfoLogin else paywallConfig.extraInfo
        val warningText = if (isNotLoggedIn) paywallConfig.loginTitle else paywallConfig.subscribeInfo
        paywallUiModelData.value = PaywallUiModel(
                title = article.title,
                description = buttonText,
                warningText = warningText,
                loginButtonText = paywallConfig.subscribeLogin,
                subscribeButtonText = paywallConfig.subscribeSubscribe,
                userState = userState,
                shouldShowSubscribe = showSubscribe()
        )
    }

    fun getVerifyEmailConfig(): VerifyEmailConfig = verifyEmailConfig

    /**
     * Uses the commentsEnabled extension on a nullable Article, so it can be asked before the
     * article loads.
     */
    fun isCommentsEnabled() = currentArticle.commentsEnabled()

    fun isNightModeEnable() = settingManager.isNightModeEnabled

    fun articleClicked(articleUid: Int, type: String) {
        detailEventData.value = Event(ArticleDetailEvent.OpenDetail(detailRoute, articleUid, type))
    }

    fun articleClicked(article: Article) {
        detailEventData.value = Event(ArticleDetailEvent.OpenDetail(
            route = detailRoute,
            article = article
        ))
    }

    /**
     * Runs only when the article has tags, no request is pending and no related articles are held.
     * It asks for up to 20 articles for the first tag only. The mapper gets the current uid, or -1
     * when the uid is null.
     */
    fun fetchRelatedArticles() {
        if (hasRelatedArticles && !relatedArticlesRequested) {
            if (relatedArticles.isNullOrEmpty()) {
                if (currentArticle?.tags != null) {
                    relatedArticlesRequested = true
                    setLoadingRelatedArticles(true)

                    currentArticle?.let { article ->
                        article.tags?.firstOrNull()?.let { firstTag ->
                            val articleUid = article.uid
                            articlesManager.getArticlesByTag(TGTag(firstTag).value, MAX_SECTION_ARTICLES)
                                    .flatMap { articles: List<Article> ->
                                        RelatedArticlesMapper(articleUid ?: -1)(articles)
                                    }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .map { ArticleItemMapper(it) }
                                    .subscribe({ onRelatedArticlesLoaded(it) }
                                    ) {
                                        // On failure the pending flag is cleared, so a later call
                                        // can try again, and the spinner and visibility bindings
                                        // are reset.
                                        relatedArticlesRequested = false
                                        notifyPropertyChanged(BR.shouldShowRelatedArticles)
                                        setLoadingRelatedArticles(false)
                                    }
                                    .also { addDisposable(it) }
                        }
                    }
                }
            }
        }
    }

    override fun injectDagger() {
        // Fills the @set:Inject properties above.
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    /**
     * Tracking waits until an article has loaded.
     */
    override val isReadyToTrack: Boolean
        get() = currentArticle != null

    /**
     * Method used to interrupt the currently active analytics countdown timer. It is safe to call
     * this method when no timer is active anymore, due to the fact that the {@code
     * analyticsDisposable} variable is checked if it hasn't been disposed yet.
     */
    fun interruptAnalyticsCountDown() {
        analyticsDisposable?.apply {
            if (!isDisposed) dispose()
        }
    }

    @Bindable
    fun isPremium(): Boolean {
        // False until an article is loaded, and false when the premium field is null.
        return currentArticle?.premium ?: false
    }

    @Bindable
    fun isReadSpeakerEnabled(): Boolean {
        // Read from the bootstrap on every call, not cached.
        return bootstrapDataSource.getBootstrap().settings.features.isReadSpeakerEnabled
    }

    fun menuActionSelected(item: MenuItem?): Boolean {
        // Only reports whether the font-size item was chosen. The caller acts on the result.
        return item?.itemId == R.id.action_font_size
    }

    /**
     * useCache defaults to true, and reload passes false to bypass the cache. On success the
     * article is stored first, then the paywall model is rebuilt. An ArticleMissingException
     * raises articleMissingError. Any other error goes to setError, and either failure ends
     * loading and refreshes all bindings.
     */
    fun loadArticle(articleUid: Int, useCache: Boolean = true) {
        apiManager.findArticleById(articleUid, useCache)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onArticleLoaded(it)
                    updatePaywallUiModel()
                }, { throwable ->
                    if (throwable is TGArticlesManager.ArticleMissingException) {
                        articleMissingError.postValue(Event(Unit))
                    } else {
                        setError(throwable)
                    }
                    setLoading(false)
                    notifyPropertyChanged(BR._all)
                }
            )
            .also { addDisposable(it) }
    }

    fun loadAd(activity: Activity) {
        if (interstitialManager.onPageView()) {
            // The interstitial manager decides per page view whether to show an ad. An empty
            // section path is passed when the article has none.
            interstitialManager.showInterstitial(activity, currentArticle?.mainSection?.path ?: "")
        }
    }

    fun getVisibilityForExtra(video: Article?): Int {
        // VISIBLE only when the video is premium. A null video or a null premium field gives GONE.
        return if (video?.premium == true) View.VISIBLE else View.GONE
    }

    fun hasError(): Boolean {
        // True only when no article is held and an error message exists, so a failed reload after
        // a successful load shows no error state.
        return currentArticle == null && !getErrorMessage().isNullOrEmpty()
    }

    private fun loadPartnerInfo() {
        // The Single is subscribed without scheduler changes and without keeping its Disposable.
        // Success stores the info and refreshes the two partner bindings. A failure leaves
        // partnerInfo as it was.
        articlesManager.getPartnerBioBlocks(currentArticle?.theme)
                .subscribe(object : SingleObserver<TGPartnerInfo> {

                    override fun onSubscribe(d: Disposable) {
                        // no-op
                    }

                    override fun onSuccess(partnerInfo: TGPartnerInfo) {
                        this@TGArticleDetailItemViewModel.partnerInfo = partnerInfo
                        notifyPropertyChanged(BR.partnerBioBlocks)
                        notifyPropertyChanged(BR.partnerTitle)
                    }

                    override fun onError(e: Throwable) {
                        // no-op
                    }
                })
    }

    private fun loadMostReadVideos() {
        // Requests at most 4 video articles for the article's section. Errors are only logged, so
        // popularVideos stays empty and shouldShowPopularVideo stays false.
        articlesManager.getMostReadVideos(sectionPath = currentArticle.sectionPath(),
                limit = 4,
                type = ArticleType.VIDEO,
                isCarouselRequest = false,
                hasExtras = false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            setPopularVideos(it)
                        }, {
                    Timber.e(it)
                }
                )
                .also { addDisposable(it) }
    }

    private fun loadSectionArticles() {
         // Copied to a local so the mapper lambda uses the constructor uid. Without a main section
         // path nothing is requested, and fastNewsArticles stays null.
         val articleUid = this.articleUid
         this.currentArticle?.mainSection?.path?.let { sectionPath ->
            articlesManager.getArticlesForSection(sectionPath, MAX_SECTION_ARTICLES, null, true)
                .flatMap { RelatedArticlesMapper(articleUid)(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { ArticleItemMapper(it) }
                .subscribe(::setSectionArticles) {
                    Timber.e(it, "showArticles error")
                }
                .also { addDisposable(it) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        verifyEmailSent = false
        // Cancelling stops further ticks writing to verifyEmailAfterData after the view model is
        // cleared.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun onCommentBubbleClick() {
        // Does nothing unless the active navigator is the detail navigator and the article has
        // both a uid and a comments URL.
        val navigator = activeNavigator as? ITGArticleDetailNavigator ?: return
        val article = currentArticle ?: return
        val articleId = article.uid
        val commentUrl = article.comments?.url
        if (articleId != null && commentUrl != null) {
            navigator.navigateToComments(articleId, commentUrl)
        }
    }

    fun onCustomerNumberLinkClicked(text: String) {
        // Ignored until an article has arrived. The customer-number URL is read from the bootstrap
        // at click time.
        articleData.value?.let {
            detailEventData.value = Event(ArticleDetailEvent.OpenCustomerNumber(
                paywallRoute = paywallRoute,
                text = text,
                customerNumberUrl = bootstrapDataSource.getBootstrap().settings.paywall.customerNumberUrl,
                article = it
            ))
        }
    }

    fun onLoginClicked(text: String) {
        articleData.value?.let {
            // The paywall action is tracked before the navigation event is posted. Register and
            // subscribe follow the same order.
            analyticsHelper.trackPaywall(it, PaywallTracker.Action.Login)
            detailEventData.value = Event(ArticleDetailEvent.OpenLogin(
                loginRoute = loginRoute,
                paywallMethod = PaywallMethod.LoginArticlePaywall(text, it)
            ))
        }
    }

    fun onToolbarSubscribeClicked() {
        // Unlike the paywall buttons, this works without a loaded article (the URL is then null)
        // and sends no paywall tracking.
        detailEventData.value = Event(ArticleDetailEvent.OpenSubscription(
            subscribeRoute = subscribeRoute,
            url = currentArticle?.url,
            paywallMethod = PaywallMethod.SubscriptionHeader,
            fromToolbar = true
        ))
    }

    fun onRegisterClicked(text: String) {
        articleData.value?.let {
            analyticsHelper.trackPaywall(it, PaywallTracker.Action.Register)
            detailEventData.value = Event(ArticleDetailEvent.OpenRegister(
                    registerRoute = registerRoute,
                    paywallMethod = PaywallMethod.RegistrationArticlePaywall(text, it)
            ))
        }
    }

    override fun onStartTracking() {
        val article = articleData.value
        if (article != null) {
            // first(false) takes the current premium access, or false if the stream completes
            // empty. The article counts as locked for tracking when it is premium and access is
            // false. A premium article also records NoShow when the user has access and Show when
            // not.
            observePremiumAccessUseCase.invoke().first(false).subscribeBy {
                analyticsRepository.trackScreen(AnalyticsScreen.ArticleScreen(article), ensureSentImmediately = true)
                analyticsHelper.trackArticle(
                        article,
                        article.isPremium() && !it,
                        premiumScreenTracked,
                        encodedQuery
                )
                premiumScreenTracked = true
                if (article.isPremium()) {
                    val action = when (it) {
                        true -> PaywallTracker.Action.NoShow
                        false -> PaywallTracker.Action.Show
                    }
                    analyticsHelper.trackPaywall(article, action)
                }
            }
        }

        // Runs even when no article is held yet, but the timer only starts for partner content.
        startAnalyticsTimer()
    }

    fun onSubscribeClicked(text: String) {
        articleData.value?.let {
            analyticsHelper.trackPaywall(it, PaywallTracker.Action.Subscribe)
            detailEventData.value = Event(ArticleDetailEvent.OpenSubscription(
                subscribeRoute = subscribeRoute,
                url = it.url,
                paywallMethod = PaywallMethod.SubscriptionArticlePaywall(text, it)
            ))
        }
    }

    fun onVerifyEmailClicked(isAlreadySent: Boolean) {
        // The first branch covers a subscribed user's first send: it marks the model as sent and
        // starts the countdown. Any other click resends only when no countdown is running. For
        // example, a click with 20 seconds left does nothing.
        val uiModel = paywallUiModel.value ?: return
        val userState = uiModel.userState
        if (userState is UserState.UserSubscribed && !isAlreadySent) {
            verifyEmailSent = true
            sendVerifyEmailRequest()
            paywallUiModelData.value = uiModel.copy(userState = userState.copy(isVerifyEmailSent = true))
            startVerifyEmailCountDown()
        } else if (countDownTimer == null) {
            // resend only when no countdown is running
            sendVerifyEmailRequest()
            startVerifyEmailCountDown()
        }
    }

    fun onVideoClicked(video: Article?) {
        // Opens the video as a detail page of type "video". A null video or uid is ignored.
        video?.uid?.let { articleClicked(it, "video") }
    }

    fun openAsVideoArticle() {
        if (isVideoArticle()) {
            onVideoClicked(currentArticle)
        }
    }

    fun registerBottomBoundsReached() {
        // The flag is set only when an article exists, so a call before the article loads does not
        // block the later real one.
        if (!bottomBoundsReached) {
            getArticle()?.let { article ->
                analyticsRepository.trackEvent(AnalyticsEvent.ArticleComplete(article))
                article.url?.let { analyticsHelper.trackBottomOfArticle(it) }
                bottomBoundsReached = true
            }
        }
    }

    fun reload() {
        loadArticle(articleUid, false)
    }

    /**
     * Plain substring checks on the section path. For example, a path containing "columns" returns
     * true, and a path with none of the three strings returns false.
     */
    fun shouldShowPaywallIntro(): Boolean {
        val sectionPath = currentArticle.sectionPath()
        return (
            sectionPath.contains("watuzegt") ||
            sectionPath.contains("columns") ||
            sectionPath.contains("opinie-column")
        )
    }

    fun showSubscribe(): Boolean {
        // False until the subscribe stream has emitted.
        return showSubscribeData.value ?: false
    }

    fun showSubscribeProgress(show: Boolean) {
        // Does nothing until the paywall model has been built.
        paywallUiModelData.value?.let {
            paywallUiModelData.value = it.copy(showSubscribeProgress = show)
        }
    }

    fun onOutbrainArticleClicked(fromActivity: Activity, articleUid: Int, type: String) {
        // Navigates directly through the route with the activity passed in, not through
        // articleDetailEvent.
        detailRoute.present(fromActivity, type, articleUid)
    }

    /**
     * The flag is set first so onArticleLoaded does not start everything again. All three
     * subscriptions are added to the shared disposables.
     */
    override fun startViewModel() {
        viewModelStarted = true
        loadArticle(articleUid)
        settingManager.fontPreferenceAsObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { fontScale ->
                    setCurrentFontScale(fontScale)
                }
                .also { addDisposable(it) }

        observeShowSubscribeUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                showSubscribeData.value = it
                updatePaywallUiModel()
            }.also { addDisposable(it) }

        // combineLatest emits only after both streams have emitted once, then again on each change
        // of either. For example, premium access true with a subscribed, unverified user gives
        // premiumAccessData false, which hides a premium article's body.
        Observable.combineLatest(observePremiumAccessUseCase.invoke(), observeUserStateUseCase.invoke()) { premiumAccess, userState ->
                    premiumAccess to userState
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { (premiumAccess, userState) ->
                    val isVerifyEmail = userState is UserState.UserSubscribed && !userState.userModel.isEmailVerified

                    if (userState is UserState.UserSubscribed) {
                        // Copying in verifyEmailSent keeps the sent state when a new user state
                        // arrives after the request.
                        userStateData.value = userState.copy(isVerifyEmailSent = verifyEmailSent)
                    } else userStateData.value = userState

                    premiumAccessData.value = premiumAccess && !isVerifyEmail

                    // Every visibility binding that depends on premium access is refreshed here.
                    notifyPropertyChanged(BR.shouldShowDetailContent)
                    notifyPropertyChanged(BR.shouldShowRelatedArticles)
                    notifyPropertyChanged(BR.shouldShowPopularVideo)
                    notifyPropertyChanged(BR.shouldShowFastNews)
                    notifyPropertyChanged(BR.haveTags)

                    // The paywall model needs both the article and the user state. It is rebuilt
                    // from here, from loadArticle and when the subscribe flag arrives, so whichever
                    // arrives last produces it.
                    updatePaywallUiModel()
                }.also { addDisposable(it) }
    }

    fun trackLeavingArticle() {
        currentArticle?.let {
            analyticsRepository.trackEvent(AnalyticsEvent.ArticleExitedEvent(it))
        }
    }

    fun trackPromotionViewed() {
        // Tracks only when the user state is known, the user is not subscribed and an article is
        // held. The paywall text is left empty.
        val userState = this.userStateData.value ?: return
        if (userState !is UserState.UserSubscribed) {
            currentArticle?.let {
                analyticsRepository.trackEvent(
                    AnalyticsEvent.SubscriptionViewedEvent(
                        PaywallMethod.SubscriptionArticlePaywall(String.empty(), it)
                    )
                )
            }
        }
    }

    fun trackSharedArticle(provider: ShareProvider, position: ShareLayoutPosition) {
        val article = articleData.value ?: return
        analyticsRepository.trackEvent(AnalyticsEvent.ArticleSharedEvent(provider, article, position))
    }

    fun trackTagClicked(tagName: String) {
        val article = articleData.value ?: return
        analyticsRepository.trackEvent(AnalyticsEvent.TagClickEvent(tagName, article))
    }

    private fun sendVerifyEmailRequest() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared. Missing
        // credentials or a missing user end it silently. The outcome is only logged, and the UI
        // has already been marked as sent.
        viewModelScope.launch {
            val credentials = userService.fetchCredentials() ?: return@launch
            val user = userService.user.toNullable() ?: return@launch
            ciamRepository.verifyEmailRequest(credentials, user.id)
                .onSuccess { Timber.d("Verify email request success!") }
                .onFailure { Timber.e(it, "Verify email request failed!") }
        }
    }

    // Counts down the seconds until the verification e-mail can be requested again
    private fun startVerifyEmailCountDown() {
        // The value is set to 30 and any running timer is cancelled before a new 30-second timer
        // with 1-second ticks is created. Each tick subtracts one from the stored value, using 30
        // if it is null. onFinish forces 0 and clears countDownTimer, which allows a resend.
        verifyEmailAfterData.value = 30L
        countDownTimer?.cancel()
        object : CountDownTimer(30000L, 1000L) {
            override fun onFinish() {
                verifyEmailAfterData.value = 0L
                countDownTimer = null
            }

            override fun onTick(millisUntilFinished: Long) {
                verifyEmailAfterData.value = (verifyEmailAfterData.value ?: 30L) - 1L
            }
        }.also { countDownTimer = it }.start()
    }

    @Bindable
    fun getArticle(): Article? = currentArticle

    val articleMissingError: MutableLiveData<Event<Unit>>
        get() = articleMissingErrorData

    @Bindable
    fun getCurrentFontScale(): FontScale = currentFontScale

    /**
     * Returns an empty string when no error message is set, which hasError treats as no error.
     */
    @Bindable
    override fun getErrorMessage(): String = mErrorMessage ?: ""

    val infos: MutableLiveData<List<Article.Info>>
        get() = infosData

    @Bindable
    fun isLoadingRelatedArticles(): Boolean = isLoadingRelatedArticles

    @Bindable
    fun getPopularVideos(): List<Article> = popularVideos

    val tags: MutableLiveData<List<TGTag>>
        get() = tagsData

    val verifyEmailAfter: LiveData<Long>
        get() = verifyEmailAfterData

    @get:Bindable
    val articleLocation: String?
        get() = currentArticle?.location

    @get:Bindable
    val author: String
        get() = currentArticle?.author?.trim() ?: ""

    @get:Bindable
    val bodyBlocks: List<Article.BodyBlock>
        get() = currentArticle?.bodyBlocks?.filterNotNull() ?: arrayListOf()

    @get:Bindable
    val chapeau: String?
        get() = currentArticle?.chapeau

    @get:Bindable
    val date: String
        get() = currentArticle?.publishDate ?: ""

    @get:Bindable
    val dateAndSection: String
        get() {
            // Parses the publish date with the injected format. An unparseable or empty date
            // yields "". When the main section has a name, it is appended in upper case. For
            // example, section "Sport" gives "<long time> in SPORT".
            val calendar = TimeFormat.getCalendar(date, simpleDateFormat)
            if (calendar != null) {
                var timeText: String = TimeFormat.LONG.format(calendar)
                val sectionName = currentArticle?.mainSection?.name
                if (sectionName != null) {
                    val formatLocale = getFormatLocale()
                    timeText = String.format(
                            formatLocale, "%s in %s", timeText,
                            sectionName.uppercase(Locale.getDefault())
                    )
                }
                return timeText
            }
            return ""
        }

    @get:Bindable
    val fastNewsArticles: List<ArticleItem>?
        get() = sectionArticles?.takeIf { it.isNotEmpty() }

    @get:Bindable
    val fastNewsArticleCount: Int
        get() = fastNewsArticles?.size ?: 0

    @get:Bindable
    val haveTags: Boolean
        get() = tagCount > 0 && shouldShowDetailContent

    @get:Bindable
    val introBlocks: List<Article.IntroBlock>
        get() = currentArticle?.introBlocks?.filterNotNull() ?: arrayListOf()

    @get:Bindable
    val navigator: ITGArticleDetailNavigator?
        get() = activeNavigator as? ITGArticleDetailNavigator

    @get:Bindable
    val partnerBioBlocks: List<GetPartnerBioQuery.BodyBlock>?
        get() = partnerInfo?.bioBlocks

    @get:Bindable
    val partnerTitle: String?
        get() = partnerInfo?.title

    val relatedArticleCount: Int
        get() = relatedArticles?.size ?: 0

    @get:Bindable
    val shouldShowAd: Boolean
        get() = !isPartnerContent()

    @get:Bindable
    val shouldShowChapeau: Boolean
        get() = !TextUtils.isEmpty(chapeau)

    @get:Bindable
    val shouldShowDetailContent: Boolean
        get() {
            currentArticle ?: return false
            val hasPremiumAccess = premiumAccessData.value ?: false
            return !(isPremium() && !hasPremiumAccess)
        }

    @get:Bindable
    val shouldShowFastNews: Boolean
        get() = !isPartnerContent() && shouldShowDetailContent && fastNewsArticleCount > 0

    @get:Bindable
    val shouldShowPopularVideo: Boolean
        get() = getPopularVideos().isNotEmpty() && shouldShowDetailContent

    @get:Bindable
    val shouldShowRelatedArticles: Boolean
        get() = !isPartnerContent() && shouldShowDetailContent && relatedArticleCount > 0 && TGApplication.isTablet()

    val tagCount: Int
        get() = currentArticle?.tags?.size ?: 0

    @get:Bindable
    val title: String
        get() = currentArticle?.title ?: ""

    @Bindable
    fun isEmpty(): Boolean {
        // True when no article is held or the article yields no media items.
        return currentArticle?.let { TGArticleItem2MediaItems.getMediaItems(it).isEmpty() } ?: true
    }

    @Bindable
    fun isPartnerContent(): Boolean {
        return currentArticle.isPartnerContent()
    }

    val titleFont: String
        get() = if (isPartnerContent()) "roboto_light.ttf" else "PlayfairDisplay-Bold.ttf"

    @get:Bindable
    val url: String
        get() = currentArticle?.url ?: ""

    @Bindable
    fun isVideoArticle(): Boolean {
        return currentArticle?.shouldOpenVideoArticle() ?: false
    }

    fun getThumb(video: Article?): ImageThumbnails? {
        // Unwraps the video's teaser before reading its thumbnails, and returns null at any
        // missing step.
        return TGGraphQLUtil.unwrapTeaser(video?.teaser)?.image?.fragments?.imageThumbnails
    }

    fun getTitle(video: Article?): String {
        // Returns an empty string when the teaser or its title is missing.
        return video?.teaser?.fragments?.teaser?.title.orEmpty()
    }

    companion object {
        /**
         * 15 seconds for the partner timer, and 20 articles per section or tag request.
         */
        private const val PARTNER_ARTICLE_TIMER_INTERVAL = 15L
        private const val MAX_SECTION_ARTICLES = 20
    }

    /**
     * Carries the two constructor arguments into create. It always builds this view model,
     * whatever modelClass is asked for, and the !! throws if no application instance is set.
     */
    class Factory(
            private val articleUid: Int,
            private val encodedQuery: String?
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TGArticleDetailItemViewModel(
                    application = TGApplication.getInstance()!!,
                    articleUid = articleUid,
                    encodedQuery = encodedQuery
            ) as T
        }
    }
}
