/*
 * Builds an article view model bound to one target. Each call returns a new instance cast to the
 * requested class.
 */
package nl.peldalio.newspaper.ui.article

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.peldalio.newspaper.extensions.checkedCast
import nl.peldalio.newspaper.models.content.TGArticleTarget

class TGArticleViewModelFactory(private val application: Application, private val target: TGArticleTarget
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return modelClass.checkedCast(TGArticleViewModel(application, target))
    }
}
