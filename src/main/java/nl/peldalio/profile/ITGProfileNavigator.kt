/*
 * The profile screen's host is asked to confirm logging off.
 */
package nl.peldalio.profile

import nl.peldalio.architecture.viewmodel.ITGBaseNavigator

/**
 * The profile screen asks its host to confirm logging off.
 */
interface ITGProfileNavigator : ITGBaseNavigator {
    fun suggestLogoff()
}
