/*
 * Builds OnboardingRepository on the app-wide local data source. Because of @ActivityScope, one
 * onboarding component hands the same repository to all three use cases.
 */
package nl.velmevo.onboarding.di.module

import dagger.Module
import dagger.Provides
import nl.velmevo.core.utils.ActivityScope
import nl.velmevo.data.local.prefs.application.ApplicationLocalDataSource
import nl.velmevo.onboarding.data.repository.OnboardingRepository

@Module
class RepositoryModule {

    @Provides
    @ActivityScope
    fun provideOnboardingRepository(applicationLocalDataSource: ApplicationLocalDataSource) =
        OnboardingRepository(applicationLocalDataSource)
}
