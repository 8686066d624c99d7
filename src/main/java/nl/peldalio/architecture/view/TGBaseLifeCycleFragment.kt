/*
 * Scopes the view model's navigator and property callback to the fragment's resumed state.
 * onResume installs fresh ones from the subclass; onPause unregisters the callback and clears the
 * navigator. The fragment also records the last user-visible hint in mIsVisibleToUser for
 * subclasses to read.
 */
package nl.peldalio.architecture.view

import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import nl.velmevo.core.utils.BaseNavigator
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel

/**
 * Base of the fragments backed by a [TGBaseArchViewModel]. While the fragment is resumed, the view model gets the
 * fragment's navigator as active navigator and reports its property changes to the fragment's callback.
 */
abstract class TGBaseLifeCycleFragment : Fragment() {

    /**
     * Mirrors the last value passed to setUserVisibleHint and stays false until a hint arrives.
     */
    @JvmField
    protected var mIsVisibleToUser = false

    private var propertyChangedCallback: Observable.OnPropertyChangedCallback? = null

    abstract val viewModel: TGBaseArchViewModel?

    /** The activity the fragment is attached to (null when detached); the older screens read it under this name. */
    val lifecycleActivity: FragmentActivity?
        get() = activity

    abstract fun createNavigator(): BaseNavigator?

    abstract fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback?

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Suppressed because the superclass method is deprecated; calling it keeps Fragment's own
        // hint handling.
        @Suppress("DEPRECATION")
        super.setUserVisibleHint(isVisibleToUser)
        mIsVisibleToUser = isVisibleToUser
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel ?: return
        // A navigator that does not implement ITGBaseNavigator becomes null, so the view model
        // then has no active navigator.
        model.activeNavigator = createNavigator() as? ITGBaseNavigator
        createPropertyChangedCallback()?.let {
            // Stored so that onPause removes this same instance; a null callback registers
            // nothing.
            propertyChangedCallback = it
            model.addOnPropertyChangedCallback(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // With no view model, onResume installed nothing, so there is nothing to undo.
        val model = viewModel ?: return
        propertyChangedCallback?.let { model.removeOnPropertyChangedCallback(it) }
        propertyChangedCallback = null
        model.activeNavigator = null
    }
}
