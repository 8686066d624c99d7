/*
 * Holds the current toolbar mode in LiveData, so a late observer still gets the latest mode.
 */
package nl.velmevo.core.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nl.velmevo.core.models.ToolbarMode

/**
 * Shared by an activity and its fragments: a fragment sets the mode, the activity's toolbar
 * observes it.
 */
class ToolbarModeViewModel : ViewModel() {

    private val _toolbarMode = MutableLiveData<ToolbarMode>()
    val toolbarMode: LiveData<ToolbarMode> = _toolbarMode

    fun setToolbarMode(toolbarMode: ToolbarMode) {
        // setValue must run on the main thread; LiveData rejects it anywhere else.
        _toolbarMode.value = toolbarMode
    }
}
