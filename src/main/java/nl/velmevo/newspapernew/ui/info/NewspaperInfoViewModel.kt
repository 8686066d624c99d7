package nl.velmevo.newspapernew.ui.info

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import nl.velmevo.data.local.room.models.NewspaperInfo
import nl.velmevo.domain.usecase.GetNightModeEnabledUseCase
import nl.velmevo.newspapernew.repositories.NewspaperInfoRepository

class NewspaperInfoViewModel @Inject constructor(
    private val newspaperInfoRepository: NewspaperInfoRepository,
    private val getNightModeEnabledUseCase: GetNightModeEnabledUseCase
) : ViewModel() {

    fun isNightModeEnabled(): Boolean = getNightModeEnabledUseCase()

    fun markAsSeen(newspaperInfo: NewspaperInfo) {
        newspaperInfoRepository.markAsSeen(newspaperInfo)
    }
}
