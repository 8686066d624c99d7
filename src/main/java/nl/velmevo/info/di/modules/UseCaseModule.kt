/*
 * Provides the use cases for the info screens. Each method wraps one repository, or in one case a
 * String, in a use case object. SettingsRepository and FlavorSelectionRepository come in as
 * parameters, so the scoped instances that RepositoryModule provides are reused when both modules
 * are installed in the same activity-scoped component. Every provider here is @ActivityScope, so
 * each use case is built once per such component.
 */
package nl.velmevo.info.di.modules

import dagger.Module
import dagger.Provides
import nl.velmevo.core.utils.ActivityScope
import nl.velmevo.domain.repository.application.ApplicationRepository
import nl.velmevo.domain.repository.tracking.GlitrRepository
import nl.velmevo.domain.usecase.SetFontScaleUseCase
import nl.velmevo.domain.usecase.TrackGlitrScreensUseCase
import nl.velmevo.info.data.repository.FlavorSelectionRepository
import nl.velmevo.info.data.repository.SettingsRepository
import nl.velmevo.info.data.usecase.GetFlavorPreferenceUseCase
import nl.velmevo.info.data.usecase.GetVersionNameUseCase
import nl.velmevo.info.data.usecase.ObserveApplicationSettingsUseCase
import nl.velmevo.info.data.usecase.ObserveEnvironmentFlavorUseCase
import nl.velmevo.info.data.usecase.SetAutoDeleteUseCase
import nl.velmevo.info.data.usecase.SetDownloadOnMobileDataEnabledUseCase
import nl.velmevo.info.data.usecase.SetEnvironmentFlavorUseCase
import nl.velmevo.info.data.usecase.SwitchEnvironmentFlavorUseCase

@Module
class UseCaseModule {
    /**
     * Dagger matches bindings by return type, not by method name. This method is what supplies
     * GetFlavorPreferenceUseCase.
     */
    @ActivityScope
    @Provides
    internal fun provideFlavorUseCase(settingsRepository: SettingsRepository): GetFlavorPreferenceUseCase {
        return GetFlavorPreferenceUseCase(settingsRepository)
    }

    /**
     * Both this use case and SetEnvironmentFlavorUseCase take the FlavorSelectionRepository.
     * Within one component they get the same scoped instance, so values written through one are
     * read through the same repository by the other.
     */
    @ActivityScope
    @Provides
    internal fun provideObserveEnvironmentFlavorUseCase(flavorSelectionRepository: FlavorSelectionRepository): ObserveEnvironmentFlavorUseCase {
        return ObserveEnvironmentFlavorUseCase(flavorSelectionRepository)
    }

    @ActivityScope
    @Provides
    internal fun provideSetAutoDeleteUseCase(settingsRepository: SettingsRepository): SetAutoDeleteUseCase {
        return SetAutoDeleteUseCase(settingsRepository)
    }

    @ActivityScope
    @Provides
    internal fun provideSetDownloadOnMobileDataEnabledUseCase(settingsRepository: SettingsRepository): SetDownloadOnMobileDataEnabledUseCase {
        return SetDownloadOnMobileDataEnabledUseCase(settingsRepository)
    }

    @ActivityScope
    @Provides
    internal fun provideSetEnvironmentFlavorUseCase(flavorSelectionRepository: FlavorSelectionRepository): SetEnvironmentFlavorUseCase {
        return SetEnvironmentFlavorUseCase(flavorSelectionRepository)
    }

    /**
     * The ApplicationRepository parameter is not provided by RepositoryModule. Another module in
     * the same component graph must bind it, or Dagger will report a missing binding.
     */
    @ActivityScope
    @Provides
    internal fun provideSetFontScaleUseCase(applicationRepository: ApplicationRepository): SetFontScaleUseCase {
        return SetFontScaleUseCase(applicationRepository)
    }

    /**
     * The method name says SettingsUI, but the return type is what gets bound. This provider is
     * what fills any request for ObserveApplicationSettingsUseCase.
     */
    @ActivityScope
    @Provides
    internal fun provideSettingsUIUseCase(settingsRepository: SettingsRepository): ObserveApplicationSettingsUseCase {
        return ObserveApplicationSettingsUseCase(settingsRepository)
    }

    @ActivityScope
    @Provides
    internal fun provideSwitchEnvironmentFlavorUseCase(flavorSelectionRepository: FlavorSelectionRepository): SwitchEnvironmentFlavorUseCase {
        return SwitchEnvironmentFlavorUseCase(flavorSelectionRepository)
    }

    /**
     * Dagger must be able to supply GlitrRepository here. SettingsRepository in RepositoryModule
     * also depends on GlitrRepository.
     */
    @ActivityScope
    @Provides
    internal fun provideTrackGlitrScreensUseCase(glitrRepository: GlitrRepository): TrackGlitrScreensUseCase {
        return TrackGlitrScreensUseCase(glitrRepository)
    }

    /**
     * The versionName parameter is a plain String with no qualifier. So the graph must hold
     * exactly one unqualified String binding. Adding a second one fails Dagger's compile-time
     * check with a duplicate binding error.
     */
    @ActivityScope
    @Provides
    internal fun provideVersionNameUseCase(versionName: String): GetVersionNameUseCase {
        return GetVersionNameUseCase(versionName)
    }
}
