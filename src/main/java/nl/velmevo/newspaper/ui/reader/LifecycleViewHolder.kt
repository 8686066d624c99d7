/*
 * Gives each RecyclerView holder its own lifecycle, which is STARTED while the holder is shown and
 * DESTROYED once it is hidden, so observers bound to it stop when the item leaves the screen. The
 * adapter calls onAppear and onDisappear on attach and detach. While shown, the holder also
 * observes the lifecycle of the view tree that hosts it and tears itself down when that lifecycle
 * is destroyed.
 */
package nl.velmevo.newspaper.ui.reader

import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

abstract class LifecycleViewHolder(
        itemView: View
) : RecyclerView.ViewHolder(itemView), LifecycleOwner,
        DefaultLifecycleObserver {

    /**
     * A var because onAppear swaps in a fresh registry once this one has reached DESTROYED.
     */
    private var lifecycleRegistry = LifecycleRegistry(this)

    // Lifecycle owner of the view tree that hosts the item view
    protected val owner: LifecycleOwner? by lazy {
        // The lazy delegate caches the first lookup, including a null result, and never repeats
        // it.
        itemView.findViewTreeLifecycleOwner()
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    @CallSuper
    open fun onAppear() {
        // DESTROYED is final, so a holder that appears again after a detach gets a new lifecycle.
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        // On a later appear the same observer is added again; LifecycleRegistry ignores an
        // observer it already holds.
        owner?.lifecycle?.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Destroying the host ends this holder's lifecycle the same way a detach does.
        onDisappear()
    }

    @CallSuper
    open fun onDisappear() {
        // Moving to DESTROYED removes every observer registered against this holder's lifecycle.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        owner?.lifecycle?.removeObserver(this)
    }
}
