/*
 * Reads the stored night-mode setting for themed activities through a use case.
 */
package nl.velmevo.coreui.base

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import nl.velmevo.domain.usecase.GetNightModeEnabledUseCase

/**
 * Tells a [ThemedActivity] whether it must apply the night variant of its theme.
 */
class ActivityThemedViewModel @Inject constructor(
    private val getNightModeEnabledUseCase: GetNightModeEnabledUseCase
) : ViewModel() {

    /**
     * Asks the use case on every call; nothing is cached.
     */
    fun isNightModeEnabled(): Boolean = getNightModeEnabledUseCase()
}
