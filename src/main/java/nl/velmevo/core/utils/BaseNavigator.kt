package nl.velmevo.core.utils

/**
 * Marker for the navigators screens hand to their view models; it declares no members.
 */
interface BaseNavigator
