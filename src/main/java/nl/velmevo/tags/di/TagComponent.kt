/*
 * The Dagger subcomponent for the tag overview screen, built from the use case module and the view
 * model module.
 */
package nl.velmevo.tags.di

import dagger.Subcomponent
import nl.velmevo.core.utils.ActivityScope
import nl.velmevo.tags.di.modules.UseCaseModule
import nl.velmevo.tags.di.modules.ViewModelModule
import nl.velmevo.tags.ui.TagOverviewActivity

@ActivityScope
@Subcomponent(modules = [UseCaseModule::class, ViewModelModule::class])
interface TagComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): TagComponent
    }

    /**
     * Fills TagOverviewActivity's injected fields; the activity calls this before super.onCreate.
     */
    fun inject(activity: TagOverviewActivity)
}
