/*
 * Gives each holder its own lifecycle: STARTED while its view is attached, DESTROYED after it
 * detaches. The adapter calls onAppear and onDisappear. onAppear also observes the lifecycle owner
 * of the view tree, so destroying that owner ends the holder's lifecycle through onDestroy.
 */
package nl.peldalio.newspaper.ui.reader

import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder that is aware of when it is visible in the parent RV.
 */
abstract class LifecycleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    LifecycleOwner, DefaultLifecycleObserver {

    /**
     * A var because onAppear swaps in a new registry after DESTROYED, and getLifecycle returns
     * whichever registry is current.
     */
    private var registry = LifecycleRegistry(this)
    /**
     * Looked up once, first from onAppear after attach, when the parent chain is in place; later
     * calls reuse that owner.
     */
    private val ownerLookup by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        itemView.findViewTreeLifecycleOwner()
    }

    init {
        registry.currentState = Lifecycle.State.INITIALIZED
    }

    override fun getLifecycle(): Lifecycle {
        return registry
    }

    @CallSuper
    open fun onAppear() {
        // DESTROYED is final, so a holder that appears again after a detach gets a new lifecycle.
        if (registry.currentState == Lifecycle.State.DESTROYED) {
            registry = LifecycleRegistry(this)
        }
        registry.currentState = Lifecycle.State.STARTED
        getViewTreeOwner()?.lifecycle?.addObserver(this)
    }

    /**
     * Called by the view tree owner when it is destroyed, so the holder ends its own lifecycle and
     * unregisters.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        onDisappear()
    }

    @CallSuper
    open fun onDisappear() {
        registry.currentState = Lifecycle.State.DESTROYED
        getViewTreeOwner()?.lifecycle?.removeObserver(this)
    }

    private fun getViewTreeOwner(): LifecycleOwner? {
        return ownerLookup
    }
}
