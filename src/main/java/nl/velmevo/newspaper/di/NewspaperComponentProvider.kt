/*
 * Gives callers the newspaper component through one accessor.
 */
package nl.velmevo.newspaper.di

/**
 * Implemented by the Application, which holds the graph the reader screens inject from.
 */
interface NewspaperComponentProvider {
    fun provideNewspaperComponent(): NewspaperComponent
}
