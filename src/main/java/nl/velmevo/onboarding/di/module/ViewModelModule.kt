/*
 * Adds OnboardingViewModel to the multibound map of ViewModel classes, keyed by its class, so a
 * factory that reads that map can build it when the activity asks for that class.
 */
package nl.velmevo.onboarding.di.module

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import nl.velmevo.core.utils.ViewModelKey
import nl.velmevo.onboarding.ui.OnboardingViewModel

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    abstract fun bindOnboardingViewModel(viewModel: OnboardingViewModel): ViewModel
}
