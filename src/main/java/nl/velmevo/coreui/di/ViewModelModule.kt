/*
 * Adds ActivityThemedViewModel to Dagger's multibound ViewModel map under its class key, so a
 * factory reading that map can create it.
 */
package nl.velmevo.coreui.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import nl.velmevo.core.utils.ViewModelKey
import nl.velmevo.coreui.base.ActivityThemedViewModel

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ActivityThemedViewModel::class)
    internal abstract fun bindActivityThemedViewModel(viewModel: ActivityThemedViewModel): ViewModel
}
