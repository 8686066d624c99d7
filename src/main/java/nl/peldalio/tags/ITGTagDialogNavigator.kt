/*
 * The dialog implements these; its view model invokes them.
 */
package nl.peldalio.tags

/**
 * What the tag dialog's view model asks of the dialog.
 */
interface ITGTagDialogNavigator {
    fun dismissDialog()
    fun onNotLoggedInYet()
}
