/*
 * Declares the Dagger subcomponent that fills the injected members of the reader and article
 * screens and of the Glide module, drawing its bindings from the five listed modules; callers
 * build it through the nested factory.
 */
package nl.velmevo.newspaper.di

import dagger.Subcomponent
import nl.velmevo.newspaper.di.modules.NewspaperNetworkModule
import nl.velmevo.newspaper.di.modules.NewspaperRepositoryModule
import nl.velmevo.newspaper.di.modules.NewspaperUtilityModule
import nl.velmevo.newspaper.di.modules.UseCaseModule
import nl.velmevo.newspaper.di.modules.ViewModelModule
import nl.velmevo.newspaper.glide.GlideModule
import nl.velmevo.newspaper.ui.article.ArticleFragment
import nl.velmevo.newspaper.ui.article.ArticlePagerActivity
import nl.velmevo.newspaper.ui.reader.ReaderActivity
import nl.velmevo.newspaper.ui.reader.section.SectionSelectionFragment

/**
 * Component of the newspaper reader and article pager. The application keeps one, so the
 * repositories and the issue state machine are shared by all its screens.
 */
@Subcomponent(
    modules = [
        NewspaperNetworkModule::class,
        NewspaperRepositoryModule::class,
        NewspaperUtilityModule::class,
        UseCaseModule::class,
        ViewModelModule::class,
    ]
)
interface NewspaperComponent {
    /**
     * Members injection is resolved by the declared parameter type, so each concrete class
     * injected here needs its own method.
     */
    fun inject(activity: ReaderActivity)
    fun inject(activity: ArticlePagerActivity)
    fun inject(fragment: ArticleFragment)
    fun inject(fragment: SectionSelectionFragment)
    /**
     * Sets the module's OkHttpClient through GlideModule_MembersInjector.
     */
    fun inject(module: GlideModule)

    @Subcomponent.Factory
    interface Factory {
        // Takes no arguments, so every binding must come from the listed modules or the parent
        // graph.
        fun create(): NewspaperComponent
    }
}
