/*
 * The activity casts applicationContext to this to obtain a new TagComponent.
 */
package nl.velmevo.tags.di

/**
 * Implemented by the Application, which owns the graph the tag component is created from.
 */
interface TagComponentProvider {
    fun provideTagComponent(): TagComponent
}
