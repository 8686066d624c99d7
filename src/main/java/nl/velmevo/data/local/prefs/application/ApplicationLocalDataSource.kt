/*
 * Reads and writes that state. Onboarding is a flag that can only be set, never cleared. The
 * region is chosen by id but observed as a Region. The edition may be absent.
 */
package nl.velmevo.data.local.prefs.application

import com.gojuno.koptional.Optional
import io.reactivex.Observable
import nl.velmevo.core.models.NewspaperEdition
import nl.velmevo.core.models.Region

/**
 * App state kept between runs: onboarding, the chosen region and newspaper edition.
 */
interface ApplicationLocalDataSource {
    fun isOnboardingSeen(): Boolean
    fun onboardingSeen()
    fun selectRegion(regionId: String)
    fun selectedRegionObservable(): Observable<Region>
    fun newspaperEdition(): Optional<NewspaperEdition>
}
