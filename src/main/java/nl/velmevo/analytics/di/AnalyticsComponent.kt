/*
 * Declares an analytics subcomponent with no inject methods, built through its no-argument
 * Factory.
 */
package nl.velmevo.analytics.di

import dagger.Subcomponent

/**
 * The analytics part of the graph; it injects nothing itself, its bindings come from AnalyticsModule.
 */
@Subcomponent
interface AnalyticsComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): AnalyticsComponent
    }
}
