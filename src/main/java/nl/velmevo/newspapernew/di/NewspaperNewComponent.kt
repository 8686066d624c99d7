/*
 * Defines a Dagger subcomponent that combines the use-case and view-model bindings and injects
 * them into four UI entry points. A parent graph creates it through the factory, and each created
 * instance keeps its own set of ActivityScope bindings.
 */
package nl.velmevo.newspapernew.di

import dagger.Subcomponent
import nl.velmevo.core.utils.ActivityScope
import nl.velmevo.newspapernew.di.modules.UseCaseModule
import nl.velmevo.newspapernew.di.modules.ViewModelModule
import nl.velmevo.newspapernew.models.ui.editions.NewspaperEditionsSelectionDialog
import nl.velmevo.newspapernew.ui.access.NewspaperAccessActivity
import nl.velmevo.newspapernew.ui.info.NewspaperInfoDialog
import nl.velmevo.newspapernew.ui.newsstand.NewsstandFragment

/**
 * Component for the new newspaper system's activity and its dialogs and fragments.
 */
@Subcomponent(
    modules = [
        UseCaseModule::class,
        ViewModelModule::class,
    ]
)
@ActivityScope
interface NewspaperNewComponent {
    fun inject(activity: NewspaperAccessActivity)
    fun inject(fragment: NewsstandFragment)
    fun inject(fragment: NewspaperEditionsSelectionDialog)
    fun inject(fragment: NewspaperInfoDialog)

    /**
     * create takes no arguments, so every dependency beyond the two listed modules must already be
     * available in the parent graph.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): NewspaperNewComponent
    }
}
