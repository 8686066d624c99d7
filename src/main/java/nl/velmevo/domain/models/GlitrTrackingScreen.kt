/*
 * Each value names one screen reported through GlitrRepository.trackScreen.
 */
package nl.velmevo.domain.models

/**
 * The screens whose views go to Glitr.
 */
enum class GlitrTrackingScreen {
    ABOUT,
    SERVICE,
    SETTINGS,
    PROFILE,
    TAG_OVERVIEW
}
