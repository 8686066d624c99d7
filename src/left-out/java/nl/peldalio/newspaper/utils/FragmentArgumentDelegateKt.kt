/*
 * Exposes argument, which passes an optional default to FragmentArgumentDelegate as a Fragment
 * property delegate.
 */
@file:JvmName("FragmentArgumentDelegateKt")

package nl.peldalio.newspaper.utils

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

fun <T:Any> argument(value:T? = null): ReadWriteProperty<Fragment, T> = FragmentArgumentDelegate(value)
