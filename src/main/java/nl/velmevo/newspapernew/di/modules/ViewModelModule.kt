/*
 * Registers four view models in a map keyed through ViewModelKey, so code that injects that map
 * can look up the provider for a requested view model class. Each Binds method only aliases the
 * concrete class, so every view model needs an injectable constructor that Dagger can build.
 */
package nl.velmevo.newspapernew.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import nl.velmevo.core.utils.ViewModelKey
import nl.velmevo.newspapernew.models.ui.editions.NewspaperEditionsViewModel
import nl.velmevo.newspapernew.ui.access.NewspaperAccessViewModel
import nl.velmevo.newspapernew.ui.info.NewspaperInfoViewModel
import nl.velmevo.newspapernew.ui.newsstand.NewsstandViewModel

/**
 * Dagger module for providing ViewModels related to the new newspaper system.
 */
@Module
abstract class ViewModelModule {

    /**
     * These bindings are unscoped, so each provider call creates a new view model; keeping it
     * across configuration changes is left to the ViewModel store.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewspaperAccessViewModel::class)
    internal abstract fun bindNewspaperAccessViewModel(viewModel: NewspaperAccessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewsstandViewModel::class)
    internal abstract fun bindNewsstandViewModel(viewModel: NewsstandViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewspaperEditionsViewModel::class)
    internal abstract fun bindNewspaperEditionsViewModel(viewModel: NewspaperEditionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewspaperInfoViewModel::class)
    internal abstract fun bindNewspaperInfoViewModel(viewModel: NewspaperInfoViewModel): ViewModel
}
