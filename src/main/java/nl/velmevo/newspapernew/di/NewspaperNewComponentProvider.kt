/*
 * Gives callers the NewspaperNewComponent without depending on a concrete class.
 */
package nl.velmevo.newspapernew.di

/**
 * Implemented by the Application, which holds the graph the newspaper screens inject from.
 */
interface NewspaperNewComponentProvider {
    fun provideNewspaperNewComponent(): NewspaperNewComponent
}
