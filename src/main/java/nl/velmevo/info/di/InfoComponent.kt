/*
 * Dagger subcomponent for the info screens that combines the repository, use case, provides and
 * view model modules under ActivityScope. Scoped bindings such as the version name are therefore
 * created once per component instance. Screens obtain the component through InfoComponentProvider
 * and call the inject overload for their own type.
 */
package nl.velmevo.info.di

import dagger.Subcomponent
import nl.velmevo.core.utils.ActivityScope
import nl.velmevo.info.di.modules.ProvidesModule
import nl.velmevo.info.di.modules.RepositoryModule
import nl.velmevo.info.di.modules.UseCaseModule
import nl.velmevo.info.di.modules.ViewModelModule
import nl.velmevo.info.ui.InfoActivity
import nl.velmevo.info.ui.about.AboutFragment
import nl.velmevo.info.ui.about.flavorselection.FlavorSelectionDialog
import nl.velmevo.info.ui.about.localsettings.LocalSettingsActivity
import nl.velmevo.info.ui.service.ServiceFragment
import nl.velmevo.info.ui.settings.SettingsFragment
import nl.velmevo.info.ui.settings.messages.SettingsMessageDetailActivity

@ActivityScope
@Subcomponent(modules = [RepositoryModule::class, UseCaseModule::class, ProvidesModule::class, ViewModelModule::class])
interface InfoComponent {

    /**
     * The factory takes no arguments, so the parent graph must supply what these modules need from
     * outside, such as the Context used for the version name.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): InfoComponent
    }

    fun inject(activity: InfoActivity)

    fun inject(fragment: AboutFragment)

    fun inject(fragment: SettingsFragment)

    fun inject(activity: LocalSettingsActivity)

    fun inject(fragment: ServiceFragment)

    fun inject(dialog: FlavorSelectionDialog)

    fun inject(activity: SettingsMessageDetailActivity)
}
