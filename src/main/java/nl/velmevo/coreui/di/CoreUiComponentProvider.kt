/*
 * Lets callers build the core UI component without knowing the graph it comes from.
 */
package nl.velmevo.coreui.di

/**
 * Implemented by the Application, which owns the graph the core UI component is created from.
 */
interface CoreUiComponentProvider {
    fun provideCoreUiComponent(): CoreUiComponent
}
