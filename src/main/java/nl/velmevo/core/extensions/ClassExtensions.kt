package nl.velmevo.core.extensions

/**
 * Casts the value to the type this class stands for, failing with ClassCastException if it is
 * not one.
 */
fun <T> Class<T>.checkedCast(value: Any): T = cast(value) ?: throw ClassCastException("null is not a $name")
