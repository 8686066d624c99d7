/*
 * Declares the six feature subcomponents as children of whichever component installs this module,
 * so they can be created from it and can use its bindings.
 */
package nl.peldalio.di.modules

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module

import nl.velmevo.analytics.di.AnalyticsComponent
import nl.velmevo.coreui.di.CoreUiComponent
import nl.velmevo.info.di.InfoComponent
import nl.velmevo.newspapernew.di.NewspaperNewComponent
import nl.velmevo.onboarding.di.OnboardingComponent
import nl.velmevo.tags.di.TagComponent

/**
 * Makes the feature subcomponents children of the app component.
 */
@Module(
    subcomponents = [
        AnalyticsComponent::class,
        CoreUiComponent::class,
        InfoComponent::class,
        NewspaperNewComponent::class,
        OnboardingComponent::class,
        TagComponent::class,
    ]
)
/**
 * The class has no members; only the subcomponents list in the Module annotation does any work,
 * and removing an entry stops this module from making that component a child.
 */
@StabilityInferred(parameters = 1)
class SubcomponentsModule
