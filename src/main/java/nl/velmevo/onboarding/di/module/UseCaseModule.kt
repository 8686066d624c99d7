/*
 * Provides the three onboarding use cases, each built on the OnboardingRepository the component
 * supplies. With @ActivityScope, each one is created once per onboarding component and then reused
 * for every request inside it.
 */
package nl.velmevo.onboarding.di.module

import dagger.Module
import dagger.Provides
import nl.velmevo.core.utils.ActivityScope
import nl.velmevo.onboarding.data.repository.OnboardingRepository
import nl.velmevo.onboarding.data.usescase.ObserveSelectedRegionUseCase
import nl.velmevo.onboarding.data.usescase.OnboardingShownUseCase
import nl.velmevo.onboarding.data.usescase.SelectRegionUseCase

@Module
class UseCaseModule {

    @Provides
    @ActivityScope
    fun provideObserveSelectedRegionUseCase(repository: OnboardingRepository) = ObserveSelectedRegionUseCase(repository)

    @Provides
    @ActivityScope
    fun provideSelectRegionUseCase(repository: OnboardingRepository) = SelectRegionUseCase(repository)

    @Provides
    @ActivityScope
    fun provideOnboardingShownUseCase(repository: OnboardingRepository) = OnboardingShownUseCase(repository)
}
