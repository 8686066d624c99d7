/*
 * Ties the view model's navigator and property callback to the time the activity is resumed.
 * onResume installs both and onPause removes both, so a paused activity gets no navigation or
 * property events. Subclasses supply the view model and build a fresh navigator and callback on
 * every resume.
 */
package nl.peldalio.architecture.view

import android.os.Bundle
import androidx.databinding.Observable
import nl.velmevo.core.utils.BaseNavigator
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.extensions.lockPhoneOrientation as lockOrientation

/**
 * Base of the activities backed by a [TGBaseArchViewModel]. While the activity is resumed, the view model gets the
 * activity's navigator as active navigator and reports its property changes to the activity's callback. Phones are
 * held in portrait unless the activity decides otherwise in [lockPhoneOrientation].
 */
abstract class TGBaseLifeCycleActivity : TGAppCompatLifeCycleActivity() {

    /**
     * Holds the callback registered in onResume, so onPause removes that same instance.
     */
    private var propertyChangedCallback: Observable.OnPropertyChangedCallback? = null

    abstract fun getViewModel(): TGBaseArchViewModel?

    abstract fun createNavigator(): BaseNavigator?

    abstract fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback?

    open fun lockPhoneOrientation() {
        // The extension is imported as lockOrientation because an unqualified
        // lockPhoneOrientation() here would call this method itself and recurse.
        lockOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. A subclass that overrides lockPhoneOrientation without
        // calling super allows free rotation.
        lockPhoneOrientation()
    }

    override fun onResume() {
        super.onResume()
        // With no view model, nothing is installed, and onPause returns early the same way.
        val model = getViewModel() ?: return
        // A navigator that does not implement ITGBaseNavigator becomes null, so the view model
        // then has no active navigator.
        model.activeNavigator = createNavigator() as? ITGBaseNavigator
        createPropertyChangedCallback()?.let {
            propertyChangedCallback = it
            model.addOnPropertyChangedCallback(it)
        }
    }

    override fun onPause() {
        super.onPause()
        val model = getViewModel() ?: return
        propertyChangedCallback?.let { model.removeOnPropertyChangedCallback(it) }
        propertyChangedCallback = null
        model.activeNavigator = null
    }
}
