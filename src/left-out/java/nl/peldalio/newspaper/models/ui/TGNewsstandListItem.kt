package nl.peldalio.newspaper.models.ui

/**
 * Shared base class for items that can be shown in the newsstand list
 */
abstract class TGNewsstandListItem
