/*
 * Reads the night-mode setting once at creation and exposes it, and forwards the seen mark for a
 * NewspaperInfo to NewspaperInfoRepository.
 */
package nl.velmevo.newspapernew.ui.info

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import nl.velmevo.data.local.room.models.NewspaperInfo as TGNewspaperInfo
import nl.velmevo.domain.usecase.GetNightModeEnabledUseCase
import nl.velmevo.newspapernew.repositories.NewspaperInfoRepository

class NewspaperInfoViewModel @Inject constructor(
    private val newspaperInfoRepository: NewspaperInfoRepository,
    private val getNightModeEnabledUseCase: GetNightModeEnabledUseCase
) : ViewModel() {

    private var nightModeEnabled: Boolean = false

    init {
        // Read once, so a later change to the stored setting is not seen by this instance while
        // its owner keeps it alive.
        nightModeEnabled = getNightModeEnabledUseCase()
    }

    fun isNightModeEnabled() = nightModeEnabled

    /**
     * Changes only this view model's copy read at init; the stored setting is not
     * written here.
     */
    fun setNightModeEnabled(nightModeEnabled: Boolean) {
        this.nightModeEnabled = nightModeEnabled
    }

    fun markAsSeen(newspaperInfo: TGNewspaperInfo) {
        newspaperInfoRepository.markAsSeen(newspaperInfo)
    }
}
