/*
 * Reads and writes the stored environment flavor and switches the app to another environment. A
 * switch first fetches a bootstrap. If the fetch succeeds, the newspaper database is cleared, the
 * app component is rebuilt, the session is cleared and the new bootstrap is saved. If it fails,
 * the stored flavor is set back to the old value. Both handlers are inner classes so they can
 * reach the repository's data sources.
 */
package nl.velmevo.info.data.repository

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.velmevo.core.di.RebuildAppComponent
import nl.velmevo.core.models.Bootstrap
import nl.velmevo.core.models.Flavor
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.local.room.NewspaperDatabase
import nl.velmevo.data.remote.datasource.BootstrapDataSource

class FlavorSelectionRepository @Inject constructor(
    private val context: Context,
    private val applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource,
    private val bootstrapDataSource: BootstrapDataSource,
    private val newspaperDatabase: NewspaperDatabase,
    private val userService: UserService
) {
    fun observeEnvironmentFlavor(): Observable<Flavor> {
        return applicationSettingsLocalDataSource.getFlavorAsObservable()
    }

    fun setEnvironmentFlavor(flavor: Flavor) {
        applicationSettingsLocalDataSource.setFlavor(flavor)
    }

    /**
     * The Single is cold, so nothing is fetched until it is subscribed. Because doOnError comes
     * after doOnSuccess, an exception thrown by the success handler also reaches it and reverts
     * the flavor.
     */
    fun switchEnvironment(oldFlavor: Flavor): Single<Bootstrap> {
        return bootstrapDataSource.fetchBootstrap()
            .doOnSuccess(SwitchSuccessHandler())
            .doOnError(RevertFlavorOnError(oldFlavor))
    }

    private inner class SwitchSuccessHandler : Consumer<Bootstrap> {
        override fun accept(bootstrap: Bootstrap) {
            handleBootstrap(bootstrap)
        }
    }

    private inner class RevertFlavorOnError internal constructor(private val oldFlavor: Flavor) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            applicationSettingsLocalDataSource.setFlavor(oldFlavor)
        }
    }

    // Wipes local data and the session, rebuilds the app component and stores the new bootstrap
    private fun handleBootstrap(bootstrap: Bootstrap) {
        // This runs on the IO scheduler and is not awaited, so the clear may still be running
        // while the later steps complete.
        Schedulers.io().scheduleDirect { newspaperDatabase.clear() }
        (context as RebuildAppComponent).rebuild()
        userService.clearSession()
        bootstrapDataSource.saveBootstrap(bootstrap)
    }
}
