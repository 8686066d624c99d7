/*
 * Receives the item the user picked in the selection dialog.
 */
package nl.velmevo.coreui.itemSelection

/**
 * Implemented by the parent fragment or the activity that shows an [ItemSelectionDialogFragment].
 */
interface OnSelectItemListener {
    fun onSelect(item: SelectableItem)
}
