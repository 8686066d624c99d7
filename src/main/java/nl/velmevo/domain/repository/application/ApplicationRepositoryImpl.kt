/*
 * Exposes application settings (flavor, font scale and night mode) by passing each call straight
 * to the injected local settings data source, with no caching or transformation here.
 */
package nl.velmevo.domain.repository.application

import io.reactivex.Observable
import javax.inject.Inject
import nl.velmevo.core.models.Flavor
import nl.velmevo.core.models.FontScale
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource

class ApplicationRepositoryImpl @Inject constructor(
    private val settingsDataSource: ApplicationSettingsLocalDataSource
) : ApplicationRepository {

    override fun getFlavor(): Flavor {
        return settingsDataSource.getFlavor()
    }

    /**
     * Both observable getters return the data source's streams unchanged, so emission timing and
     * threading are whatever that source provides.
     */
    override fun getFontScaleAsObservable(): Observable<FontScale> {
        return settingsDataSource.getFontScaleAsObservable()
    }

    override fun getNightModeEnabled(): Boolean {
        return settingsDataSource.getNightModeEnabled()
    }

    override fun getNightModeEnabledAsObservable(): Observable<Boolean> {
        return settingsDataSource.getNightModeEnabledAsObservable()
    }

    override fun setFontScale(fontScale: FontScale) {
        settingsDataSource.setFontScale(fontScale)
    }
}
