/*
 * Puts each info-screen ViewModel into a Dagger map keyed by its class. Each @Binds @IntoMap
 * method adds one entry. A ViewModel factory can then look up the class it is asked for and build
 * that ViewModel through the injected map. Dagger must be able to construct every parameter type,
 * for example through an @Inject constructor.
 */
package nl.velmevo.info.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import nl.velmevo.core.utils.ViewModelKey
import nl.velmevo.info.ui.InfoViewModel
import nl.velmevo.info.ui.about.AboutViewModel
import nl.velmevo.info.ui.about.flavorselection.FlavorSelectionViewModel
import nl.velmevo.info.ui.about.localsettings.LocalSettingsViewModelImpl
import nl.velmevo.info.ui.service.ServiceViewModel
import nl.velmevo.info.ui.settings.SettingsViewModel

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(InfoViewModel::class)
    internal abstract fun bindInfoViewModel(viewModel: InfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    internal abstract fun bindAboutViewModel(viewModel: AboutViewModel): ViewModel

    /**
     * The key is the concrete LocalSettingsViewModelImpl class, so a lookup must ask for that
     * exact class. The method name bindFeatureToggleViewModel has no effect on the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LocalSettingsViewModelImpl::class)
    internal abstract fun bindFeatureToggleViewModel(viewModel: LocalSettingsViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FlavorSelectionViewModel::class)
    internal abstract fun bindFlavorSelectionViewModel(viewModel: FlavorSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ServiceViewModel::class)
    internal abstract fun bindServiceViewModel(viewModel: ServiceViewModel): ViewModel

    /**
     * This entry is added the same way as the others: the key is SettingsViewModel's class, and
     * the value is the injected SettingsViewModel, returned as a ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel
}
