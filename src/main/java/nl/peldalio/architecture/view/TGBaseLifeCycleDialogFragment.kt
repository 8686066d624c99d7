/*
 * Scopes the view model's navigator and property callback to the dialog's resumed state. onResume
 * installs what createNavigator and createPropertyChangedCallback return; onPause removes both, so
 * a paused dialog gets no navigation or property events.
 */
package nl.peldalio.architecture.view

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel

/**
 * The dialog counterpart of [TGBaseLifeCycleFragment]: while resumed, the view model's navigator is the one the
 * dialog creates and its property callback is registered.
 */
abstract class TGBaseLifeCycleDialogFragment : AppCompatDialogFragment() {

    /**
     * Holds the callback registered in onResume, so onPause removes exactly that instance.
     */
    private var propertyChangedCallback: Observable.OnPropertyChangedCallback? = null

    protected abstract fun getViewModel(): TGBaseArchViewModel?

    protected abstract fun createNavigator(): ITGBaseNavigator?

    protected abstract fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback?

    /** The activity the dialog is attached to (null when detached). */
    val lifecycleActivity: FragmentActivity?
        get() = activity

    override fun onResume() {
        super.onResume()
        val model = getViewModel() ?: return
        // The navigator already has type ITGBaseNavigator, so no cast is needed; a null navigator
        // leaves the view model with none.
        model.activeNavigator = createNavigator()
        createPropertyChangedCallback()?.let {
            propertyChangedCallback = it
            model.addOnPropertyChangedCallback(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // With no view model, nothing was installed on resume, so nothing is removed.
        val model = getViewModel() ?: return
        propertyChangedCallback?.let { model.removeOnPropertyChangedCallback(it) }
        propertyChangedCallback = null
        model.activeNavigator = null
    }
}
