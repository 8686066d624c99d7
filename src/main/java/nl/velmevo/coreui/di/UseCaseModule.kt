/*
 * Supplies the Dagger binding for GetNightModeEnabledUseCase, built from the ApplicationRepository
 * in the graph, with one instance kept per ActivityScope.
 */
package nl.velmevo.coreui.di

import dagger.Module
import dagger.Provides
import nl.velmevo.core.utils.ActivityScope
import nl.velmevo.domain.repository.application.ApplicationRepository
import nl.velmevo.domain.usecase.GetNightModeEnabledUseCase

@Module
class UseCaseModule {

    @Provides
    @ActivityScope
    internal fun provideGetNightModeEnabledUseCase(applicationRepository: ApplicationRepository) =
        GetNightModeEnabledUseCase(applicationRepository)
}
