/*
 * A single-method contract; each implementing screen decides what the tap does.
 */
package nl.peldalio.main

/**
 * A screen shown as a tab of the main screen that answers the toolbar's action icon (the older reading list and
 * my news screens).
 */
interface TGMainTabsFragment {
    fun onActionIconClicked()
}
