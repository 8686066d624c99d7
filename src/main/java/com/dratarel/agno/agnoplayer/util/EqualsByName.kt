/*
 * One method that compares by name only; implementers decide which name counts.
 */
package com.dratarel.agno.agnoplayer.util

/**
 * Lets LiveData drop repeated values that differ as objects but carry the same name.
 */
interface EqualsByName<T> {
    fun equalsByName(other: T): Boolean
}
