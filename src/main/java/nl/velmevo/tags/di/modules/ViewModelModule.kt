/*
 * Puts TagOverviewViewModel into the ViewModel map under its own class, so a ViewModel factory can
 * build it when asked for TagOverviewViewModel::class.java.
 */
package nl.velmevo.tags.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import nl.velmevo.core.utils.ViewModelKey
import nl.velmevo.tags.ui.TagOverviewViewModel

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(TagOverviewViewModel::class)
    internal abstract fun bindTagOverviewViewModel(viewModel: TagOverviewViewModel): ViewModel
}
