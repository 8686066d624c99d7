/*
 * Optional callbacks for a sign-up flow; success carries no user.
 */
package nl.velmevo.data.local.prefs.user

import kotlin.Unit

data class RegisterCallbacks(
  val onSuccess: (() -> Unit)? = null,
  val onFailure: ((String) -> Unit)? = null,
  val onSubmitPressed: (() -> Unit)? = null
)
