/*
 * Builds a `TGPuzzleDetailViewModel` from the application and the puzzle index, type and optional
 * id given at construction.
 */
package nl.peldalio.detail.puzzle

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.velmevo.core.extensions.checkedCast

class TGPuzzleDetailViewModelFactory(
	private val application: Application,
	private val puzzleIndex: Int,
	private val puzzleType: String,
	private val puzzleId: String?,
): ViewModelProvider.Factory {

	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// Each call constructs a new view model and returns it through `checkedCast` against
		// `modelClass`.
		return modelClass.checkedCast(TGPuzzleDetailViewModel(application, puzzleIndex, puzzleType, puzzleId))
	}
}
