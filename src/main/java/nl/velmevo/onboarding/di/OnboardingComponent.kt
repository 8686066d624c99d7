/*
 * Dagger subcomponent for the onboarding screen. It combines the repository, use case and view
 * model modules under activity scope, so one component instance keeps a single repository and a
 * single instance of each use case. Its Factory takes no arguments, and inject fills the
 * activity's fields.
 */
package nl.velmevo.onboarding.di

import dagger.Subcomponent
import nl.velmevo.core.utils.ActivityScope
import nl.velmevo.onboarding.di.module.RepositoryModule
import nl.velmevo.onboarding.di.module.UseCaseModule
import nl.velmevo.onboarding.di.module.ViewModelModule
import nl.velmevo.onboarding.ui.OnboardingActivity

@ActivityScope
@Subcomponent(modules = [RepositoryModule::class, UseCaseModule::class, ViewModelModule::class])
interface OnboardingComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): OnboardingComponent
    }

    fun inject(activity: OnboardingActivity)
}
