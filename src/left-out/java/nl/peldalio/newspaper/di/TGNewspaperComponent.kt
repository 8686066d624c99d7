/*
 * Declares the singleton Dagger graph for the newspaper feature. It joins four newspaper modules
 * with four modules from the shared di package, and is built through the Builder, which takes the
 * application Context as a bound instance. Providers in the modules draw on one another, so the
 * Context given to the builder reaches the Room database, the authenticated HTTP client and the
 * repositories. Objects that the framework creates itself (view models, fragments and the Glide
 * module) get their dependencies afterwards through the inject methods.
 */
package nl.peldalio.newspaper.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import nl.peldalio.di.modules.TGBootstrapPreferencesModule
import nl.peldalio.di.modules.TGPaymentsModule
import nl.peldalio.di.modules.TGSettingsManagerModule
import nl.peldalio.di.modules.TGUserPreferencesModule
import nl.peldalio.info.TGItemSelectionDialogFragment
import nl.peldalio.newspaper.di.modules.TGNewspaperNetworkModule
import nl.peldalio.newspaper.di.modules.TGNewspaperRepositoryModule
import nl.peldalio.newspaper.di.modules.TGNewspaperRoomModule
import nl.peldalio.newspaper.di.modules.TGNewspaperUtilityModule
import nl.peldalio.newspaper.glide.TGGlideModule
import nl.peldalio.newspaper.ui.article.TGArticlePagerViewModel
import nl.peldalio.newspaper.ui.article.TGArticleViewModel
import nl.peldalio.newspaper.ui.info.TGNewspaperInfoViewModel
import nl.peldalio.newspaper.ui.newspaper.access.TGNewspaperAccessViewModel
import nl.peldalio.newspaper.ui.newsstand.TGNewsstandViewModel
import nl.peldalio.newspaper.ui.reader.TGReaderViewModel
import nl.peldalio.newspaper.ui.reader.section.TGSectionSelectionFragment

/**
 * Singleton bindings in every listed module are created once per instance of this component, so a
 * second component would open its own database and build its own HTTP clients.
 */
@Singleton
@Component(
    modules = [
        TGNewspaperRoomModule::class,
        TGNewspaperNetworkModule::class,
        TGNewspaperRepositoryModule::class,
        TGNewspaperUtilityModule::class,

        // Imported
        TGSettingsManagerModule::class,
        TGUserPreferencesModule::class,
        TGBootstrapPreferencesModule::class,
        TGPaymentsModule::class
    ]
)
interface TGNewspaperComponent {

    @Component.Builder
    interface Builder {

        /**
         * Binds the given Context straight into the graph, which is where the Context parameters
         * of the Room, network and repository providers are satisfied.
         */
        @BindsInstance
        fun applicationContext(context: Context): Builder

        fun roomModule(module: TGNewspaperRoomModule): Builder

        fun networkModule(module: TGNewspaperNetworkModule): Builder

        fun repositoryModule(module: TGNewspaperRepositoryModule): Builder

        fun utilityModule(module: TGNewspaperUtilityModule): Builder

        // Imported
        fun userPreferencesModule(module: TGUserPreferencesModule): Builder
        fun bootstrapPreferencesModule(module: TGBootstrapPreferencesModule): Builder

        /**
         * build() fails if applicationContext was never called. Modules listed on the component
         * but given no setter here, such as the settings and payments modules, are created by
         * Dagger itself.
         */
        fun build(): TGNewspaperComponent
    }

    fun inject(glideModule: TGGlideModule)
    fun inject(itemSelectionDialogFragment: TGItemSelectionDialogFragment)
    fun inject(articleViewModel: TGArticleViewModel)
    fun inject(articlePagerViewModel: TGArticlePagerViewModel)
    fun inject(readerViewModel: TGReaderViewModel)
    fun inject(newsstandViewModel: TGNewsstandViewModel)
    fun inject(newspaperInfoViewModel: TGNewspaperInfoViewModel)
    fun inject(newspaperAccessViewModel: TGNewspaperAccessViewModel)
    fun inject(sectionSelectionFragment: TGSectionSelectionFragment)
}
