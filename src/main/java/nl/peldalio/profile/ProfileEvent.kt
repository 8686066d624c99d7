/*
 * One-off profile screen actions: open the edit profile route, or react to logout.
 */
package nl.peldalio.profile

import nl.velmevo.navigation.EditProfileRouteContract

sealed class ProfileEvent {
    data class OpenEditProfile(val route: EditProfileRouteContract) : ProfileEvent()
    object LoggedOut: ProfileEvent()
}
