/*
 * Converts Booleans to 1f/0f metric values and joins scope lists with commas.
 */
@file:JvmName("GAHelperKt")

package nl.peldalio.analytics

fun Boolean.toMetricValue() = if (this) 1f else 0f

fun List<*>?.joinScopes() = this?.joinToString(",") ?: ""
