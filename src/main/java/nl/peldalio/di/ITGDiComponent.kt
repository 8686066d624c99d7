/*
 * Declares the application-wide Dagger graph as a singleton-scoped component that merges all the
 * listed modules into one set of bindings. It also exposes factories for the feature subcomponents
 * and inherits every member-injection method declared in ITGDiGraph. A @Singleton binding from any
 * of these modules exists once per component instance. One generated component instance must
 * therefore be created and kept for as long as those objects are meant to be shared. Subcomponents
 * created from the factories here can resolve the bindings of this graph in addition to their own.
 */
package nl.peldalio.di

import dagger.Component

import javax.inject.Singleton

import nl.velmevo.analytics.di.AnalyticsComponent
import nl.velmevo.analytics.di.AnalyticsModule
import nl.velmevo.coreui.di.CoreUiComponent
import nl.velmevo.data.di.LocalDataSourceModule
import nl.velmevo.data.di.NewspaperRoomModule
import nl.velmevo.data.di.RemoteDataSourceModule
import nl.velmevo.domain.di.DomainRepositoryModule
import nl.velmevo.info.di.InfoComponent
import nl.velmevo.newspapernew.di.NewspaperNewComponent
import nl.velmevo.newspaper.di.NewspaperComponent
import nl.velmevo.newspapernew.di.modules.NewspaperNewNetworkModule
import nl.velmevo.newspapernew.di.modules.NewspaperNewRepositoryModule
import nl.velmevo.newspapernew.di.modules.NewspaperNewUtilityModule
import nl.velmevo.onboarding.di.OnboardingComponent
import nl.velmevo.tags.di.TagComponent
import nl.peldalio.di.modules.AnalyticsHelperModule
import nl.peldalio.di.modules.AppViewModelModule
import nl.peldalio.di.modules.EeaDataSourceModule
import nl.peldalio.di.modules.RouteModule
import nl.peldalio.di.modules.SharedSdkModule
import nl.peldalio.di.modules.SubcomponentsModule
import nl.peldalio.di.modules.TGAdvertisingModule
import nl.peldalio.di.modules.TGArticleManagerModule
import nl.peldalio.di.modules.TGBootstrapModule
import nl.peldalio.di.modules.TGCacheManagerModule
import nl.peldalio.di.modules.TGContextModule
import nl.peldalio.di.modules.TGFeedbackWidgetModule
import nl.peldalio.di.modules.TGInterstitialManagerModule
import nl.peldalio.di.modules.TGNetworkModule
import nl.peldalio.di.modules.TGOkHttpClientModule
import nl.peldalio.di.modules.TGPaymentsModule
import nl.peldalio.di.modules.TGPermissionsModule
import nl.peldalio.di.modules.TGPlayerModule
import nl.peldalio.di.modules.TGResourcesModule
import nl.peldalio.di.modules.TGSectionStateModule
import nl.peldalio.di.modules.TGThreadingModule
import nl.peldalio.di.modules.TGUserPreferencesModule
import nl.peldalio.di.modules.TGUtilModule
import nl.peldalio.di.modules.ThirdPartyModule
import nl.peldalio.di.modules.ViewModelBuilderModule

@Singleton
@Component(
    modules = [
        ThirdPartyModule::class,
        TGOkHttpClientModule::class,
        TGBootstrapModule::class,
        TGNetworkModule::class,
        TGArticleManagerModule::class,
        TGContextModule::class,
        TGResourcesModule::class,
        TGCacheManagerModule::class,
        TGPermissionsModule::class,
        TGSectionStateModule::class,
        TGFeedbackWidgetModule::class,
        TGThreadingModule::class,
        TGUtilModule::class,
        TGInterstitialManagerModule::class,
        TGPaymentsModule::class,
        TGUserPreferencesModule::class,
        TGAdvertisingModule::class,
        NewspaperRoomModule::class,
        TGPlayerModule::class,

        ViewModelBuilderModule::class,
        AppViewModelModule::class,
        LocalDataSourceModule::class,
        RemoteDataSourceModule::class,
        RouteModule::class,
        SubcomponentsModule::class,
        DomainRepositoryModule::class,

        SharedSdkModule::class,
        AnalyticsHelperModule::class,
        AnalyticsModule::class,
        NewspaperNewNetworkModule::class,
        NewspaperNewUtilityModule::class,
        NewspaperNewRepositoryModule::class,
        EeaDataSourceModule::class,
    ]
)
/**
 * Extending ITGDiGraph makes each of its inject methods part of this component, so Dagger
 * generates a members-injector for every type listed there.
 */
interface ITGDiComponent : ITGDiGraph {
    /**
     * Each method returns a subcomponent factory. A caller gets the factory from this component
     * and then builds the feature graph, which inherits these bindings and can add its own without
     * touching this component.
     */
    fun analyticsComponent(): AnalyticsComponent.Factory
    fun coreUiComponent(): CoreUiComponent.Factory
    fun infoComponent(): InfoComponent.Factory
    fun newspaperNewComponent(): NewspaperNewComponent.Factory
    fun newspaperComponent(): NewspaperComponent.Factory
    fun onboardingComponent(): OnboardingComponent.Factory
    fun tagComponent(): TagComponent.Factory
}
