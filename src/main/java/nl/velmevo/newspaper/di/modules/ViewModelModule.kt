/*
 * Adds each screen's ViewModel into a multibound map keyed by its class through @ViewModelKey, so
 * a factory can create a ViewModel from its class. @Binds needs each ViewModel to be constructible
 * by Dagger. Two entries with the same key fail at compile time, and a ViewModel with no entry
 * cannot be looked up.
 */
package nl.velmevo.newspaper.di.modules

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import nl.velmevo.core.utils.ViewModelKey
import nl.velmevo.newspapernew.ui.access.NewspaperAccessViewModel
import nl.velmevo.newspaper.ui.article.ArticlePagerViewModel
import nl.velmevo.newspaper.ui.article.ArticleViewModel
import nl.velmevo.newspapernew.ui.info.NewspaperInfoViewModel
import nl.velmevo.newspapernew.ui.newsstand.NewsstandViewModel
import nl.velmevo.newspaper.ui.reader.ReaderViewModel

@Module
abstract class ViewModelModule {

    /**
     * The key class must match the parameter type, otherwise a lookup by class would return a
     * ViewModel of another type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ArticlePagerViewModel::class)
    internal abstract fun bindArticlePagerViewModel(viewModel: ArticlePagerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticleViewModel::class)
    internal abstract fun bindArticleViewModel(viewModel: ArticleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewspaperAccessViewModel::class)
    internal abstract fun bindNewspaperAccessViewModel(viewModel: NewspaperAccessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewspaperInfoViewModel::class)
    internal abstract fun bindNewspaperInfoViewModel(viewModel: NewspaperInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewsstandViewModel::class)
    internal abstract fun bindNewsstandViewModel(viewModel: NewsstandViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReaderViewModel::class)
    internal abstract fun bindReaderViewModel(viewModel: ReaderViewModel): ViewModel
}
