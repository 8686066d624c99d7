/*
 * Binds ViewModelFactory as the graph's ViewModelProvider.Factory. @Binds adds no instance of its
 * own, so ViewModelFactory itself must be constructible by Dagger, and screens receive that same
 * object under the Factory type.
 */
package nl.peldalio.di.modules

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

import nl.velmevo.core.utils.ViewModelFactory

/**
 * Screens ask for a ViewModelProvider.Factory; it creates the view models of the root map
 * (AppViewModelModule) through their Dagger providers.
 */
@Module
@StabilityInferred(parameters = 1)
abstract class ViewModelBuilderModule {
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
