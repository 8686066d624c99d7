/*
 * Exposes the user's sign-in state as an RxJava stream and logout as a suspending call.
 */
package nl.velmevo.domain.repository.user

import android.app.Activity
import io.reactivex.Observable
import nl.velmevo.domain.models.UserState

interface UserRepository {

    /**
     * The current state first, then every change.
     */
    fun observeUserState(): Observable<UserState>

    suspend fun logOutUser(activity: Activity)
}
