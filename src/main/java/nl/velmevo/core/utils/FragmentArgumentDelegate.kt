package nl.velmevo.core.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import nl.velmevo.core.extensions.put

class FragmentArgumentDelegate<T : Any>(val default: T?) : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val key = property.name
        return thisRef.arguments?.get(key) as T? ?: default ?: throw IllegalStateException("Property ${property.name} could not be read and no default was set")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
        val key = property.name
        args.put(key, value)
    }
}

/**
 * Stores the property in the fragment arguments under the property name.
 */
fun <T : Any> argument(value: T? = null): ReadWriteProperty<Fragment, T> = FragmentArgumentDelegate(value)
