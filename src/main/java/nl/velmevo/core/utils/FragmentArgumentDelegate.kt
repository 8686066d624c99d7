package nl.velmevo.core.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import nl.velmevo.core.extensions.put

class FragmentArgumentDelegate<T : Any>(val default: T?) : ReadWriteProperty<Fragment, T> {
    // getValue() and setValue() are the functions to implement for the ReadWriteProperty interface.
    // We can then apply our delegate to a public property for each backing bundle argument
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val key = property.name
        // The argument is keyed by the property name, so renaming the property changes the bundle
        // key. A missing or null argument falls back to the default, and throws if there is none.
        return thisRef.arguments?.get(key) as T? ?: default ?: throw IllegalStateException("Property ${property.name} could not be read and no default was set")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // A fresh Bundle is attached when the fragment has none, so the first write works before
        // any arguments exist.
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
        val key = property.name
        args.put(key, value)
    }
}

/**
 * Stores the property in the fragment arguments under the property name.
 */
fun <T : Any> argument(value: T? = null): ReadWriteProperty<Fragment, T> = FragmentArgumentDelegate(value)
