package nl.velmevo.newspaper.extensions

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

/**
 * Forwards the dialog and button index to the lambda unchanged.
 */
private fun invokeSimplePositive(listener: (dialog: DialogInterface, which: Int) -> Unit, dialog: DialogInterface, which: Int) = listener(dialog, which)
private fun invokeSimpleDismiss(listener: (dialog: DialogInterface) -> Unit, dialog: DialogInterface) = listener(dialog)

/**
 * Shows a simple dialog with the given [message] and with an AlertDialog's [android.R.string.ok]
 * as the positive button. If the [positiveListener] param is given it invokes the accompanied lambda.
 * It gives a possibility to hide the dialog from the calling side.
 * If the [dismissListener] param is given it invokes the accompanied lambda when the dialog is dismissed.
 *
 */
fun Activity.showDialog(message: String?, positiveListener: ((dialog: DialogInterface, which: Int) -> Unit)? = null,
                                                            dismissListener: ((dialog: DialogInterface) -> Unit)? = null) {
    AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, positiveListener?.let {
                // A null listener still shows the OK button; tapping it only closes the dialog.
                DialogInterface.OnClickListener { dialog, which -> invokeSimplePositive(it, dialog, which) }
            })
            .setOnDismissListener(dismissListener?.let {
                // Runs on every dismissal, including after the OK tap and on back press or outside
                // touch, so it can follow the positive listener.
                DialogInterface.OnDismissListener { dialog -> invokeSimpleDismiss(it, dialog) }
            })
            .create()
            .show()
}

private fun invokeNeutralListener(listener:(dialog: DialogInterface, which: Int) -> Unit, dialog:DialogInterface, which:Int) = listener(dialog, which)

private fun invokePositiveListener(listener:(dialog: DialogInterface, which: Int) -> Unit, dialog:DialogInterface, which:Int) = listener(dialog, which)

private fun invokeNegativeListener(listener:(dialog: DialogInterface, which: Int) -> Unit, dialog:DialogInterface, which:Int) = listener(dialog, which)

private fun invokeDismissListener(listener:(dialog: DialogInterface) -> Unit, dialog:DialogInterface) = listener(dialog)

/**
 * Shows the dialog with the given [title], [message]. It can also be added [negativeText],
 * [negativeListener], [neutralText], [neutralListener], [positiveText], [positiveListener] and
 * [dismissListener].
 */
fun Activity.showDialog(title: String?, message: String, negativeText: String? = null,
                            negativeListener: ((dialog: DialogInterface, which: Int) -> Unit)? = null,
                            neutralText:String? = null,
                            neutralListener:((dialog:DialogInterface, which:Int) -> Unit)? = null,
                            positiveText:String? = null,
                            positiveListener:((dialog:DialogInterface, which:Int) -> Unit)? = null,
                            dismissListener:((dialog:DialogInterface) -> Unit)? = null) {

    // Buttons are added only for non-null texts, so a listener passed without its text is never
    // called.
    AlertDialog.Builder(this)
        .apply {
            // A null title sets no title at all, rather than an empty one.
            title?.also { setTitle(it) }

            setMessage(message)

            // Without a listener the neutral button still shows and just closes the dialog.
            neutralText?.also { text ->
                setNeutralButton(text, neutralListener?.let {
                    DialogInterface.OnClickListener { dialog, which -> invokeNeutralListener(it, dialog, which) }
                })
            }

            positiveText?.also { text ->
                setPositiveButton(text, positiveListener?.let {
                    DialogInterface.OnClickListener { dialog, which -> invokePositiveListener(it, dialog, which) }
                })
            }

            negativeText?.also { text ->
                setNegativeButton(text, negativeListener?.let {
                    DialogInterface.OnClickListener { dialog, which -> invokeNegativeListener(it, dialog, which) }
                })
            }

            // Passing null leaves the dialog with no dismiss listener.
            setOnDismissListener(dismissListener?.let {
                DialogInterface.OnDismissListener { dialog -> invokeDismissListener(it, dialog) }
            })
        }
        .create()
        .show()
}
