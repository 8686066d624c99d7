/*
 * Two Activity extensions build an AlertDialog and show it at once, wrapping each optional Kotlin
 * lambda in the matching DialogInterface listener. The first always has an OK button. The second
 * adds its title and each button only when the matching text is given.
 */
package nl.peldalio.newspaper.extensions

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

@Suppress("unused")
fun Activity.showDialog(
    message: String?,
    positive: ((DialogInterface, Int) -> Unit)? = null,
    dismiss: ((DialogInterface) -> Unit)? = null,
) {
    // A null positive lambda still gives an OK button, just one with no click listener attached.
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, positive?.let { DialogInterface.OnClickListener(it) })
        .setOnDismissListener(dismiss?.let { DialogInterface.OnDismissListener(it) })
        .create()
        .show()
}

@Suppress("unused")
fun Activity.showDialog(
    title: String?,
    message: String,
    negativeText: String? = null,
    negative: ((DialogInterface, Int) -> Unit)? = null,
    neutralText: String? = null,
    neutral: ((DialogInterface, Int) -> Unit)? = null,
    positiveText: String? = null,
    positive: ((DialogInterface, Int) -> Unit)? = null,
    dismiss: ((DialogInterface) -> Unit)? = null,
) {
    AlertDialog.Builder(this).apply {
        title?.let { setTitle(title) }
        setMessage(message)
        // Each button is added only when its label is non-null, and its lambda may still be null,
        // giving a button without a listener.
        neutralText?.let {
            setNeutralButton(
                neutralText,
                neutral?.let {
                    DialogInterface.OnClickListener(neutral)
                },
            )
        }
        positiveText?.let {
            setPositiveButton(
                positiveText,
                positive?.let {
                    DialogInterface.OnClickListener(positive)
                },
            )
        }
        negativeText?.let {
            setNegativeButton(
                negativeText,
                negative?.let {
                    DialogInterface.OnClickListener(negative)
                },
            )
        }
        setOnDismissListener(dismiss?.let { DialogInterface.OnDismissListener(dismiss) })
    }.create().show()
}
