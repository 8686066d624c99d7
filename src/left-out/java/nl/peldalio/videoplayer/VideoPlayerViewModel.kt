package nl.peldalio.videoplayer

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.core.livedata.Event
import nl.velmevo.core.models.FontScale
import nl.velmevo.data.models.PaywallMethod
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.models.UserState
import nl.velmevo.domain.settings.TGSettingsManager
import nl.velmevo.domain.usecase.ObservePremiumAccessUseCase
import nl.velmevo.domain.usecase.ObserveShowSubscribeUseCase
import nl.velmevo.domain.usecase.ObserveUserStateUseCase
import nl.velmevo.navigation.LoginRouteContract
import nl.velmevo.navigation.PaywallRouteContract
import nl.velmevo.navigation.RegisterRouteContract
import nl.velmevo.navigation.SubscriptionRouteContract
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.analytics.PaywallTracker
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.api.TGApiManager
import nl.peldalio.api.TGArticlesManager
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.detail.ArticleDetailEvent
import nl.peldalio.detail.paywall.PaywallUiModel
import timber.log.Timber

/**
 * A video article: its intro text, whether the viewer may watch it (premium videos need a
 * subscription) and the paywall texts and routes when not.
 */
class VideoPlayerViewModel(
    application: Application,
    private val articleUid: Int,
) : TGBaseArchViewModel(application) {

    @Inject
    lateinit var observeShowSubscribeUseCase: ObserveShowSubscribeUseCase

    @set:Inject
    lateinit var apiManager: TGApiManager

    @set:Inject
    lateinit var articlesManager: TGArticlesManager

    @set:Inject
    lateinit var resources: Resources

    @set:Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper

    @set:Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @set:Inject
    lateinit var bootstrapDataSource: BootstrapDataSource

    @set:Inject
    lateinit var observeUserStateUseCase: ObserveUserStateUseCase

    @set:Inject
    lateinit var settingsManager: TGSettingsManager

    @set:Inject
    lateinit var paywallRoute: PaywallRouteContract

    @set:Inject
    lateinit var loginRoute: LoginRouteContract

    @set:Inject
    lateinit var registerRoute: RegisterRouteContract

    @set:Inject
    lateinit var subscribeRoute: SubscriptionRouteContract

    @set:Inject
    lateinit var observePremiumAccessUseCase: ObservePremiumAccessUseCase

    private val articleData = MutableLiveData<Article>()
    val article: LiveData<Article> = articleData

    private val blocksData = MutableLiveData<List<Article.IntroBlock>>()
    val blocks: LiveData<List<Article.IntroBlock>> = blocksData

    private val defaultTextSizeData = MutableLiveData<Float>()
    val defaultTextSize: LiveData<Float> = defaultTextSizeData

    private val canWatchData = MutableLiveData<Boolean>()
    val canWatch: LiveData<Boolean> = canWatchData

    private val paywallUiModelData = MutableLiveData<PaywallUiModel>()
    val paywallUiModel: LiveData<PaywallUiModel> = paywallUiModelData

    private val eventData = MutableLiveData<Event<ArticleDetailEvent>>()
    val videoEvent: LiveData<Event<ArticleDetailEvent>> = eventData

    private var userState: UserState? = null
    private var premiumAccess = false
    private var showSubscribe = false

    init {
        startViewModel()
    }

    override fun injectDagger() {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    override fun startViewModel() {
        setLoading(true)
        addDisposable(
            apiManager.findArticleById(articleUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onArticleLoaded(it) }, { setError(it) })
        )
        addDisposable(
            settingsManager.fontPreferenceAsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ defaultTextSizeData.value = textSizeFor(it) }, { Timber.e(it) })
        )
        addDisposable(
            Observable.combineLatest(
                observePremiumAccessUseCase(),
                observeUserStateUseCase(),
                observeShowSubscribeUseCase()
            ) { access, state, subscribe -> Triple(access, state, subscribe) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (access, state, subscribe) ->
                    premiumAccess = access
                    userState = state
                    showSubscribe = subscribe
                    updateAccess()
                }, { Timber.e(it) })
        )
    }

    private fun onArticleLoaded(loaded: Article) {
        setLoading(false)
        articleData.value = loaded
        blocksData.value = loaded.introBlocks?.filterNotNull().orEmpty()
        updateAccess()
    }

    /**
     * A free video plays for everyone; a premium one only with premium access.
     */
    private fun updateAccess() {
        val loaded = articleData.value ?: return
        val watchable = loaded.premium != true || premiumAccess
        canWatchData.value = watchable
        val state = userState ?: return
        if (!watchable) {
            val paywall = bootstrapDataSource.getBootstrap().settings.paywall
            paywallUiModelData.value = PaywallUiModel(
                title = loaded.title,
                description = if (state == UserState.UserNotLoggedIn) paywall.loginDescriptionText else paywall.subscribeDescriptionText,
                warningText = "",
                loginButtonText = resources.getString(R.string.paywall_login_button),
                subscribeButtonText = resources.getString(R.string.paywall_subscribe_button),
                userState = state,
                shouldShowSubscribe = showSubscribe
            )
        }
    }

    private fun textSizeFor(fontScale: FontScale): Float = resources.getInteger(
        when (fontScale) {
            FontScale.SMALL -> R.integer.article_text_small
            FontScale.MEDIUM -> R.integer.article_text_medium
            FontScale.LARGE -> R.integer.article_text_large
        }
    ).toFloat()

    fun getTextViewTextColor(context: Context): Int = ContextCompat.getColor(
        context,
        if (settingsManager.isNightModeEnabled) R.color.label_primary_dark else R.color.label_primary
    )

    fun onLoginClicked(text: String) {
        val loaded = articleData.value ?: return
        analyticsHelper.trackPaywall(loaded, PaywallTracker.Action.Login)
        eventData.value = Event(ArticleDetailEvent.OpenLogin(loginRoute, PaywallMethod.LoginArticlePaywall(text, loaded)))
    }

    fun onRegisterClicked(text: String) {
        val loaded = articleData.value ?: return
        analyticsHelper.trackPaywall(loaded, PaywallTracker.Action.Register)
        eventData.value = Event(ArticleDetailEvent.OpenRegister(registerRoute, PaywallMethod.RegistrationArticlePaywall(text, loaded)))
    }

    fun onSubscribeClicked(text: String) {
        val loaded = articleData.value ?: return
        analyticsHelper.trackPaywall(loaded, PaywallTracker.Action.Subscribe)
        eventData.value = Event(ArticleDetailEvent.OpenSubscription(subscribeRoute, loaded.url, PaywallMethod.SubscriptionArticlePaywall(text, loaded)))
    }

    fun onCustomerNumberLinkClicked(text: String) {
        val loaded = articleData.value ?: return
        eventData.value = Event(
            ArticleDetailEvent.OpenCustomerNumber(
                paywallRoute,
                text,
                bootstrapDataSource.getBootstrap().settings.paywall.customerNumberUrl,
                loaded
            )
        )
    }

    fun trackVideoPlayed() {
        articleData.value?.let { analyticsHelper.trackVideoPlayed(it) }
    }

    class Factory(private val articleUid: Int) : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
            VideoPlayerViewModel(TGApplication.getInstance(), articleUid) as T
    }
}
