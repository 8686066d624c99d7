package nl.peldalio.extensions

import android.content.Context
import android.util.TypedValue

/**
 * Extension method to execute the provided block when the receiver T is not null
 */
inline fun <T> T?.doIfNotNull(block: (T) -> Unit): T? {
    // Returns the receiver unchanged, so calls can be chained.
    this?.let { block(it) }
    return this
}

fun Context.getThemeColor(attr: Int): Int {
    val value = TypedValue()
    // With resolveRefs true, attribute references are followed to the final value. An unresolved
    // attribute leaves data at 0.
    this.theme.resolveAttribute(attr, value, true)
    return value.data
}

/**
 * Safely unboxes an Integer instance to a primitive int type value.
 * Returns the instance if it's non-null, the default value otherwise.
 */
fun Int?.safeUnbox(default: Int = 0): Int = this ?: default

/**
 * Safely unboxes a Boolean instance to a primitive boolean type value.
 * Returns the instance if it's non-null, the default value otherwise.
 */
fun Boolean?.safeUnbox(default: Boolean = false): Boolean = this ?: default
