package nl.velmevo.core.extensions

/**
 * Checks if cast is successful and either returns the cast object, or strict-fails with a full stacktrace.
 * This gives the most details for the failure, while also preventing [NullPointerException]s caused by null values.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Class<T>.checkedCast(obj: Any): T =
    cast(obj) ?: throw ClassCastException("Failed while casting cast obj $obj to $this")
