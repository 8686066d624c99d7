/*
 * Subscribes a callback to optional LiveData tied to the fragment's view lifecycle; null data does
 * nothing.
 */
@file:JvmName("FragmentExt")

package nl.peldalio.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> Fragment.observe(data: LiveData<T>?, block: (T) -> Unit) {
    data?.let {
        data.observe(viewLifecycleOwner, Observer { block(it) })
    }
}
