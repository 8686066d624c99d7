/*
 * Implementers must handle entering and leaving the screen; the two transition hooks do nothing
 * unless overridden.
 */
package nl.peldalio.architecture.view

/**
 * A fragment shown as one page of a pager; the pager tells it when it enters or leaves the screen and when a page
 * transition starts or ends.
 */
interface PageableFragment {

    fun fragmentEnteredScreen()

    fun fragmentLeftScreen()

    fun transitionStarted() {
    }

    fun transitionFinished() {
    }
}
