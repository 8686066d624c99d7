/*
 * Optional callbacks for a sign-in flow; onSuccess receives the signed-in user.
 */
package nl.velmevo.data.local.prefs.user

import kotlin.Unit

data class LoginCallbacks(
  val onSuccess: ((UserData) -> Unit)? = null,
  val onFailure: ((String) -> Unit)? = null,
  val onSubmitPressed: (() -> Unit)? = null
)
