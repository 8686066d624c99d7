package nl.peldalio

import nl.lantabex.nativelogin.nativelogin.datamodels.AuthenticatedUserModel

/*
 * Interface class for define the methode which response
 *  on login
 */
interface ITGLoginDelegate {

    /**
     * Receives the authenticated user model produced by a login.
     */
    fun login(user: AuthenticatedUserModel)

}
