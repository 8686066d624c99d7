/*
 * Common members every newsstand list row exposes: its edition and delete-mode flag.
 */
package nl.velmevo.newspapernew.models.ui

/**
 * Shared base class for items that can be shown in the newsstand list
 */
abstract class NewsstandListItem {
    abstract val newspaperEdition: String
    abstract val isInDeleteMode: Boolean
}
