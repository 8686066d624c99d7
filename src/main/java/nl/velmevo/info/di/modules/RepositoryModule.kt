/*
 * Tells Dagger how to build the two settings repositories for the info screens. Each method passes
 * its injected dependencies straight to the repository constructor, in the order that constructor
 * expects.
 */
package nl.velmevo.info.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import nl.velmevo.core.utils.ActivityScope
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.local.room.NewspaperDatabase
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.repository.tracking.GlitrRepository
import nl.velmevo.info.data.repository.FlavorSelectionRepository
import nl.velmevo.info.data.repository.SettingsRepository

@Module
class RepositoryModule {

    @ActivityScope
    @Provides
    internal fun provideFlavorSelectionRepository(
        context: Context,
        applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource,
        bootstrapDataSource: BootstrapDataSource,
        newspaperDatabase: NewspaperDatabase,
        userService: UserService
    ): FlavorSelectionRepository = FlavorSelectionRepository(
        context,
        applicationSettingsLocalDataSource,
        bootstrapDataSource,
        newspaperDatabase,
        userService
    )

    @ActivityScope
    @Provides
    internal fun provideSettingsRepository(
        applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource,
        glitrRepository: GlitrRepository,
    ): SettingsRepository = SettingsRepository(applicationSettingsLocalDataSource, glitrRepository)

}
