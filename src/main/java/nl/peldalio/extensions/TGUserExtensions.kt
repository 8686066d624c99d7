package nl.peldalio.extensions

import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

/**
 * The logged-in flag ad requests and ad urls carry: "1" with a signed-in user, else "0".
 */
fun Optional<*>.toLoggedInTrackingParam(): String = (this is Some).toNumericString()
