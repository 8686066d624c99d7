/*
 * Passes onboarding reads and writes straight to ApplicationLocalDataSource: observing the
 * selected region, storing a region id and marking onboarding as seen.
 */
package nl.velmevo.onboarding.data.repository

import io.reactivex.Observable
import javax.inject.Inject
import nl.velmevo.core.models.Region
import nl.velmevo.data.local.prefs.application.ApplicationLocalDataSource

class OnboardingRepository @Inject constructor(
    private val applicationLocalDataSource: ApplicationLocalDataSource
) {

    fun observeSelectedRegion(): Observable<Region> {
        return applicationLocalDataSource.selectedRegionObservable()
    }

    fun selectRegion(regionId: String) {
        applicationLocalDataSource.selectRegion(regionId)
    }

    /**
     * Records that onboarding was shown; nothing is passed or returned.
     */
    fun onboardingSeen() {
        applicationLocalDataSource.onboardingSeen()
    }
}
