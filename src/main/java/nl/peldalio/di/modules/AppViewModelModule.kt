/*
 * Registers two view models in the ViewModel map multibinding under their ViewModelKey, so whoever
 * injects that map can create either of them by its key.
 */
package nl.peldalio.di.modules

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import nl.velmevo.core.utils.ViewModelKey
import nl.peldalio.main.MainTabsViewModel
import nl.peldalio.settings.NotificationSettingsViewModel

@Module
@StabilityInferred(parameters = 1)
abstract class AppViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(MainTabsViewModel::class)
    internal abstract fun bindMainTabsViewModel(tabsViewModel: MainTabsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationSettingsViewModel::class)
    internal abstract fun bindNotificationSettingsViewModel(
        notificationSettingsViewModel: NotificationSettingsViewModel
    ): ViewModel
}
