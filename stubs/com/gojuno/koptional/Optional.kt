// Stand-in for com.gojuno.koptional:koptional (not served by Maven Central/Google Maven): the members the app calls.
package com.gojuno.koptional

sealed class Optional<out T : Any> {
    abstract fun toNullable(): T?

    abstract operator fun component1(): T?

    companion object {
        fun <T : Any> toOptional(value: T?): Optional<T> = if (value == null) None else Some(value)
    }
}

data class Some<out T : Any>(val value: T) : Optional<T>() {
    override fun toString() = "Some($value)"
    override fun toNullable(): T = value
}

object None : Optional<Nothing>() {
    override fun toString() = "None"
    override fun toNullable(): Nothing? = null
    override fun component1(): Nothing? = null
}

fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) None else Some(this)
