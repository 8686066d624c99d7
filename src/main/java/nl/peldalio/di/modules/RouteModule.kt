/*
 * Binds each navigation contract that the feature modules ask for to this app's route class, with
 * one shared instance per contract. Most routes are built with no arguments. DetailRoute is
 * composed from the article and video routes. The login, register, paywall and subscribe routes
 * receive the repositories, managers and analytics objects they need from the graph. Because every
 * binding is a singleton, DetailRoute holds the very same ArticleDetailRoute and VideoRoute
 * instances that the rest of the app receives for those contracts.
 */
package nl.peldalio.di.modules

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.domain.repository.application.ApplicationRepository
import nl.velmevo.domain.repository.tracking.AnalyticsHelper
import nl.velmevo.domain.repository.tracking.GlitrRepository
import nl.velmevo.domain.usecase.GetPaywallContentUseCase
import nl.velmevo.domain.usecase.GetSubscribeUseCase
import nl.velmevo.navigation.ArticleDetailRouteContract
import nl.velmevo.navigation.DetailRouteContract
import nl.velmevo.navigation.EditProfileRouteContract
import nl.velmevo.navigation.LocalSettingsRouteContract
import nl.velmevo.navigation.LoginRouteContract
import nl.velmevo.navigation.MainTabsRouteContract
import nl.velmevo.navigation.PaywallRouteContract
import nl.velmevo.navigation.ProfileRouteContract
import nl.velmevo.navigation.RegisterRouteContract
import nl.velmevo.navigation.SplashRouteContract
import nl.velmevo.navigation.SubscriptionRouteContract
import nl.velmevo.navigation.TagListRouteContract
import nl.velmevo.navigation.VideoRouteContract
import nl.velmevo.navigation.WebLinkRouteContract
import nl.velmevo.newspapernew.billing.GoogleBillingManager
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.managers.SharedAnalyticsRepository
import nl.peldalio.route.ArticleDetailRoute
import nl.peldalio.route.DetailRoute
import nl.peldalio.route.EditProfileRoute
import nl.peldalio.route.LocalSettingsRoute
import nl.peldalio.route.LoginRoute
import nl.peldalio.route.MainTabsRoute
import nl.peldalio.route.PaywallRoute
import nl.peldalio.route.ProfileRoute
import nl.peldalio.route.RegisterRoute
import nl.peldalio.route.SplashRoute
import nl.peldalio.route.SubscribeRoute
import nl.peldalio.route.TagListRoute
import nl.peldalio.route.VideoRoute
import nl.peldalio.route.WebLinkRoute

/**
 * The app's implementations of the navigation contracts the feature modules use to open screens
 * of other modules. Routes keep no screen state, so one of each serves the whole app.
 */
@Module
@StabilityInferred(parameters = 1)
class RouteModule {
    /**
     * Screens ask for this route directly, and it is also an input of provideDetailsRouteContract,
     * so both paths share one instance.
     */
    @Provides
    @Singleton
    fun provideArticleDetailsRouteContract(): ArticleDetailRouteContract = ArticleDetailRoute()

    /**
     * Also consumed by provideDetailsRouteContract, which sends video articles here.
     */
    @Provides
    @Singleton
    fun provideVideoRouteContract(): VideoRouteContract = VideoRoute()

    /**
     * Video articles open in the video player, all others in article detail.
     */
    @Provides
    @Singleton
    fun provideDetailsRouteContract(
        articleDetailRouteContract: ArticleDetailRouteContract,
        videoRouteContract: VideoRouteContract
    ): DetailRouteContract = DetailRoute(articleDetailRouteContract, videoRouteContract)

    /**
     * The application repository is part of the binding's inputs but the route does not use it.
     */
    @Provides
    @Singleton
    fun provideLoginRoute(
        applicationRepository: ApplicationRepository,
        analyticsRepository: AnalyticsRepository,
        userService: UserService,
        consentManager: ConsentManager
    ): LoginRouteContract = LoginRoute(analyticsRepository, userService, consentManager)

    /**
     * Unlike the login route, registration takes no consent manager, and its route is built from
     * the analytics repository and the user service.
     */
    @Provides
    @Singleton
    fun provideRegisterRoute(
        applicationRepository: ApplicationRepository,
        analyticsRepository: AnalyticsRepository,
        userService: UserService
    ): RegisterRouteContract = RegisterRoute(analyticsRepository, userService)

    /**
     * Takes the concrete TMGAnalyticsHelper, whereas the subscribe route takes the AnalyticsHelper
     * interface bound in AnalyticsHelperModule.
     */
    @Provides
    @Singleton
    fun providePaywallRouteContract(
        analyticsRepository: AnalyticsRepository,
        tmgAnalyticsHelper: TMGAnalyticsHelper
    ): PaywallRouteContract = PaywallRoute(analyticsRepository, tmgAnalyticsHelper)

    /**
     * The widest binding: seven graph objects are passed to SubscribeRoute in the order they are
     * declared, and they are resolved once, when the route is first needed.
     */
    @Provides
    @Singleton
    fun provideSubscriptionRouteContract(
        getPaywallContentUseCase: GetPaywallContentUseCase,
        getSubscribeUseCase: GetSubscribeUseCase,
        analyticsRepository: AnalyticsRepository,
        sharedAnalyticsRepository: SharedAnalyticsRepository,
        googleBillingManager: GoogleBillingManager,
        glitrRepository: GlitrRepository,
        analyticsHelper: AnalyticsHelper
    ): SubscriptionRouteContract = SubscribeRoute(
        getPaywallContentUseCase,
        getSubscribeUseCase,
        analyticsRepository,
        sharedAnalyticsRepository,
        googleBillingManager,
        glitrRepository,
        analyticsHelper
    )

    /**
     * The remaining routes take no constructor arguments, so each binding only builds its route
     * once, for the whole app.
     */
    @Provides
    @Singleton
    fun provideEditProfileRouteContract(): EditProfileRouteContract = EditProfileRoute()

    @Provides
    @Singleton
    fun provideMainTabsRouteContract(): MainTabsRouteContract = MainTabsRoute()

    @Provides
    @Singleton
    fun provideProfileRouteContract(): ProfileRouteContract = ProfileRoute()

    @Provides
    @Singleton
    fun provideWebLinkRouteContract(): WebLinkRouteContract = WebLinkRoute()

    @Provides
    @Singleton
    fun provideSplashRouteContract(): SplashRouteContract = SplashRoute()

    @Provides
    @Singleton
    fun provideLocalSettingsRouteContract(): LocalSettingsRouteContract = LocalSettingsRoute()

    @Provides
    @Singleton
    fun provideTagListRouteContract(): TagListRouteContract = TagListRoute()
}
