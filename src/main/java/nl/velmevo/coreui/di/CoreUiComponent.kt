/*
 * Defines the activity-scoped graph that injects the item selection dialog and themed activities.
 * Each create() call starts a new graph, so ActivityScope bindings are shared only within one
 * instance.
 */
package nl.velmevo.coreui.di

import dagger.Subcomponent
import nl.velmevo.core.utils.ActivityScope
import nl.velmevo.coreui.base.ThemedActivity
import nl.velmevo.coreui.itemSelection.ItemSelectionDialogFragment

@ActivityScope
@Subcomponent(modules = [UseCaseModule::class, ViewModelModule::class])
interface CoreUiComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): CoreUiComponent
    }

    fun inject(fragment: ItemSelectionDialogFragment)

    fun inject(activity: ThemedActivity)
}
