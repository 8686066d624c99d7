/*
 * Profile screen states: loading, a loaded profile with optional avatar and email, or an error.
 */
package nl.peldalio.profile

import nl.velmevo.coreui.utils.VelmevoError

sealed class ProfileState {
    object Loading: ProfileState()
    data class Success(val name: String, val avatarUrl: String?, val emailAddress: String?): ProfileState()
    data class Failure(val error: VelmevoError): ProfileState()
}
