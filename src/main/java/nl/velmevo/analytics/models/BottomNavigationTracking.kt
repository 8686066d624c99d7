/*
 * Holds one singleton per bottom navigation tab, each with its fixed lowercase label in value.
 * Because the class is sealed, a when over it needs no else branch.
 */
package nl.velmevo.analytics.models

sealed class BottomNavigationTracking(val value: String) {
    object Nieuws : BottomNavigationTracking("nieuws")
    object MijnRegio : BottomNavigationTracking("mijn regio")
    object NetBinnen : BottomNavigationTracking("net binnen")
    object DeKrant : BottomNavigationTracking("de krant")
    object Video : BottomNavigationTracking("video")
    object Podcast : BottomNavigationTracking("podcast")
    object Zoeken : BottomNavigationTracking("zoeken")
}
