/*
 * Lets info screens reach the info component by casting their application context to this type.
 */
package nl.velmevo.info.di

/**
 * Implemented by the Application, which owns the graph the info component is created from.
 */
interface InfoComponentProvider {
    fun provideInfoComponent(): InfoComponent
}
