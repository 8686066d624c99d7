/*
 * The onboarding activity gets its component by casting the application context to this interface.
 */
package nl.velmevo.onboarding.di

/**
 * Implemented by the Application, which owns the graph the onboarding component is created from.
 */
interface OnboardingComponentProvider {
    fun provideOnboardingComponent(): OnboardingComponent
}
