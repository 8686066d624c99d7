/*
 * A hook for replacing the app's dependency graph with a freshly built one.
 */
package nl.velmevo.core.di

/**
 * Implemented by the Application: throws the Dagger component away and builds a new one, e.g.
 * after a flavor switch.
 */
interface RebuildAppComponent {
    fun rebuild()
}
